/*
 * Abstract base holding two Class-typed fields, timing and lastTiming, with no behavior.
 */
package app.overlay;

public abstract class TimingState {
    public Class lastTiming;
    public Class timing;
}
