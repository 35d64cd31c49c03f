// Stand-in for the company design library's button (com.landalia.mobile.designlibrary, not in the
// first commit and not served by any registry): a framed, clickable label.
package com.landalia.mobile.designlibrary.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class LandaliaButtonView extends FrameLayout {

    public final TextView textView;

    public LandaliaButtonView(Context context) {
        this(context, null);
    }

    public LandaliaButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setClickable(true);
        setFocusable(true);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public void setLandaliaClickListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }
}
