package app.asset.add.repository;

import app.navigator.worker.WorkerParcelableItem;
import h.h.e.u.b;

/**
 * Both workers start null. LocationWorkerRule fails unless each has a non-empty name, and it
 * checks the inventory worker first.
 */
public class ResponsibleWorkerDetails {

    @b("inventoryWorker")
    private WorkerParcelableItem inventoryWorker;

    @b("responsibleWorker")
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
