/*
 * Declares a single no-argument callback, invoked to signal that data is ready.
 */
package app.addasset.view;

public interface DataReadyCallback {

    void onDataReady();
}
