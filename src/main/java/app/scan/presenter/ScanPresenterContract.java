package app.scan.presenter;

import app.data.parcel.Transfer;

import io.reactivex.Single;

/**
 * Abstracts a presenter implementation for a MultiBarcodeScanner.
 *
 * a presenter is supposed to
 * * on receiving the barcode value information, investigate if a valid asset is found, and what
 * appropriate actions must be taken, and
 * * notify the View (that does not know about other asset objects) back about the already
 * recognized assets and the ones matching the current scanned item. These are grouped based
 * on the current navigation flow
 */
public interface ScanPresenterContract {

    /**
     * Handles the scan of a barcode in the dataSource maintained.
     *
     * @param state - items currently already queued up for transfer
     * @param barcode - the information received from the barcode
     * @return the new [Transfer] consisting of the same information as provided
     * in [state] plus the new item (in case it was found) added to the respective container in [Transfer]
     */
     Single<Transfer> scanBarcode(Transfer state, String barcode);

    /**
     * Sets the view layer.
     *
     * @param view view layer.
     */
    void setView(ScanPresenter.ScanView view);
}
