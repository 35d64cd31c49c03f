package app.overlay;

import android.webkit.WebView;

/**
 * Runs on the web view's thread: evaluates the SDK's page scripts in the web view, the utilities
 * first, then the native bridge, the app plugin and the page script. Missing scripts are skipped.
 */
public class ScriptInjectionTask implements Runnable {

    public final WebViewBridge bridge;
    public final String webScript;
    public final String utilsLib;
    public final String appPlugin;
    public final String nativeBridge;

    public ScriptInjectionTask(WebViewBridge bridge, String webScript, String utilsLib, String appPlugin, String nativeBridge) {
        this.bridge = bridge;
        this.webScript = webScript;
        this.utilsLib = utilsLib;
        this.appPlugin = appPlugin;
        this.nativeBridge = nativeBridge;
    }

    @Override
    public void run() {
        WebView webView = bridge.webView != null ? bridge.webView.get() : null;
        if (webView == null) {
            return;
        }
        for (String script : new String[]{utilsLib, nativeBridge, appPlugin, webScript}) {
            if (script != null && !script.isEmpty()) {
                webView.evaluateJavascript(script, null);
            }
        }
    }
}
