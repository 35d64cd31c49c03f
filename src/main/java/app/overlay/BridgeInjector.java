/*
 * Checks whether the page's JavaScript bridge is loaded and moves the web view's bridge through
 * its lifecycle based on the answer. run asks the page "isBridgeLoaded". If the answer is no, the
 * callback loads four script resources and posts a ScriptInjectionTask. The first time the page
 * reports ready, it opens a native channel: a WebMessagePort on API 23 and up, a JavaScript
 * interface below that. All state lives on the shared WebViewBridge. Each answer ends with a
 * liveness check that either tears the bridge down or re-arms the next check one second later.
 */
package app.overlay;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

public class BridgeInjector implements Runnable {
    /**
     * Bridge whose fields every callback here reads and rewrites; its web view is reached through
     * get(), which may return null, so each use re-checks it.
     */
    public final WebViewBridge bridge;
    public BridgeInjector(WebViewBridge target){
        this.bridge = target;
    }

    @Override
    public void run() {
        ValueCallback<Object> onLoaded = new ValueCallback<Object>() {
            @Override
            public void onReceiveValue(Object value) {
                // The page's answer is unboxed as a Boolean; false means the bridge scripts are
                // not in the page yet.
                boolean ready = (Boolean) value;
                if (!ready) {
                    try {
                        if (bridge.webView != null && bridge.webView.get() != null) {
                            // Prefers the application context for reading the script resources and
                            // falls back to the current activity; with neither, nothing is
                            // injected.
                            Application application = WalkMeSdk.getApplication();
                            Context context;
                            if (application != null) {
                                context = application.getApplicationContext();
                            } else {
                                context = ActivityLifecycleTracker.getInstance().getCurrentActivity();
                            }
                            if (context != null) {
                                String utilsLib = PromotionUtils.loadScript(context, "wmm_js_utils_lib");
                                String appPlugin = PromotionUtils.loadScript(context, "wm_js_app_plugin");
                                String webScript = PromotionUtils.loadScript(context, "wm_js_walkme_web");
                                String nativeBridge = PromotionUtils.loadScript(context, "wm_js_native_bridge_android");
                                // Posting to the web view runs the injection on the thread that
                                // owns the view rather than inside this callback.
                                bridge.webView.get().post(new ScriptInjectionTask(bridge, webScript, utilsLib, appPlugin, nativeBridge));
                            }
                        }
                    } catch (Exception e) {
                        Logger.log(Log.ERROR, "failed to inject all scripts " + e.getMessage());
                    }
                    // Clearing pageLoaded means the next ready answer re-enables timers and
                    // logging for the freshly injected page.
                    bridge.pageLoaded = false;
                } else if (!bridge.ready) {

                    // Reached only on the change from not-ready to ready, because bridge.ready is
                    // stored after this block; a repeated ready answer skips channel setup.
                    BroadcastHub.instance.send("walkme.sdk.BUS_KEY_JS_BRIDGE_LOADED", null);
                    try {
                        if (Build.VERSION.SDK_INT >= 23) {
                            // Any earlier port is closed before a new channel replaces it, so only
                            // one native port stays open per bridge.
                            if (bridge.messagePort != null) {
                                bridge.messagePort.close();
                                bridge.messagePort = null;
                            }
                            if (bridge.webView != null && bridge.webView.get() != null) {
                                // Port 0 stays on the native side and receives page messages
                                // through BridgeMessageCallback; port 1 is handed to the page
                                // inside a "_WM" message.
                                WebMessagePort[] ports = bridge.webView.get().createWebMessageChannel();
                                bridge.messagePort = ports[0];
                                Handler handler;
                                // Uses the session's handler when there is one; otherwise a new
                                // Handler bound to the calling thread's looper delivers the
                                // messages.
                                if (bridge.sessionState == null || (handler = bridge.sessionState.handler) == null) {
                                    handler = new Handler();
                                }
                                bridge.messagePort.setWebMessageCallback(new BridgeMessageCallback(bridge), handler);
                                if (bridge.webView != null && bridge.webView.get() != null) {
                                    bridge.webView.get().postWebMessage(new WebMessage("_WM", new WebMessagePort[]{ports[1]}), Uri.EMPTY);
                                }
                            }
                        } else {
                            if (bridge.webView != null && bridge.webView.get() != null) {
                                // Below API 23 no message channel is used; the page calls the
                                // tracker object exposed under this name instead.
                                bridge.webView.get().addJavascriptInterface(bridge.tracker, "WMJsBridgeInterface");
                            }
                        }
                    } catch (Exception e) {
                        Logger.log(Log.ERROR, e.toString());
                    }

                }
                // Stored only after the branches above, which compare against the previous value.
                bridge.ready = ready;

                if (bridge.webView != null && bridge.webView.get() != null) {
                    View webView = bridge.webView.get();
                    // A detached view means its screen is gone, so the session is stopped and the
                    // page is told to kill the bridge instead of scheduling another check.
                    boolean alive = webView != null && webView.isAttachedToWindow();
                    //if still here, re-schedule:
                    if (!alive) {
                        if (bridge.sessionState != null) {
                            bridge.sessionState.quit();
                        }
                        bridge.sessionState = null;
                        bridge.onAttached = null;
                        bridge.evaluateScript("killBridge", null, new JsBridgeKiller(bridge));
                    } else {
                        // The first ready answer after a (re)load turns on page timers and passes
                        // the current logging flag; pageLoaded is set first so later answers skip
                        // this.
                        if (!bridge.pageLoaded && ready) {
                            if (!bridge.pageLoaded) {
                                bridge.pageLoaded = true;
                                bridge.evaluateScript("enableTimers", Boolean.TRUE, new BooleanValueCallback(bridge));
                            }

                            bridge.evaluateScript("enableLogging", Logger.enabled, null);
                        }
                        if (bridge.sessionState != null && bridge.onAttached != null) {
                            // Re-arms the periodic check one second later; once sessionState or
                            // onAttached has been cleared, polling stops here.
                            bridge.sessionState.postDelayed(bridge.onAttached, 1000);
                        }
                    }
                } else {
                    // With the web view gone, the same teardown runs as for a detached view.
                    if (bridge.sessionState != null) {
                        bridge.sessionState.quit();
                    }
                    bridge.sessionState = null;
                    bridge.onAttached = null;
                    bridge.evaluateScript("killBridge", null, new JsBridgeKiller(bridge));
                }
            }

        };
        // Starts the cycle: the page's answer reaches onLoaded through BridgeLoadedCallback.
        bridge.evaluateScript("isBridgeLoaded", null, new BridgeLoadedCallback(bridge, onLoaded));
    }
}
