/*
 * Builds a user agent, records the package name and picks a device id: the advertising id when it
 * can be read, otherwise a random UUID kept in preferences.
 */
package sdk.consent;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.UUID;

public class DeviceInfo {
    public String userAgent;
    public String packageName;
    public String deviceId;

    public DeviceInfo(Context context, SharedPreferences preferences) {

        // The system http.agent property is appended after the SDK label.
        userAgent = "Didomi SDK/1.8.7-EMBEDRM " + System.getProperty("http.agent");
        packageName = context.getPackageName();
        try {
            deviceId = com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
        } catch (IOException | com.google.android.gms.common.GooglePlayServicesNotAvailableException | com.google.android.gms.common.GooglePlayServicesRepairableException e) {
            // Use fallback mechanism: generate a random UUID
            String fallbackId = preferences.getString("Didomi_Fallback_Id", null);

            // The UUID is created once and stored, so later runs reuse the same fallback id.
            if (fallbackId == null) {
                fallbackId = UUID.randomUUID().toString();
                SharedPreferences.Editor edit = preferences.edit();
                edit.putString("Didomi_Fallback_Id", fallbackId);
                // asynchronous save
                edit.apply();
            }

            deviceId = fallbackId;
        }
    }

    /** Gets a drawable resource id by its name. */
    public int getDrawableResId(Context context, String imageName) {
        // Looks up a drawable by name in the app's package and returns 0 when none matches.
        return context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());
    }
}
