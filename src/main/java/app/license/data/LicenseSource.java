/*
 * Contract for anything that supplies the license list as a Single.
 */
package app.license.data;

import java.util.List;

import io.reactivex.Single;

public interface LicenseSource {

    Single<List<LicenseItem>> loadLicenses();
}
