/*
 * Empties the holder's WebView map and tears down each WebView it held. Each view is detached,
 * blanked, paused, stripped of children and destroyed.
 */
package app.overlay;

import android.util.Log;
import android.webkit.WebView;

import java.util.ArrayList;

public class WebViewCleaner implements Runnable {
    public final WebViewCache holder;

    public WebViewCleaner(WebViewCache holder) {
        this.holder = holder;
    }
    @Override
    public void run() {
        // Iterates over a copy of the keys, so removing entries inside the loop cannot throw
        // ConcurrentModificationException.
        for (String key : new ArrayList<>(holder.webViews.keySet())) {
            final WebView webView = holder.webViews.remove(key);
            if (webView != null) {
                try {
                    holder.detachWebView(webView);
                    webView.loadUrl("about:blank");
                    webView.onPause();
                    webView.removeAllViews();
                    webView.destroyDrawingCache();
                    webView.destroy();
                } catch (final Exception e) {
                    // A failure on one WebView is only logged; the remaining entries are still
                    // cleaned up.
                    Logger.log(Log.ERROR, e.getMessage());
                }
            }
        }
    }
}
