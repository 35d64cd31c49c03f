package app.ui.main.identify.barcodescanner.scanner.config;

import app.identify.barcodescanner.model.Barcode;
import app.license.LicenseStatus;
import sdk.core.symbology.SymbologyType;

/**
 * Receives what the camera decoder reports: decoded codes and the licence status.
 */
public interface ScannerConfig {

    void onResult(Barcode barcode);

    void onMultipleResults(String[] codes, SymbologyType[] types);

    void onMultiCodeCount(int count);

    void onNoResult();

    void onResultHandled();

    void onLicenseStatus(LicenseStatus licenseStatus);
}
