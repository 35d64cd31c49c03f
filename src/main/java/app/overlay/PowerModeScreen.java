/*
 * The first power-mode controller. On register it reads stored simulation settings and, if either
 * simulated promotions or simulated goal ids are stored, replaces itself with a
 * SimulateController. Otherwise it loads the saved session and asks PromotionClient to verify its
 * token, which ends in onSuccess or onFailure. A missing session is handled as a failure: the host
 * is released and the session cleared. Motion events are passed to a TouchHoldDetector, and a
 * detected long press swaps in a LoginPresenter.
 */
package app.overlay;

import android.view.MotionEvent;

import org.json.JSONObject;

public class PowerModeScreen extends PowerModeController implements PromotionClient.WhoAmIListener, TouchHoldDetector.LongPressListener {

    public TouchHoldDetector touchHandler;

    public PowerModeScreen(PowerModeContext host) {
        super(host);
        touchHandler = new TouchHoldDetector(this);
    }


    @Override
    public void onSuccess() {
        // Copying the field to a local keeps the null check and the use on the same reference.
        PowerModeContext host = this.host;
        if (host != null) {
            // The session is read again here rather than reused from register, and it is passed on
            // to handleLinkedPromotions.
            JSONObject configJson = host.renderer.loadSession();
            handleLinkedPromotions(configJson);
        }
    }

    @Override
    public void onFailure() {
        PowerModeContext host = this.host;
        if (null != host) {
            host.release();
            host.renderer.clearSession();
        }
    }

    @Override
    public void register() {
        super.register();
        try {
            if (null != this.host) {
                Object campaignId = PromotionStorage.getInstance().getJsonValue("io.abbi.abbisdk.default", "WalkMeUser", "POWER_MODE_SIMULATE_PROMOTIONS");
                Object goalId = PromotionStorage.getInstance().getJsonValue("io.abbi.abbisdk.default", "WalkMeUser", "POWER_MODE_SIMULATE_GOALS_IDS");
                // Either stored value on its own is enough to switch to simulation.
                if (null != campaignId || null != goalId) {
                    SimulateController msc = new SimulateController(host);
                    replaceController(msc);
                } else if (null != this.host) {
                    JSONObject configJson = this.host.renderer.loadSession();
                    if (configJson != null) {
                        PromotionClient helper = new PromotionClient();
                        helper.verifyUser(this, configJson.optString("token"));
                    } else {
                        onFailure();
                    }
                }
            }
        } catch (Exception ex) {
            Logger.log(6, ex.getMessage());
        }
    }

    @Override
    public void unregister() {
        super.unregister();
    }


    @Override
    public void onMotionEvent(MotionEvent motionEvent) {
        // Every event is forwarded so the detector can time a held touch and call onLongPress.
        touchHandler.onDispatchTouch(motionEvent);
    }

    @Override
    public void onLongPress() {
        LoginPresenter mlc = new LoginPresenter(host);
        replaceController(mlc);
    }
}
