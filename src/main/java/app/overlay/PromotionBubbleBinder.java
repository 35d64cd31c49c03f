/*
 * Configures the overlay widgets for one step snapshot as a hidden-bubble state. The progress
 * tracker is shown only when the current promotion passes isSwtOrWalkthrough, its class is not
 * SWT, and snapshot data exists. The power-mode view enters edit mode only for the first step; for
 * other steps it tears down an edit session that is still running. The bubble layout gets a pink
 * main bubble and, outside WMPromotionsActivity, a secondary bubble plus a badge showing the
 * number of edited steps.
 */
package app.overlay;

import abbi.io.abbisdk.powermode.ui.testcampaigns.WMPromotionsActivity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.core.promotion.WMPromotionObject;

public class PromotionBubbleBinder extends BubbleStateFactory.HiddenBubbleState {
  public final StepSnapshot bubbleData;

  public PromotionBubbleBinder(StepSnapshot b) {
    bubbleData = b;
  }

  @Override
  public void onProgressTracker(final ProgressTrackerView view) {
    // Hidden first so every early return leaves the tracker hidden.
    view.setVisibility(View.GONE);

    WMPromotionObject promotion = PromotionPlayer.getInstance().currentPromotion;
    if (promotion == null ||
        !promotion.isSwtOrWalkthrough() ||
        promotion.promotionClass == CampaignType.SWT) {
      return;
    }

    if (bubbleData != null) {
      view.setVisibility(View.VISIBLE);
      view.setProgressData(bubbleData);
    }
  }

  @Override
  public void onWalkthroughPowerMode(WalkthroughPowerModeView view) {
    // With a null snapshot the view just stays hidden.
    view.setVisibility(View.GONE);
    StepSnapshot data = bubbleData;

    if (data != null) {
      if (data.first) {
        view.bind(data);
        view.showEditMode();
        return;
      }

      // For a later step, a running edit session has its timer stopped and its background removed
      // from the hierarchy.
      if (view.editing && view.editBackground != null) {
        view.stopTimer();
        Utils.removeFromParent(view.editBackground);
      }
    }
  }

  @Override
  public void onBubbleLayout(BubbleLayout layout) {
    // The parent state's layout handling runs before the main bubble is overridden.
    super.onBubbleLayout(layout);
    final MainBubbleView bubbleView = layout.getMainBubbleView();

    bubbleView.setVisibility(View.VISIBLE);
    bubbleView.setMainBubbleState(7);
    GradientDrawable background = createBackground(ThemeValues.colorPink);
    Utils.setBackgroundSafely(bubbleView, background);

    Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
    final TextView badge = layout.getEditWtBadge();

    // Inside WMPromotionsActivity the badge is hidden and the secondary bubble is not set up.
    if (activity instanceof WMPromotionsActivity) {
      badge.setVisibility(View.GONE);
      return;
    }

    WMPromotionObject promotion = PromotionPlayer.getInstance().currentPromotion;
    if (promotion != null && promotion.isSwtOrWalkthrough() && promotion.promotionClass != CampaignType.SWT) {
      final BubbleView secondaryBubbleView = layout.getSecondaryBubbleView();
      secondaryBubbleView.setVisibility(View.VISIBLE);
      secondaryBubbleView.setState(4);
      // The cast relies on the same class check used in onProgressTracker; with zero edited steps
      // the badge is left exactly as it was.
      final int count = ((Walkthrough) promotion).countEditedSteps();
      if (count > 0) {
        final GradientDrawable badgeBackground = new GradientDrawable();
        badgeBackground.setCornerRadius(100);
        badgeBackground.setColor(Color.WHITE);
        badge.setTextColor(Color.parseColor(ThemeValues.colorPink));
        badge.setBackground(badgeBackground);
        badge.setVisibility(View.VISIBLE);

        // Colours and visibility apply immediately, but the count text is posted to the main
        // looper and appears only after the current message finishes.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
          @Override
          public void run() {
            badge.setText(String.valueOf(count));
          }
        });
      }
    }
  }
}
