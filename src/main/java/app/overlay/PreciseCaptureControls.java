/*
 * Builds a white pill-shaped horizontal bar of six image buttons for the precise-capture flow and
 * shows subsets of them by numeric state. x, v and startPrecise forward to the PromotionCallback
 * set through setPreciseCaptureListener, the greyed button does nothing, and levelDown and levelUp
 * change the element tracker's depth and re-target. Every button starts hidden;
 * setPreciseCaptureButtonsState toggles the non-level buttons and setPreciseCaptureLevelsState the
 * level buttons, each leaving the other group untouched.
 */
package app.overlay;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

public class PreciseCaptureControls extends LinearLayout {
    /**
     * Keys are x, startPrecise, startPreciseGreyed, levelDown, levelUp and v; both state methods
     * split the buttons by the level prefix. On-screen order comes from the addView calls, not
     * from this map, whose iteration order is unspecified.
     */
    public HashMap<String, ImageButton> buttons = new HashMap<>();
    public PromotionCallback listener;
    public BubbleLayout.BubbleListener stateListener;

    /**
     * i is the bar height in dp and also each button's width and height; i2 is the left and right
     * margin in dp. For example, i = 48 gives 48 dp square buttons in a 48 dp high bar.
     */
    public PreciseCaptureControls(Context context, BubbleLayout.BubbleListener bubbleListener, int i, int i2) {
        super(context);
        int dpToPixels = Utils.dpToPixels(i);
        this.stateListener = bubbleListener;
        setClickable(false);
        setFocusable(false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, dpToPixels);
        layoutParams.leftMargin = Utils.dpToPixels(i2);
        layoutParams.rightMargin = Utils.dpToPixels(i2);
        setLayoutParams(layoutParams);
        try {
            // 0 is left-to-right, so the buttons keep their added order under right-to-left
            // locales; a failure is only logged.
            setLayoutDirection(0);
        } catch (Throwable th) {
            Logger.log(6, th.getMessage());
        }
        setOrientation(HORIZONTAL);
        setElevation(12.0f);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(100.0f);
        // -1 is 0xFFFFFFFF, opaque white; the 100 px corner radius rounds the ends into a pill for
        // any bar up to 200 px high.
        gradientDrawable.setColor(-1);
        Utils.setBackgroundSafely(this, gradientDrawable);
        // Square params shared by every button, applied in the loop at the end.
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(dpToPixels, dpToPixels);
        ImageButton imageButton = new ImageButton(context);
        ImageCache.getInstance().displayImage(ImagePaths.captureRegionCancelPath, imageButton);
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // x reports onReady, v reports onFailed and startPrecise reports onHidden; each
                // tap is dropped while no listener is set.
                if (PreciseCaptureControls.this.listener != null) {
                    PreciseCaptureControls.this.listener.onReady();
                }
            }
        });
        this.buttons.put("x", imageButton);
        addView(imageButton);
        ImageButton imageButton2 = new ImageButton(context);
        ImageCache.getInstance().displayImage(ImagePaths.preciseIconActivePath, imageButton2);
        imageButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PreciseCaptureControls.this.listener != null) {
                    PreciseCaptureControls.this.listener.onHidden();
                }
            }
        });
        this.buttons.put("startPrecise", imageButton2);
        addView(imageButton2);
        ImageButton imageButton3 = new ImageButton(context);
        ImageCache.getInstance().displayImage(ImagePaths.preciseIconInactivePath, imageButton3);
        imageButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        this.buttons.put("startPreciseGreyed", imageButton3);
        addView(imageButton3);
        ImageButton imageButton4 = new ImageButton(context);
        ImageCache.getInstance().displayImage(ImagePaths.captureRegionNarrowPath, imageButton4);
        imageButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BubbleLayout.BubbleListener bubbleListener = PreciseCaptureControls.this.stateListener;
                if (bubbleListener != null) {
                    // The state listener must be an OverlayController, or this cast throws
                    // ClassCastException.
                    PreciseCaptureOverlay overlay = ((OverlayController) bubbleListener).resultBubble;
                    if (overlay != null) {
                        ElementTracker finder = overlay.finder;
                        // Lowers the tracker depth by one, then re-targets: a current record with
                        // a web element description is captured next, otherwise the view is
                        // resolved again.
                        finder.depth--;
                        WMElementDescription record = finder.currentRecord;
                        if (record == null || !record.hasWebElemDesc()) {
                            finder.resolveView(true);
                        } else {
                            finder.captureNext();
                        }
                    }
                }
            }
        });
        this.buttons.put("levelDown", imageButton4);
        addView(imageButton4);
        ImageButton imageButton5 = new ImageButton(context);
        ImageCache.getInstance().displayImage(ImagePaths.captureRegionExpandPath, imageButton5);
        imageButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BubbleLayout.BubbleListener bubbleListener = PreciseCaptureControls.this.stateListener;
                if (bubbleListener != null) {
                    PreciseCaptureOverlay overlay = ((OverlayController) bubbleListener).resultBubble;
                    if (overlay != null) {
                        ElementTracker finder = overlay.finder;
                        // Same as levelDown but raises the depth by one.
                        finder.depth++;
                        WMElementDescription record = finder.currentRecord;
                        if (record == null || !record.hasWebElemDesc()) {
                            finder.resolveView(true);
                        } else {
                            finder.captureNext();
                        }
                    }
                }
            }
        });
        this.buttons.put("levelUp", imageButton5);
        addView(imageButton5);
        ImageButton imageButton6 = new ImageButton(context);
        ImageCache.getInstance().displayImage(ImagePaths.captureRegionConfirmPath, imageButton6);
        imageButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PreciseCaptureControls.this.listener != null) {
                    PreciseCaptureControls.this.listener.onFailed();
                }
            }
        });
        this.buttons.put("v", imageButton6);
        addView(imageButton6);
        // All six buttons get the same scale, size and empty background and start hidden; only the
        // state methods reveal them.
        for (Map.Entry<String, ImageButton> value : this.buttons.entrySet()) {
            ((ImageButton) value.getValue()).setScaleType(ImageView.ScaleType.CENTER);
            ((ImageButton) value.getValue()).setLayoutParams(layoutParams2);
            ((ImageButton) value.getValue()).setBackgroundResource(0);
            ((ImageButton) value.getValue()).setVisibility(View.GONE);
        }
    }

    /**
     * Hides every non-level button, then shows the set for state i: 8 shows startPrecise, 9 shows
     * the greyed button and x, 10 shows the greyed button alone, and 11 shows x and v; any other
     * value leaves all of them hidden. A nonzero i makes the bar visible, but 0 does not hide it.
     */
    public void setPreciseCaptureButtonsState(int i) {
        if (i != 0) {
            setVisibility(View.VISIBLE);
        }
        for (Map.Entry<String, ImageButton> value : this.buttons.entrySet()) {
            if (!((String) value.getKey()).startsWith("level")) {
                ((ImageButton) value.getValue()).setVisibility(View.GONE);
            }
        }
        if (i == 8) {
            if (this.buttons.get("startPrecise") != null) {
                this.buttons.get("startPrecise").setVisibility(View.VISIBLE);
            }
        } else if (i == 9) {
            if (this.buttons.get("startPreciseGreyed") != null) {
                this.buttons.get("startPreciseGreyed").setVisibility(View.VISIBLE);
            }
            if (this.buttons.get("x") != null) {
                this.buttons.get("x").setVisibility(View.VISIBLE);
            }
        } else if (i == 10) {
            if (this.buttons.get("startPreciseGreyed") != null) {
                this.buttons.get("startPreciseGreyed").setVisibility(View.VISIBLE);
            }
        } else if (i == 11) {
            if (this.buttons.get("x") != null) {
                this.buttons.get("x").setVisibility(View.VISIBLE);
            }
            if (this.buttons.get("v") != null) {
                this.buttons.get("v").setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Hides both level buttons, then shows levelUp for 5, both for 6 and levelDown for 7; 4 and
     * any other value show none. Any i other than 4 makes the bar visible, and 4 does not hide it.
     */
    public void setPreciseCaptureLevelsState(int i) {
        for (Map.Entry<String, ImageButton> value : this.buttons.entrySet()) {
            if (((String) value.getKey()).startsWith("level")) {
                ((ImageButton) value.getValue()).setVisibility(View.GONE);
            }
        }
        if (i != 4) {
            setVisibility(View.VISIBLE);
        }
        if (i == 5) {
            if (this.buttons.get("levelUp") != null) {
                this.buttons.get("levelUp").setVisibility(View.VISIBLE);
            }
        } else if (i == 6) {
            if (this.buttons.get("levelUp") != null) {
                this.buttons.get("levelUp").setVisibility(View.VISIBLE);
            }
            if (this.buttons.get("levelDown") != null) {
                this.buttons.get("levelDown").setVisibility(View.VISIBLE);
            }
        } else if (i == 7) {
            if (this.buttons.get("levelDown") != null) {
                this.buttons.get("levelDown").setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null makes x, v and startPrecise taps do nothing.
     */
    public void setPreciseCaptureListener(PromotionCallback preciseCaptureListener) {
        this.listener = preciseCaptureListener;
    }
}
