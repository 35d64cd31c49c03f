/*
 * Callbacks for a promotion's lifecycle: ready, failed, shown and hidden.
 */
package app.overlay;

public interface PromotionCallback {
    void onReady();
    void onFailed();
    void onShown();
    void onHidden();
}
