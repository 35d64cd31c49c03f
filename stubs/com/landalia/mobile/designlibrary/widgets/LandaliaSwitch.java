// Stand-in for the company design library's switch (com.landalia.mobile.designlibrary, not in the
// first commit and not served by any registry): the platform's compound switch.
package com.landalia.mobile.designlibrary.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

public class LandaliaSwitch extends SwitchCompat {

    public LandaliaSwitch(Context context) {
        super(context);
    }

    public LandaliaSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
