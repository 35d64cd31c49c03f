/*
 * Adapts captured screen elements to list views. An element whose elementId is "-1" becomes a
 * header text view showing its title; any other element becomes a row with an icon loaded from its
 * captured value and its title.
 */
package app.overlay;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landalia.mobile.ontrack3.R;

import java.util.List;

public class CapturedElementListAdapter extends PromotionListAdapter
{
    /**
     * Overwritten by each header built, so it holds only the latest one.
     */
    public TextView headerView;

    public CapturedElementListAdapter(Context context, List<CapturedElement> items)
    {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        try
        {
            // Both branches build a fresh view, so a recycled convertView is always replaced
            // rather than reused.
            if (convertView == null)
            {
                ScreenElement element = items.get(position);
                if (element.elementId != null && element.elementId.equals("-1"))
                {
                    convertView = createHeaderView();
                    headerView = convertView.findViewById(R.id.abbi_walk_power_mode_list_header_view);
                    headerView.setText(element.title);
                }
                else
                {
                    convertView = buildRowLayout();
                    titleView = convertView.findViewById(R.id.abbi_walk_power_mode_promotion_title_row_list);
                    iconView = convertView.findViewById(R.id.abbi_walk_power_mode_image_view);
                    showButton = convertView.findViewById(R.id.abbi_walk_power_mode_show_button_view);
                    // The row's title, icon and button references are stored in fields shared with
                    // the superclass and are overwritten on every row built.
                    loadIcon(iconView, element.captured);
                    titleView.setText(element.title);
                }
            }
            else
            {
                ScreenElement element = items.get(position);
                if (element.elementId != null && element.elementId.equals("-1"))
                {
                    convertView = createHeaderView();
                    headerView = convertView.findViewById(R.id.abbi_walk_power_mode_list_header_view);
                    headerView.setText(element.title);
                }
                else
                {
                    convertView = buildRowLayout();
                    titleView = convertView.findViewById(R.id.abbi_walk_power_mode_promotion_title_row_list);
                    iconView = convertView.findViewById(R.id.abbi_walk_power_mode_image_view);
                    showButton = convertView.findViewById(R.id.abbi_walk_power_mode_show_button_view);

                    loadIcon(iconView, element.captured);
                    titleView.setText(element.title);
                }
            }
        }
        catch (Exception e)
        {
            // The error is logged and convertView is returned as it stood when the exception
            // occurred.
            Logger.log(Log.ERROR, e.getMessage());
        }
        return convertView;
    }

    /**
     * The default text is replaced by the caller with the element's title. Setting the id lets the
     * caller's findViewById call return this same view.
     */
    public final TextView createHeaderView()
    {
        int pad = 15;
        int hp = Utils.dpToPixels(pad);

        headerView = new TextView(context);
        headerView.setText("Other screen elements");
        // The text size is taken from ThemeValues.cornerRadius.
        headerView.setTextSize(ThemeValues.cornerRadius);
        headerView.setId(R.id.abbi_walk_power_mode_list_header_view);
        headerView.setPadding(hp, hp, hp, hp);

        return headerView;
    }
}
