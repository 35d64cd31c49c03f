/*
 * Horizontal row of star child views that acts as a rating control. Each child's tag holds its
 * integer star number. A click sets rating to that tag, refills the stars and notifies the
 * listener. setValue changes the rating without notifying anyone, and fillColor is read from the
 * theme's onColor when it is present.
 */
package app.overlay;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

public class StarRatingView extends LinearLayout implements RatingControl, View.OnClickListener {
    /**
     * -1 means no rating yet; updateStars does nothing while it holds.
     */
    public int rating = -1;
    public int fillColor;
    public RatingBar.OnRatingBarChangeListener listener;


    public StarRatingView(Context context, AdStyle adStyle) {
        super(context);
        setOrientation(HORIZONTAL);
        try {
            ThemeColors themeColors = adStyle.themeColors;
            // fillColor stays 0 if the theme has no onColor or parseColor rejects it; the
            // exception is only logged.
            if (themeColors != null && !TextUtils.isEmpty(themeColors.onColor)) {
                fillColor = Color.parseColor(themeColors.onColor);
            }
        } catch (Exception e) {
            Logger.log(android.util.Log.ERROR, e.getMessage());
        }
    }

    public final void updateStars() {
        if (rating == -1) return;
        // Assumes every child is a StarShapeView whose tag is an Integer; any other child fails
        // the cast.
        for (int i = 0; i < getChildCount(); i++) {
            StarShapeView starView = (StarShapeView) getChildAt(i);
            // A star is filled when its tag is at most the rating: with rating 3, stars tagged 1–3
            // fill and 4–5 empty.
            boolean value = ((int) starView.getTag() <= rating);
            starView.setIsFilled(value);
        }
    }

    @Override
    public int getValue() {
        return rating;
    }

    @Override
    public void onClick(View view) {
        rating = (int) view.getTag();
        updateStars();
        if (listener != null) {
            // There is no RatingBar to pass, so null goes in its place, and fromUser is true
            // because this path starts from a tap.
            listener.onRatingChanged(null, rating, true);
        }
    }

    @Override
    public void setListener(RatingBar.OnRatingBarChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike onClick, this does not call the listener, and setting -1 leaves the stars as they
     * were drawn.
     */
    @Override
    public void setValue(int value) {
        rating = value;
        updateStars();
    }
}
