/*
 * Carries no state or behavior; BarcodeScannerFactory receives an instance as its module.
 */
package app.barcode.di;

public class BarcodeBase {

    public BarcodeBase() {
    }

}
