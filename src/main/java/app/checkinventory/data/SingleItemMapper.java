/*
 * Turns the current user profile into a one-element list of parcelable workers, wrapped in a
 * Single so that listWorkers can use it with flatMap.
 */
package app.checkinventory.data;

import app.helpers.CommonHelpers;
import app.navigator.worker.WorkerParcelableItem;
import app.navigator.worker.WorkerRoleParcelableItem;
import app.user.model.UserProfile;

import java.util.ArrayList;

import io.reactivex.internal.operators.single.SingleJust;

public final class SingleItemMapper implements io.reactivex.functions.Function {
    public static final SingleItemMapper INSTANCE = new SingleItemMapper();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        UserProfile userProfile = (UserProfile) obj;
        ArrayList arrayList = new ArrayList();
        // The display name is first and last name joined by a space. The current time in
        // milliseconds fills the double slot, and 1 fills the slot where WorkerListMapper puts the
        // total record count.
        arrayList.add(new WorkerParcelableItem(userProfile.getWorkerId(), userProfile.getFirstName().concat(" ").concat(userProfile.getLastName()), (double) System.currentTimeMillis(), 1, new WorkerRoleParcelableItem(userProfile.getUserRoleCode(), userProfile.getUserRoleValue()), userProfile.getEmail(), null));
        return new SingleJust(arrayList);
    }
}
