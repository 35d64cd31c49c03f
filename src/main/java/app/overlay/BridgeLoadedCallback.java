/*
 * Turns the string result of a JavaScript evaluation into a boolean and passes it to the wrapped
 * callback. A null or empty string becomes false.
 */
package app.overlay;

import android.text.TextUtils;
import android.webkit.ValueCallback;

public class BridgeLoadedCallback implements ValueCallback {
    public final ValueCallback valueCallback;

    public BridgeLoadedCallback(WebViewBridge webViewBridge, ValueCallback valueCallback) {
        this.valueCallback = valueCallback;
    }

    @Override
    public void onReceiveValue(Object value) {
        String string = (String) value;
        // Boolean.parseBoolean is true only for "true" in any letter case, so any other text, such
        // as "1", gives false.
        boolean result = TextUtils.isEmpty(string) ? false : Boolean.parseBoolean(string);
        if (this.valueCallback != null) {
            this.valueCallback.onReceiveValue(result);
            return;
        }
    }
}
