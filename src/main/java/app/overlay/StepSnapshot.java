/*
 * Holder that copies, at construction, a Walkthrough's name, trigger type, session duration,
 * current step and index, step count, count of edited steps, step list and promotion class, plus
 * three flags from the caller. steps is the same list object as the source's, while the copied
 * scalars do not follow later changes. count always starts at 0.
 */
package app.overlay;

import java.util.List;

public class StepSnapshot {
    public String name;
    public StepInfo.TriggerType config;
    public long duration;
    public TourStep step;
    public int index;
    public int totalCount;
    public int count;
    public int progress;
    public boolean first;
    public boolean last;
    public boolean flag;
    public List<TourStep> steps;
    public CampaignType ref;

    public StepSnapshot(Walkthrough source, boolean firstStep, boolean lastStep, boolean finishFlag) {
        count = 0;
        this.name = source.name;
        // stepInfo must be non-null, since its trigger is read.
        StepInfo trigger = source.stepInfo;
        this.config = trigger.trigger;
        this.duration = source.sessionDuration;
        this.step = source.getCurrentStep();
        this.index = source.currentIndex;
        this.totalCount = source.getStepCount();
        this.steps = source.steps;
        this.progress = source.countEditedSteps();
        this.first = firstStep;
        this.last = lastStep;
        this.flag = finishFlag;
        this.ref = source.promotionClass;
    }
}
