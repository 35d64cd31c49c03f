/*
 * Holds the list of storage permissions and starts the request for the attachment download
 * activity, asking the system only when the permission is not already held. The request uses code
 * 0, the only code that AttachmentDownloadPermissionActivity acts on in
 * onRequestPermissionsResult.
 */
package app.quantityitem.detail.observers;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

public final class AttachmentDownloadPermissionActivityPermissionsDispatcher {

    public static transient boolean[] $jacocoData;

    public static final String[] storagePermissions;

    static {
        boolean[] zArr = $jacocoInit();
        storagePermissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
        zArr[12] = true;
    }

    public static void requestWithPermissionCheck(AttachmentDownloadPermissionActivity target) {
        boolean[] zArr = $jacocoInit();
        String[] strArr = storagePermissions;
        // When the permission is already held, no system dialog appears and the activity's result
        // callback does not run.
        if (permissions.dispatcher.PermissionUtils.hasSelfPermissions(target, strArr)) {
            zArr[1] = true;
            // granted: the activity's permission-granted handler only records coverage
            AttachmentDownloadPermissionActivity.$jacocoInit()[4] = true;
            zArr[2] = true;
        } else {
            // The result comes back later, in the activity's onRequestPermissionsResult, carrying
            // this same code 0.
            androidx.core.app.ActivityCompat.requestPermissions(target, strArr, 0);
            zArr[3] = true;
        }
        zArr[4] = true;
    }

    public static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] zArrCreateProbes = Offline.getProbes(-4380524116059310349L, "com/am/feature/quantityitem/zalravel/presentation/view/AttachmentDownloadPermissionActivityPermissionsDispatcher", 13);
        $jacocoData = zArrCreateProbes;
        return zArrCreateProbes;
    }
}
