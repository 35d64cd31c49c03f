/*
 * Holds the inventory worker and the responsible worker chosen on the add-asset form, under Gson
 * keys.
 */
package app.asset.add.repository;

import app.navigator.worker.WorkerParcelableItem;
import com.google.gson.annotations.SerializedName;

public class ResponsibleWorkerDetails {

    /**
     * LocationWorkerRule fails the form unless both workers are set and both have non-empty names.
     */
    @SerializedName("inventoryWorker")
    private WorkerParcelableItem inventoryWorker;

    @SerializedName("responsibleWorker")
    private WorkerParcelableItem responsibleWorker;

    public WorkerParcelableItem getInventoryWorker() {
        return this.inventoryWorker;
    }

    public WorkerParcelableItem getResponsibleWorker() {
        return this.responsibleWorker;
    }

    public void setInventoryWorker(WorkerParcelableItem inventoryWorker) {
        this.inventoryWorker = inventoryWorker;
    }

    public void setResponsibleWorker(WorkerParcelableItem responsibleWorker) {
        this.responsibleWorker = responsibleWorker;
    }
}
