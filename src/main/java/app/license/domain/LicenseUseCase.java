/*
 * Implements the domain repository by passing loadLicenses straight to the injected LicenseSource,
 * with no caching, mapping or scheduling.
 */
package app.license.domain;

import app.license.data.LicenseItem;
import app.license.data.LicenseSource;

import java.util.List;

import io.reactivex.Single;

public class LicenseUseCase implements LicenseRepository {

   public LicenseSource source;

   public LicenseUseCase(LicenseSource source) {
      this.source = source;
   }

   @Override
   public Single<List<LicenseItem>> loadLicenses() {
      return source.loadLicenses();
   }
}
