/*
 * Lets the user walk a location tree level by level and return one chosen location to the screen
 * that started it. The root list is loaded on creation, and the level counter `depth`, the
 * breadcrumb trail and the pending `selectedLocation` are kept in step as the user opens child
 * levels or goes back. The assign button stays disabled until a pickable item is chosen. A choice
 * comes back either through `finishWithResult` or from the search screen's result in
 * `onActivityResult`.
 */
package com.am.feature.location.presentation.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.view.BaseActivity;
import app.location.di.DaggerLocationComponent;
import app.location.di.LocationViewModelModule;
import app.location.presentation.CancelLocationClickListener;
import app.location.presentation.ConfirmLocationClickListener;
import app.location.presentation.ResetLocationClickListener;
import app.location.presentation.SelectLocationFragment;
import app.location.presentation.SelectLocationItemObserver;
import app.location.presentation.SelectLocationListObserver;
import app.location.presentation.TransferSearchClickListener;
import app.location.search.adapter.BreadcrumbItemClickListener;
import app.location.search.adapter.BreadcrumbViewAdapter;
import app.location.search.adapter.LocationItemClickListener;
import app.location.viewmodel.SelectLocationViewModel;
import app.location.viewmodel.datamodel.SelectLocationItem;
import app.location.viewmodel.datamodel.LocationType;
import app.navigator.location.LocationParcelableItem;

import com.am.shared.widget.sortfilter.SearchAndFilterView;
import com.landalia.mobile.ontrack3.R;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class SelectLocationActivity extends BaseActivity
        implements LocationItemClickListener, BreadcrumbItemClickListener {
    public static transient boolean[] $jacocoData;
    public RecyclerView breadcrumbList;
    public AppCompatButton assignButton;
    /**
     * Number of levels opened below the root; 0 means the root list is shown, which is what makes
     * back leave the screen.
     */
    public int depth = 0;
    public SelectLocationFragment fragment;
    public SelectLocationViewModel locationRepository;
    public BreadcrumbViewAdapter breadcrumbAdapter;
    /**
     * Trail of opened levels; after going up one level it is cut to exactly `depth` entries.
     */
    public List<SelectLocationItem> breadcrumbs;
    public SelectLocationItem selectedLocation;

    public SelectLocationActivity() {
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        boolean[] zArr = $jacocoInit();
        super.onCreate(bundle);
        zArr[1] = true;
        setContentView(R.layout.select_location);
        zArr[2] = true;
        // Must run before `locationRepository` is used at the end of this method, since nothing
        // else in this class assigns it.
        DaggerLocationComponent.builder().locationViewModelModule(new LocationViewModelModule(this)).build().inject(this);
        zArr[3] = true;
        zArr[4] = true;
        zArr[5] = true;
        zArr[6] = true;
        getSimpleActionBar().setTitle(R.string.assign_to_location_title);
        zArr[8] = true;
        this.assignButton = (AppCompatButton) findViewById(R.id.assign_location_button);
        // Starts disabled because nothing is selected yet; only the two item callbacks turn it on.
        disableAssignButton();
        zArr[9] = true;
        this.breadcrumbList = findViewById(R.id.breadcrumbView);
        zArr[10] = true;
        SearchAndFilterView searchAndFilterView = findViewById(R.id.assignLocationSearchAndFilter);
        zArr[11] = true;
        findViewById(R.id.assign_location_button).setOnClickListener(new ConfirmLocationClickListener(this));
        zArr[17] = true;
        zArr[18] = true;
        findViewById(R.id.actionBarBack).setOnClickListener(new CancelLocationClickListener(this));
        zArr[19] = true;
        zArr[20] = true;
        findViewById(R.id.breadcrumb_home).setOnClickListener(new ResetLocationClickListener(this));
        zArr[21] = true;
        zArr[22] = true;
        zArr[12] = true;
        searchAndFilterView.setOnClickListener(new TransferSearchClickListener(this));
        zArr[13] = true;
        // The list fragment is obtained as a shared instance, which is why every exit path calls
        // `clearInstance`.
        this.fragment = SelectLocationFragment.getInstance();
        zArr[14] = true;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        zArr[55] = true;
        FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
        zArr[56] = true;
        backStackRecord.replace(R.id.assign_location_frame, this.fragment, null);
        zArr[57] = true;
        backStackRecord.commit();
        zArr[58] = true;
        zArr[15] = true;
        zArr[63] = true;
        // First page of the root level: 25 items from offset 0, the same request `loadLocations`
        // makes while `page` is 1.
        this.locationRepository.getRootLocations(25, 0).observeOn(AndroidSchedulers.mainThread()).subscribe(new SelectLocationListObserver(this));
        zArr[64] = true;
        zArr[65] = true;
        zArr[66] = true;
        zArr[16] = true;
        zArr[7] = true;
    }

    public final void disableAssignButton() {
        boolean[] zArr = $jacocoInit();
        this.assignButton.setEnabled(false);
        zArr[75] = true;
        // Setting a plain colour replaces the background drawable, so each enable path must put
        // `selector_button_cta` back as well as re-enabling.
        this.assignButton.setBackgroundColor(ContextCompat.getColor(this, R.color.color_DDDCDD));
        zArr[76] = true;
        zArr[77] = true;
    }

    /**
     * Page of the root list to load next, counted from 1 (25 locations a page).
     */
    public int page = 1;

    /**
     * Back to the top of the tree: the trail, the level and the pending assignment are dropped.
     */
    public final void clearLocations() {
        this.depth = 0;
        this.selectedLocation = null;
        disableAssignButton();
    }

    /**
     * The offset is derived from the 1-based page, e.g. page 3 gives (3 - 1) * 25 = 50, so items
     * 50 to 74 are requested.
     */
    public final void loadLocations() {
        this.locationRepository.getRootLocations(25, (this.page - 1) * 25).observeOn(AndroidSchedulers.mainThread()).subscribe(new SelectLocationListObserver(this));
    }

    /**
     * Expects `depth` to be at least 1, which `onBackPressed` ensures. The repository is passed
     * the current, not yet lowered, depth, and the counter only drops once that call succeeds.
     */
    public final void loadParentLocations() {
        boolean[] zArr = $jacocoInit();
        zArr[59] = true;
        this.locationRepository.removeChildDataFromPosition(this.depth).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<SelectLocationItem>>() {
            public static transient boolean[] $jacocoData;

            {
                boolean[] zArr = $jacocoInit();
                zArr[0] = true;
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                boolean[] zArr = $jacocoInit();
                SelectLocationActivity.this.showProgressBar();
                zArr[1] = true;
                SelectLocationActivity.this.getCompositeDisposable().add(disposable);
                zArr[2] = true;
            }

            @Override
            public void onSuccess(List<SelectLocationItem> list) {
                boolean[] zArr = $jacocoInit();
                SelectLocationActivity.this.dismissProgressBar();
                zArr[3] = true;
                SelectLocationActivity.this.fragment.updateSelectLocationItems(list);
                zArr[4] = true;
                SelectLocationActivity activity = SelectLocationActivity.this;
                boolean[] activityProbes = SelectLocationActivity.$jacocoInit();
                // The button is disabled because the upper level has no current choice. Example:
                // with `depth` 2 and two crumbs, depth becomes 1 and `subList(1, 2)` is cleared,
                // leaving one crumb.
                activity.disableAssignButton();
                activityProbes[72] = true;
                // Go up one level and drop the breadcrumbs below it
                activity.breadcrumbs.subList(--activity.depth, activity.breadcrumbs.size()).clear();
                activityProbes[73] = true;
                activity.breadcrumbAdapter.updateItems(activity.breadcrumbs);
                activityProbes[74] = true;
                zArr[5] = true;
            }

            @Override
            public void onError(Throwable th) {
                boolean[] zArr = $jacocoInit();
                SelectLocationActivity.this.dismissProgressBar();
                zArr[6] = true;
                SelectLocationActivity.this.handleError(th);
                zArr[7] = true;
            }

            public static boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr == null) {
                    zArr = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(-4461789296327980770L,
                            "com/am/feature/location/presentation/view/SelectLocationActivity$1", 9);
                    $jacocoData = zArr;
                }
                return zArr;
            }
        });
        zArr[60] = true;
        zArr[61] = true;
        zArr[62] = true;
    }

    /**
     * Used when a location is confirmed; the caller reads it under the key "location_result" with
     * result code 1.
     */
    public final void finishWithResult(LocationParcelableItem locationParcelableItem) {
        boolean[] zArr = $jacocoInit();
        Intent intent = new Intent();
        zArr[91] = true;
        intent.putExtra("location_result", locationParcelableItem);
        zArr[92] = true;
        setResult(1, intent);
        zArr[93] = true;
        // Drops the shared fragment instance before finishing so a later launch starts from a
        // fresh list.
        SelectLocationFragment.clearInstance();
        zArr[94] = true;
        finish();
        zArr[95] = true;
    }

    @Override
    public void onBackPressed() {
        boolean[] zArr = $jacocoInit();
        disableAssignButton();
        // At the root, back cancels with result code 0 and closes the screen; deeper, it only
        // moves up one level.
        if (this.depth == 0) {
            zArr[23] = true;
            SelectLocationFragment.clearInstance();
            zArr[24] = true;
            setResult(0);
            zArr[25] = true;
            super.onBackPressed();
            zArr[26] = true;
        } else {
            loadParentLocations();
            zArr[27] = true;
        }
        zArr[28] = true;
    }

    @Override
    public void onLocationItemClicked(SelectLocationItem selectLocationItem) {
        boolean[] zArr = $jacocoInit();
        this.assignButton.setEnabled(true);
        zArr[29] = true;
        this.assignButton.setBackgroundResource(R.drawable.selector_button_cta);
        this.selectedLocation = selectLocationItem;
        zArr[30] = true;
    }

    @Override
    public void onLocationItemSelected(SelectLocationItem selectLocationItem) {
        boolean[] zArr = $jacocoInit();
        // A leaf whose type code matches `LOCATION_GROUP` cannot be assigned. It is rejected here,
        // and the earlier `selectedLocation` is kept.
        if (selectLocationItem.isHasChild()) {
            zArr[35] = true;
        } else {
            zArr[36] = true;
            zArr[37] = true;
            zArr[38] = true;
            if (selectLocationItem.getSelectLocationType().getSelectLocationCode().equals(LocationType.LOCATION_GROUP.getType())) {
                zArr[40] = true;
                disableAssignButton();
                zArr[41] = true;
                return;
            }
            zArr[39] = true;
        }
        // Recorded before the button is disabled, so a parent item with children stays the pending
        // choice while its children load.
        this.selectedLocation = selectLocationItem;
        zArr[42] = true;
        disableAssignButton();
        zArr[43] = true;
        if (selectLocationItem.isHasChild()) {
            // Raised before the request, so the child list is fetched for the new level. Example:
            // opening an item at the root asks for depth 1, offset 0, 25 items.
            this.depth++;
            zArr[44] = true;
            zArr[67] = true;
            zArr[68] = true;
            this.locationRepository.getChildLocations(25, 0, selectLocationItem.getLocationId(), this.depth).observeOn(AndroidSchedulers.mainThread()).subscribe(new SelectLocationItemObserver(this, selectLocationItem));
            zArr[69] = true;
            zArr[70] = true;
            zArr[71] = true;
            zArr[45] = true;
        } else {
            // Only a leaf that is not a group enables the button straight away.
            this.assignButton.setEnabled(true);
            zArr[46] = true;
            this.assignButton.setBackgroundResource(R.drawable.selector_button_cta);
            zArr[47] = true;
        }
        zArr[48] = true;
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        boolean[] zArr = $jacocoInit();
        super.onActivityResult(i, i2, intent);
        // Only a search result returned with `RESULT_OK` (-1) and carrying "searchResult" counts;
        // a null intent, any other code or a missing extra is ignored.
        if (intent == null) {
            zArr[49] = true;
        } else if (i2 != -1) {
            zArr[50] = true;
        } else if (!intent.hasExtra("searchResult")) {
            zArr[51] = true;
        } else {
            zArr[52] = true;
            // The search result is passed straight to this screen's caller, skipping the tree and
            // the assign button.
            finishWithResult((LocationParcelableItem) intent.getParcelableExtra("searchResult"));
            zArr[53] = true;
            zArr[54] = true;
        }
    }

    // Coverage probe array, created on first use
    public static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(957127345969075916L, "com/am/feature/location/presentation/view/SelectLocationActivity", 118);
        $jacocoData = probes;
        return probes;
    }
}
