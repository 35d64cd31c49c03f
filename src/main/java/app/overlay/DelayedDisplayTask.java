package app.overlay;

import java.util.TimerTask;

/**
 * Timer task that posts a {@link PromotionDecider} for the sampler's current decider.
 *
 * @see PromotionDecider
 */
public class DelayedDisplayTask extends TimerTask {
    public final PromotionSampler owner;

    /**
     * Creates a delayed display task for the parent sampler.
     */
    public DelayedDisplayTask(PromotionSampler sampler) {
        owner = sampler;
    }

    /**
     * Posts a {@link PromotionDecider} if the sampler has a decider.
     */
    @Override
    public void run() {
        // Read once into a local so the null check and the posted decider see the same reference
        // even if the field changes in between.
        PromotionPlayer decider = owner.decider;
        if (decider != null)
            PromotionSampler.instance.dataStore.post(new PromotionDecider(decider));
    }
}
