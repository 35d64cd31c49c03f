package app.overlay;

import android.app.Application;
import android.content.Context;
import android.content.RestrictionsManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

/**
 * Reads Managed Config values and initializes the SDK when it is not running.
 */
public class ManagedConfigLoader implements Runnable {
    //region Public Fields
    public final Application application;
    public final String configId;
    public final String configToken;
    //endregion

    //region Public Methods
    /**
     * C'Tor
     */
    public ManagedConfigLoader(Application application, String configId, String configToken) {
        // configId and configToken must be non-null, because run calls isEmpty on both.
        this.application = application;
        this.configId = configId;
        this.configToken = configToken;
    }

    /**
     * Try and initialize the SDK using Managed Configs values.
     */
    @Override
    public void run() {
        try {
            // Try grabbing values from Managed Config.
            Context context =  application.getApplicationContext();
            // Everything up to the catch is best-effort. A missing service, a missing bundle or a
            // failing task is only logged, and the init checks below still run.
            RestrictionsManager restrictionsManager = (RestrictionsManager) context.getSystemService( Context.RESTRICTIONS_SERVICE );
            Bundle appRestrictions = restrictionsManager.getApplicationRestrictions();

            // Check if we're disabled.
            if (appRestrictions.getBoolean("wmSDKDisabled", false)) {
                // The disabled flag returns from run itself, so it also skips SDK initialization
                // below.
                return;
            }

            // See if the organization value exists.
            String sdkOrg = appRestrictions.getString("wmSDKOrg", null);
            // isEmpty covers both a missing key (null default) and an empty string.
            if (!TextUtils.isEmpty(sdkOrg)) {
                // Manually call SetAttributeTask to set Global Attribute "wmSDKOrg".
                ExecutorHelper.executeSerial(new SetAttributeTask("wmSDKOrg", sdkOrg));

                // Also, set it in UserData singleton.
                UserData.getInstance().wmSdkOrg = sdkOrg;
            }
        } catch (Exception ex) {
            Logger.log(Log.ERROR, ex.getMessage());
        }

        // If our SDK is initialized and not shutdown - no need for this step.
        if (WalkMeSdk.instance != null && !WalkMeSdk.isShutdown)
            return;

        // If we don't have config params - do nothing.
        if (configId.isEmpty() || configToken.isEmpty())
            return;

        // Finally, if the SDK is null or shutdown - run the Initialization logic.
        WalkMeSdk.instance = new WalkMeSdk(
                configId,
                configToken,
                application);
        WalkMeSdk.refreshPromotions();
        // isShutdown is cleared only after the new instance exists and promotions were refreshed.
        WalkMeSdk.isShutdown = false;
    }
    //endregion
}
