/*
 * Defines a control with an integer rating value and a RatingBar change listener.
 */
package app.overlay;

import android.widget.RatingBar;

public interface RatingControl {

    public void setListener(RatingBar.OnRatingBarChangeListener listener);

    public void setValue(int v);

    public int getValue();

}
