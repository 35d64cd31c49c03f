package com.gartevo.assetmanagement.uniqueasset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.landalia.mobile.ontrack3.JobSteps.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import com.am.ui.design.selector.FieldSelectorLightCustomView;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.AddAssetResponseActivity;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.FillAssetDetailsActivity;
import com.google.gson.JsonObject;
import com.landalia.mobile.ontrack3.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The add-asset form's pickers, each opened from the form as the app opens it, its choice back in the form and in the added asset. */
@RunWith(RobolectricTestRunner.class)
public class AddAssetPickersTest {
    private BackendServer backend;

    @Before
    public void signIn() throws Exception {
        backend = signedIn();
        // Android starts the app's providers with its process: Picasso's hands Picasso.get() its context
        RuntimeEnvironment.getApplication().getContentResolver().acquireContentProviderClient(RuntimeEnvironment.getApplication().getPackageName() + ".com.squareup.picasso").close();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Step two's ownership section: type picker (Fleet, then Owned again), purchase currency picker and price → the back end holds them. */
    @Test
    public void ownershipTypeAndPurchaseCurrency() throws Exception {
        FillAssetDetailsActivity add = form();
        scanCode(add, "SC-PICK-1");
        stepTwo(add);
        ExpandableListView sections = add.findViewById(R.id.elvAddAssetStepTwo);
        sections.expandGroup(2); // ownership
        layOut(add);
        pick(add, R.id.selectorOwnershipType, types -> row(types, R.id.ownershipTypeList, "Fleet"));
        layOut(add);
        assertEquals(View.VISIBLE, add.findViewById(R.id.layoutFleet).getVisibility());
        pick(add, R.id.selectorOwnershipType, types -> row(types, R.id.ownershipTypeList, "Owned"));
        layOut(add);
        assertEquals("Owned", selector(add, R.id.selectorOwnershipType));
        pick(add, R.id.selectorPurCurrency, currencies -> row(currencies, R.id.currencySelectionList, "Euro").findViewById(R.id.currencyLayout));
        layOut(add);
        assertTrue(selector(add, R.id.selectorPurCurrency).contains("EUR"));
        ((TextView) add.findViewById(R.id.etPurPrice).findViewById(R.id.etText)).setText("250");
        JsonObject added = complete(add);
        assertEquals("OWNED", added.get("ownerShipType").getAsString());
        JsonObject owned = added.getAsJsonObject("ownedAssetDetails");
        assertEquals("EUR", owned.get("purchaseCurrencyCode").getAsString());
        assertEquals("250", owned.get("purchasePrice").getAsString());
    }

    /** Step one's asset details: status picker (Broken) → the back end holds the status. */
    @Test
    public void assetStatus() throws Exception {
        FillAssetDetailsActivity add = form();
        scanCode(add, "SC-PICK-2");
        ExpandableListView sections = add.findViewById(R.id.elvAddAssetStepOne);
        sections.expandGroup(1); // asset details: status and labels
        layOut(add);
        pick(add, R.id.selectorStatus, statuses -> row(statuses, R.id.statusList, "Broken"));
        layOut(add);
        assertEquals("Broken", selector(add, R.id.selectorStatus));
        stepTwo(add);
        assertEquals("BRK", complete(add).getAsJsonObject("assetStatusResponse").get("code").getAsString());
    }

    /** Manufacturer picker → its search ("bos") → Bosco; model picker's list → GLL 3-80 (its template found → OK), then, the template dismissed, its search ("B36") → B3601 (its template → OK): the back end holds Bosco B3601. */
    @Test
    public void manufacturerSearchAndModelListAndSearch() throws Exception {
        FillAssetDetailsActivity add = form();
        pick(add, R.id.selectorManufacturer, makers -> {
            makers.findViewById(R.id.manufacturerSelectionView).findViewById(R.id.genericSearchFilterView).findViewById(R.id.dummySearchView).performClick();
            Activity search = nextForResult(makers);
            typeSearch(search, "bos");
            await(() -> count(search, R.id.searchListView) == 1);
            row(search, R.id.searchListView, "Bosco").performClick();
            await(search::isFinishing);
            shadowOf(makers).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
            return null;
        });
        layOut(add);
        assertEquals("Bosco", selector(add, R.id.selectorManufacturer));
        pick(add, R.id.selectorModel, models -> {
            await(() -> count(models, R.id.modelSelectionList) > 0);
            row(models, R.id.modelSelectionList, "GLL 3-80").findViewById(R.id.manufacturerLayout).performClick();
            useTemplate(models);
            return null;
        });
        layOut(add);
        assertEquals("GLL 3-80", selector(add, R.id.selectorModel));
        add.findViewById(R.id.selectorModel).performClick(); // the form holds GLL 3-80's template: dismiss it, then the model picker
        shadowOf(Looper.getMainLooper()).idle();
        pick(add, ShadowDialog.getLatestDialog().findViewById(R.id.alertPositiveBtn), models -> {
            models.findViewById(R.id.searchEditText).performClick();
            Activity search = nextForResult(models);
            await(() -> count(search, R.id.searchListView) > 1); // the maker's models, before typing (a later answer would add to the found)
            typeSearch(search, "B36");
            await(() -> count(search, R.id.searchListView) == 1);
            row(search, R.id.searchListView, "B3601").findViewById(R.id.labelItemLayout).performClick();
            await(search::isFinishing);
            shadowOf(models).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
            useTemplate(models);
            return null;
        });
        layOut(add);
        assertEquals("B3601", selector(add, R.id.selectorModel));
        scanCode(add, "SC-PICK-3");
        stepTwo(add);
        JsonObject added = complete(add);
        assertEquals("Bosco", added.get("manufacturerName").getAsString());
        assertEquals("B3601", added.get("model").getAsString());
    }

    /** Manufacturer picker → the maker's own brand (Tools by Acme) → its tools not yet registered → a tool's details → Confirm: the form takes the tool's data; the back end holds it. */
    @Test
    public void brandToolFromTheManufacturerPicker() throws Exception {
        FillAssetDetailsActivity add = form();
        pick(add, R.id.selectorManufacturer, makers -> {
            View maker = row((RecyclerView) makers.findViewById(R.id.manufacturerSelectionView).findViewById(R.id.dataRecycleView), "Tools by Acme");
            maker.findViewById(R.id.selectionRow).performClick();
            Activity tools = nextForResult(makers);
            await(() -> count(tools, R.id.landaliaToolRecyclerView) == 2); // 501 is registered as asset 1
            row(tools, R.id.landaliaToolRecyclerView, "SN-99102").findViewById(R.id.toolItemRowLayout).performClick();
            Activity detail = nextForResult(tools);
            await(() -> detail.findViewById(R.id.quabeNiaDetailLayout).getVisibility() == View.VISIBLE);
            assertTrue(shows(detail.getWindow().getDecorView(), "SN-99102"));
            tap(detail.findViewById(R.id.btnConfirm), "Confirm");
            await(detail::isFinishing);
            shadowOf(tools).receiveResult(detail.getIntent(), shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
            await(tools::isFinishing);
            shadowOf(makers).receiveResult(tools.getIntent(), shadowOf(tools).getResultCode(), shadowOf(tools).getResultIntent());
            return null;
        });
        layOut(add);
        assertEquals("Tools by Acme", selector(add, R.id.selectorManufacturer));
        stepTwo(add);
        JsonObject added = complete(add);
        assertEquals("SN-99102", added.get("serialNumber").getAsString());
        assertEquals("SC-0502", added.get("scanCode").getAsString());
        assertEquals("FLEET", added.get("ownerShipType").getAsString());
    }

    /** Asset group picker → its search ("meas") → Measuring back in the form; the back end holds the asset in that group. */
    @Test
    public void assetGroupSearch() throws Exception {
        FillAssetDetailsActivity add = form();
        scanCode(add, "SC-PICK-4");
        pick(add, R.id.selectorAssetGroup, groups -> {
            groups.findViewById(R.id.assetGroupSearch).findViewById(R.id.dummySearchView).performClick();
            Activity search = nextForResult(groups);
            typeSearch(search, "meas");
            await(() -> count(search, R.id.searchListView) == 1);
            row(search, R.id.searchListView, "Measuring").findViewById(R.id.labelItemLayout).performClick();
            await(search::isFinishing);
            shadowOf(groups).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
            return null;
        });
        layOut(add);
        assertEquals("Measuring", selector(add, R.id.selectorAssetGroup));
        stepTwo(add);
        assertEquals("Measuring", complete(add).get("groupName").getAsString());
    }

    /** Asset group picker → new group (+) → its parent-group picker → Power tools → "Impact drivers" added under it → back in the form; the back end holds both. */
    @Test
    public void newAssetGroupWithParentPicked() throws Exception {
        FillAssetDetailsActivity add = form();
        scanCode(add, "SC-PICK-6");
        layOut(add);
        pick(add, R.id.selectorAssetGroup, groups -> {
            await(() -> count(groups, R.id.all_asset_group_recyclerview) > 0);
            tap(groups.getWindow().getDecorView().findViewById(R.id.toolbarFirstActionButton).findViewById(R.id.actionBarButton)); // Add, offered: the user may edit templates
            Activity create = nextForResult(groups);
            pick(create, R.id.selectorParentAssetGroup, parents -> {
                await(() -> count(parents, R.id.all_asset_group_recyclerview) > 0);
                return row(parents, R.id.all_asset_group_recyclerview, "Power tools").findViewById(R.id.assetgroup_listitem_layout);
            });
            assertEquals("Power tools", ((FieldSelectorLightCustomView) create.findViewById(R.id.selectorParentAssetGroup)).getGetFieldText());
            ((TextView) create.findViewById(R.id.assetGroupName).findViewById(R.id.etText)).setText("Impact drivers");
            shadowOf(Looper.getMainLooper()).idle();
            tap(create.findViewById(R.id.btnAddAssetGroup), "Add");
            await(create::isFinishing);
            shadowOf(groups).receiveResult(create.getIntent(), shadowOf(create).getResultCode(), shadowOf(create).getResultIntent());
            return null;
        });
        layOut(add);
        assertEquals("Impact drivers", selector(add, R.id.selectorAssetGroup));
        JsonObject group = backend.table("assetGroups").get(backend.table("assetGroups").size() - 1).getAsJsonObject();
        assertEquals("Impact drivers", group.get("groupName").getAsString());
        assertEquals(1, group.get("parentGroupId").getAsInt()); // Power tools
        stepTwo(add);
        assertEquals(group.get("groupId").getAsInt(), complete(add).get("groupId").getAsInt());
    }

    /** Labels: Site A picked from the list, then the label search (the chip kept; too short a text says so) → Calibrated, and a new label (Tripod) from its add row → back in the form; the back end holds the three. */
    @Test
    public void labelsPickedAndSearched() throws Exception {
        FillAssetDetailsActivity add = form();
        scanCode(add, "SC-PICK-5");
        ((ExpandableListView) add.findViewById(R.id.elvAddAssetStepOne)).expandGroup(1); // asset details: status and labels
        layOut(add);
        pick(add, R.id.btnAssignLabels, labels -> {
            row(labels, R.id.labelRecyclerView, "Site A").findViewById(R.id.labelItemLayout).performClick();
            labels.findViewById(R.id.labelSearchAndFilterView).findViewById(R.id.dummySearchView).performClick();
            Activity search = nextForResult(labels);
            assertTrue(shows(search.findViewById(R.id.assetLabelsContainer), "Site A"));
            typeSearch(search, "ca,"); // too short for a label: the message shows
            await(() -> search.findViewById(R.id.searchErrorMsg).isShown() && shows(search.findViewById(R.id.searchErrorMsg), search.getString(R.string.labels_min_char_message)));
            typeSearch(search, "calib");
            await(() -> count(search, R.id.searchListView) == 1);
            row(search, R.id.searchListView, "Calibrated").performClick();
            layOut(search);
            assertTrue(shows(search.findViewById(R.id.assetLabelsContainer), "Calibrated"));
            typeSearch(search, "Tripod"); // a new label: the add row
            await(() -> search.findViewById(R.id.addViewLayout).getVisibility() == View.VISIBLE && shows(search.findViewById(R.id.addViewLayout), "Tripod"));
            search.findViewById(R.id.addViewLayout).performClick();
            await(() -> shows(search.findViewById(R.id.assetLabelsContainer), "Tripod") || layOutAndFalse(search));
            search.onBackPressed();
            await(search::isFinishing);
            shadowOf(labels).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
            return null;
        });
        stepTwo(add);
        JsonObject added = complete(add);
        assertEquals("[\"Site A\",\"Calibrated\",\"Tripod\"]", added.get("labelNames").toString());
    }

    /** Brand tool list → its search ("SN-772") → the Rented line laser's details → Confirm → the form; the back end holds the tool. */
    @Test
    public void brandToolSearch() throws Exception {
        FillAssetDetailsActivity add = form();
        pick(add, R.id.selectorManufacturer, makers -> {
            row((RecyclerView) makers.findViewById(R.id.manufacturerSelectionView).findViewById(R.id.dataRecycleView), "Tools by Acme").findViewById(R.id.selectionRow).performClick();
            Activity tools = nextForResult(makers);
            await(() -> count(tools, R.id.landaliaToolRecyclerView) == 2);
            tools.findViewById(R.id.quabeNiaSearchAndFilter).performClick();
            Activity search = nextForResult(tools);
            typeSearch(search, "SN-772");
            await(() -> count(search, R.id.landaliaToolSearchRecyclerView) == 1);
            row(search, R.id.landaliaToolSearchRecyclerView, "SN-77203").findViewById(R.id.toolItemRowLayout).performClick();
            Activity detail = nextForResult(search);
            await(() -> detail.findViewById(R.id.quabeNiaDetailLayout).getVisibility() == View.VISIBLE);
            tap(detail.findViewById(R.id.btnConfirm), "Confirm");
            for (Activity[] step : new Activity[][] {{detail, search}, {search, tools}, {tools, makers}}) { // each screen hands the tool back to its caller
                await(step[0]::isFinishing);
                shadowOf(step[1]).receiveResult(step[0].getIntent(), shadowOf(step[0]).getResultCode(), shadowOf(step[0]).getResultIntent());
            }
            return null;
        });
        stepTwo(add);
        JsonObject added = complete(add);
        assertEquals("SN-77203", added.get("serialNumber").getAsString());
        assertEquals("RENT", added.get("ownerShipType").getAsString());
    }

    /** Labels: all four seeded labels picked → the form shows two lines of chips and a "+ n" chip → all labels (LabelsActivity) → one removed → back in the form; the back end holds the other three. */
    @Test
    public void allLabelsScreen() throws Exception {
        FillAssetDetailsActivity add = form();
        scanCode(add, "SC-PICK-7");
        ((ExpandableListView) add.findViewById(R.id.elvAddAssetStepOne)).expandGroup(1); // asset details: status and labels
        layOut(add);
        pick(add, R.id.btnAssignLabels, labels -> {
            await(() -> count(labels, R.id.labelRecyclerView) == 4);
            for (String name : new String[] {"Calibrated", "Heavy duty", "Rental pool", "Site A"}) {
                row(labels, R.id.labelRecyclerView, name).findViewById(R.id.labelItemLayout).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            labels.onBackPressed();
            return null;
        });
        layOut(add);
        View chips = add.findViewById(R.id.addAssetLabelContainerLayout);
        for (int frame = 0; frame < 6; frame++) { // the chips go in one per drawing pass until two lines are full
            chips.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            chips.layout(0, 0, 1080, chips.getMeasuredHeight());
            chips.getViewTreeObserver().dispatchOnPreDraw();
        }
        View more = null;
        for (TextView chip : views(chips, TextView.class)) {
            if (chip.getText().toString().startsWith("+ ")) more = (View) chip.getParent();
        }
        assertTrue("no '+ n' chip", more != null);
        pick(add, more, all -> {
            assertTrue(shows(all.getWindow().getDecorView(), "Rental pool"));
            for (TextView chip : views(all.getWindow().getDecorView(), TextView.class)) {
                if (chip.getText().toString().equals("Heavy duty")) ((View) chip.getParent()).performClick(); // removed
            }
            all.onBackPressed();
            return null;
        });
        stepTwo(add);
        assertEquals("[\"Calibrated\",\"Rental pool\",\"Site A\"]", complete(add).get("labelNames").toString());
    }

    /** Home → "Add asset" tile → Unique asset → the form (the locations synced first, as the app's job does). */
    private FillAssetDetailsActivity form() throws Exception {
        runSyncJob(); // the device cache (locations) that the location picker reads
        Activity home = home();
        assertTrue(tapTile(home, R.string.add_asset_text));
        Activity choose = next(home);
        RecyclerView kinds = choose.findViewById(R.id.addAssetSelectionListView);
        await(() -> kinds.getChildCount() > 0);
        kinds.getChildAt(0).findViewById(R.id.addSelectionRow).performClick(); // unique asset
        FillAssetDetailsActivity add = (FillAssetDetailsActivity) next(choose);
        shadowOf(add).clearNextStartedActivities(); // the app's started-activity log is one for all screens
        layOut(add);
        return add;
    }

    /** The scan code typed in (after the manufacturer and model pickers, which ask before dropping a filled form). */
    /** The chosen model has a template at the back end: the template screen → OK; its answer back on the model screen. */
    private static void useTemplate(Activity models) throws Exception {
        Activity template = nextForResult(models);
        tap(template.findViewById(R.id.btnOK), "OK");
        await(template::isFinishing);
        shadowOf(models).receiveResult(template.getIntent(), shadowOf(template).getResultCode(), shadowOf(template).getResultIntent());
    }

    private static void scanCode(Activity add, String scanCode) {
        ((TextView) add.findViewById(R.id.selectorScanCode).findViewById(R.id.etScanText).findViewById(R.id.etText)).setText(scanCode);
    }

    private static void stepTwo(FillAssetDetailsActivity add) throws Exception {
        View next = add.findViewById(R.id.btnNext);
        await(next::isEnabled);
        tap(next, "Next");
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Step two's location and workers → Complete → success screen; the asset the back end added. */
    private JsonObject complete(FillAssetDetailsActivity add) throws Exception {
        int seeded = backend.table("assets").size();
        layOut(add);
        pick(add, R.id.selectorDefLoc, location -> firstRow(location, R.id.locationSelectionList).findViewById(R.id.recyclerRowLayout));
        for (int worker : new int[] {R.id.selectorInvWorker, R.id.selectorRespWorker}) {
            layOut(add);
            pick(add, worker, workers -> {
                pick(workers, R.id.workerSearchText, search -> firstRow(search, R.id.searchListView));
                return null;
            });
        }
        layOut(add);
        View complete = add.findViewById(R.id.btnComplete);
        await(complete::isEnabled);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(complete, "Complete");
        await(() -> shadowOf(add).peekNextStartedActivity() != null);
        assertEquals(AddAssetResponseActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        assertEquals(seeded + 1, backend.table("assets").size());
        return backend.table("assets").get(seeded).getAsJsonObject();
    }

    /** The form's lists laid out as on a tall phone screen, so that every section shows. */
    private static void layOut(Activity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
    }

    /** Lays the screen out (chips go in at drawing passes); false, so that an await keeps waiting. */
    private static boolean layOutAndFalse(Activity screen) {
        View chips = screen.findViewById(R.id.assetLabelsContainer);
        chips.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        chips.layout(0, 0, 1080, chips.getMeasuredHeight());
        chips.getViewTreeObserver().dispatchOnPreDraw();
        return false;
    }

    private static String selector(Activity screen, int id) {
        return ((FieldSelectorLightCustomView) screen.findViewById(id)).getGetFieldText();
    }
}
