/*
 * Binds ScreenElement rows for a power-mode list. Each row shows the element's captured image and
 * its title, plus a "recapture" button only when recapture was set at construction.
 */
package app.overlay;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.landalia.mobile.ontrack3.R;

import java.util.List;

public class ScreenListAdapter extends PromotionListAdapter {

    public boolean recapture;

    public ScreenListAdapter(Context context, List<ScreenElement> newItems, boolean cpt) {
        super(context, newItems);
        recapture = cpt;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        try {
            if (convertView == null) {
                convertView = buildRowLayout();
            } else {
                // A recycled row re-points the shared titleView, iconView and showButton fields at
                // its own children, so the code below always writes to the row being returned.
                titleView = convertView.findViewById(R.id.abbi_walk_power_mode_promotion_title_row_list);
                iconView = convertView.findViewById(R.id.abbi_walk_power_mode_image_view);
                showButton = convertView.findViewById(R.id.abbi_walk_power_mode_show_button_view);
            }

            ScreenElement element = items.get(i);
            loadIcon(iconView, element.captured);
            if (titleView != null) {
                titleView.setText(element.title);
            }

            if (showButton != null) {
                if (recapture) {
                    showButton.setText("recapture");
                } else {
                    // INVISIBLE hides the button but keeps its space in the row.
                    showButton.setVisibility(View.INVISIBLE);
                }
            }


        } catch (Exception e) {
            // Any exception is logged, and the row is returned as far as it was bound.
            Logger.log(6, e.getMessage());
        }
        return convertView;
    }

}
