/*
 * Reacts to a token check: success only logs, while failure broadcasts a token-expired event with
 * no payload.
 */
package app.overlay;

public class TokenExpiryListener implements PromotionClient.WhoAmIListener {

    public TokenExpiryListener(ForegroundPowerModeListener validator) {}

    @Override
    public void onSuccess() {
        Logger.log(3, "Token is alive!");
    }

    @Override
    public void onFailure() {
        BroadcastHub.instance.send("BUS_KEY_TOKEN_EXPIRED", null);
    }

}
