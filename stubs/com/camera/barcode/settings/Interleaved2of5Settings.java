// Stand-in for the barcode decoder SDK's Interleaved2of5Settings (com.camera.barcode.settings, part of the
// licensed decoder SDK; not served by any registry): the settings of one symbology, written to the decoder by the app's
// BarcodeScannerConfigurator; off until the app turns it on.
package com.camera.barcode.settings;

public class Interleaved2of5Settings {
    public boolean stripCheck;
    /** Only an even length is sent; otherwise the decoder keeps 8. */
    public int maxLength = 8;
    public Checksum checksum = Checksum.DISABLED;
}
