package com.gartevo.assetmanagement.uniqueasset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.landalia.mobile.ontrack3.JobSteps.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import com.am.ui.design.selector.FieldSelectorLightCustomView;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.AddAssetResponseActivity;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.FillAssetDetailsActivity;
import com.google.gson.JsonObject;
import com.landalia.mobile.ontrack3.R;
import java.time.Duration;
import java.util.stream.Collectors;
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
        openSection(add.findViewById(R.id.elvAddAssetStepTwo), 2); // ownership
        pick(add, inForm(add, R.id.selectorOwnershipType), types -> row(types, R.id.ownershipTypeList, "Fleet"));
        assertEquals(View.VISIBLE, inForm(add, R.id.layoutFleet).getVisibility());
        pick(add, inForm(add, R.id.selectorOwnershipType), types -> row(types, R.id.ownershipTypeList, "Owned"));
        assertEquals("Owned", selector(add, R.id.selectorOwnershipType));
        pick(add, inForm(add, R.id.selectorPurCurrency), currencies -> row(currencies, R.id.currencySelectionList, "Euro").findViewById(R.id.currencyLayout));
        assertTrue(selector(add, R.id.selectorPurCurrency).contains("EUR"));
        type(inForm(add, R.id.etPurPrice).findViewById(R.id.etText), "250");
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
        openSection(add.findViewById(R.id.elvAddAssetStepOne), 1); // asset details: status and labels
        pick(add, inForm(add, R.id.selectorStatus), statuses -> row(statuses, R.id.statusList, "Broken"));
        assertEquals("Broken", selector(add, R.id.selectorStatus));
        stepTwo(add);
        assertEquals("BRK", complete(add).getAsJsonObject("assetStatusResponse").get("code").getAsString());
    }

    /** Manufacturer picker → its search ("bos") → Bosco; model picker's list → GLL 3-80 (its template found → OK), then, the template dismissed, its search ("B36") → B3601 (its template → OK): the back end holds Bosco B3601. */
    @Test
    public void manufacturerSearchAndModelListAndSearch() throws Exception {
        FillAssetDetailsActivity add = form();
        searchManufacturer(add, "bos", "Bosco");
        pick(add, inForm(add, R.id.selectorModel), models -> {
            tap(row(models, R.id.modelSelectionList, "GLL 3-80").findViewById(R.id.manufacturerLayout));
            useTemplate(models);
            return null;
        });
        assertEquals("GLL 3-80", selector(add, R.id.selectorModel));
        tap(inForm(add, R.id.selectorModel)); // the form holds GLL 3-80's template: dismiss it, then the model picker
        pick(add, ShadowDialog.getLatestDialog().findViewById(R.id.alertPositiveBtn), models -> {
            tap(models.findViewById(R.id.searchEditText));
            Activity search = nextForResult(models);
            await(() -> count(search, R.id.searchListView) > 1); // the maker's models, before typing (a later answer would add to the found)
            typeSearch(search, "B36");
            await(() -> count(search, R.id.searchListView) == 1);
            tap(row(search, R.id.searchListView, "B3601").findViewById(R.id.labelItemLayout));
            await(search::isFinishing);
            shadowOf(models).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
            useTemplate(models);
            return null;
        });
        assertEquals("B3601", selector(add, R.id.selectorModel));
        scanCode(add, "SC-PICK-3");
        stepTwo(add);
        JsonObject added = complete(add);
        assertEquals("Bosco", added.get("manufacturerName").getAsString());
        assertEquals("B3601", added.get("model").getAsString());
    }

    /** Manufacturer picker → Landalia; the model picker's search opened twice, each time with its tabs (Landalia provided, user created) once a model name is typed. */
    @Test
    public void landaliaModelSearchShowsItsTabsEachTime() throws Exception {
        JsonObject landalia = new JsonObject();
        landalia.addProperty("id", 5);
        landalia.addProperty("manufacturerName", "Landalia");
        backend.table("manufacturers").add(landalia);
        FillAssetDetailsActivity add = form();
        searchManufacturer(add, "landa", "Landalia");
        pick(add, inForm(add, R.id.selectorModel), models -> {
            for (int time = 0; time < 2; time++) {
                tap(models.findViewById(R.id.searchEditText));
                Activity search = nextForResult(models);
                typeSearch(search, "DD");
                View tabs = search.findViewById(R.id.landaliaManufacturerTabsLayout);
                await(() -> seen(tabs) && shows(tabs, "Landalia provided"));
                search.onBackPressed();
                await(search::isFinishing);
                shadowOf(models).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
            }
            models.onBackPressed();
            return null;
        });
    }

    /** Manufacturer picker → the maker's own brand (Tools by Acme) → its tools not yet registered → a tool's details → Confirm: the form takes the tool's data; the back end holds it. */
    @Test
    public void brandToolFromTheManufacturerPicker() throws Exception {
        FillAssetDetailsActivity add = form();
        pick(add, inForm(add, R.id.selectorManufacturer), makers -> {
            View maker = row((RecyclerView) makers.findViewById(R.id.manufacturerSelectionView).findViewById(R.id.dataRecycleView), "Tools by Acme");
            tap(maker.findViewById(R.id.selectionRow));
            Activity tools = nextForResult(makers);
            await(() -> count(tools, R.id.landaliaToolRecyclerView) == 2); // 501 is registered as asset 1
            tap(row(tools, R.id.landaliaToolRecyclerView, "SN-99102").findViewById(R.id.toolItemRowLayout));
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
        assertEquals("Tools by Acme", selector(add, R.id.selectorManufacturer));
        stepTwo(add);
        JsonObject added = complete(add);
        assertEquals("SN-99102", added.get("serialNumber").getAsString());
        assertEquals("SC-0502", added.get("scanCode").getAsString());
        assertEquals("FLEET", added.get("ownerShipType").getAsString());
    }

    /** Asset group picker → Power tools, then its search ("meas") → Measuring back in the form; Power tools removed at the back end, the picker again lists Measuring alone as recent; the back end holds the asset in Measuring. */
    @Test
    public void assetGroupSearch() throws Exception {
        FillAssetDetailsActivity add = form();
        scanCode(add, "SC-PICK-4");
        pick(add, inForm(add, R.id.selectorAssetGroup), groups -> row(groups, R.id.all_asset_group_recyclerview, "Power tools").findViewById(R.id.assetgroup_listitem_layout));
        assertEquals("Power tools", selector(add, R.id.selectorAssetGroup));
        pick(add, inForm(add, R.id.selectorAssetGroup), groups -> {
            tap(groups.findViewById(R.id.assetGroupSearch).findViewById(R.id.dummySearchView));
            Activity search = nextForResult(groups);
            typeSearch(search, "meas");
            await(() -> count(search, R.id.searchListView) == 1);
            tap(row(search, R.id.searchListView, "Measuring").findViewById(R.id.labelItemLayout));
            await(search::isFinishing);
            shadowOf(groups).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
            return null;
        });
        assertEquals("Measuring", selector(add, R.id.selectorAssetGroup));
        assertEquals("Power tools", backend.table("assetGroups").remove(0).getAsJsonObject().get("groupName").getAsString()); // removed at the back end
        pick(add, inForm(add, R.id.selectorAssetGroup), groups -> {
            View measuring = row(groups, R.id.recent_asset_group_recyclerview, "Measuring"); // the recent groups load, Power tools dropped
            assertEquals(1, count(groups, R.id.recent_asset_group_recyclerview));
            return measuring.findViewById(R.id.assetgroup_listitem_layout);
        });
        assertEquals("Measuring", selector(add, R.id.selectorAssetGroup));
        stepTwo(add);
        assertEquals("Measuring", complete(add).get("groupName").getAsString());
    }

    /** Asset group picker → new group (+) → its parent-group picker → Power tools → "Impact drivers" added under it → back in the form; the back end holds both. */
    @Test
    public void newAssetGroupWithParentPicked() throws Exception {
        FillAssetDetailsActivity add = form();
        scanCode(add, "SC-PICK-6");
        pick(add, inForm(add, R.id.selectorAssetGroup), groups -> {
            await(() -> count(groups, R.id.all_asset_group_recyclerview) > 0);
            tap(groups.getWindow().getDecorView().findViewById(R.id.toolbarFirstActionButton).findViewById(R.id.actionBarButton)); // Add, offered: the user may edit templates
            Activity create = nextForResult(groups);
            pick(create, R.id.selectorParentAssetGroup, parents -> {
                return row(parents, R.id.all_asset_group_recyclerview, "Power tools").findViewById(R.id.assetgroup_listitem_layout);
            });
            assertEquals("Power tools", ((FieldSelectorLightCustomView) create.findViewById(R.id.selectorParentAssetGroup)).getGetFieldText());
            type(create.findViewById(R.id.assetGroupName).findViewById(R.id.etText), "Impact drivers");
            shadowOf(Looper.getMainLooper()).idle();
            tap(create.findViewById(R.id.btnAddAssetGroup), "Add");
            await(create::isFinishing);
            shadowOf(groups).receiveResult(create.getIntent(), shadowOf(create).getResultCode(), shadowOf(create).getResultIntent());
            return null;
        });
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
        openSection(add.findViewById(R.id.elvAddAssetStepOne), 1); // asset details: status and labels
        pick(add, inForm(add, R.id.btnAssignLabels), labels -> {
            tap(row(labels, R.id.labelRecyclerView, "Site A").findViewById(R.id.labelItemLayout));
            tap(labels.findViewById(R.id.labelSearchAndFilterView).findViewById(R.id.dummySearchView));
            Activity search = nextForResult(labels);
            assertTrue(shows(search.findViewById(R.id.assetLabelsContainer), "Site A"));
            typeSearch(search, "ca,"); // too short for a label: the message shows
            await(() -> search.findViewById(R.id.searchErrorMsg).isShown() && shows(search.findViewById(R.id.searchErrorMsg), search.getString(R.string.labels_min_char_message)));
            typeSearch(search, "calib");
            await(() -> count(search, R.id.searchListView) == 1);
            tap(row(search, R.id.searchListView, "Calibrated"));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(shows(search.findViewById(R.id.assetLabelsContainer), "Calibrated"));
            typeSearch(search, "Tripod"); // a new label: the add row
            await(() -> search.findViewById(R.id.addViewLayout).getVisibility() == View.VISIBLE && shows(search.findViewById(R.id.addViewLayout), "Tripod"));
            tap(search.findViewById(R.id.addViewLayout));
            await(() -> shows(search.findViewById(R.id.assetLabelsContainer), "Tripod"));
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
        pick(add, inForm(add, R.id.selectorManufacturer), makers -> {
            tap(row((RecyclerView) makers.findViewById(R.id.manufacturerSelectionView).findViewById(R.id.dataRecycleView), "Tools by Acme").findViewById(R.id.selectionRow));
            Activity tools = nextForResult(makers);
            await(() -> count(tools, R.id.landaliaToolRecyclerView) == 2);
            tap(tools.findViewById(R.id.quabeNiaSearchAndFilter));
            Activity search = nextForResult(tools);
            typeSearch(search, "SN-772");
            await(() -> count(search, R.id.landaliaToolSearchRecyclerView) == 1);
            tap(row(search, R.id.landaliaToolSearchRecyclerView, "SN-77203").findViewById(R.id.toolItemRowLayout));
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
        openSection(add.findViewById(R.id.elvAddAssetStepOne), 1); // asset details: status and labels
        assertTrue(shows(inForm(add, R.id.btnAssignLabels), "Add labels")); // the button bears its words before any label is chosen
        pick(add, inForm(add, R.id.btnAssignLabels), labels -> {
            await(() -> count(labels, R.id.labelRecyclerView) == 4);
            for (String name : new String[] {"Calibrated", "Heavy duty", "Rental pool", "Site A"}) {
                tap(row(labels, R.id.labelRecyclerView, name).findViewById(R.id.labelItemLayout));
            }
            labels.onBackPressed();
            return null;
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the chips go in one per drawing pass until two lines are full
        View chips = inForm(add, R.id.addAssetLabelContainerLayout);
        View more = null;
        for (TextView chip : views(chips, TextView.class)) {
            if (chip.getText().toString().startsWith("+ ")) more = (View) chip.getParent();
        }
        assertTrue("no '+ n' chip", more != null);
        pick(add, more, all -> {
            assertTrue(shows(all.getWindow().getDecorView(), "Rental pool"));
            for (TextView chip : views(all.getWindow().getDecorView(), TextView.class)) {
                if (chip.getText().toString().equals("Heavy duty")) tap((View) chip.getParent()); // removed
            }
            all.onBackPressed();
            return null;
        });
        stepTwo(add);
        assertEquals("[\"Calibrated\",\"Rental pool\",\"Site A\"]", complete(add).get("labelNames").toString());
    }

    /** Labels: four picked, more than two lines of chips hold → on the labels screen and back in the form, the chips of two lines, then "+ 2" for the others in place of the chip that started a third line. */
    @Test
    public void labelsBeyondTwoLinesAreCounted() throws Exception {
        FillAssetDetailsActivity add = form();
        scanCode(add, "SC-PICK-8");
        openSection(add.findViewById(R.id.elvAddAssetStepOne), 1); // asset details: status and labels
        pick(add, inForm(add, R.id.btnAssignLabels), labels -> {
            await(() -> count(labels, R.id.labelRecyclerView) == 4);
            for (String name : new String[] {"Calibrated", "Heavy duty", "Rental pool", "Site A"}) {
                tap(row(labels, R.id.labelRecyclerView, name).findViewById(R.id.labelItemLayout));
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals("[Calibrated, Heavy duty, + 2]", chips(labels.findViewById(R.id.labelContainerLayout)));
            labels.onBackPressed();
            return null;
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the chips go in one per drawing pass
        assertEquals("[Calibrated, Heavy duty, + 2]", chips(inForm(add, R.id.addAssetLabelContainerLayout)));
    }

    /** The words of the label chips shown in a chip box, in order. */
    private static String chips(View box) {
        return views(box, TextView.class).stream().map(TextView::getText).map(CharSequence::toString).collect(Collectors.toList()).toString();
    }

    /** The manufacturer picker's search: the typed text finds the one maker, which the form then holds. */
    private void searchManufacturer(FillAssetDetailsActivity add, String typed, String maker) throws Exception {
        pick(add, inForm(add, R.id.selectorManufacturer), makers -> {
            tap(makers.findViewById(R.id.manufacturerSelectionView).findViewById(R.id.genericSearchFilterView).findViewById(R.id.dummySearchView));
            Activity search = nextForResult(makers);
            typeSearch(search, typed);
            await(() -> count(search, R.id.searchListView) == 1);
            tap(row(search, R.id.searchListView, maker));
            await(search::isFinishing);
            shadowOf(makers).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
            return null;
        });
        assertEquals(maker, selector(add, R.id.selectorManufacturer));
    }

    /** Home → "Add asset" tile → Unique asset → the form (the locations synced first, as the app's job does). */
    private FillAssetDetailsActivity form() throws Exception {
        runSyncJob(); // the device cache (locations) that the location picker reads
        Activity home = home();
        assertTrue(tapTile(home, R.string.add_asset_text));
        Activity choose = next(home);
        tap(firstRow(choose, R.id.addAssetSelectionListView).findViewById(R.id.addSelectionRow)); // unique asset
        FillAssetDetailsActivity add = (FillAssetDetailsActivity) next(choose);
        shadowOf(add).clearNextStartedActivities(); // the app's started-activity log is one for all screens
        return add;
    }

    /** The chosen model has a template at the back end: the template screen → OK; its answer back on the model screen. */
    private static void useTemplate(Activity models) throws Exception {
        Activity template = nextForResult(models);
        tap(template.findViewById(R.id.btnOK), "OK");
        await(template::isFinishing);
        shadowOf(models).receiveResult(template.getIntent(), shadowOf(template).getResultCode(), shadowOf(template).getResultIntent());
    }

    /** The scan code typed in (after the manufacturer and model pickers, which ask before dropping a filled form). */
    private static void scanCode(Activity add, String scanCode) throws InterruptedException {
        type(inForm(add, R.id.selectorScanCode).findViewById(R.id.etScanText).findViewById(R.id.etText), scanCode);
    }

    /** Next, once the form is scrolled back up to the scan code (the identification row, laid out again, checks the step: a picked tool's scan code enables Next). */
    private static void stepTwo(FillAssetDetailsActivity add) throws Exception {
        inForm(add, R.id.selectorScanCode);
        View next = add.findViewById(R.id.btnNext);
        await(next::isEnabled);
        tap(next, "Next");
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Step two's location and workers → Complete → success screen; the asset the back end added. */
    private JsonObject complete(FillAssetDetailsActivity add) throws Exception {
        int seeded = backend.table("assets").size();
        View complete = locationAndWorkers(add);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(complete, "Complete");
        await(() -> shadowOf(add).peekNextStartedActivity() != null);
        assertEquals(AddAssetResponseActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        assertEquals(seeded + 1, backend.table("assets").size());
        return backend.table("assets").get(seeded).getAsJsonObject();
    }

    private static String selector(Activity screen, int id) throws InterruptedException {
        return ((FieldSelectorLightCustomView) inForm(screen, id)).getGetFieldText();
    }
}
