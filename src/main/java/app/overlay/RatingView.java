/*
 * Builds a form's rating input and keeps the chosen option as an int, where -1 means nothing is
 * chosen yet. buildWidget clears the layout and picks a control from the lowercased rating type:
 * one tagged star per option, a RatingStarsView built with 2 for thumbs or 1 for faces, or
 * numbered buttons otherwise. The control then reports each change to onRatingChanged, which
 * stores the value, notifies the listener and copies the text value into the form widget. setValue
 * works the other way, parsing text and pushing it into the control.
 */
package app.overlay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import java.lang.ref.WeakReference;

/**
 * A form's "rate" input: builds the rating control its rating type names (stars, thumbs, faces
 * or a row of numbers from the minimum to the maximum option) and reports the chosen value like
 * the other form inputs (PromotionWidget).
 */
@SuppressLint("ViewConstructor")
public class RatingView extends LinearLayout implements PromotionWidget, RatingBar.OnRatingBarChangeListener {

    public long ctaId;
    public boolean mandatory = false;
    public RatingControl control;
    /**
     * -1 marks no choice, so isValid and getValue treat it as empty.
     */
    public int value = -1;
    /**
     * Both references are weak, so each use checks get() for null first.
     */
    public WeakReference<PromotionWidgetListener> listenerRef;
    public WeakReference<FormInputWidget> widgetRef;

    public RatingView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void buildWidget(String ratingType, int minOptions, int maxOptions, int width, int height, AdStyle style) {
        removeAllViews();
        // A null type becomes empty and falls through to the number buttons.
        String type = ratingType != null ? ratingType.toLowerCase() : "";
        View view;
        if (type.contains("star")) {
            StarRatingView stars = new StarRatingView(getContext(), style);
            // When maxOptions is 0 or less, five stars are built.
            int count = maxOptions > 0 ? maxOptions : 5;
            int fill = stars.fillColor;
            for (int i = 1; i <= count; i++) {
                StarShapeView star = new StarShapeView(getContext(), fill);
                star.setTag(i);
                star.setOnClickListener(stars);
                // A width of 0 with weight 1 shares the row equally among the stars, and a height
                // of 0 or less wraps the content.
                LayoutParams params = new LayoutParams(0, height > 0 ? height : LayoutParams.WRAP_CONTENT);
                params.weight = 1f;
                stars.addView(star, params);
            }
            control = stars;
            view = stars;
        } else if (type.contains("thumb")) {
            RatingStarsView thumbs = new RatingStarsView(getContext(), 2);
            control = thumbs;
            view = thumbs;
        } else if (type.contains("smil") || type.contains("face") || type.contains("emoji")) {
            RatingStarsView faces = new RatingStarsView(getContext(), 1);
            control = faces;
            view = faces;
        } else {
            RatingButtonsView numbers = new RatingButtonsView(getContext(), style);
            int first = minOptions;
            // With min 1 and max 5 the buttons run from 1 to 5. If max is not above min, for
            // example both are 0, they run from 0 to 10, which makes 11 buttons.
            int last = maxOptions > minOptions ? maxOptions : minOptions + 10;
            int count = last - first + 1;
            int margin = Utils.dpToPixels(2);
            // With width 600 and 5 buttons, each gets 120 minus both margins, but never less than
            // 24dp. With no width, each button is 32dp.
            int size = width > 0 ? Math.max(Utils.dpToPixels(24), width / count - 2 * margin) : Utils.dpToPixels(32);
            numbers.addNumberButtons(first, last, size, margin, numbers);
            control = numbers;
            view = numbers;
        }
        // Every branch sets control, so the listener is wired whichever control was built.
        control.setListener(this);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    public void setCtaId(long ctaId) {
        this.ctaId = ctaId;
    }

    @Override
    public long getCtaId() {
        return ctaId;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // A fractional rating is truncated, so 3.5 becomes 3.
        value = (int) rating;
        if (listenerRef != null && listenerRef.get() != null) {
            listenerRef.get().onItemUpdated(this);
        }
        if (widgetRef != null && widgetRef.get() != null) {
            widgetRef.get().value = getValue();
        }
    }

    @Override
    public boolean isValid() {
        return !mandatory || value != -1;
    }

    @Override
    public String getType() {
        return "rate";
    }

    @Override
    public String getValue() {
        return value != -1 ? Integer.toString(value) : "";
    }

    @Override
    public void setValue(Object newValue) {
        // Text that is not a number is logged, and the value and control stay as they were.
        if (newValue == null) return;
        try {
            value = Integer.parseInt(newValue.toString());
            if (control != null) {
                control.setValue(value);
            }
        } catch (Exception e) {
            Logger.log(6, e.getMessage());
        }
    }

    @Override
    public void setWidget(FormInputWidget widget) {
        this.widgetRef = new WeakReference<>(widget);
    }

    @Override
    public void setListener(PromotionWidgetListener listener) {
        this.listenerRef = new WeakReference<>(listener);
    }
}
