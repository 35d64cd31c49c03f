// Stand-in for the barcode decoder SDK's polarity (com.camera.barcode.settings, part of the
// licensed decoder SDK; not served by any registry): which contrast a symbology is read in.
package com.camera.barcode.settings;

public enum Polarity {
    NORMAL,
    INVERTED,
    EITHER
}
