/*
 * Domain-side contract that returns the license list as a Single.
 */
package app.license.domain;

import app.license.data.LicenseItem;

import java.util.List;

import io.reactivex.Single;

public interface LicenseRepository {

    Single<List<LicenseItem>> loadLicenses();
}
