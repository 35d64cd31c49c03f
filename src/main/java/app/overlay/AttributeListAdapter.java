/*
 * Adapter for a list of name/value pairs that builds its row views in code. A pair whose name is
 * exactly "Public" or "Private" becomes a bold, padded section header showing that name; every
 * other pair becomes a padded row with the name as a title line and the value as a smaller grey
 * line below it. getView builds a new view tree on each call and does not reuse the view passed
 * in. The three public TextView fields are overwritten on every call, so they only hold the views
 * from the most recent getView.
 */
package app.overlay;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landalia.mobile.ontrack3.R;

import java.util.ArrayList;

import app.helpers.CommonHelpers;

public class AttributeListAdapter extends BaseAdapter {
    public Context context;
    /**
     * Backing list, used directly without a copy; getCount and getView read it on each call, so
     * changes to it show up on the list's next refresh.
     */
    public ArrayList<Pair<String, String>> attributes;
    public TextView headerView;
    public TextView titleView;
    public TextView valueView;

    public AttributeListAdapter(Context context, ArrayList<Pair<String, String>> attributes) {
        this.context = context;
        this.attributes = attributes;
    }

    @Override
    public int getCount() {
        return attributes.size();
    }

    @Override
    public Object getItem(int position) {
        return attributes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so item ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        Pair<String, String> item = attributes.get(position);

        // Matching is exact and case-sensitive, and item.first must not be null or equals throws.
        if (item.first.equals("Public") || item.first.equals("Private")) {
            int p5 = Utils.dpToPixels(15);
            headerView = new TextView(context);
            headerView.setText("Public");
            headerView.setTextSize(ThemeValues.cornerRadius);
            headerView.setId(R.id.abbi_walk_power_mode_list_header_view);
            headerView.setPadding(p5, p5, p5, p5);
            headerView.setTextColor(Color.BLACK);
            headerView.setTypeface(null, Typeface.BOLD);

            headerView.setBackgroundColor(Color.parseColor("#f6f6f6"));

            view = headerView;
            // findViewById on a view checks the view's own id first, so this returns the same
            // header just built.
            headerView = view.findViewById(R.id.abbi_walk_power_mode_list_header_view);
            headerView.setText(item.first);
        } else {

            // Tighter spacing than the header: 5 dp vertical padding and 8 dp side padding,
            // despite the names p5 and p10.
            int p5 = Utils.dpToPixels(5);
            int p10 = Utils.dpToPixels(8);

            RelativeLayout row = new RelativeLayout(context);
            // Keeps the inner text views from taking focus, so taps and focus go to the list row
            // itself.
            row.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            row.setPadding(p10, p5, p10, p5);

            LinearLayout inner = new LinearLayout(context);
            ViewGroup.LayoutParams innerParams =
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            inner.setOrientation(LinearLayout.VERTICAL);
            inner.setPadding(p5, p5, p5, p5);
            inner.setLayoutParams(innerParams);

            titleView = new TextView(context);
            titleView.setFocusable(false);
            titleView.setFocusableInTouchMode(false);
            titleView.setClickable(false);
            titleView.setId(R.id.abbi_walk_power_mode_promotion_title_row_list);
            titleView.setText("User Attributes title");
            // setLayoutDirection can throw on some platform levels; any Throwable is logged and
            // the title keeps the default direction.
            try {
                titleView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            } catch (Throwable t) {
                Logger.log(Log.ERROR, t.getMessage());
            }
            titleView.setTextColor(Color.parseColor(ThemeValues.colorDarkText));
            LinearLayout.LayoutParams layoutParams = CommonHelpers.createLayoutParams(titleView, 20, -1, -1);
            titleView.setLayoutParams(layoutParams);
            titleView.setTextAppearance(context, android.R.style.TextAppearance_Widget_TextView);
            inner.addView(titleView);

            valueView = new TextView(context);
            valueView.setId(R.id.abbi_walk_power_mode_promotion_type_row_list);
            // Top padding of half the 5 dp value puts a small gap between the title and the value.
            valueView.setPadding(0, p5 / 2, 0, 0);
            valueView.setText("User Attributes value");
            valueView.setTextColor(Color.parseColor(ThemeValues.colorShadowGray));
            LinearLayout.LayoutParams typeParams = CommonHelpers.createLayoutParams(valueView, 12, -1, -1);
            valueView.setLayoutParams(typeParams);
            inner.addView(valueView);

            row.addView(inner);
            view = row;

            // These lookups find the two text views added above by their ids; the null checks
            // guard the setText calls if either is missing.
            titleView = view.findViewById(R.id.abbi_walk_power_mode_promotion_title_row_list);
            valueView = view.findViewById(R.id.abbi_walk_power_mode_promotion_type_row_list);

            if (titleView != null) titleView.setText(item.first);
            if (valueView != null) valueView.setText(item.second);
        }

        return view;
    }
}
