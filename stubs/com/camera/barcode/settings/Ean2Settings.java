// Stand-in for the barcode decoder SDK's Ean2Settings (com.camera.barcode.settings, part of the
// licensed decoder SDK; not served by any registry): the settings of one symbology or option group; the app only creates it
// and keeps it, with the decoder's defaults.
package com.camera.barcode.settings;

public class Ean2Settings {
}
