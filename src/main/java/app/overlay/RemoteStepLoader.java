/*
 * Decides whether a tour step is flagged by evaluating a filter fetched from a remote source.
 * render looks up the step's promotion and takes the endpoint stored under the step's filter id.
 * It then lets a StepLoader fetch the filter, whose result is evaluated as an expression and
 * parsed to a boolean. Each path that does not fetch delivers FlaggedTarget(step, false) right
 * away, so failed lookups still answer the caller.
 */
package app.overlay;

import android.text.TextUtils;

import app.core.promotion.WMPromotionObject;

public class RemoteStepLoader implements StepRenderer {
    @Override
    public int getStartIndex() {
        return 0;
    }

    @Override
    public int getEndIndex() {
        return 0;
    }

    /**
     * Replaced on each render that finds an endpoint.
     */
    public StepLoader fetcher;

    @Override
    public void render(final TourStep step, final MessageRouter.StepCallback callback) {
        try {
            WMPromotionObject promo = null;
            // The promotion comes from TourRegistry when the state manager reports a network
            // adapter, otherwise from PromotionManager.
            if (StateManager.getInstance().isNetworkAdapter()) {
                promo = TourRegistry.getInstance().findById(step.promotionId);
            } else {
                promo = PromotionManager.instance.findPromotionById(step.promotionId);
            }

            if (promo instanceof Walkthrough) {
                Walkthrough _w = (Walkthrough) promo;
                // Null when the filter id has no entry, which leads to the false result below.
                String endpoint = _w.stepsFilter.optString(step.filterId, null);
                if (!TextUtils.isEmpty(endpoint) && step.filterId != null) {
                    fetcher = new StepLoader(endpoint, step.filterId, new StepLoader.ResultListener() {
                        @Override
                        public void onResult(String filter, String error) {
                            if (!TextUtils.isEmpty(filter)) {
                                // Boolean.parseBoolean yields true only for "true" in any letter
                                // case, so any other evaluated value gives false.
                                FlaggedTarget rs = new FlaggedTarget(step, Boolean.parseBoolean(PromotionUtils.evalExpression(filter)));
                                callback.deliver(rs);
                            } else {
                                FlaggedTarget rs = new FlaggedTarget(step, false);
                                callback.deliver(rs);

                            }
                        }
                    });
                    // The answer arrives later through onResult; render returns without delivering
                    // on this path.
                    fetcher.evaluate(step.promotionId);
                } else {
                    FlaggedTarget rs = new FlaggedTarget(step, false);
                    callback.deliver(rs);
                }
            } else {
                FlaggedTarget rs = new FlaggedTarget(step, false);
                callback.deliver(rs);
            }

        } catch (Exception e) {
            // Any exception still answers the caller, with false.
            FlaggedTarget rs = new FlaggedTarget(step, false);
            callback.deliver(rs);
        }
    }
}
