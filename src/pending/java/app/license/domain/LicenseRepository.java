package app.license.domain;

import app.license.data.LicenseItem;

import java.util.List;

import z.b.t;

/**
 * Domain-side contract for the license list; LicenseUseCase fulfills it by delegating.
 */
public interface LicenseRepository {

    t<List<LicenseItem>> loadLicenses();
}
