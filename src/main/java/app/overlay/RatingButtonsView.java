/*
 * Shows a rating scale as round numbered buttons and reports the number clicked. addNumberButtons
 * fills a given layout with buttons tagged with their number. A click stores that number as the
 * value, restyles the buttons so only the chosen one is filled, and notifies the rating listener.
 * The two colours come from the ad style's theme when set and otherwise keep the constructor
 * defaults.
 */
package app.overlay;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;

public class RatingButtonsView extends LinearLayout implements RatingControl, View.OnClickListener {
    public RatingBar.OnRatingBarChangeListener ratingListener;

    public int selectedColor;

    public int normalColor;

    public int value;

    public int strokeWidth;

    public RatingButtonsView(Context context, AdStyle adStyle) {
        super(context);
        // -1 means nothing is selected; getValue returns it until a click or a setValue call.
        this.value = -1;
        this.normalColor = -1;
        this.selectedColor = -16776961;
        this.strokeWidth = Utils.dpToPixels(1);
        // A colour string that fails to parse is logged and the defaults stay; if the off colour
        // throws, the on colour is not read.
        try {
            ThemeColors themeColors = adStyle.themeColors;
            if (themeColors != null) {
                if (!TextUtils.isEmpty(themeColors.offColor)) {
                    this.normalColor = Color.parseColor(themeColors.offColor);
                }
                if (!TextUtils.isEmpty(themeColors.onColor)) {
                    this.selectedColor = Color.parseColor(themeColors.onColor);
                }
            }
        } catch (Exception e) {
            Logger.log(6, e.getMessage());
        }
    }

    /**
     * Adds one button per number from number to lastNumber inclusive: 1 and 5 give five buttons,
     * and a start above lastNumber gives none. The tag holds the Integer that onClick and
     * updateButtonStyle read back.
     */
    public final void addNumberButtons(int number, int lastNumber, int size, int margin, LinearLayout linearLayout) {
        while (number <= lastNumber) {
            Button button = new Button(getContext());
            button.setText(String.valueOf(number));
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            button.setTag(number);
            button.setOnClickListener(this);
            button.setTextColor(this.selectedColor);
            int textSize = (int) button.getTextSize();
            // On API 27 and later the framework method is called; below that, only a button
            // implementing the support interface gets auto-sizing. Text shrinks from its current
            // size down to 10.
            if (Build.VERSION.SDK_INT >= 27) {
                button.setAutoSizeTextTypeUniformWithConfiguration(10, textSize, 1, 1);
            } else if (button instanceof androidx.core.widget.AutoSizeableTextView) {
                ((androidx.core.widget.AutoSizeableTextView) button).setAutoSizeTextTypeUniformWithConfiguration(10, textSize, 1, 1);
            }
            // New buttons start in the same style updateButtonStyle gives an unchosen button.
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(1);
            gradientDrawable.setColor(0);
            gradientDrawable.setStroke(this.strokeWidth, this.normalColor);
            Utils.setBackgroundSafely(button, gradientDrawable);
            linearLayout.addView(button, params);
            number++;
        }
    }

    public final void updateButtonStyle(Button button, int selectedNumber) {
        // The colours swap for the chosen button: it gets normalColor text on a selectedColor fill
        // and stroke. The rest get selectedColor text, fill 0 and a normalColor stroke.
        button.setTextColor(((Integer) button.getTag()) != selectedNumber ? selectedColor : normalColor);
        int fillColor = ((Integer) button.getTag()) != selectedNumber ? 0 : selectedColor;
        int strokeColor = ((Integer) button.getTag()) != selectedNumber ? normalColor : selectedColor;
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(1);
        gradientDrawable.setColor(fillColor);
        gradientDrawable.setStroke(this.strokeWidth, strokeColor);
        Utils.setBackgroundSafely(button, gradientDrawable);
    }

    @Override
    public int getValue() {
        return this.value;
    }

    @Override
    public void onClick(View view) {
        try {
            this.value = (Integer) view.getTag();
            setSelectedNumber(this.value);
            if (this.ratingListener != null) {
                // The listener gets a null RatingBar and fromUser false.
                this.ratingListener.onRatingChanged(null, this.value, false);
            }
        } catch (Exception e) {
            Logger.log(6, e.getMessage());
        }
    }

    @Override
    public void setListener(RatingBar.OnRatingBarChangeListener onRatingBarChangeListener) {
        this.ratingListener = onRatingBarChangeListener;
    }

    private void setSelectedNumber(int selectedNumber) {
        // One level of nesting is handled: each child is either a button or a layout whose
        // children are all buttons. Anything else throws ClassCastException, which onClick catches
        // but setValue does not.
        for (int index = 0; index < getChildCount(); index = index + 1) {
            if (getChildAt(index) instanceof Button) {
                updateButtonStyle((Button) getChildAt(index), selectedNumber);
            } else {
                LinearLayout linearLayout = (LinearLayout) getChildAt(index);
                for (int childIndex = 0; childIndex < linearLayout.getChildCount(); childIndex = childIndex + 1) {
                    updateButtonStyle((Button) linearLayout.getChildAt(childIndex), selectedNumber);
                }
            }
        }
    }

    @Override
    public void setValue(int value) {
        this.value = value;
        setSelectedNumber(value);
    }
}
