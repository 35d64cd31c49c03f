package com.gartevo.assetmanagement.uniqueasset;

import static com.landalia.mobile.ontrack3.JobSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.gson.JsonArray;
import com.landalia.mobile.ontrack3.R;
import com.ortiz.touchview.TouchImageView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.StreamSupport;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

/** The jobs of an asset's details, opened from the home screen's "View assets" tile and a list row. */
@RunWith(RobolectricTestRunner.class)
public class AssetDetailsJobsTest {
    private BackendServer backend;

    @Before
    public void signIn() throws Exception {
        backend = signedIn();
    }

    @After
    public void tearDown() {
        backend.stop();
        processEnded();
    }

    private static Activity details(String scanCode) throws Exception {
        return details(assets(), scanCode);
    }

    /** Home → "View assets": the asset list. */
    private static Activity assets() throws Exception {
        Activity home = home();
        assertTrue(tapTile(home, R.string.view_assets_text));
        Activity list = next(home);
        firstRow(list, R.id.assetsRecyclerView);
        return list;
    }

    /** The asset list → the asset with this scan code: its details. */
    private static Activity details(Activity list, String scanCode) throws Exception {
        tap(row(list, R.id.assetsRecyclerView, scanCode).findViewById(R.id.contentRowLayout));
        Activity details = next(list);
        await(() -> details.findViewById(R.id.asset_detail_expandable_listview) != null
                && ((ExpandableListView) details.findViewById(R.id.asset_detail_expandable_listview)).getExpandableListAdapter() != null);
        return details;
    }

    /** The position of the details section whose header holds this view. */
    private static int section(Activity details, int view) {
        ExpandableListView sections = details.findViewById(R.id.asset_detail_expandable_listview);
        ExpandableListAdapter adapter = sections.getExpandableListAdapter();
        for (int g = 0; g < adapter.getGroupCount(); g++) if (adapter.getGroupView(g, false, null, sections).findViewById(view) != null) return g;
        throw new AssertionError("no section shows view " + view);
    }

    /** The section's header row as the list lays it out. */
    private static View headerRow(Activity details, int view) {
        ExpandableListView sections = details.findViewById(R.id.asset_detail_expandable_listview);
        return sections.getChildAt(sections.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(section(details, view))) - sections.getFirstVisiblePosition());
    }

    private static View header(Activity details, int view) {
        return headerRow(details, view).findViewById(view);
    }

    /** Storage asset's details → stored assets → the view-only list of the asset stored in it. */
    @Test
    public void storedAssetsOpenFromTheStorageAssetsDetails() throws Exception {
        Activity details = details("SC-0004");
        tap(header(details, R.id.storedUniqueAssetsRow));
        Activity stored = next(details);
        await(() -> count(stored, R.id.assetsRecyclerView) > 0);
        long held = StreamSupport.stream(backend.table("assets").spliterator(), false)
                .filter(a -> !a.getAsJsonObject().get("parentId").isJsonNull() && a.getAsJsonObject().get("parentId").getAsInt() == 4).count();
        assertEquals(held, count(stored, R.id.assetsRecyclerView));
        assertTrue(shows(stored.findViewById(R.id.assetsRecyclerView), "SC-0002"));
    }

    /** A stored asset's details → its storage asset's name and "View asset list" link → the view-only list of what that storage asset holds. */
    @Test
    public void parentLinkOpensTheStorageAssetsList() throws Exception {
        Activity details = details("SC-0002");
        assertEquals("Site van box", ((TextView) header(details, R.id.parentName)).getText().toString());
        View link = header(details, R.id.linkLayout);
        tap(link, details.getString(R.string.view_asset_list_text));
        Activity stored = next(details);
        await(() -> count(stored, R.id.assetsRecyclerView) == 2); // the drill and the van gateway
        assertTrue(shows(stored.findViewById(R.id.assetsRecyclerView), "SC-0002"));
        row(stored, R.id.assetsRecyclerView, "SC-0005"); // below the screen's end: scrolled to
    }

    /** Location section (its rows labelled) → expand-map icon → the asset map with its map fragment and the asset's name. */
    @Test
    public void locationMapOpens() throws Exception {
        Activity details = details("SC-0001");
        assertTrue(shows(header(details, R.id.currentLocationIDContainer), details.getString(R.string.current_location_text)));
        assertTrue(shows(header(details, R.id.lastSeenContainer), details.getString(R.string.asset_details_last_seen)));
        tap(header(details, R.id.expandMapIcon));
        AppCompatActivity map = (AppCompatActivity) next(details);
        shadowOf(Looper.getMainLooper()).idle(); // the map's layout runnable
        assertTrue(map.getSupportFragmentManager().findFragmentById(R.id.detailMap) instanceof SupportMapFragment);
        assertTrue(shows(map.getWindow().getDecorView(), "Rotary hammer 1"));
    }

    /** Template section → the template's information screen for the asset's template (the laser level's model). */
    @Test
    public void templateInfoOpensForTheAssetsTemplate() throws Exception {
        Activity details = details("SC-0003");
        assertTrue(shows(header(details, R.id.assetTemplateLayout), details.getString(R.string.asset_detail_template_header)));
        tap(header(details, R.id.assetTemplateLayout));
        Activity template = next(details);
        assertEquals(3, template.getIntent().getIntExtra("assetTemplateId", 0));
        ExpandableListView info = template.findViewById(R.id.template_detail_expandable_listview);
        await(() -> info.getExpandableListAdapter() != null);
        assertTrue(shows(info.getExpandableListAdapter().getGroupView(0, true, null, info), "GLL 3-80"));
    }

    /** Edit button → Change status → the back end's statuses → "In repair": the back end holds the new status. */
    @Test
    public void changedStatusReachesTheBackEnd() throws Exception {
        Activity details = details("SC-0003");
        tap(details.findViewById(R.id.ibtnEdit));
        shadowOf(Looper.getMainLooper()).idle();
        tap(row((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.optionListRecycleView), details.getString(R.string.change_status))
                .findViewById(R.id.optionRowItem));
        await(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.optionListRecycleView) != null
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.optionListRecycleView)).getAdapter().getItemCount() > 1);
        RecyclerView statuses = ShadowDialog.getLatestDialog().findViewById(R.id.optionListRecycleView);
        assertEquals(backend.table("assetStatuses").size(), statuses.getAdapter().getItemCount());
        tap(row(statuses, "In repair").findViewById(R.id.optionRowItem));
        await(() -> "INREP".equals(backend.table("assets").get(2).getAsJsonObject().getAsJsonObject("assetStatusResponse").get("code").getAsString()));
    }

    /** Attachments section (the template's manual) → download: the download manager gets the document's address with one bearer token. */
    @Test
    public void attachmentDownloadsWithTheToken() throws Exception {
        Activity details = details("SC-0001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ExpandableListView sections = details.findViewById(R.id.asset_detail_expandable_listview);
        View header = headerRow(details, R.id.attachmentsLayout);
        int flat = sections.getPositionForView(header);
        tapItem(sections, header); // the header tapped: the section opens
        shadowOf(Looper.getMainLooper()).idle();
        View attachments = sections.getChildAt(flat + 1 - sections.getFirstVisiblePosition());
        assertTrue(shows(attachments, "User manual"));
        tap(attachments.findViewById(R.id.downloadImageView));
        ShadowDownloadManager downloads = shadowOf((DownloadManager) details.getSystemService(Context.DOWNLOAD_SERVICE));
        await(() -> downloads.getRequestCount() == 1);
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(0));
        assertTrue(request.getUri().toString().endsWith("documents/manual-1"));
        List<Pair<String, String>> headers = request.getRequestHeaders();
        assertEquals("Authorization", headers.get(0).first);
        assertTrue(headers.get(0).second, headers.get(0).second.matches("Bearer [^ ]+"));
    }

    /** Attachments section → download without storage permission, the request denied for good → the snackbar's Settings: the app's own details settings open. */
    @Test
    public void deniedStorageSettingsOpenTheAppsDetails() throws Exception {
        Activity details = details("SC-0001");
        ExpandableListView sections = details.findViewById(R.id.asset_detail_expandable_listview);
        View header = headerRow(details, R.id.attachmentsLayout);
        int flat = sections.getPositionForView(header);
        tapItem(sections, header);
        shadowOf(Looper.getMainLooper()).idle();
        tap(sections.getChildAt(flat + 1 - sections.getFirstVisiblePosition()).findViewById(R.id.downloadImageView));
        ShadowActivity.PermissionsRequest asked = shadowOf(details).getLastRequestedPermission();
        details.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED}); // the system dialog: deny, don't ask again
        View screen = details.getWindow().getDecorView();
        String settings = details.getString(R.string.settings);
        await(() -> shows(screen, settings));
        ArrayList<View> found = new ArrayList<>();
        screen.findViewsWithText(found, settings, View.FIND_VIEWS_WITH_TEXT);
        tap(found.get(0), settings);
        Intent opened = shadowOf(details).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.getAction());
        assertEquals("package:" + details.getPackageName(), opened.getDataString());
    }

    /** Ownership section (its type, Owned) → opened: the purchase price as the back end holds it, a dash for the replacement cost its answer leaves out; an asset the back end holds with no ownership type: its section opens empty, the screen stays. */
    @Test
    public void ownershipSectionOpens() throws Exception {
        backend.table("assets").get(0).getAsJsonObject().remove("replacementCost");
        backend.table("assets").get(1).getAsJsonObject().remove("ownerShipType"); // SC-0002
        Activity list = assets();
        Activity details = details(list, "SC-0001");
        assertTrue(shows(header(details, R.id.assetDetailsOwnershipType), "Owned"));
        View ownership = openSection(details.findViewById(R.id.asset_detail_expandable_listview), section(details, R.id.assetDetailsOwnershipType));
        assertTrue(seen(ownership.findViewById(R.id.ownedPurchasePrice)) && shows(ownership.findViewById(R.id.ownedPurchasePrice), "1,249.5")
                && shows(ownership.findViewById(R.id.ownedPurchasePrice), details.getString(R.string.asset_detail_purchase_price))); // the row's label beside its value
        assertTrue(seen(ownership.findViewById(R.id.ownedReplacementCost)) && shows(ownership.findViewById(R.id.ownedReplacementCost), "-"));

        Activity untyped = details(list, "SC-0002"); // back on the list, the next asset
        ExpandableListView sections = untyped.findViewById(R.id.asset_detail_expandable_listview);
        int group = section(untyped, R.id.assetDetailsOwnershipType);
        openSection(sections, group);
        assertTrue(sections.isGroupExpanded(group) && seen(header(untyped, R.id.assetDetailsOwnershipType)));
        assertNull(untyped.findViewById(R.id.ownedPurchasePrice)); // no ownership rows
    }

    /** The images above the sections → the asset's image → the image pager with the asset's and its template's images, their pictures as the back end holds them; "1 of 2" in the bar and a dot a page, the current one told apart; swiped to "2 of 2". */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decoded pixels, to tell the pictures apart
    public void assetImageOpensThePager() throws Exception {
        Activity details = details("SC-0001");
        tap(details.findViewById(R.id.llAssetImageContainer).findViewById(R.id.assetItemImageView));
        Activity pager = next(details);
        List<String> images = pager.getIntent().getStringArrayListExtra("imageListIds");
        assertEquals(2, images.size());
        assertTrue(images.get(0).endsWith("img-1"));
        assertTrue(images.get(1).endsWith("tpl-1"));
        List<TouchImageView> pages = views(pager.findViewById(R.id.imageViewPager), TouchImageView.class);
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // Picasso hands decoded pictures over in batches, 200 ms apart
            return centre(pages.get(0)) == 0xffc83c28 && centre(pages.get(1)) == 0xff285aaa; // seed.json's img-1 and tpl-1, plain colours
        });
        View page = pager.findViewById(R.id.imageViewPager);
        assertEquals(page.getHeight(), pages.get(0).getHeight()); // the picture view takes the page's height
        assertEquals(0xffc83c28, drawnCentre(page)); // the picture fitted to the page, centred
        TextView title = ((AppCompatActivity) pager).getSupportActionBar().getCustomView().findViewById(R.id.actionBarTitle);
        List<ImageView> dots = views(pager.findViewById(R.id.indicatorDots), ImageView.class);
        assertEquals(2, dots.size());
        assertTrue(seen(title) && seen(dots.get(0)) && seen(dots.get(1)));
        assertEquals("1 of 2", title.getText().toString());
        assertTrue(centre(dots.get(0)) != centre(dots.get(1))); // the current page's dot told apart
        int other = centre(dots.get(1));
        swipeLeft(page);
        framesDrawn(pager); // the page settles
        assertTrue(seen(title) && seen(dots.get(0)) && seen(dots.get(1)));
        assertEquals("2 of 2", title.getText().toString());
        assertTrue(centre(dots.get(0)) == other && centre(dots.get(1)) != other); // now the second dot told apart
    }

    /** A finger dragged from right to left across the view, as a user swipes to the next page. */
    private static void swipeLeft(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i++) {
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20L, i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE,
                    at[0] + view.getWidth() * (0.9f - 0.08f * i), at[1] + view.getHeight() / 2f, 0));
        }
    }

    private static int centre(ImageView view) {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** An asset with more labels than its header's row holds: the badges that fit (its status first) and one counter of the others. */
    @Test
    public void labelsBeyondTheHeadersRowAreCountedOnce() throws Exception {
        JsonArray labels = new JsonArray();
        for (int i = 1; i <= 12; i++) labels.add("Label " + i);
        backend.table("assets").get(0).getAsJsonObject().add("labelNames", labels);
        Activity details = details("SC-0001");
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup badges = (ViewGroup) header(details, R.id.labelsLayout);
        int counters = 0, counted = 0;
        for (int i = 0; i < badges.getChildCount(); i++) {
            String text = ((TextView) badges.getChildAt(i).findViewById(R.id.tvLabelName)).getText().toString();
            if (text.endsWith("+")) counters++;
            counted += text.endsWith("+") ? Integer.parseInt(text.substring(0, text.length() - 1)) : 1;
        }
        assertEquals(1, counters);
        assertEquals(13, counted); // its status and its 12 labels
    }
}
