/*
 * Runnable that prepares a bridge's web view if its reference still holds one. It enables
 * JavaScript, DOM storage, file access and the app cache and turns off built-in zoom. It then
 * posts a new BridgeInjector to the bridge's background worker and stores it as onAttached.
 */
package app.overlay;

public class WebViewSetupTask implements Runnable {

    public final WebViewBridge host;

    public WebViewSetupTask(WebViewBridge host) {
        this.host = host;
    }

    @Override
    public void run() {
        if (null == host.webView || null == host.webView.get()) {
            return;
        }

        host.webView.get().getSettings().setJavaScriptEnabled(true);
        host.webView.get().getSettings().setDomStorageEnabled(true);
        host.webView.get().getSettings().setBuiltInZoomControls(false);
        host.webView.get().getSettings().setAllowFileAccess(true);
        host.webView.get().getSettings().setAppCacheEnabled(true);

        // The worker is created only on the first run and reused afterwards.
        if (null == host.sessionState) {
            host.sessionState = new BackgroundWorker("WMJsBridge");
        }

        BridgeInjector injector = new BridgeInjector(host);
        host.onAttached = injector;
        if (null != host.sessionState) {
            host.sessionState.post(injector);
        }
    }
}
