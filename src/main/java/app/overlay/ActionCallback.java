/*
 * Declares a single no-argument callback, execute, that returns nothing.
 */
package app.overlay;

public interface ActionCallback {
  void execute();
}
