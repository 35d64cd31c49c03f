package app.overlay;

import android.annotation.TargetApi;
import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

import org.json.JSONObject;

/**
 * Receives the page's messages on the bridge's message channel (API 23 and up) and hands each
 * JSON message to the bridge's WebBridge, as the JavaScript interface does below API 23.
 */
@TargetApi(23)
public class BridgeMessageCallback extends WebMessagePort.WebMessageCallback {

    public final WebViewBridge bridge;

    public BridgeMessageCallback(WebViewBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onMessage(WebMessagePort port, WebMessage message) {
        try {
            if (bridge.tracker != null && message != null && message.getData() != null) {
                bridge.tracker.dispatchHandler(new JSONObject(message.getData()));
            }
        } catch (Exception e) {
            Logger.log(6, "failed to handle bridge message: " + e.getMessage());
        }
    }
}
