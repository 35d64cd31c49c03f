/*
 * Covers adding a quantity item against a BackendServer. form walks from the home screen to a
 * filled form, building each screen with Robolectric from the intent the previous one started, and
 * each test then submits it. One test checks the stored fields and that the item's detail shows
 * its name. Another checks that a scan code already in use leaves the form open and the table
 * unchanged. A third checks that two picked files with one display name, served by Downloads, are
 * both sent with distinct attachment ids.
 */
package com.am.feature.addqty.quantityitem.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.landalia.mobile.ontrack3.JobSteps.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import backend.BackendServer;
import com.am.feature.quantityitem.zalravel.presentation.view.ZalraVelActivity;
import com.am.ui.design.selector.FieldSelectorLightCustomView;
import com.gartevo.assetmanagement.homescreen.dashboard.presentation.view.DashBoardAddSelectionActivity;
import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.File;
import java.nio.file.Files;
import com.landalia.mobile.ontrack3.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Home → "Add asset" → quantity item → the form (name, manufacturer, stock unit, scan code) → Complete → the item's detail; the back end holds the item, or refuses a scan code in use (shown on its field). */
@RunWith(RobolectricTestRunner.class)
public class AddQuantityItemJobTest {
    /**
     * Set before each test by signedIn and stopped in tearDown.
     */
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
    public void addsAQuantityItem() throws Exception {
        // The count before submitting; the new item is read at this index.
        int seeded = backend.table("quantityItems").size();
        BelriTraActivity form = form("QI-NEW-1");
        tap(form.findViewById(R.id.completeButton), "Complete");
        await(form::isFinishing);

        assertEquals(seeded + 1, backend.table("quantityItems").size());
        JsonObject added = backend.table("quantityItems").get(seeded).getAsJsonObject();
        assertEquals("Wall plugs 8mm", added.get("name").getAsString());
        assertEquals("Bosco", added.get("manufacturerName").getAsString());
        assertEquals("Box", added.get("stockUnitName").getAsString());
        assertEquals("QI-NEW-1", added.get("scanCode").getAsString());
        // Robolectric does not create the started detail screen on its own, so it is built from
        // the recorded intent to check that it shows the new name.
        Intent detailIntent = shadowOf(form).getNextStartedActivity();
        assertEquals(ZalraVelActivity.class.getName(), detailIntent.getComponent().getClassName());
        ZalraVelActivity detail = Robolectric.buildActivity(ZalraVelActivity.class, detailIntent).setup().get();
        await(() -> find(detail.getWindow().getDecorView(), "Wall plugs 8mm") != null);
    }

    @Test
    public void aScanCodeInUseShowsOnItsField() throws Exception {
        int seeded = backend.table("quantityItems").size();
        // The save is refused because the back end already holds this code.
        BelriTraActivity form = form("QI-0002"); // the safety helmet's
        tap(form.findViewById(R.id.completeButton), "Complete");
        // The refusal text is the add_asset_scan_code_unique string, and it must appear on the
        // scan code field itself.
        String reason = form.getString(R.string.add_asset_scan_code_unique);
        await(() -> shows(form.findViewById(R.id.scanCodeSelector), reason));
        // On refusal the form stays open and no row is added.
        assertFalse(form.isFinishing());
        assertEquals(seeded, backend.table("quantityItems").size());
    }

    @Test
    public void twoFilesOfOneNameAreBothAttached() throws Exception {
        // Registers Downloads under the authority test.downloads so the content URIs below resolve
        // to it.
        Robolectric.setupContentProvider(Downloads.class, "test.downloads");
        int seeded = backend.table("quantityItems").size();
        BelriTraActivity form = form("QI-NEW-2");
        // Each pass taps add attachment, takes the GET_CONTENT picker intent and answers it with
        // one URI, as if that file had been picked.
        for (String file : new String[] {"content://test.downloads/1", "content://test.downloads/2"}) { // both "offer.pdf"
            tap(form.findViewById(R.id.addAttachmentButton), form.getString(R.string.attachments));
            Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
            shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse(file)));
        }
        ViewGroup rows = form.findViewById(R.id.attachmentsContainer);
        // Waits for two rows, each with a shown remove button, so the second file with the same
        // name has not replaced the first.
        await(() -> rows.getChildCount() == 2 && rows.getChildAt(0).findViewById(R.id.btnRemove).isShown() && rows.getChildAt(1).findViewById(R.id.btnRemove).isShown());
        View complete = form.findViewById(R.id.completeButton);
        await(complete::isEnabled);
        tap(complete, "Complete");
        await(form::isFinishing);

        JsonArray sent = backend.table("quantityItems").get(seeded).getAsJsonObject().getAsJsonArray("qtyAttachments");
        assertEquals(2, sent.size());
        // Distinct attachment ids show that both files were kept as separate attachments.
        assertFalse(sent.get(0).getAsJsonObject().get("attachmentId").equals(sent.get(1).getAsJsonObject().get("attachmentId")));
    }

    /** The phone's downloads as its file picker serves them: two files of one name, from two folders. */
    public static class Downloads extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Returns one row with display name "offer.pdf" and size 9 for any URI, so the two files
         * cannot be told apart by name.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor row = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            row.addRow(new Object[] {"offer.pdf", 9});
            return row;
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) {
            try {
                // Each open creates a new temp file.
                File file = File.createTempFile("offer", ".pdf");
                // The content carries the URI's last segment, "1" or "2", so the two files differ
                // in content while sharing a name.
                Files.write(file.toPath(), ("%PDF-" + uri.getLastPathSegment() + "...").getBytes());
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (java.io.IOException e) {
                // openFile may only throw FileNotFoundException, so the wider IOException is
                // wrapped in an unchecked exception.
                throw new IllegalStateException(e);
            }
        }
        @Override public String getType(Uri uri) { return "application/pdf"; }
        /**
         * The provider only serves reads; insert, delete and update change nothing.
         */
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Home → "Add asset" → quantity item → the form filled (name, manufacturer, stock unit, this scan code), Complete enabled. */
    private static BelriTraActivity form(String scanCode) throws Exception {
        NavigationActivity home = home();
        assertTrue(tapTile(home, R.string.add_asset_text));
        // The selection screen may start after the tap returns, so the test waits for its intent.
        await(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent selection = shadowOf(home).getNextStartedActivity();
        assertEquals(DashBoardAddSelectionActivity.class.getName(), selection.getComponent().getClassName());
        // Built from the intent that the home screen started.
        DashBoardAddSelectionActivity choose = Robolectric.buildActivity(DashBoardAddSelectionActivity.class, selection).setup().get();
        firstRow(choose, R.id.addAssetSelectionListView);
        tap(row(choose, R.id.addAssetSelectionListView, choose.getString(R.string.quantity_item_text)).findViewById(R.id.addSelectionRow));

        // The form is started for a result by the selection screen and is built from that intent.
        BelriTraActivity form = Robolectric.buildActivity(BelriTraActivity.class, shadowOf(choose).getNextStartedActivityForResult().intent).setup().get();
        type(form.findViewById(R.id.nameEditText).findViewById(R.id.etText), "Wall plugs 8mm");
        // Takes the first manufacturer row in the picker.
        pick(form, R.id.manufacturerSelector, makers -> firstRow(makers.findViewById(R.id.manufacturerSelectionView), R.id.dataRecycleView).findViewById(R.id.selectionRow)); // Bosco
        pick(form, R.id.stockUnitSelector, units -> firstRow(units.findViewById(R.id.stockUnitListView), R.id.textListView).findViewById(R.id.singleItemRowLayout)); // Box, first by name
        assertEquals("Bosco", ((FieldSelectorLightCustomView) form.findViewById(R.id.manufacturerSelector)).getGetFieldText());
        assertEquals("Box", ((FieldSelectorLightCustomView) form.findViewById(R.id.stockUnitSelector)).getGetFieldText());
        // The scan code is typed last, after which the test waits for Complete to become enabled.
        type(form.findViewById(R.id.scanCodeSelector).findViewById(R.id.etText), scanCode);
        View complete = form.findViewById(R.id.completeButton);
        await(complete::isEnabled);
        return form;
    }

    /**
     * Depth-first search for a shown TextView whose text equals the given string; contentEquals
     * compares any CharSequence, so styled text also matches. Returns null when nothing matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
