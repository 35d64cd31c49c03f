/*
 * Reads the licenses.json asset, joins its lines and parses the text with Gson into a list of
 * LicenseItem, wrapped in an already-completed Single. The read and parse happen when loadLicenses
 * is called, not when the Single is subscribed.
 */
package app.license.data;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import io.reactivex.Single;

public class LicenseLoader implements LicenseSource {

    public Context context;

    public LicenseLoader(Context context) {
        this.context = context;
    }

    @Override
    public Single<List<LicenseItem>> loadLicenses() {

        AssetManager assetManager = context.getAssets();
        String loadedJson = null;

        try (InputStream input = assetManager.open("licenses.json")) {

            StringBuilder buffer = new StringBuilder();

            try (BufferedReader reader = new BufferedReader(new InputStreamReader(input))) {

                String line;

                // readLine strips line terminators, so lines are joined with nothing between them.
                while ((line = reader.readLine()) != null)
                    buffer.append(line);
            }
            loadedJson = buffer.toString();
        } catch (IOException ignored) {
            // An unreadable asset leaves the JSON null.
        }

        // Gson returns null for a null string, and Single.just rejects null with a
        // NullPointerException, so an unreadable asset makes this method throw instead of
        // signalling through the Single.
        List<LicenseItem> licenseItems = (List<LicenseItem>) new Gson().fromJson(loadedJson, new LicenseListTypeToken(this).getType());

        return Single.just(licenseItems);
    }
}
