/*
 * Lazily created single StateManager that holds the current PowerModeController and classifies it
 * by type.
 */
package app.overlay;

public class StateManager {

  public PowerModeController adapter;
  public static StateManager instance;
  public static final Object lock = new Object();

  public StateManager() {
    new ExecutorHelper();
  }

  public static StateManager getInstance() {
    if (StateManager.instance == null) {
      StateManager.instance = new StateManager();
    }
    return StateManager.instance;
  }

  public boolean isAuthenticated() {
    // Any non-null adapter counts as authenticated except a PowerModeScreen.
    if (adapter == null || adapter instanceof PowerModeScreen) return false;
    return true;
  }

  public boolean isNetworkAdapter() {
    // True only for a PromotionsScreen or PromotionEditHandler adapter.
    if (adapter == null || !(adapter instanceof PromotionsScreen || adapter instanceof PromotionEditHandler))
      return false;
    return true;
  }

  public boolean isOfflineAdapter() {
    if (adapter == null || !(adapter instanceof SimulateController))
      return false;
    return true;
  }
}
