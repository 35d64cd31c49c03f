/*
 * Works out the user's two-letter country code, first from the last known network location through
 * the platform geocoder. If that gives nothing and a network is up, it falls back to a remote
 * lookup. countryCode may stay null and can be filled in later by the asynchronous response, so
 * readers see whatever value is set at the time they call.
 */
package sdk.consent;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.config.ConfigLoader;
import app.network2.HttpRequester;
import app.network2.JsonCallback;
import app.network2.NetworkReceiver;

/**
 * Get the user country code.
 */
public class CountryLocator {

    public ConfigLoader config;
    public String countryCode;

    public CountryLocator(ConfigLoader config, Context context, NetworkReceiver connectivityReceiver,
                   HttpRequester apiClient) {
        this.config = config;
        String countryCode = null;

        try {
            // Location is tried only when coarse or fine location permission is granted; otherwise
            // the code goes straight to the remote lookup.
            if (androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    Geocoder gcd = new Geocoder(context);
                    // Asks for at most one address, and an empty result leaves the code null.
                    List<Address> addresses = gcd.getFromLocation(location.getLatitude(), location.getLongitude(), 1);

                    if (addresses.size() > 0) {
                        countryCode = addresses.get(0).getCountryCode();
                    }
                }
            }
        }
        catch (Exception e) {
        }

        // Any exception from the location or geocoder calls was swallowed above, leaving this
        // null.
        this.countryCode = countryCode;

        if (this.countryCode == null && connectivityReceiver.isNetworkAvailable()) {
            apiClient.request("GET", "https://mobile-187-EMBEDRM.api.privacy-center.org/locations/current", null, new JsonCallback() {
                @Override
                public void onJsonSuccess(JSONObject json) {
                    if (json.has("country_code") && !json.isNull("country_code")) {
                        try {
                            String fetchedCode = json.getString("country_code");
                            // Only two-character values are accepted; anything else, a null value
                            // or a failed request keeps the current code.
                            if (fetchedCode.length() == 2) {
                                CountryLocator.this.countryCode = fetchedCode;
                            }
                        } catch (JSONException ignore) {
                        }
                    }
                }

                @Override
                public void onJsonError(JSONObject error) {
                }
            });
        }
    }
}
