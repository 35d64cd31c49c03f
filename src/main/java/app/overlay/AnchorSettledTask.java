/*
 * Runs on the main thread once the anchor has settled. For each component of the tooltip's current
 * step that has a canvas panel, it shows the tooltip bubble or posts a mask background update,
 * then selects the step animation and shows it.
 */
package app.overlay;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Objects;

public class AnchorSettledTask implements Runnable {
    public final AnchorPollTask pollTask;

    @Override
    public void run() {
        TooltipView view = pollTask.tooltip;
        // Fails fast with a NullPointerException if the poll task carries no tooltip.
        Objects.requireNonNull(view);
        try {
            TourStep step = view.adContent;
            if (step != null) {
                for (CanvasComponent cmp : step.components) {
                    StyledWidgets panel = step.canvasPanels.get(cmp.canvasId);
                    if (!(panel != null)) {
                        continue;
                    }
                    AdStyle viewStyle = PromotionUtils.parseViewStyle(panel.style);
                    switch (cmp.type) {
                        case COMPONENT_TYPE_TOOLTIP:
                            view.showTooltip(step, cmp.canvasId);
                            break;
                        case COMPONENT_TYPE_MASK:
                            new Handler(Looper.getMainLooper()).post(new BackgroundColorUpdater(view, viewStyle));
                            break;
                    }
                }
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.toString());
        }
        // These steps sit outside the try, so the animation is still chosen and shown when
        // handling a component throws; the step's own animation wins over the walkthrough
        // element's.
        TooltipView tooltip = pollTask.tooltip;
        tooltip.currentStep = tooltip.adContent != null && tooltip.adContent.animation != null ?
                tooltip.adContent.animation : pollTask.element.animation;
        tooltip.showStep(tooltip.currentStep);
    }

    public AnchorSettledTask(AnchorPollTask pollTask) {
        this.pollTask = pollTask;
    }
}
