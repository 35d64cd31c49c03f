/*
 * Checks the license key with the native library, stores the outcome as the LICENSED preference,
 * and reports the status to the camera's result listener. A status of 0 or 65 counts as licensed
 * and applies the license code and symbology settings. The listener is called by posting to
 * mainHandler and is skipped when that handler is null.
 */
package camera.internal;

import com.quasavex.util.Utilities;

/*
 * Checks if the library is licensed and updates the settings and UI.
 */
public class LicenseChecker implements Runnable {
    public final CameraDecoder camera;
    public final String key;

    public LicenseChecker(CameraDecoder theCamera, String licenseKey) {
        this.camera = theCamera;
        this.key = licenseKey;
    }

    @Override
    public void run(){
        // The native call writes the status into this array. If it writes nothing, the status
        // stays -1 and counts as unlicensed.
        int[] status = {-1};

        CameraDecoder.nativeLib().update(this.key, status);

        //Update licensed in shared settings.
        if (status[0] == 0 || status[0] == 65) {
            // The Gemalto license type first re-initializes the native decoder and license keys.
            if (CameraDecoder.licenseType == CameraDecoder.LicenseType.CD_License_Gemalto) {
                camera.initNativeDecoder();
                camera.initLicenseKeys();
                camera.licenseCode = CameraDecoder.setNativeInt(38, 0);
                camera.applySymbologySettings();
            } else {
                camera.licenseCode = CameraDecoder.setNativeInt(38, 0);
                camera.applySymbologySettings();
            }
            camera.prefsEditor.putBoolean("LICENSED", true);

        }else{
            camera.prefsEditor.putBoolean("LICENSED", false);
        }
        // commit() writes synchronously, and it runs in both branches.
        camera.prefsEditor.commit();


        // Invoke the callback to notify the client.
        final int finalStatus = status[0];
        // A final copy lets the posted Runnable capture the status.
        Runnable resultRunnable = new Runnable() {
            @Override
            public void run() {
                camera.resultListener.onLicenseStatus(Utilities.toLicenseStatus(finalStatus));
            }
        };
        if (camera.mainHandler != null) {
            camera.mainHandler.post(resultRunnable);
        }
    }
}
