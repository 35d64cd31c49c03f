/*
 * ValueCallback that logs the received value, drops the bridge's WebView reference and tells each
 * screen listener of the bridge's tracker to reset. A listener failure is logged and skips the
 * remaining listeners.
 */
package app.overlay;

import android.webkit.ValueCallback;

import app.helpers.CommonHelpers;
import app.jsbridge.WebBridge;

public class JsBridgeKiller implements ValueCallback {
  public final WebViewBridge owner;

  public JsBridgeKiller(WebViewBridge w) {
    owner = w;
  }

  @Override
  public void onReceiveValue(Object value) {
    final String v = (String) value;
    Logger.log(3, CommonHelpers.concatTwoStrings("killBridge: ", v));
    owner.webView = null;
    if (owner.tracker != null) {
      try {
        for (WebBridge.ScreenListener listener : owner.tracker.screenListeners) {
          listener.onScreenReset();
        }
      } catch (Exception e) {
        Logger.log(6, "WMJsBridgeInterface", e.toString());
      }
    }
  }
}
