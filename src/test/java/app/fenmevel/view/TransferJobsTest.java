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
import com.am.ui.design.edittext.QuantityEditTextErrorCustomView;
import com.google.gson.JsonObject;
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

    @Test
    public void allocationQuantityIsTransferredFromTheItemDetail() throws Exception {
        Activity home = home();
        tapTile(home, R.string.view_quantity_items_text);
        Activity list = next(home);
        firstRow(list, R.id.dataRecycleView).findViewById(R.id.contentRowLayout).performClick(); // Anchor bolts M10
        Activity detail = next(list);
        await(() -> detail.findViewById(R.id.transferButton).isEnabled());
        detail.findViewById(R.id.transferButton).performClick();
        Activity allocations = next(detail);
        ((QuantityEditTextErrorCustomView) firstRow(allocations, R.id.valriVoRecyclerView).findViewById(R.id.etQuantity)).setText("5");
        assertEquals(1, count(allocations, R.id.valriVoRecyclerView)); // the available one: 40 boxes in the main warehouse
        allocations.findViewById(R.id.addToCartButton).performClick();
        Activity cart = next(allocations);
        cart.findViewById(R.id.action_transfer_list).performClick();
        await(() -> count(cart, R.id.fenmeVelRecyclerView) == 1);
        cart.findViewById(R.id.transferNowButton).performClick();
        Activity transfer = next(cart);
        transfer.findViewById(R.id.locationRadioButton).performClick();
        pick(transfer, R.id.toLocationSelector, locations -> {
            await(() -> count(locations, R.id.assign_location_view) > 1);
            row(locations, R.id.assign_location_view, "Site North").findViewById(R.id.text_container).performClick();
            return locations.findViewById(R.id.assign_location_button);
        });
        JsonObject entity = submit(transfer).getAsJsonArray("entities").get(0).getAsJsonObject();
        assertEquals("ALLOCATION", entity.get("transferAssetType").getAsString());
        assertEquals(1, entity.get("entityId").getAsInt());
        assertEquals(5.0, entity.get("transferQuantity").getAsDouble(), 0);
        assertEquals(35.0, backend.table("allocations").get(0).getAsJsonObject().get("stockQuantity").getAsDouble(), 0);
    }

    /** Transfer now → the confirmation screen → confirm → the submit screen's success view; the transfer the back end holds. */
    private JsonObject submit(Activity transfer) throws Exception {
        int before = backend.table("transfers").size();
        transfer.findViewById(R.id.transferNowButton).performClick();
        Activity confirm = open(shadowOf(transfer).getNextStartedActivityForResult().intent);
        confirm.findViewById(R.id.confirmButton).performClick();
        Activity submit = next(confirm);
        await(() -> submit.findViewById(R.id.doneButton) != null);
        assertEquals(before + 1, backend.table("transfers").size());
        return backend.table("transfers").get(before).getAsJsonObject();
    }
}
