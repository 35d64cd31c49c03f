// Stand-in for the barcode decoder SDK's MaxiCodeSettings (com.camera.barcode.settings, part of the
// licensed decoder SDK; not served by any registry): the settings of one symbology, written to the decoder by the app's
// BarcodeScannerConfigurator; off until the app turns it on.
package com.camera.barcode.settings;

public class MaxiCodeSettings {
}
