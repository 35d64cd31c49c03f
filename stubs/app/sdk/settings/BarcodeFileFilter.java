// Stand-in for the barcode decoder SDK's activation-file filter (app.sdk.settings.BarcodeFileFilter,
// part of the licensed decoder SDK under a renamed package; not served by any registry): accepts
// the licence files (*.v2c) that an activation leaves in a folder, other than the installed
// LicenseFile.v2c itself.
package app.sdk.settings;

import java.io.File;
import java.io.FileFilter;

public class BarcodeFileFilter implements FileFilter {

    @Override
    public boolean accept(File file) {
        String name = file.getName();
        return file.isFile() && name.endsWith(".v2c") && !name.equals("LicenseFile.v2c");
    }
}
