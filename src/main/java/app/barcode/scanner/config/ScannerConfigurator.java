/*
 * Declares one no-argument configure step that applies scanner setup.
 */
package app.barcode.scanner.config;

public interface ScannerConfigurator {
    void configure();
}
