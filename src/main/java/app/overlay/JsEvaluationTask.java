/*
 * Runs up to four JavaScript snippets, in a fixed order, in the web view held by a WebViewBridge.
 * The setup and call scripts are required and the extra and final scripts are optional. Nothing
 * runs if either required script is missing or the held view has been collected, and any exception
 * is logged.
 */
package app.overlay;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class JsEvaluationTask implements Runnable {

    public final WebViewBridge webViewHolder;
    public final String callScript;
    public final String setupScript;
    public final String extraScript;
    public final String finalScript;

    public JsEvaluationTask(WebViewBridge webViewHolder, String callScript, String setupScript, String extraScript, String finalScript) {
        this.webViewHolder = webViewHolder;
        this.callScript = callScript;
        this.setupScript = setupScript;
        this.extraScript = extraScript;
        this.finalScript = finalScript;
    }

    @Override
    public void run() {
        try {
            // The literal text "null" counts as missing, the same as a null or empty string.
            if (TextUtils.isEmpty(callScript) || callScript.equals("null") || TextUtils.isEmpty(setupScript) || setupScript.equals("null")) {
                return;
            }

            WeakReference<WebView> webView = webViewHolder.webView;
            if (webView == null || webView.get() == null) {
                return;
            }

            // Setup is submitted before the call script and results are discarded through the null
            // callbacks. The optional scripts re-check the weak reference, since the view may be
            // collected between calls.
            webViewHolder.webView.get().evaluateJavascript(setupScript, null);
            webViewHolder.webView.get().evaluateJavascript(callScript, null);
            if (!TextUtils.isEmpty(extraScript) && !extraScript.equals("null") && webViewHolder.webView.get() != null) {
                webViewHolder.webView.get().evaluateJavascript(extraScript, null);
            }
            if (!TextUtils.isEmpty(finalScript) && !finalScript.equals("null") && webViewHolder.webView.get() != null) {
                webViewHolder.webView.get().evaluateJavascript(finalScript, null);
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, new StringBuilder().append("failed to handle with function ").append("run").append(" ").append(e.getMessage()).toString());
        }
    }

}
