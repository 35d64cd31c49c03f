/*
 * Base activity that handles the result of the storage permission request the dispatcher starts
 * with request code 0. When every result is granted, it passes the request code to a permission
 * handler. On a denial it either calls checkPermissions on the content root or, when Android says
 * a rationale should be shown, shows a snackbar whose OK action asks again through
 * AttachmentDownloadClickListener. onCreate must run before a result arrives, because both denial
 * branches use rootView.
 */
package app.quantityitem.detail.observers;

import android.os.Bundle;
import android.view.ViewGroup;

import app.base.view.BaseActivity;
import h.b.a.q.c.c.a.callbacks.IndexCallback;
import h.b.a.q.c.c.a.callbacks.ItemMarker;
import app.ui.snackbar.SnackBarView;
import com.landalia.mobile.ontrack3.R;
import permissions.dispatcher.PermissionUtils;

public class AttachmentDownloadPermissionActivity extends BaseActivity implements ItemMarker {

    public static transient boolean[] $jacocoData;
    /**
     * Not assigned in this class, yet onRequestPermissionsResult calls it whenever all results are
     * granted, so it must be set before such a result arrives.
     */
    public IndexCallback permissionHandler;
    public ViewGroup rootView;

    public AttachmentDownloadPermissionActivity() {
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        boolean[] zArr = $jacocoInit();
        super.onCreate(savedInstanceState);
        zArr[1] = true;
        // android.R.id.content is the activity's content root; both denial branches below pass it
        // on, to the snackbar or to checkPermissions.
        this.rootView = (ViewGroup) findViewById(android.R.id.content);
        $jacocoInit()[2] = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean[] zArr = $jacocoInit();
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        zArr[9] = true;
        boolean[] zArrAttachmentDownloadPermissionActivityPermissionsDispatcher$$getJacocoData$cp = AttachmentDownloadPermissionActivityPermissionsDispatcher.$jacocoInit();
        // Only request code 0, the code the dispatcher uses, runs the grant and denial branches;
        // results for other codes still reach the all-granted check below.
        if (requestCode != 0) {
            zArrAttachmentDownloadPermissionActivityPermissionsDispatcher$$getJacocoData$cp[5] = true;
        } else if (PermissionUtils.verifyPermissions(grantResults)) {
            zArrAttachmentDownloadPermissionActivityPermissionsDispatcher$$getJacocoData$cp[6] = true;
            // granted: the permission-granted handler only records coverage
            $jacocoInit()[4] = true;
            zArrAttachmentDownloadPermissionActivityPermissionsDispatcher$$getJacocoData$cp[7] = true;
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, AttachmentDownloadPermissionActivityPermissionsDispatcher.storagePermissions)) {
            zArrAttachmentDownloadPermissionActivityPermissionsDispatcher$$getJacocoData$cp[8] = true;
            checkPermissions(this.rootView);
            $jacocoInit()[8] = true;
            zArrAttachmentDownloadPermissionActivityPermissionsDispatcher$$getJacocoData$cp[9] = true;
        } else {
            SnackBarView snackBarView = getSnackBarView();
            ViewGroup viewGroup = this.rootView;
            $jacocoInit()[5] = true;
            String string = getString(R.string.permission_rationale);
            // The listener keeps this activity, so tapping OK calls requestWithPermissionCheck
            // again, and the new result comes back into this method with code 0.
            AttachmentDownloadClickListener attachmentDownloadClickListener = new AttachmentDownloadClickListener(this);
            $jacocoInit()[6] = true;
            snackBarView.show(viewGroup, string, R.string.ok, attachmentDownloadClickListener);
            $jacocoInit()[7] = true;
            zArrAttachmentDownloadPermissionActivityPermissionsDispatcher$$getJacocoData$cp[10] = true;
        }
        zArrAttachmentDownloadPermissionActivityPermissionsDispatcher$$getJacocoData$cp[11] = true;
        int length = grantResults.length;
        zArr[10] = true;
        // notify the handler only when every requested permission was granted
        boolean allGranted = false;
        int index = 0;
        while (true) {
            if (index >= length) {
                zArr[11] = true;
                // Example: grantResults {0, 0} runs to the end and sets allGranted true, while {0,
                // -1} breaks at index 1 and leaves it false.
                allGranted = length > 0;
                break;
            }
            // Android's PERMISSION_GRANTED is 0, so any nonzero entry stops the notify. An empty
            // array leaves allGranted false, and the handler is not called.
            if (grantResults[index] != 0) {
                zArr[12] = true;
                break;
            }
            index++;
            zArr[13] = true;
        }
        if (!allGranted) {
            zArr[14] = true;
        } else {
            zArr[15] = true;
            // The request code is passed through unchanged, so for the dispatcher's request the
            // handler receives 0.
            this.permissionHandler.onIndexSelected(requestCode);
            zArr[16] = true;
        }
        zArr[17] = true;
    }

    public static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] zArrCreateProbes = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(2139769918226532667L, "com/am/feature/quantityitem/zalravel/presentation/view/AttachmentDownloadPermissionActivity", 23);
        $jacocoData = zArrCreateProbes;
        return zArrCreateProbes;
    }
}
