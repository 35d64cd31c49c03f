// Stand-in for the company design library's header bar (com.landalia.mobile.designlibrary, not in
// the first commit and not served by any registry): an icon (or back arrow) and a title in a row.
// The back arrow, when enabled, finishes the activity that shows the header.
package com.landalia.mobile.designlibrary.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LandaliaHeaderView extends LinearLayout {

    public final ImageView iconView;
    public final TextView titleView;

    public LandaliaHeaderView(Context context) {
        this(context, null);
    }

    public LandaliaHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        iconView = new ImageView(context);
        iconView.setVisibility(GONE);
        addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        titleView = new TextView(context);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setIcon(int drawableRes) {
        iconView.setImageResource(drawableRes);
        iconView.setVisibility(VISIBLE);
    }

    public void setBackArrowEnabled(boolean enabled) {
        if (enabled) {
            iconView.setImageResource(android.R.drawable.ic_menu_revert);
            iconView.setVisibility(VISIBLE);
            iconView.setOnClickListener(v -> {
                Context context = getContext();
                while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                if (context instanceof Activity) {
                    ((Activity) context).onBackPressed();
                }
            });
        } else {
            iconView.setOnClickListener(null);
            iconView.setVisibility(GONE);
        }
    }
}
