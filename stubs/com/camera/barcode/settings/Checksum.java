// Stand-in for the barcode decoder SDK's checksum mode (com.camera.barcode.settings, part of the
// licensed decoder SDK; not served by any registry): how a symbology's check digit is treated.
package com.camera.barcode.settings;

public enum Checksum {
    DISABLED,
    ENABLED,
    ENABLED_AND_STRIPPED
}
