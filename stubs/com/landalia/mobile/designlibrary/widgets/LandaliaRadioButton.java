// Stand-in for the company design library's radio button (com.landalia.mobile.designlibrary, not in
// the first commit and not served by any registry): the AppCompat radio button.
package com.landalia.mobile.designlibrary.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public class LandaliaRadioButton extends AppCompatRadioButton {

    public LandaliaRadioButton(Context context) {
        super(context);
    }

    public LandaliaRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
