/*
 * Receives messages posted to a WebMessagePort, parses each non-null payload as a JSON object and
 * passes it to the bridge tracker's dispatchHandler. Messages with null data are ignored, and
 * parse or dispatch errors are only logged.
 */
package app.overlay;

import android.util.Log;
import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

import org.json.JSONObject;

import app.jsbridge.WebBridge;

public class WebMessageHandler extends WebMessagePort.WebMessageCallback {

    public final WebViewBridge bridge;

    public WebMessageHandler(WebViewBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onMessage(final WebMessagePort port, final WebMessage message) {

        if (message.getData() != null) {
            try {
                JSONObject event = new JSONObject(message.getData());
                // The tracker is read for each message, so while it is null messages are dropped,
                // and once it is set the next message reaches it.
                WebBridge webBridge = bridge.tracker;
                if (webBridge != null) {
                    webBridge.dispatchHandler(event);
                }
            } catch (Exception e) {
                Logger.log(Log.ERROR, e.toString());
            }
        }
    }
}
