/*
 * Touch listener for one date-line view, which it keeps in dateLineView.
 */
package app.data.appointments;

import android.content.Context;

import com.landalia.mobile.designlibrary.widgets.calendar.LandaliaDateLineView;

public class DateLineItem extends LandaliaDateLineView.DayTouchListener {

    public final LandaliaDateLineView dateLineView;

    public DateLineItem(LandaliaDateLineView landaliaDateLineView, Context context) {
        // The superclass is an inner class of the view, so this qualified super call supplies the
        // enclosing instance.
        landaliaDateLineView.super(context);
        this.dateLineView = landaliaDateLineView;
    }

}
