/*
 * Inflates two of the app's layouts under AppTheme and checks that the custom views in them show
 * what the layouts set. The first test pins R.attr.cardTitle and R.attr.leftIcon both to fixed
 * numbers and to the entries of StyleableIds.attrSet10 and AssetStatusAttrs.badgeAttrs that hold
 * them, so a changed id fails there.
 */
package com.am.ui.design.cardview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.am.shared.widget.optionbottomsheet.views.OptionRowView;
import com.landalia.mobile.ontrack3.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.res.StyleableIds;
import app.widget.assetstatus.AssetStatusAttrs;

/**
 * The app's layouts set attrs whose ids the code holds as numbers (pinned in res/values/public.xml);
 * the custom views read them and show what the layout set.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OptionCardViewAttrsTest {

    /**
     * The theme wrapper gives the views AppTheme's attributes; inflating with a null parent
     * returns the layout's unattached root.
     */
    private View inflate(int layout) {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        return LayoutInflater.from(context).inflate(layout, null);
    }

    @Test
    public void pinnedAttrsKeepTheIdsThatTheCodeHolds() {
        // 0x7f0403c5 must equal both R.attr.cardTitle and index 2 of attrSet10; if either drifts,
        // this assertion fails.
        assertEquals(0x7f0403c5, R.attr.cardTitle);
        assertEquals(StyleableIds.attrSet10[2], R.attr.cardTitle);
        assertEquals(0x7f040252, R.attr.leftIcon);
        assertEquals(AssetStatusAttrs.badgeAttrs[1], R.attr.leftIcon);
    }

    @Test
    public void optionCardShowsTheTitleThatTheLayoutSets() {
        // The retry card in activity_add_asset_failure must show the retry text as its visible
        // title and a visible icon with a drawable.
        View root = inflate(R.layout.activity_add_asset_failure);
        OptionCardView retry = root.findViewById(R.id.retryAddAssetView);
        TextView title = retry.findViewById(R.id.titleTextView);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.retry_option), title.getText().toString());
        assertEquals(View.VISIBLE, title.getVisibility());
        ImageView icon = retry.findViewById(R.id.iconImageView);
        assertEquals(View.VISIBLE, icon.getVisibility());
        assertNotNull(icon.getDrawable());
    }

    @Test
    public void optionRowShowsTheIconThatTheLayoutSetsThroughTheNumericAttrArray() {
        // The left icon must show with a drawable while the right icon is gone.
        View root = inflate(R.layout.bottomsheet_option_cancel_row_item);
        OptionRowView row = root.findViewById(R.id.cancelOptionRowView);
        ImageView left = row.findViewById(R.id.optionLeftIcon);
        assertEquals(View.VISIBLE, left.getVisibility());
        assertNotNull(left.getDrawable());
        assertEquals(View.GONE, row.findViewById(R.id.optionRightIcon).getVisibility());
    }
}
