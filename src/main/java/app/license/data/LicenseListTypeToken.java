package app.license.data;

import java.util.List;

/**
 * Subclassing keeps the generic List<LicenseItem> type, which a plain class literal would erase.
 */
public class LicenseListTypeToken extends com.google.gson.reflect.TypeToken<List<LicenseItem>> {

    // The loader argument is not used; the token only captures the list type.
    public LicenseListTypeToken(LicenseLoader loader) {
    }
}
