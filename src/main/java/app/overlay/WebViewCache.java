/*
 * Lazily created singleton keeping WebViews by string key, with a helper that removes a WebView
 * from its parent on the main thread.
 */
package app.overlay;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.HashMap;

public class WebViewCache {
    public static WebViewCache instance;
    public HashMap<String, WebView> webViews = new HashMap<>();

    public static WebViewCache getInstance() {
        if (instance == null) {
            instance = new WebViewCache();
        }
        return instance;
    }

    public void detachWebView(final WebView webView) {
        if (webView.getParent() != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // The parent is checked again because it may change before the posted task
                    // runs.
                    if (webView.getParent() != null) {
                        ((ViewGroup) webView.getParent()).removeView(webView);
                    }
                }
            });
        }
    }

}
