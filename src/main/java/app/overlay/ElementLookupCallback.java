/*
 * Takes the string result of a web view lookup and answers an element callback. A result that is
 * not empty and not "null" is wrapped with the web view's on-screen location into ElementData,
 * bound to the event through WebViewBridge.bindLocator and passed to onFound. Otherwise onNotFound
 * is called.
 */
package app.overlay;

import android.text.TextUtils;
import android.webkit.ValueCallback;

public class ElementLookupCallback implements ValueCallback {
    public final WebViewBridge bridge;
    public final PromotionData event;
    public final WebViewBridge.ElementCallback callback;

    public ElementLookupCallback(WebViewBridge bridge, PromotionData event, WebViewBridge.ElementCallback callback) {
        this.bridge = bridge;
        this.event = event;
        this.callback = callback;
    }

    @Override
    public void onReceiveValue(Object value) {
        String data = (String)value;
        // answered is set just before a callback is invoked. The catch therefore sends onNotFound
        // only when ElementData or bindLocator throws, not when a callback itself throws.
        boolean answered = false;
        try {
            // The literal text "null" is treated the same as an empty result: no element.
            if (!TextUtils.isEmpty(data) && !data.equals("null")) {
                ElementData elementData = new ElementData(data, Utils.getLocation(this.bridge.webView));
                PromotionData result = WebViewBridge.bindLocator(this.bridge, this.event, elementData);
                answered = true;
                this.callback.onFound(result);
                Logger.log(3, "found Element: " + data);
            } else {
                answered = true;
                this.callback.onNotFound();
            }
        } catch (Exception e) {
            Logger.log(6, e.toString());
            if (!answered) {
                this.callback.onNotFound();
            }
        }

    }
}
