package app.overlay;

import android.webkit.WebView;

import java.util.ArrayList;

/**
 * Posted to the main thread when a campaign is cancelled: takes the cached web views out of their
 * parents and empties the cache.
 */
public class WebViewCacheCleaner implements Runnable {

    public final WebViewCache cache;

    public WebViewCacheCleaner(WebViewCache cache) {
        this.cache = cache;
    }

    @Override
    public void run() {
        if (cache == null) return;
        for (WebView webView : new ArrayList<>(cache.webViews.values())) {
            if (webView != null) {
                cache.detachWebView(webView);
            }
        }
        cache.webViews.clear();
    }
}
