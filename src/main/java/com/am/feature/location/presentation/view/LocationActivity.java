/*
 * Shows a screen for picking a location, in a mode read from the launching intent: inventory,
 * gateway, or one of the plain listing modes. onCreate injects the view model, sets up two lists
 * (recent and all locations) whose adapters depend on the mode, and starts loading the first page
 * of 25 locations plus, by mode, user settings or recent locations. Scrolling near the bottom of
 * the nested scroll view requests further pages of 25, and isLoadingMore keeps those requests to
 * one at a time. A location given to onLocationSelected, such as a search result, is returned to
 * the caller, opened as an inventory list in gateway mode, or in inventory mode checked for an
 * unfinished session before check inventory opens. The anonymous observers add their subscriptions
 * to the base activity's composite disposable.
 */
package com.am.feature.location.presentation.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.util.PairKt;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.extensions.CommonExtensionsKt;
import navigator.NavigatorProvider;
import navigator.ActivityNavigator;
import app.checkinventory.CheckInventoryLocationParcelable;
import app.navigator.location.LocationParcelableItem;
import app.navigator.location.LocationScreenType;
import com.am.ui.design.button.ButtonType;
import design.dialog.dialogvariant.CallToActionDialog;
import app.base.view.BaseActivity;
import app.location.di.DaggerLocationComponent;
import com.am.feature.location.di.LocationComponent;
import app.location.di.LocationViewModelModule;
import app.location.search.adapter.InventoryLocationRecyclerViewAdapter;
import app.location.search.adapter.LocationViewAdapter;
import app.location.search.adapter.SearchLocationMarker;
import app.location.presentation.InventorySessionIncompleteAction;
import app.location.presentation.LocationObserver;
import app.location.presentation.LocationSelectionObserver;
import app.location.presentation.LocationsListObserver;
import app.location.presentation.LocationsLoadObserver;
import app.location.presentation.SearchLocationClickListener;
import app.location.presentation.SessionResumeAction;
import app.location.viewmodel.LocationViewModelApi;
import app.location.viewmodel.datamodel.LocationType;
import com.landalia.mobile.ontrack3.R;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class LocationActivity extends BaseActivity implements NestedScrollView.OnScrollChangeListener, SearchLocationMarker {

    public static final double defaultDelay = System.currentTimeMillis();

    /**
     * Filled by the inject call in onCreate and null before it, so anything that uses it,
     * including the LocationViewAdapter constructors, must run after that call.
     */
    @Inject
    public LocationViewModelApi locationRepository;

    public RecyclerView locationSelectionList;
    /**
     * Created only when the mode is neither inventory nor gateway, and null otherwise;
     * showLocations appends each loaded page to it, so pages build up across scrolls.
     */
    public LocationViewAdapter locationListAdapter;
    /**
     * Created only in inventory or gateway mode; showLocations hands each page to its setItems
     * instead of appending.
     */
    public InventoryLocationRecyclerViewAdapter locationEmptyAdapter;
    public RecyclerView recentLocationsList;
    /**
     * Same mode rule as locationListAdapter: null in inventory and gateway mode, and its selection
     * relay is observed only in the other modes.
     */
    public LocationViewAdapter recentListAdapter;
    /**
     * Created only in inventory or gateway mode; showRecentLocations passes the inventory-mode
     * recent items to it.
     */
    public InventoryLocationRecyclerViewAdapter recentEmptyAdapter;
    public LinearLayout recentLayout;
    public NestedScrollView scrollView;
    /**
     * Offset of the last page requested by scrolling: 0 for the first load, then 25 more per extra
     * page, e.g. 0, 25, 50.
     */
    public int pageOffset = 0;
    /**
     * True while a scroll-triggered page request is running; onScrollChange starts no new request
     * until loadLocations' observer clears it.
     */
    public boolean isLoadingMore = false;
    public AppCompatTextView locationTypeLabel;
    public AppCompatTextView allLocationTypeLabel;
    public TextView noGatewayLocationText;

    /**
     * Replaced in onCreate by the location_screen_type extra; isInventoryMode and isGatewayMode
     * read it, and they decide adapters, loading and selection handling.
     */
    public LocationScreenType screenType = LocationScreenType.SETTING_LOCATIONS;


    /**
     * Attach necessary Injections here
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_selection);
        // Injection comes first because the list setup calls below pass locationRepository to the
        // adapters.
        LocationComponent applicationComponent = DaggerLocationComponent.builder().setModule(new LocationViewModelModule(this)).build();
        applicationComponent.inject(this);
        // The mode has to be read before setUpRecentListView and setUpLocationView, which choose
        // adapters from it.
        this.screenType = (LocationScreenType) getIntent().getSerializableExtra("location_screen_type");
        getSimpleActionBar().setTitleOnly(getTitleText(getIntent().getStringExtra("page_title"), this.screenType));
        this.scrollView = (NestedScrollView) findViewById(R.id.nestedScrollView);
        this.locationSelectionList = findViewById(R.id.locationSelectionList);
        this.recentLocationsList = findViewById(R.id.recentLocationsList);
        this.recentLayout = findViewById(R.id.recentLayout);
        this.locationTypeLabel = (AppCompatTextView) findViewById(R.id.locationTypeLabelText);
        this.allLocationTypeLabel = (AppCompatTextView) findViewById(R.id.allLocationTypeLabelText);
        this.noGatewayLocationText = findViewById(R.id.no_gateway_location);
        findViewById(R.id.searchEditText).setOnClickListener(new SearchLocationClickListener(this));
        setUpRecentListView();
        setUpLocationView();
        this.scrollView.setOnScrollChangeListener(this);
        showProgressBar();
        if (isGatewayMode()) {
            // Gateway mode loads the first 25 gateway locations through LocationsLoadObserver
            // rather than loadLocations, and requests neither user settings nor recent locations.
            this.locationRepository.getLocations("", 25, 0, LocationScreenType.GATEWAY_LOCATION).subscribe(new LocationsLoadObserver(this));
        } else {
            // Other modes load the first page, offset 0, through loadLocations.
            loadLocations(0);
            if (isInventoryMode()) {
                // Inventory mode fetches user settings through LocationObserver instead of recent
                // locations.
                this.locationRepository.getUserSettings().subscribe(new LocationObserver(this));
            } else {
                // The selection relays are only reached here because the LocationViewAdapters
                // exist only outside inventory and gateway mode; picks from both lists are
                // observed on the main thread.
                this.recentListAdapter.getSelectionRelay().observeOn(AndroidSchedulers.mainThread()).subscribe(new LocationSelectionObserver(this));
                this.locationListAdapter.getSelectionRelay().observeOn(AndroidSchedulers.mainThread()).subscribe(new LocationSelectionObserver(this));
                showProgressBar();
                this.locationRepository.getRecentLocations(this.screenType).observeOn(AndroidSchedulers.mainThread()).subscribe(new LocationsListObserver(this));
            }
        }
    }

    private void setUpRecentListView() {
        // A vertical, non-reversed layout (1 is LinearLayoutManager.VERTICAL), with vertical
        // dividers below.
        this.recentLocationsList.setLayoutManager(new LinearLayoutManager(this.recentLocationsList.getContext(), 1, false));
        // Nested scrolling is turned off so the enclosing NestedScrollView does the scrolling and
        // reports it to onScrollChange.
        ViewCompat.setNestedScrollingEnabled(this.recentLocationsList, false);
        this.recentLocationsList.addItemDecoration(new DividerItemDecoration(this, 1));
        // Inventory and gateway modes use InventoryLocationRecyclerViewAdapter; other modes use a
        // LocationViewAdapter, and the field for the other adapter type stays null.
        if (isInventoryMode() || isGatewayMode()) {
            this.recentEmptyAdapter = new InventoryLocationRecyclerViewAdapter(this);
            this.recentLocationsList.setAdapter(this.recentEmptyAdapter);
        } else {
            this.recentListAdapter = new LocationViewAdapter(this.locationRepository, this, this.screenType);
            this.recentLocationsList.setAdapter(this.recentListAdapter);
        }
    }

    private void setUpLocationView() {
        this.locationSelectionList.setLayoutManager(new LinearLayoutManager(this.locationSelectionList.getContext(), 1, false));
        this.locationSelectionList.setNestedScrollingEnabled(false);
        this.locationSelectionList.addItemDecoration(new DividerItemDecoration(this, 1));
        // Same mode split as the recent list, so each adapter field is non-null in exactly the
        // modes where later code uses it.
        if (isInventoryMode() || isGatewayMode()) {
            this.locationEmptyAdapter = new InventoryLocationRecyclerViewAdapter(this);
            this.locationSelectionList.setAdapter(this.locationEmptyAdapter);
        } else {
            this.locationListAdapter = new LocationViewAdapter(this.locationRepository, this, this.screenType);
            this.locationSelectionList.setAdapter(this.locationListAdapter);
        }
    }

    private String getTitleText(String pageTitle, LocationScreenType screenMode) {
        String str;
        // A non-empty page_title extra is used as is; only a null or empty title falls back to a
        // string chosen by mode.
        if (TextUtils.isEmpty(pageTitle)) {
            int ordinal = screenMode.ordinal();
            // The title depends on the declaration order of LocationScreenType: ordinal 1 gives the
            // default title, ordinal 2 gives the current title, and any other ordinal gives the
            // settings title. Reordering the enum constants changes which title appears.
            if (ordinal != 1) {
                if (ordinal != 2) {
                    str = getResources().getString(R.string.title_activity_location_setting);
                } else {
                    str = getResources().getString(R.string.title_activity_location_current);
                }
            } else {
                str = getResources().getString(R.string.title_activity_location_default);
            }
            return str;
        } else {
            return pageTitle;
        }
    }

    public final void loadLocations(int offSet) {
        // Requests up to 25 locations starting at offSet for the current screen type; results go
        // to showLocations and failures to handleError.
        this.locationRepository.getLocations("", 25, offSet, this.screenType).subscribe(new SingleObserver<List<LocationParcelableItem>>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                // Adds the subscription to the base activity's composite disposable, like the
                // other anonymous observers here.
                LocationActivity.this.getCompositeDisposable().add(disposable);
            }

            @Override
            @SuppressLint("ResourceAsColor")
            public void onSuccess(List<LocationParcelableItem> locations) {
                locations.toString();
                LocationActivity.this.dismissProgressBar();
                // Clearing the flag here re-enables paging. onError clears isLoadingMore as well.
                LocationActivity.this.isLoadingMore = false;
                LocationActivity.this.showLocations(locations);
            }

            @Override
            public void onError(Throwable e) {
                LocationActivity.this.dismissProgressBar();
                LocationActivity.this.isLoadingMore = false;
                LocationActivity.this.handleError(e);
            }
        });
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // An empty list gives index -1, for which ViewGroup.getChildAt returns null, so paging
        // waits until the location list has a child.
        View locationSelectionView = this.locationSelectionList.getChildAt(this.locationSelectionList.getChildCount() - 1);
        View recentLocationsView = this.recentLocationsList.getChildAt(this.recentLocationsList.getChildCount() - 1);
        // A recent list with no children adds 0 to the threshold.
        float recentLocationsY = recentLocationsView == null ? 0.0f : recentLocationsView.getY();
        // Load the next page when scrolling down past the end of the location list
        if (locationSelectionView != null
                && scrollY >= locationSelectionView.getY() + recentLocationsY - ((float) nestedScrollView.getMeasuredHeight())
                && scrollY > oldScrollY && !this.isLoadingMore) {
            // Example: last location row at y 2000, last recent row at y 300, viewport 1000 high;
            // a downward scroll reaching scrollY 1300 sets the flag, moves pageOffset from 0 to 25
            // and loads that page, and later scroll events are ignored until the response clears
            // the flag.
            this.isLoadingMore = true;
            this.pageOffset = 25 + this.pageOffset;
            showProgressBar();
            loadLocations(this.pageOffset);
        }
    }

    public boolean isInventoryMode() {
        if (this.screenType == LocationScreenType.INVENTORY_LOCATION) {
            return true;
        }
        return false;
    }

    public boolean isGatewayMode() {
        if (this.screenType == LocationScreenType.GATEWAY_LOCATION) {
            return true;
        }
        return false;
    }

    /**
     * The recent section lists the user's current location only on the inventory screen.
     */
    public boolean shouldShowRecentLocations() {
        return isInventoryMode();
    }

    public static transient boolean[] $jacocoData;

    /**
     * This class's coverage probes, which its observers and actions mark (247 slots: the highest
     * index they use is 246).
     */
    public static boolean[] getCoverageProbes() {
        // Fetched on the first call and kept in the static field, so later calls return the same
        // array.
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(-2003955620207369586L, "com/am/feature/location/presentation/view/LocationActivity", 247);
            $jacocoData = probes;
        }
        return probes;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK (-1) answer to request 101 that carries a searchResult extra is
        // handled; a cancelled search or null data is ignored once the base class has seen it.
        if (requestCode != 101 || data == null || resultCode != -1 || !data.hasExtra("searchResult")) {
            return;
        }
        // The search result then goes the same way as a pick from a list.
        onLocationSelected((LocationParcelableItem) data.getParcelableExtra("searchResult"));
    }

    /**
     * A picked location (from the lists or the search): check inventory asks about an unfinished
     * session first, other modes return or open it (openOrReturnLocation).
     */
    public final void onLocationSelected(LocationParcelableItem selectedItem) {
        int imageId;
        if (isInventoryMode()) {
            String locationType = selectedItem.getType();
            // The type string must equal LocationType's string exactly, since equals is used.
            if (locationType.equals(LocationType.JOBSITE.getType())) {
                imageId = R.drawable.ic_locationtype_jobsite;
            } else if (locationType.equals(LocationType.WAREHOUSE.getType())) {
                imageId = R.drawable.ic_locationtype_warehouse;
            } else {
                // A type matching neither jobsite nor warehouse gets -1 instead of an icon
                // resource.
                imageId = -1;
            }
            checkLastInventorySession(selectedItem, imageId);
        } else {
            openOrReturnLocation(selectedItem);
        }
    }

    public final void checkLastInventorySession(LocationParcelableItem selectedItem, int imageId) {
        // Looks up the last scan timestamp of a check inventory session for this location before
        // deciding what to open.
        this.locationRepository.getCheckInventoryLastScanTimeStamp(selectedItem.getItemId()).subscribe(new SingleObserver<Long>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                LocationActivity.this.getCompositeDisposable().add(disposable);
            }

            @Override
            public void onSuccess(Long sessionTimeStampDate) {
                long sessionTimeStamp = sessionTimeStampDate;
                // Ask whether to continue the previous check inventory session or start a new one
                CallToActionDialog callToActionDialog = new CallToActionDialog(LocationActivity.this, Integer.valueOf(R.string.continue_check_intventory_title), Integer.valueOf(R.string.continue_check_intventory_message));
                // Continue goes to SessionResumeAction and start new goes to
                // InventorySessionIncompleteAction; both get the same timestamp, item and icon id.
                callToActionDialog.setPositiveButton(R.string.contine_button, new SessionResumeAction(LocationActivity.this, sessionTimeStamp, selectedItem, imageId), -1, ButtonType.CTA);
                callToActionDialog.setNegativeButton(R.string.start_new_button, new InventorySessionIncompleteAction(LocationActivity.this, sessionTimeStamp, selectedItem, imageId), -1, ButtonType.PRIMARY);
                callToActionDialog.show();
            }

            @Override
            public void onError(Throwable e) {
                // App-internal exceptions are reported through handleError; any other failure
                // skips the dialog and opens check inventory with the item directly.
                if (CommonExtensionsKt.isAppInternalException(e)) {
                    LocationActivity.this.handleError(e);
                } else {
                    LocationActivity.this.navigateToCheckInventory(selectedItem, imageId);
                }
            }
        });
    }

    public final void navigateToCheckInventory(LocationParcelableItem selectedItem, int imageId) {
        // Flattens the item into a CheckInventoryLocationParcelable; without a manager, first and
        // last name become empty strings and the manager id becomes 0.
        CheckInventoryLocationParcelable location = new CheckInventoryLocationParcelable(selectedItem.getItemId(), selectedItem.getManagerName() == null ? "" : selectedItem.getManagerName().getFirstName(), selectedItem.getManagerName() == null ? "" : selectedItem.getManagerName().getLastName(), selectedItem.getManagerName() == null ? 0 : selectedItem.getManagerName().getManagerId(), selectedItem.getName(), selectedItem.getTimeStamp(), selectedItem.getTotalRecords(), selectedItem.getType(), selectedItem.getLocationState().getCode(), selectedItem.getLocationState().getValue());
        NavigatorProvider.INSTANCE.getProductNavigator().openInventoryLocation(this, imageId, location);
    }

    public final void openOrReturnLocation(LocationParcelableItem selectedItem) {
        Intent intent = new Intent();
        // Gateway mode opens the inventory list for the location by id and name and leaves this
        // activity open; every other mode returns the item under location_result with result code
        // 1 and finishes.
        if (isGatewayMode()) {
            NavigatorProvider.INSTANCE.getInventoryNavigator().openInventoryList(this, selectedItem.getItemId(), selectedItem.getName());
        } else {
            intent.putExtra("location_result", selectedItem);
            int result = 1;
            setResult(result, intent);
            finish();
        }
    }

    public void showLocations(List<LocationParcelableItem> locationsList) {
        // Null and empty lists take the same path: only gateway mode reacts, by showing the
        // no-gateway-location text, and other modes leave the lists as they are.
        if (locationsList != null) {
            if (!locationsList.isEmpty()) {
                if (isInventoryMode()) {
                } else if (isGatewayMode()) {
                } else {
                    // The plain listing modes label the list as all and append the page to
                    // locationListAdapter.
                    this.allLocationTypeLabel.setText(R.string.all_text);
                    this.locationListAdapter.addLocations(locationsList);
                    return;
                }
                AppCompatTextView appCompatTextView = this.allLocationTypeLabel;
                String str = "%s %s";
                Object[] objArr = new Object[2];
                // Inventory and gateway modes show a count label built from the first item's
                // totalRecords, used as the total across all pages; e.g. totalRecords 40 gives
                // formatInt's text for 40, a space, then the locations caption.
                objArr[0] = CommonExtensionsKt.formatInt(locationsList.get(0).getTotalRecords());
                objArr[1] = getString(R.string.locations_caps_text);
                appCompatTextView.setText(String.format(str, objArr));
                this.allLocationTypeLabel.setTextColor(ContextCompat.getColor(this, R.color.list_item_count));
                this.locationEmptyAdapter.setItems(locationsList);
                return;
            }
        }
        if (isGatewayMode()) {
            this.noGatewayLocationText.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint({"ResourceAsColor"})
    public final void showRecentLocations(List<LocationParcelableItem> locationsList) {
        // An empty list hides the whole recent section.
        if (!locationsList.isEmpty()) {
            this.recentLayout.setVisibility(View.VISIBLE);
            // Inventory mode labels the section as current location and sets the items; other
            // modes label it as recently used and append.
            if (isInventoryMode()) {
                this.locationTypeLabel.setText(R.string.current_location_caps_text);
                this.locationTypeLabel.setTextColor(ContextCompat.getColor(this, R.color.list_item_count));
                this.recentEmptyAdapter.setItems(locationsList);
            } else {
                this.locationTypeLabel.setText(R.string.recently_used_text);
                this.recentListAdapter.addLocations(locationsList);
            }
        } else {
            this.recentLayout.setVisibility(View.GONE);
        }
        // The progress bar is dismissed whichever branch ran, including the empty case.
        dismissProgressBar();
    }

    @Override
    public boolean isOfflineCapable() {
        return true;
    }

    @Override
    public void onResume() {
        // The network change subscription is started before the base onResume runs.
        subscribeNetworkChanges(null);
        super.onResume();
    }

    @Override
    public void onPause() {
        // Offline data sync is started before the base onPause runs.
        syncOfflineData();
        super.onPause();
    }

    public final void logAnalyticsEvent(String event, long sessionTimeStamp) {
        kotlin.Pair[] entityList = new kotlin.Pair[2];
        // Builds two event properties, entity set to location and last_session set to timeAgo's
        // text for the session timestamp, turning each android Pair into the kotlin.Pair that
        // trackEvent's array holds.
        entityList[0] = PairKt.toKotlinPair(new Pair<>("entity", "location"));
        String timeAgo = CommonExtensionsKt.timeAgo(sessionTimeStamp, this);
        entityList[1] = PairKt.toKotlinPair(new Pair<>("last_session", timeAgo));
        trackEvent(event, entityList);
    }
}
