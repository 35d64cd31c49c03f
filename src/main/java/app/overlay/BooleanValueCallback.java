/*
 * Receives a script result string from a WebView and sets the bridge's pageLoaded to true only for
 * the exact text "true"; any other text, or a null that makes equals throw, sets it to false.
 */
package app.overlay;

import android.webkit.ValueCallback;

public class BooleanValueCallback implements ValueCallback {
    public final WebViewBridge owner;

    public BooleanValueCallback(WebViewBridge c) {
        owner = c;
    }

    @Override
    public void onReceiveValue(Object value) {
        String result = (String) value;
        try {
            if (result.equals("true"))
                owner.pageLoaded = true;
            else
                owner.pageLoaded = false;
        } catch (Exception e) {
            Logger.log(6, e.toString());
            owner.pageLoaded = false;
        }
    }
}
