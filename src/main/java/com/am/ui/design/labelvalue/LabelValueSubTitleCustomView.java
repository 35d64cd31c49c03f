/*
 * Builds a compound widget with title, value and subtitle text views, inflated into this linear
 * layout and filled from XML attributes. The only constructor takes an attribute set. It looks up
 * the three children, applies their text and accessibility descriptions, and then attaches the
 * inflated tree. Value updates follow the same rules as the two-line variant: setText substitutes
 * a dash for empty input, while setTextAndVisibility hides the widget instead.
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

public class LabelValueSubTitleCustomView extends LinearLayoutCompat {

    public AppCompatTextView titleView;
    public AppCompatTextView valueView;
    public AppCompatTextView subTitleView;

    public LabelValueSubTitleCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        // With a null parent, the root's layout parameters are ignored, and addView applies this
        // layout's defaults.
        View view = inflater.inflate(R.layout.layout_label_value_subtitle_view, null);

        titleView = view.findViewById(R.id.tvTitle);
        valueView = view.findViewById(R.id.tvText);
        subTitleView = view.findViewById(R.id.tvSubTitle);

        final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.LabelValueSubTitleCustomView);
        setAttributes(attributes);

        addView(view);

        // The array is recycled only after setAttributes has read every value, since it must not
        // be used once returned.
        attributes.recycle();

    }

    /**
     * Positions in the styleable array: 0 title, 1 subtitle, 2 subtitle description, 3 title
     * description, 4 value description.
     */
    private void setAttributes(TypedArray attributes) {
        String title = attributes.getString(0);
        String subTitle = attributes.getString(1);
        String subTitleContentDesc = attributes.getString(2);
        String labelContentDesc = attributes.getString(3);
        String valueContentDesc = attributes.getString(4);

        titleView.setContentDescription(labelContentDesc);
        valueView.setContentDescription(valueContentDesc);
        subTitleView.setContentDescription(subTitleContentDesc);

        setTitle(title);
        setSubTitle(subTitle);
    }

    private void setTitle(String title) {
        titleView.setText(title);
    }

    public void setSubTitle(String title) {
        subTitleView.setText(title);
    }

    public void setText(String text) {
        if (TextUtils.isEmpty(text)) {
            valueView.setText("-");
        } else {
            valueView.setText(text);
        }

    }

    public void setTextAndVisibility(String text) {
        if (TextUtils.isEmpty(text)) {
            // An empty value hides the entire widget, title and subtitle included, and a later
            // non-empty value makes it visible again.
            setVisibility(GONE);
        } else {
            valueView.setText(text);
            setVisibility(VISIBLE);
        }
    }

    /**
     * Affects only the title view, while the value and subtitle keep their own visibility.
     */
    public void setTitleVisibility(int visibility) {
        titleView.setVisibility(visibility);
    }
}
