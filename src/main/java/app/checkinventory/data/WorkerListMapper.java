/*
 * Maps a page of worker search results into parcelable worker items, one per result, in response
 * order.
 */
package app.checkinventory.data;

import app.helpers.CommonHelpers;
import app.navigator.worker.WorkerParcelableItem;
import app.navigator.worker.WorkerRoleParcelableItem;
import app.worker.repository.datamodel.WorkerItem;
import app.worker.repository.datamodel.Workers;

import java.util.ArrayList;

public final class WorkerListMapper implements io.reactivex.functions.Function {
    public final CheckInventoryRepositoryImpl repository;

    public WorkerListMapper(CheckInventoryRepositoryImpl checkInventoryRepositoryImpl) {
        this.repository = checkInventoryRepositoryImpl;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Workers workers = (Workers) obj;
        ArrayList arrayList = new ArrayList();
        for (WorkerItem workerItem : workers.getWorkerItemList()) {
            // Every item of a response carries the same total record count for the whole page. The
            // name is first and last name joined by a space, and the current time in milliseconds
            // fills the double slot.
            arrayList.add(new WorkerParcelableItem(workerItem.getWorkerId(), workerItem.getWorkerFirstName().concat(" ").concat(workerItem.getWorkerLastName()), (double) System.currentTimeMillis(), workers.getTotalRecords(), new WorkerRoleParcelableItem(workerItem.getRoleCode(), workerItem.getRoleValue()), workerItem.getEmail(), workerItem.getBadgeId()));
        }
        return arrayList;
    }
}
