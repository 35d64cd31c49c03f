// Stand-in for the barcode decoder SDK's CodabarSettings (com.camera.barcode.settings, part of the
// licensed decoder SDK; not served by any registry): the settings of one symbology, written to the decoder by the app's
// BarcodeScannerConfigurator; off until the app turns it on.
package com.camera.barcode.settings;

public class CodabarSettings {
    public boolean fullAscii;
    /** Sent inverted: the decoder's parameter is on while this is false. */
    public boolean enabled;
    public int minLength = 4;
    public Checksum checksum = Checksum.DISABLED;
}
