/*
 * Contract for objects that can be switched on or off.
 */
package app.overlay;

public interface Enableable {
    void setIsEnabled(boolean isEnabled);
}
