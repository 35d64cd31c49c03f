package app.license.data;

import java.util.List;

import z.b.t;

/**
 * Supplies the license list; LicenseLoader reads it from a bundled asset.
 */
public interface LicenseSource {

    t<List<LicenseItem>> loadLicenses();
}
