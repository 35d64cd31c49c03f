/*
 * Hidden-bubble state that sets up the bubble layout, the walkthrough power-mode view and the
 * progress tracker for the step described by a snapshot. Each callback first applies a base look
 * (main bubble visible, power-mode view and tracker hidden) and then shows more depending on the
 * step: the last step shows the secondary bubble, the first step enters edit mode, and non-SWT
 * campaigns show progress.
 */
package app.overlay;

import android.view.View;

import app.core.promotion.WMPromotionObject;

public class BubbleStateBinder extends BubbleStateFactory.HiddenBubbleState {
    public final StepSnapshot snapshot;

    public BubbleStateBinder (StepSnapshot controller)
    {
        super();
        snapshot = controller;
    }

    @Override
    public void onBubbleLayout(BubbleLayout layout) {
        super.onBubbleLayout(layout);
        MainBubbleView mainBubble = layout.getMainBubbleView();

        mainBubble.setVisibility(View.VISIBLE);
        mainBubble.setMainBubbleState(4);
        Utils.setBackgroundSafely(mainBubble, createBackground(ThemeValues.colorGreen));
        WMPromotionObject p = PromotionPlayer.getInstance().currentPromotion;
        if (p != null) {
            if (p.isSwtOrWalkthrough()) {
                // The secondary bubble is shown only on the last step of a non-SWT campaign while
                // the active promotion is an SWT or a walkthrough.
                if (snapshot != null && snapshot.last && snapshot.ref != CampaignType.SWT) {

                    BubbleView secondaryBubble = layout.getSecondaryBubbleView();
                    secondaryBubble.setVisibility(View.VISIBLE);
                    secondaryBubble.setState(3);
                }
            }
        }
    }

    @Override
    public void onWalkthroughPowerMode(WalkthroughPowerModeView view) {
        view.setVisibility(View.GONE);
        if (snapshot != null) {
            if (snapshot.first && snapshot.ref != CampaignType.SWT) {
                view.bind(snapshot);
                view.showEditMode();
            } else {
                // On any step other than a non-SWT first step, an active edit mode is torn down by
                // stopping its timer and detaching its background.
                if (view.editing) {
                    if (view.editBackground != null) {
                        view.stopTimer();
                        Utils.removeFromParent(view.editBackground);
                    }
                }
            }
        }
    }

    @Override
    public void onProgressTracker(ProgressTrackerView view) {
        view.setVisibility(View.GONE);
        if (snapshot != null) {
            if (snapshot.ref == CampaignType.SWT) {
                // SWT campaigns keep the tracker INVISIBLE rather than GONE, so it still takes up
                // layout space.
                view.setVisibility(View.INVISIBLE);
            } else {
                view.setVisibility(View.VISIBLE);
                // When flag is set, the tracker is reset before the new progress data is applied.
                if (snapshot.flag) {
                    view.resetState();
                }
                view.setProgressData(snapshot);
            }
        }
    }
}
