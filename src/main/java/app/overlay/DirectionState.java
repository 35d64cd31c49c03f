/*
 * Keeps one direction string. Setting "horizontal" together with "left" or "right", in either
 * order, stores "left_horizontal" or "right_horizontal"; any other value, or the first value set,
 * replaces the old one. Example: "horizontal" then "left" gives "left_horizontal".
 */
package app.overlay;

import java.util.ArrayList;

public class DirectionState {
    public String direction;

    public DirectionState() {
    }

    public void setDirection(String newDirection) {
        String combined = newDirection;
        if (this.direction != null) {
            ArrayList<String> both = new ArrayList();
            both.add(this.direction);
            both.add(newDirection);
            if (both.contains("horizontal") && both.contains("left")) {
                combined = "left_horizontal";
            } else if (both.contains("horizontal") && both.contains("right")) {
                combined = "right_horizontal";
            }
        }

        this.direction = combined;
    }
}
