/*
 * Builds a compound widget that inflates a title and value pair of text views into this linear
 * layout, filling the title and both accessibility descriptions from XML attributes. Both
 * constructors go through initView, which must run before any setter because the setters use the
 * text views it looks up. Callers then set the value with setText, which shows a dash for empty
 * input, or with setTextAndVisibility, which hides the whole widget instead.
 */
package com.am.ui.design.labelvalue;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.landalia.mobile.ontrack3.R;

public class LabelValueCustomView extends LinearLayoutCompat {

    public AppCompatTextView titleView;
    public AppCompatTextView valueView;

    public LabelValueCustomView(Context context) {
        super(context);
        initView(context, null);
    }

    public LabelValueCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // With a null parent, the layout root's own layout parameters are dropped, so addView
        // below gives it this layout's defaults.
        View view = inflater.inflate(R.layout.layout_label_value_cutom_view, null);

        titleView = view.findViewById(R.id.tvTitle);
        valueView = view.findViewById(R.id.tvText);

        // With null attrs from the one-argument constructor this still returns an array, and its
        // getString calls yield null, leaving the title and descriptions unset.
        final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.LabelValueCustomView);
        setAttributes(attributes);

        addView(view);

        attributes.recycle();

    }

    /**
     * Indices are positions in the styleable array: 0 is the title, 1 the title description and 2
     * the value description.
     */
    private void setAttributes(TypedArray attributes) {
        String title = attributes.getString(0);
        String labelContentDesc = attributes.getString(1);
        String valueContentDesc = attributes.getString(2);
        titleView.setContentDescription(labelContentDesc);
        valueView.setContentDescription(valueContentDesc);
        setTitle(title);
    }

    public void setText(String text) {
        if (TextUtils.isEmpty(text)) {
            // Null and "" both render as "-", so a blank value is never shown as empty text.
            valueView.setText("-");
        } else {
            valueView.setText(text);
        }

    }

    public void setTextAndVisibility(String text) {
        if (TextUtils.isEmpty(text)) {
            setVisibility(GONE);
        } else {
            valueView.setText(text);
            setVisibility(VISIBLE);
        }
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setValueTextColor(int color) {
        valueView.setTextColor(color);
    }
}
