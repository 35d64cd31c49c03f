// Stand-in for the company design library's loading indicator (com.landalia.mobile.designlibrary,
// not in the first commit and not served by any registry): an indeterminate spinner.
package com.landalia.mobile.designlibrary.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class LandaliaLoadingView extends ProgressBar {

    public LandaliaLoadingView(Context context) {
        this(context, null);
    }

    public LandaliaLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
