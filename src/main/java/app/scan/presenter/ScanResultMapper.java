/*
 * Second step of a scan that needed a repository lookup. Applied inside flatMap, it converts the
 * fetched AssetDetails with the presenter's toAssetItem and appends it to the primary or the
 * secondary list of the Transfer it was built with. It then reports that list's new size to the
 * view and emits a Transfer built from the updated fields. The state passed to the constructor is
 * mutated in place.
 */
package app.scan.presenter;

import app.navigator.location.LocationParcelableItem;
import app.navigator.worker.WorkerParcelableItem;
import app.model.asset.AssetDetails;
import app.data.parcel.Transfer;

import com.gartevo.assetmanagement.multibarcodescanner.presentation.view.MultipleBarcodeScannerFragment;

import java.util.Objects;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

/**
 * Adds a fetched asset to the primary or secondary items of the transfer and
 * reports the new item count to the view.
 */
public final class ScanResultMapper implements Function {
    public final ScanPresenter presenter;
    public final Transfer state;

    @Override
    public final Object apply(Object o) {
        ScanPresenter presenter = this.presenter;
        Transfer state = this.state;
        AssetDetails assetDetails = (AssetDetails) o;
        Objects.requireNonNull(presenter);
        // assets held by the transfer's worker or kept at its location are primary items
        WorkerParcelableItem worker = state.owner;
        // The worker match is tried first and the location match only when it fails. For example,
        // owner id 7 against responsible employee id 9 falls through, while location item id 3
        // against current location id 3 still makes the asset primary. A null on either side of a
        // check counts as no match.
        boolean matches;
        if (worker == null || assetDetails.workerDetails == null
                || worker.getId() != assetDetails.workerDetails.getResponsibleEmployeeId()) {
            LocationParcelableItem location = state.location;
            if (location == null || assetDetails.locationDetails == null
                    || location.getItemId() != assetDetails.locationDetails.getCurrentLocationId()) {
                matches = false;
            } else {
                matches = true;
            }
        } else {
            matches = true;
        }
        if (matches) {
            state.primaryItems.add(presenter.toAssetItem(assetDetails));
            ScanPresenter.ScanView view = presenter.view;
            int size = state.primaryItems.size();
            ((MultipleBarcodeScannerFragment) view).updateFoundText(size);
        } else {
            state.secondaryItems.add(presenter.toAssetItem(assetDetails));
            ScanPresenter.ScanView view = presenter.view;
            int size = state.secondaryItems.size();
            ((MultipleBarcodeScannerFragment) view).updateConflictText(size);
        }
        // Built from the same list objects that were just appended to, so the emitted Transfer
        // holds the new item.
        Transfer copy = new Transfer(state.kind, state.primaryItems, state.secondaryItems, state.owner,
                state.location, state.weight);
        return new SingleJust<>(copy);
    }

    public ScanResultMapper(ScanPresenter presenter2, Transfer transfer) {
        this.presenter = presenter2;
        this.state = transfer;
    }
}
