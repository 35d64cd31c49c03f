// Stand-in for the barcode decoder SDK's MSI Plessey checksum mode (com.camera.barcode.settings,
// part of the licensed decoder SDK; not served by any registry): no check digit, or the Mod 10,
// Mod 10/10 or Mod 11/10 check.
package com.camera.barcode.settings;

public enum MsiPlesseyChecksum {
    DISABLED,
    MOD_10,
    MOD_10_10,
    MOD_11_10
}
