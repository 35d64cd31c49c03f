/*
 * Builds a floating panel for the current walkthrough step: a step number with a status badge, the
 * walkthrough name, a screen or time-out row and the step text, with a round edit button
 * overlapping its lower right edge. bind fills the panel from a StepSnapshot and, for modal steps,
 * starts a countdown that timerTask advances every half second through timerHandler. showEditMode
 * slides the panel down from its hidden place above the screen and fades in a dimming layer
 * attached to the activity decor; hideEditMode stops the countdown first, then slides the panel
 * back up and fades the layer out.
 */
package app.overlay;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landalia.mobile.ontrack3.R;

import app.helpers.CommonHelpers;
import app.core.promotion.WMPromotionObject;

public class WalkthroughPowerModeView extends RelativeLayout {

    /**
     * A vertical container holding the translucent info block and the white step-text block; its
     * id is what the BELOW rule of editButton anchors to.
     */
    public LinearLayout squareLayout;
    public TextView stepLabel, walkthroughName,waitLabel,timeValue,stepTextLabel, stepTextValue;
    public ImageButton editButton;
    public Context context;
    public RelativeLayout editBackground;
    public GradientDrawable drawable;
    public TextView badgeText;
    /**
     * Stored as the empty marker interface, but stopTimer casts it to OverlayController.
     */
    public WalkthroughListener listener;
    /**
     * Set to true by showEditMode and back to false by stopTimer.
     */
    public boolean editing = false;
    /**
     * Not null only while a modal step's countdown runs; setting it to null is what stops
     * timerTask from rescheduling itself.
     */
    public Handler timerHandler;
    /**
     * Counts half-second ticks, not seconds; bind seeds it from snapshot.count and formatTime
     * turns it into the time left.
     */
    public int elapsedSeconds = 0;
    /**
     * A self-rescheduling tick: each run adds one tick, refreshes timeValue and posts itself again
     * 500 ms later, for as long as timerHandler is set.
     */
    public Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            try{
                elapsedSeconds++;
                if (timeValue != null) {
                    timeValue.setText(formatTime(elapsedSeconds));
                }
                
                // Checking timerHandler here ends the chain once stopTimer or bind has cleared it,
                // even if this run had already started.
                if (timerHandler != null) {
                    timerHandler.postDelayed(timerTask, 500);
                }
            }
            catch (Exception e) {
                Logger.log(Log.ERROR, e.getMessage());
            }
            
        }
    };

    public WalkthroughPowerModeView(Context context, WalkthroughListener listener) {
        super(context);
        this.context = context;
        // The whole view tree is built before listener is assigned, so nothing in the layout step
        // can rely on it.
        setMainLayout(this.context);
        this.listener = listener;
    }

    private void setMainLayout(Context context) {
        // Square layout container
        squareLayout = new LinearLayout(this.context);
        squareLayout.setId(R.id.abbi_walk_power_mode_square_layout);
        squareLayout.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams squareParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        squareLayout.setLayoutParams(squareParams);
        squareLayout.setElevation(Utils.dpToPixels(10));

        // White translucent background container
        LinearLayout whiteBackground = new LinearLayout(this.context);
        whiteBackground.setBackgroundColor(Color.parseColor(ThemeValues.colorWhiteTranslucent));
        whiteBackground.setOrientation(LinearLayout.VERTICAL);
        whiteBackground.setPaddingRelative(Utils.dpToPixels(20), Utils.dpToPixels(25), Utils.dpToPixels(20), Utils.dpToPixels(10));
        whiteBackground.setLayoutParams(new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));


        LinearLayout topLayout = new LinearLayout(this.context);
        topLayout.setOrientation(LinearLayout.HORIZONTAL);
        topLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));

        stepLabel = new TextView(this.context);
        stepLabel.setTextColor(Color.BLACK);
        LinearLayout.LayoutParams textViewLayoutParams = CommonHelpers.createLayoutParams(stepLabel, 24.0f, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Weight 1 lets the step label take the spare width, so the badge sits at the right end of
        // the row.
        textViewLayoutParams.weight = 1;
        stepLabel.setLayoutParams(textViewLayoutParams);
        topLayout.addView(stepLabel);

        // Kept as a field because bind recolours this same drawable for each badge state instead
        // of making a new one.
        drawable = new GradientDrawable();
        drawable.setCornerRadius(10);
        drawable.setColor(Color.parseColor(ThemeValues.colorMagenta)); // Square color
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        layoutParams.gravity =    Gravity.CENTER;

        badgeText = new TextView(this.context);
        Utils.setBackgroundSafely(badgeText, drawable);
        badgeText.setLayoutParams(layoutParams);
        badgeText.setTextColor(Color.WHITE);
        badgeText.setGravity(Gravity.CENTER);
        badgeText.setTextSize(15);
        badgeText.setPadding(Utils.dpToPixels(10), Utils.dpToPixels(5), Utils.dpToPixels(10), Utils.dpToPixels(5));
        // The badge is for display only, so it takes no clicks and no focus.
        badgeText.setClickable(false);
        badgeText.setFocusableInTouchMode(false);
        badgeText.setFocusable(false);
        badgeText.setTypeface(null, Typeface.BOLD);
        topLayout.addView(badgeText);

        whiteBackground.addView(topLayout);

        // Bottom row (Name)
        LinearLayout middleLayout = new LinearLayout(this.context);
        middleLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams middleLayoutParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        middleLayoutParams.topMargin = Utils.dpToPixels(23);
        middleLayout.setLayoutParams(middleLayoutParams);

        LinearLayout middleLayoutRow = new LinearLayout(this.context);
        middleLayoutRow.setOrientation(LinearLayout.HORIZONTAL);
        middleLayoutRow.setLayoutParams(new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));

        TextView walkthroughLabel = new TextView(this.context);
        walkthroughLabel.setText("Walk-Thru:");
        walkthroughLabel.setTextColor(Color.parseColor(ThemeValues.colorMidGray));
        walkthroughLabel.setTextSize(15);
        LinearLayout.LayoutParams layoutParams0 = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        // Weight 1 on the label pushes walkthroughName to the right end of the row.
        layoutParams0.weight = 1;
        walkthroughLabel.setLayoutParams(layoutParams0);
        middleLayoutRow.addView(walkthroughLabel);

        walkthroughName = new TextView(this.context);
        walkthroughName.setTextColor(Color.BLACK);
        LinearLayout.LayoutParams layoutParams1 = CommonHelpers.createLayoutParams(walkthroughName, 15.0f, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        walkthroughName.setLayoutParams(layoutParams1);
        middleLayoutRow.addView(walkthroughName);

        middleLayout.addView(middleLayoutRow);

        // A 3 dp light grey divider under the name row; bottomLayoutRow is added to middleLayout
        // after it, so the screen or time-out row appears below the divider.
        RelativeLayout hl2 = new RelativeLayout(this.context);
        hl2.setBackgroundColor(Color.parseColor(ThemeValues.colorLightGray));
        LayoutParams params2 = new LayoutParams(LayoutParams.MATCH_PARENT, Utils.dpToPixels(3));
        params2.topMargin = Utils.dpToPixels(10);
        hl2.setLayoutParams(params2);
        middleLayout.addView(hl2);
        whiteBackground.addView(middleLayout);

        LinearLayout bottomLayoutRow = new LinearLayout(this.context);
        bottomLayoutRow.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        params3.bottomMargin = Utils.dpToPixels(18);
        params3.topMargin = Utils.dpToPixels(7);
        bottomLayoutRow.setLayoutParams(params3);

        // The meaning of this row depends on the step: bind shows the screen filter for normal
        // steps and the time-out left for modal ones.
        waitLabel = new TextView(this.context);
        waitLabel.setText("Screen:");
        waitLabel.setTextColor(Color.parseColor(ThemeValues.colorMidGray));
        LinearLayout.LayoutParams waitLabelLayoutParams = CommonHelpers.createLayoutParams(waitLabel, 15.0f, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        waitLabelLayoutParams.weight = 1;
        waitLabel.setLayoutParams(waitLabelLayoutParams);
        bottomLayoutRow.addView(waitLabel);

        timeValue = new TextView(this.context);
        timeValue.setTextColor(Color.BLACK);
        LinearLayout.LayoutParams layoutParams4 = CommonHelpers.createLayoutParams(timeValue, 15.0f, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        timeValue.setLayoutParams(layoutParams4);
        bottomLayoutRow.addView(timeValue);

        middleLayout.addView(bottomLayoutRow);

        squareLayout.addView(whiteBackground);

        // The white step-text block sits under the translucent block and is raised by its own
        // elevation.
        LinearLayout textLayoutRow = new LinearLayout(context);
        textLayoutRow.setBackgroundColor(Color.WHITE);
        textLayoutRow.setOrientation(LinearLayout.VERTICAL);
        textLayoutRow.setPaddingRelative(Utils.dpToPixels(20), Utils.dpToPixels(10), Utils.dpToPixels(20), Utils.dpToPixels(10));
        textLayoutRow.setElevation(Utils.dpToPixels(7));
        textLayoutRow.setLayoutParams(new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));

        stepTextLabel = new TextView(this.context);
        stepTextLabel.setText("Step text:");
        stepTextLabel.setTextColor(Color.BLACK);
        LinearLayout.LayoutParams stepTextLabelLayoutParams = CommonHelpers.createLayoutParams(stepTextLabel, 15f, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        stepTextLabelLayoutParams.bottomMargin = Utils.dpToPixels(10);
        stepTextLabel.setLayoutParams(stepTextLabelLayoutParams);
        textLayoutRow.addView(stepTextLabel);

        stepTextValue = new TextView(this.context);
        stepTextValue.setTextColor(Color.BLACK);
        LinearLayout.LayoutParams layoutParams5 = CommonHelpers.createLayoutParams(stepTextValue, 18.0f, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        stepTextValue.setLayoutParams(layoutParams5);
        textLayoutRow.addView(stepTextValue);
        squareLayout.addView(textLayoutRow);

        // Edit button
        editButton = new ImageButton(this.context);
        // The 47 dp button is placed below squareLayout, but its -22 dp top margin pulls it up so
        // it straddles the panel's bottom edge, 22 dp in from the right.
        RelativeLayout.LayoutParams btnParams = new RelativeLayout.LayoutParams(
                Utils.dpToPixels(47),
                Utils.dpToPixels(47));
        btnParams.setMargins(0, -Utils.dpToPixels(22),
                Utils.dpToPixels(22), 0);
        // -1 is RelativeLayout.TRUE, which turns the ALIGN_PARENT_RIGHT rule on.
        btnParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,-1);
        btnParams.addRule(RelativeLayout.BELOW, R.id.abbi_walk_power_mode_square_layout);
        
        editButton.setLayoutParams(btnParams);
        editButton.setBackground(null);
        editButton.setElevation(Utils.dpToPixels(10));

        // Circular background
        GradientDrawable btnBg = new GradientDrawable();
        btnBg.setShape(GradientDrawable.OVAL);
        int circleSize = Utils.dpToPixels(40);
        btnBg.setSize(circleSize, circleSize); // Width, Height
        btnBg.setColor(Color.parseColor(ThemeValues.colorCharcoal));
        Utils.setBackgroundSafely(editButton, btnBg);
        // The icon loads asynchronously through ImageCache and is skipped when no Application is
        // available.
        ImageCache.getInstance().displayImage(ImagePaths.closePath, editButton);

        editButton.setOnClickListener(new ClickDelegate(this));

        // This dimming layer is not added to this view; showEditMode attaches it to the activity
        // decor. Because it is clickable and focusable, it takes the touches meant for the screen
        // behind it while visible, and translationZ 4 draws it above its siblings.
        editBackground = new RelativeLayout(this.context);
        editBackground.setBackgroundColor(Color.parseColor(ThemeValues.colorOverlay));
        RelativeLayout.LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        editBackground.setLayoutParams(params);
        editBackground.setVisibility(INVISIBLE);
        editBackground.setClickable(true);
        editBackground.setFocusable(true);
        editBackground.setId(R.id.abbi_walk_power_mode_edit_background_layout);
        editBackground.setTranslationZ(4);
        editBackground.setOnClickListener(new BackgroundClickListener(this));



        addView(squareLayout);
        addView(editButton);

        // The panel starts 300 dp above its resting place, so it stays off screen until
        // showEditMode slides it in.
        setTranslationY(-Utils.dpToPixels(300));
    }

    /**
     * The countdown is stopped before animating, so no tick updates the panel while it leaves. The
     * panel moves up by the current height of squareLayout, which is 0 if the view was never laid
     * out, and in that case it does not move. Both animations run together for 300 ms, and
     * HideEditListener receives the end of the set.
     */
    public void hideEditMode() {
        try {
            stopTimer();
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(editBackground, "alpha", 1f, 0f)
                    .setDuration(300);


            ObjectAnimator slideAnimator = ObjectAnimator.ofFloat(this, "translationY", -squareLayout.getHeight())
                    .setDuration(300);


            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(slideAnimator).with(alphaAnimator);

            animatorSet.addListener(new HideEditListener(this));

            animatorSet.start();
        }
        catch (Exception ex){
            Logger.log(Log.ERROR, ex.getMessage());
            // On failure the clickable dimming layer is detached, so it cannot keep blocking
            // touches.
            Utils.removeFromParent(editBackground);
        }


    }

    /**
     * Refreshes every part of the panel from one snapshot and can be called again for the next
     * step. Any exception is logged and leaves the panel partly updated.
     */
    public void bind(StepSnapshot snapshot) {
        try {
            String displayName = null;
            if (walkthroughName != null) {
                walkthroughName.setText(snapshot.name);
                StepInfo.TriggerType config = snapshot.config;
                // For linked or safe-start triggers, snapshot.duration is used as a campaign id
                // and the campaign name is appended, so "Setup" becomes "Setup (linked from
                // Onboarding)"; an unknown id gives "Setup (linked from )".
                if (config == StepInfo.TriggerType.LINKED_PROMOTION || config == StepInfo.TriggerType.CONNECT_TO_CAMPAIGN || config == StepInfo.TriggerType.SAFE_START){
                    try {
                        WMPromotionObject campaign = TourRegistry.getInstance().findById(snapshot.duration);
                        String campaignName = "";
                        if (campaign != null){
                            campaignName = campaign.name;
                        }
                        String snapName = snapshot.name + " " + "(" + "linked from " + campaignName + ")";
                        walkthroughName.setText(snapName);
                    }
                    catch (Exception ex){
                        Logger.log(Log.ERROR, ex.getMessage());
                    }

                }
            }
            // Cancelling the pending tick and dropping the handler stops the old countdown before
            // a new one can start below, so two tick chains never run at once.
            if (timerHandler != null) {
                timerHandler.removeCallbacks(timerTask);
                timerHandler = null;
            }
            if (snapshot.step != null && snapshot.step.isModalStep()){
                if (waitLabel != null) {
                    waitLabel.setText("Wait for time out:");
                }
                if (stepTextLabel != null) {
                    stepTextLabel.setText("Wait for:");
                }
                // Seeding from snapshot.count starts the countdown from that many ticks instead of
                // from 5:00; for example, 120 shows 4:00.
                elapsedSeconds = snapshot.count;
                if (timeValue != null) {
                    timeValue.setText(formatTime(elapsedSeconds));
                }
                if (stepTextValue != null) {
                    stepTextValue.setText(snapshot.step.segmentDisplayName);
                }
                // Start the timer after UI is set up
                timerHandler = new Handler();
                timerHandler.postDelayed(timerTask, 500); // Initial delay of 0.5 seconds
            }
            else {
                
                if (waitLabel != null) {
                    waitLabel.setText("Screen:");
                }
                
                if (stepTextLabel != null && snapshot.step != null) {
                    // The label reads "Step name:" when the step has a segmentDisplayName, because
                    // getStepText then returns that name, and "Step text:" when the text comes
                    // from a widget.
                    stepTextLabel.setText(TextUtils.isEmpty(snapshot.step.segmentDisplayName) ? "Step text:" : "Step name:");
                }
                String value = getStepText(snapshot);
                if (stepTextValue != null) {
                    stepTextValue.setText(value);
                }
                if (timeValue != null && snapshot.step != null) {
                    // For normal steps, the row that holds the countdown for modal steps shows the
                    // step's filterView instead.
                    timeValue.setText(snapshot.step.filterView);
                }
            }

            if (stepLabel != null){
                // snapshot.index is zero-based, so index 0 shows "Step 1".
                stepLabel.setText("Step " + (snapshot.index + 1));
            }
            // Badge: 1 = modified step, 2 and 3 = new step, 0 = no badge
            if (snapshot.step != null) {
                // Values outside 0 to 3 match no case and leave the badge's text and visibility as
                // they were.
                switch (snapshot.step.displayMode) {
                    case 1:
                        displayName = " Modified Step ";
                        if (drawable != null)
                            drawable.setColor(Color.parseColor(ThemeValues.colorMagenta));
                        Utils.setBackgroundSafely(badgeText, drawable);
                        break;
                    case 2:
                    case 3:
                        displayName = " New Step ";
                        if (drawable != null)
                            drawable.setColor(Color.parseColor(ThemeValues.colorRose));
                        Utils.setBackgroundSafely(badgeText, drawable);
                        break;
                    case 0:
                        if ( badgeText != null)
                            badgeText.setVisibility(INVISIBLE);
                        break;
                }
            }

            // Reached only for modes 1 to 3; mode 0 keeps displayName null, so the hidden badge
            // stays hidden.
            if (badgeText != null && displayName != null ) {
                badgeText.setText(displayName);
                badgeText.setVisibility(VISIBLE);
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }
    }

    // The timer ticks every half second, so the count is in half-second units
    public final String formatTime(int elapsedSeconds) {
        // 600 ticks make a five-minute window, and the tick count is halved to seconds with Java's
        // truncating division. For example, 0 ticks give 300 s and "5:00", 45 give 277 s and
        // "4:37", and 601 give -1/2 = 0 and "0:00".
        int remaining = (600 - elapsedSeconds) / 2;
        // Past 601 ticks the value turns negative, for example -50 at 700 ticks, and is clamped so
        // the display stays at 0:00.
        if (remaining < 0) remaining = 0;
        return String.format("%d:%02d", remaining / 60, remaining % 60);
    }

    /**
     * Chooses the text shown for a normal step. It uses the step's segmentDisplayName when that is
     * not empty. Otherwise it walks the components in order and, for tooltip or promotion
     * components only, searches the widgets of the canvas panel matched by canvasId, returning the
     * first non-empty "text" widget. It returns "" when the step is null, nothing matches or a
     * lookup throws.
     */
    public final String getStepText( StepSnapshot snapshot){
        try {
            if (snapshot.step != null && !TextUtils.isEmpty(snapshot.step.segmentDisplayName)) {
                return snapshot.step.segmentDisplayName;
            }
            
            if (snapshot.step == null) {
                return "";
            }
            
            for (CanvasComponent cmp : snapshot.step.components) {
                if (cmp.type == CanvasComponent.ComponentType.COMPONENT_TYPE_TOOLTIP || 
                    cmp.type == CanvasComponent.ComponentType.COMPONENT_TYPE_PROMOTION) {
                    int canvasId = cmp.canvasId;
                    // A component whose canvasId has no panel, or a panel without widgets, is
                    // skipped and the search goes on.
                    StyledWidgets renderData = snapshot.step.canvasPanels.get(canvasId);
                    if (renderData != null && renderData.widgets != null) {
                        for (PromoData widget : renderData.widgets) {
                            // A widget with a null type throws here, and the catch below then
                            // makes the whole method return an empty string.
                            if (widget.type.equals("text")) {
                                if (!TextUtils.isEmpty(widget.text)) {
                                    return widget.text;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            Logger.log(Log.ERROR, ex.getMessage());
        }
        return "";
    }

    /**
     * Opens the panel and its dimming layer together: the panel slides to the status bar offset of
     * the current activity while the layer fades from 0 to 1, both over the same 300 ms.
     */
    public void showEditMode() {
        editing = true;
        if (listener != null) {
            OverlayController controller = (OverlayController) listener;
        }
        try {
            ObjectAnimator backgroundAnimator = ObjectAnimator
                    .ofFloat(editBackground, "alpha", 0f, 1f)
                    .setDuration(300);

            float yTranslation = Utils.getStatusBarOffset(ActivityLifecycleTracker.getInstance().getCurrentActivity());

            ObjectAnimator slideAnimator = ObjectAnimator
                    .ofFloat(this, "translationY", yTranslation)
                    .setDuration(300);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(slideAnimator).with(backgroundAnimator);

            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    Logger.log(Log.DEBUG, "onAnimationStart open edit");
                    // Visibility is set when the set starts, so the panel appears as it begins to
                    // slide.
                    setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }
            });

            // The layer is attached to the current activity's decor each time edit mode opens;
            // with no current activity it is not attached, but it is still made visible and
            // animated.
            Activity currentActivity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
            if (currentActivity != null)
                Utils.attachViewToDecor(currentActivity, editBackground,true);
            if (editBackground != null) {
                // Alpha is forced to 0 before the layer becomes visible, so it cannot show at full
                // strength for a frame before the fade begins.
                editBackground.setAlpha(0f);
                editBackground.setVisibility(View.VISIBLE);
            }
            animatorSet.start();
        }

        catch (Exception ex){
            Logger.log(Log.ERROR, ex.getMessage());
            // Detaching the clickable layer on failure keeps it from blocking the screen beneath.
            Utils.removeFromParent(editBackground);
        }
    }

    public interface WalkthroughListener {
    }

    /**
     * Leaves edit state, ends the countdown chain and clears the listener's activeView; listener
     * must be an OverlayController here, or the cast throws ClassCastException. hideEditMode calls
     * this before its animation starts.
     */
    public final void stopTimer() {
        editing = false;
        if (timerHandler != null) {
            timerHandler.removeCallbacks(timerTask);
            timerHandler = null;
        }
        if (listener != null)
            ((OverlayController) listener).activeView = null;
    }
}
