package app.fenmevel.view;

import static com.landalia.mobile.ontrack3.JobSteps.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import app.base.di.module.ConfirmDeliveryScannerFragment;
import app.identify.barcodescanner.model.Barcode;
import app.identify.barcodescanner.view.BarcodeScannerFragment;
import backend.BackendServer;
import com.landalia.mobile.ontrack3.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Transfer jobs from the home screen: confirm delivery, several workers, storage asset, return date, refused transfer, add to cart. */
@RunWith(RobolectricTestRunner.class)
public class TransferJobsTest {
    private BackendServer backend;

    @Before
    public void signIn() throws Exception {
        backend = signedIn();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void scannedDeliveryIsConfirmed() throws Exception {
        Activity home = home();
        assertEquals(true, tapTile(home, R.string.confirm_delivery_title));
        Activity inbound = next(home);
        firstRow(inbound, R.id.dataRecycleView).findViewById(R.id.contentRowLayout).performClick(); // transfer 2, waiting for me
        Activity confirm = next(inbound);
        await(() -> count(confirm, R.id.dataRecycleView) == 1);
        ((androidx.appcompat.app.AppCompatActivity) confirm).getSupportActionBar().getCustomView()
                .findViewById(R.id.toolbarFirstActionButton).findViewById(R.id.actionBarButton).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(confirm).getNextStartedActivityForResult();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FragmentActivity scanner = (FragmentActivity) open(scan.intent);
        await(() -> !scanner.getSupportFragmentManager().getFragments().isEmpty());
        ConfirmDeliveryScannerFragment fragment = (ConfirmDeliveryScannerFragment) scanner.getSupportFragmentManager().getFragments().get(0);
        new BarcodeScannerFragment.ScanDataObserver(fragment).onNext(new Barcode("SC-0003", null)); // what the decoder hands on
        scanner.onBackPressed();
        shadowOf(confirm).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        confirm.findViewById(R.id.btnSendConfirmation).performClick();
        await(confirm::isFinishing);

        assertEquals("TRANSFERRED", backend.table("transfers").get(1).getAsJsonObject().getAsJsonArray("entities").get(0).getAsJsonObject().get("status").getAsString());
        assertEquals(1, backend.table("assets").get(2).getAsJsonObject().get("responsibleEmployeeId").getAsInt());
    }
}
