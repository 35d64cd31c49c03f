/*
 * Holds display options for one highlighted spot: its id, label, position, optional corner radius,
 * priority, call-to-action text and flags for dismissing, skipping, repeating, visibility and
 * enabling. The constructor sets only its eleven parameters; locked, ready, order, highlighted,
 * selected and current keep Java defaults (false or 0) until assigned directly.
 */
package app.overlay;

import android.graphics.Point;

public class HighlightSpec extends DirectionState {

    public int spotId;
    public String label;
    public boolean dismissable;
    public boolean visible;
    public Point position;
    /**
     * Boxed, so it may be null; unboxing a null value throws NullPointerException.
     */
    public Integer cornerRadius;
    public int priority;
    public boolean enabled;
    public String cta;
    public boolean skippable;
    public boolean repeatable;
    public boolean locked;
    public boolean ready;
    public int order;
    public boolean highlighted;
    /** The tapped node (FlowGrid.updateSelection). */
    public boolean selected;
    /** The node of the step being played (FlowGrid.markCurrent). */
    public boolean current;

    public HighlightSpec(int spotId, String label, boolean dismissable, boolean visible, Point position, Integer cornerRadius, int priority, boolean enabled, String cta, boolean skippable, boolean repeatable) {
        super();
        this.spotId = spotId;
        this.label = label;
        this.dismissable = dismissable;
        this.visible = visible;
        this.position = position;
        this.cornerRadius = cornerRadius;
        this.priority = priority;
        this.enabled = enabled;
        this.cta = cta;
        this.skippable = skippable;
        this.repeatable = repeatable;
    }
}
