/*
 * Runs a power-mode screen whose layout, title, menu and content are all chosen by the
 * activity_state intent extra. States 1 and 2 get a right-hand filter drawer, state 3 a single
 * AppInfoFragment, state 1 a CampaignListFragment, and states 2 and 5 a tabbed ViewPager. onCreate
 * loads icons into BitmapHolder fields and then calls initViews. initViews builds the views in
 * code and installs the toolbar as the action bar, so onCreateOptionsMenu runs afterwards; it adds
 * the menu items from those icons and only then attaches the fragment or pager content. Choices
 * made in the hosted pages return through the callbacks, which finish the activity and send a
 * Bundle through BroadcastHub that holds the chosen ids and the current state.
 */
package abbi.io.abbisdk.powermode.ui.testcampaigns;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.landalia.mobile.ontrack3.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

import app.helpers.CommonHelpers;
import app.core.ui.listeners.BackClickListener;
import app.core.ui.listeners.PromotionsActivityCallback;
import app.core.ui.listeners.MenuVisibilityPageListener;
import app.core.ui.listeners.PagerRefreshRunnable;
import app.core.ui.listeners.PagerSyncRunnable;
import app.core.ui.listeners.PromoPageChangeListener;
import app.core.ui.listeners.SearchCollapsedHandler;
import app.core.ui.listeners.SearchExpandedHandler;
import app.core.ui.listeners.ToolbarIconRunnable;
import app.overlay.AppInfoFragment;
import app.overlay.BitmapHolder;
import app.overlay.BroadcastHub;
import app.overlay.CampaignGoalsPagerAdapter;
import app.overlay.CampaignListFragment;
import app.overlay.CheckableListFragment;
import app.overlay.core.FilterDrawer;
import app.overlay.ImageCache;
import app.overlay.ImagePaths;
import app.overlay.PromotionPagerAdapter;
import app.overlay.PromotionSearchView;
import app.overlay.PromotionStorage;
import app.overlay.ScreenElement;
import app.overlay.Logger;
import app.overlay.ThemeValues;
import app.overlay.CapturedElement;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

/**
 * The three overridden selection callbacks and the helper listeners and runnables all receive this
 * activity, which is why the views, menu items and state are kept in public fields.
 */
public class WMPromotionsActivity extends AppCompatActivity implements CampaignListFragment.CampaignSelectionListener {

    /**
     * Mode read from the activity_state extra, defaulting to 0. Values 1, 2, 3 and 5 choose the
     * title, menu items and content. Every broadcast Bundle sent from this class copies it under
     * "state".
     */
    public int activityState;
    /**
     * Assigned only in state 1, where it also receives the search view's query text.
     */
    public CampaignListFragment searchFragment;
    public MenuItem searchMenuItem;
    public MenuItem filterMenuItem;
    public MenuItem simulateMenuItem;
    public PromotionSearchView searchView;
    public Toolbar toolbar;
    /**
     * Holders filled by ImageCache.loadImage in onCreate; onCreateOptionsMenu wraps their bitmap
     * field in a BitmapDrawable when building the search, filter and simulate items.
     */
    public BitmapHolder filterIcon;
    public BitmapHolder actionIcon;
    public BitmapHolder simulateIcon;
    public BitmapHolder searchIcon;
    public BitmapHolder expandIcon;
    public BitmapHolder campaignsIcon;
    public LinearLayout rootLayout;
    /**
     * Set only in states 1 and 2 by FilterDrawer; while it is null, back press and the filter item
     * skip all drawer handling.
     */
    public androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    /**
     * Assigned only in state 2. The simulate item depends on it to reach pages 0 and 1, while
     * state 5 keeps its adapter in a local variable.
     */
    public androidx.viewpager.widget.PagerAdapter pagerAdapter;
    public ViewPager viewPager;
    /**
     * Read from is_allow_to_edit, defaulting to true, and passed only to the state 5
     * PromotionPagerAdapter.
     */
    public boolean allowEdit;

    // region Overrides

    @Override
    public void onIdsChanged(long[] selectedCampaigns) {

        // finish() only schedules the close, so the Bundle is still built and sent afterwards. The
        // chosen ids go under "promotions", and any exception is logged at level 6 without being
        // rethrown.
        try {
            finish();
            Bundle bundle = new Bundle();
            bundle.putLongArray("promotions", selectedCampaigns);
            bundle.putInt("state", this.activityState);
            BroadcastHub.instance.send("walkme.sdk.BUS_KEY_PROMOTION_CHOSEN", bundle);
        } catch (Exception ex) {
            Logger.log(6, CommonHelpers.appendExceptionLocalized(ex, CommonHelpers.newStringBuilder("Problem selecting promotions: ")));
        }
    }

    @Override
    public void openCampaign(ScreenElement screenElement) {

        // Unlike onIdsChanged, the broadcast is not sent right away. It is posted to the main
        // looper 200 ms after finish() and carries the element's elementId under "screen".
        try {
            finish();
            Bundle bundle = new Bundle();
            bundle.putString("screen", screenElement.elementId);
            bundle.putInt("state", this.activityState);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    BroadcastHub.instance.send("walkme.sdk.BUS_KEY_RECAPTURE_SCREEN_CHOSEN", bundle);
                }
            }, 200L);
        } catch (Exception ex) {
            Logger.log(6, CommonHelpers.appendExceptionLocalized(ex, CommonHelpers.newStringBuilder("Problem selecting promotions: ")));
        }
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout != null) {
            // When the right-gravity drawer is open, back only closes it and returns. The
            // broadcast and close below are skipped.
            if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                drawerLayout.closeDrawer(Gravity.RIGHT, true);
                return;
            }
        }
        // Reached only when no right-hand drawer is open; the hub is told the activity is going
        // away, with the state, before finish().
        Bundle bundle = new Bundle();
        bundle.putInt("state", this.activityState);
        BroadcastHub.instance.send("walkme.sdk.BUS_KEY_PROMOTION_ACTIVITY_GONE", bundle);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before initViews calls setContentView, because a window feature must be
        // requested before any content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Intent intent = getIntent();

        // With no extras, state 0 gets no title, no content switch and only the search item, and
        // editing defaults to allowed.
        activityState = intent.getIntExtra("activity_state", 0);
        allowEdit     = intent.getBooleanExtra("is_allow_to_edit", true);
        // Built outside the try block, so the search action view exists even if icon loading or
        // initViews throws.
        searchView    = new PromotionSearchView(this);
        searchView.setQueryHint("Search Campaigns");
        searchView.setSubmitButtonEnabled(false);

        // An exception at any step silently skips the steps after it. Holders created earlier stay
        // assigned, so the menu's null checks on them still pass.
        try {
            campaignsIcon = new BitmapHolder();
            simulateIcon  = new BitmapHolder();
            searchIcon    = new BitmapHolder();
            expandIcon    = new BitmapHolder();
            filterIcon    = new BitmapHolder();
            actionIcon    = new BitmapHolder();

            // Blue airplane goes to campaignsIcon, white airplane to simulateIcon, and the rest
            // follow their path names.
            ImageCache.getInstance().loadImage(
                ImagePaths.airplaneBluePath, campaignsIcon
            );
            ImageCache.getInstance().loadImage(
                ImagePaths.airplaneWhitePath, simulateIcon
            );
            ImageCache.getInstance().loadImage(
                ImagePaths.searchIconPath, searchIcon
            );
            ImageCache.getInstance().loadImage(
                ImagePaths.arrowBackPath, expandIcon
            );
            ImageCache.getInstance().loadImage(
                ImagePaths.filterListPath, filterIcon
            );
            ImageCache.getInstance().loadImage(
                ImagePaths.filterListActivePath, actionIcon
            );
            initViews();
        } catch (Exception ignored) {}
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // State 3 gets no menu items at all; every other state, 0 included, gets the search item.
        if (this.activityState != 3) {
            // Uses a fixed literal id of 123 rather than a resource id, and onOptionsItemSelected
            // has no branch for it.
            searchMenuItem = menu.add(0, 123, 0, "Search");
            if (searchIcon != null) {
                searchMenuItem.setIcon(new BitmapDrawable(getResources(), searchIcon.bitmap));
            }
            // COLLAPSE_ACTION_VIEW lets the item expand into searchView and collapse back, which
            // fires the collapsed and expanded handlers set below.
            searchMenuItem.setShowAsActionFlags(
                MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW
            );
            searchMenuItem.setActionView(searchView);
            if (searchView != null) {
                searchView.setOnSearchViewCollapsedEventListener(
                    new SearchCollapsedHandler(this)
                );
                searchView.setOnSearchViewExpandedEventListener(
                    new SearchExpandedHandler(this)
                );
            }
            // The filter item opens the drawer, so it is added only in the two states that build a
            // FilterDrawer.
            if (this.activityState == 2 || this.activityState == 1) {
                filterMenuItem = menu.add(
                    0, R.id.abbi_walk_power_mode_filter_toolbar_icon, 0, "Filter"
                );
                if (filterIcon != null) {
                    filterMenuItem.setIcon(new BitmapDrawable(getResources(), filterIcon.bitmap));
                }
                filterMenuItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            }

            // Simulate is offered only in state 2, the one state that assigns pagerAdapter.
            if (this.activityState == 2) {
                simulateMenuItem = menu.add(
                    0, R.id.abbi_walk_power_mode_simulate_toolbar_icon, 0, "Simulate"
                );
                if (simulateIcon != null) {
                    simulateMenuItem.setIcon(new BitmapDrawable(getResources(), simulateIcon.bitmap));
                }
                simulateMenuItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            }
        }

        final int activityState = this.activityState;
        // Content is attached here rather than in onCreate. States 0 and any unlisted value get
        // nothing below the toolbar.
        if (activityState != 0) {
            switch (activityState) {
                case 3: {
                    FragmentManager fragmentManager = (FragmentManager) getSupportFragmentManager();
                    Objects.requireNonNull(fragmentManager);
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // Replaces into rootLayout, whose id matches this container id, so the
                    // fragment is placed under the toolbar.
                    transaction.replace(
                        R.id.abbi_walk_power_mode_main_activity_layout,
                        new AppInfoFragment(),
                        ""
                    );
                    transaction.commit();
                    break;
                }
                case 1: {
                    searchFragment = new CampaignListFragment();
                    Bundle bundle = new Bundle();
                    // Reads the local copy of the state, which equals the field, so the fragment
                    // can tell which mode launched it.
                    bundle.putInt("state", activityState);
                    searchFragment.setArguments(bundle);
                    if (searchView != null) {
                        // The fragment handles the query text, so typing in the search view
                        // filters its list directly.
                        searchView.setOnQueryTextListener(searchFragment);
                    }
                    FragmentManager fragmentManager = (FragmentManager) getSupportFragmentManager();
                    Objects.requireNonNull(fragmentManager);
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.replace(
                        R.id.abbi_walk_power_mode_main_activity_layout, searchFragment
                    );
                    transaction.commit();
                    break;
                }
                case 2:
                    // Must run first so viewPager exists and sits in rootLayout before the adapter
                    // is set.
                    setupViewPager();
                    pagerAdapter = new CampaignGoalsPagerAdapter(getSupportFragmentManager());
                    if (viewPager != null) {
                        viewPager.setAdapter(pagerAdapter);
                    }
                    pagerAdapter.notifyDataSetChanged();
                    MenuVisibilityPageListener mvpl =
                        new MenuVisibilityPageListener(this);
                    if (viewPager != null) {
                        viewPager.addOnPageChangeListener(mvpl);
                        // Posted so that the listener's first refresh runs after the pager has
                        // been laid out, rather than waiting for a page change.
                        viewPager.post(new PagerRefreshRunnable(this, mvpl));
                    }
                    break;
                case 5:
                    setupViewPager();
                    // Uses allowEdit here. The adapter is local, so pagerAdapter stays null and
                    // the simulate branch does not apply in this state.
                    PromotionPagerAdapter promotionAdapter = new PromotionPagerAdapter(getSupportFragmentManager(), allowEdit);
                    if (viewPager != null) {
                        viewPager.setAdapter(promotionAdapter);
                    }
                    promotionAdapter.notifyDataSetChanged();
                    PromoPageChangeListener ppcl =
                        new PromoPageChangeListener(
                            this, promotionAdapter
                        );
                    if (viewPager != null) {
                        viewPager.addOnPageChangeListener(ppcl);
                        viewPager.post(
                            new PagerSyncRunnable(this, ppcl)
                        );
                    }
                    break;
            }
        }
        // Returning true makes the menu built above visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        // Only has an effect in state 2, since that is the only state that adds this item and sets
        // pagerAdapter.
        if (itemId == R.id.abbi_walk_power_mode_simulate_toolbar_icon) {
            if (pagerAdapter != null) {
                // instantiateItem is used to get the page fragments at positions 0 and 1; the
                // casts assume campaigns come first and goals second.
                CampaignListFragment campaignsPage =
                    (CampaignListFragment) this.pagerAdapter.instantiateItem(viewPager, 0);
                CheckableListFragment goalsPage =
                    (CheckableListFragment) this.pagerAdapter.instantiateItem(viewPager, 1);
                // Continues if either page has a selection. For example, two campaigns and no
                // goals still broadcasts, with an empty "goals" array.
                if (goalsPage.getSelectedIds().length > 0 ||
                        campaignsPage.getSelectedIds().length > 0) {

                    long[] promos = campaignsPage.getSelectedIds();
                    long[] goals  = goalsPage.getSelectedIds();
                    try {
                        // The same finish-then-send order as onIdsChanged, with the goal ids added
                        // under "goals".
                        finish();
                        Bundle bundle = new Bundle();
                        bundle.putLongArray("promotions", promos);
                        bundle.putInt("state", this.activityState);
                        bundle.putLongArray("goals", goals);
                        BroadcastHub.instance.send("walkme.sdk.BUS_KEY_PROMOTION_CHOSEN", bundle);
                    } catch (Exception ex) {
                        Logger.log(6, CommonHelpers.appendExceptionLocalized(ex, CommonHelpers.newStringBuilder("Problem selecting promotions: ")));
                    }
                    PromotionStorage storage = PromotionStorage.getInstance();
                    PromotionStorage currentStorage = PromotionStorage.instance;
                    // goal id -> goal name for every listed goal
                    HashMap goalNames = new HashMap<>();
                    List goalItems = goalsPage.items;
                    if (goalItems != null) {
                        // Each goal's elementId must parse as a decimal long. A
                        // NumberFormatException here is outside the try block and is not caught in
                        // this method.
                        for (ScreenElement goal : (List<ScreenElement>) goalItems) {
                            goalNames.put(Long.parseLong(goal.elementId), goal.title);
                        }
                    }
                    HashMap checkedGoalNames = new HashMap<>();
                    // Keeps only entries whose flag is true and names them through goalNames. For
                    // example, checked {5:true, 7:false} with names {5:"A", 7:"B"} stores {5:"A"},
                    // and an id with no listed goal maps to null.
                    for (Map.Entry entry : goalsPage.checkedItems.entrySet()) {
                        if ((Boolean) entry.getValue()) {
                            checkedGoalNames.put(entry.getKey(), goalNames.get(entry.getKey()));
                        }
                    }
                    // Saved after the broadcast has been sent, under the
                    // POWER_MODE_SIMULATE_GOALS_NAMES key.
                    storage.putValue("io.abbi.abbisdk.default", "io.abbi.abbisdk", "POWER_MODE_SIMULATE_GOALS_NAMES", checkedGoalNames);
                }
            }
        } else if (itemId == R.id.abbi_walk_power_mode_filter_toolbar_icon) {
            if (drawerLayout != null) {
                // Throws IllegalArgumentException when there is no right-gravity drawer.
                drawerLayout.openDrawer(Gravity.RIGHT, true);
            }
        }
        // Every item, handled or not, is also passed to the superclass.
        return super.onOptionsItemSelected(item);
    }
    // endregion

    public void setToolbarTitle(String title) {
        // A null toolbar makes this a no-op. Only Errors are caught, so any Exception from
        // setTitle reaches the caller.
        try {
            if (toolbar != null) {
                toolbar.setTitle(title);
            }
        } catch (Error er) {
            Logger.log(6, er.getMessage());
        }
    }

    // region View setup
    public final void initViews() {
        // Requested again here so that initViews stays valid when called on its own, since it
        // calls setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootLayout = new LinearLayout(this);
        RelativeLayout.LayoutParams lpRoot = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT
        );
        this.rootLayout.setOrientation(LinearLayout.VERTICAL);
        this.rootLayout.setBackgroundColor(Color.WHITE);
        // This id is the container that the state 1 and state 3 fragments are placed into.
        this.rootLayout.setId(R.id.abbi_walk_power_mode_main_activity_layout);
        final int activityState = this.activityState;
        if (activityState == 2 || activityState == 1) {
            try {
                // FilterDrawer wraps rootLayout, so its DrawerLayout becomes the content view in
                // place of rootLayout.
                FilterDrawer filterDrawer = new FilterDrawer(this, this.rootLayout);
                drawerLayout = filterDrawer.drawerLayout;
                final androidx.drawerlayout.widget.DrawerLayout.LayoutParams params =
                    new androidx.drawerlayout.widget.DrawerLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    );
                params.gravity = Gravity.RIGHT;
                setContentView(drawerLayout, params);
                // The listener is attached only after the drawer is shown. If the constructor
                // throws, it is never set and drawerLayout stays null.
                filterDrawer.drawerListener = new PromotionsActivityCallback(this);
            } catch (Exception ex) {
                Logger.log(6, CommonHelpers.appendExceptionMessage(ex, CommonHelpers.newStringBuilder("Failed to create filter view")));
            }
        } else {
            // States without a drawer use rootLayout directly as the full-screen content view.
            this.rootLayout.setLayoutParams(lpRoot);
            setContentView(rootLayout);
        }
        RelativeLayout.LayoutParams lpToolbar =
            new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT
                );
        lpToolbar.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        toolbar = new Toolbar(this, null);
        toolbar.setId(R.id.abbi_walk_power_mode_searchtoolbar);
        // ThemeValues colors are strings parsed by Color.parseColor, which throws
        // IllegalArgumentException on a bad format; that exception ends up in onCreate's catch.
        toolbar.setBackgroundColor(Color.parseColor(ThemeValues.colorBlue));
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setLayoutParams(lpToolbar);
        // Posted from the main thread during onCreate, so it runs only after onCreate has
        // returned, at least 10 ms later.
        new Handler(Looper.getMainLooper()).postDelayed(
            new ToolbarIconRunnable(this),
            10L
        );
        final int titleState = this.activityState;
        // States 0 and any unlisted value leave the toolbar without a title.
        if (titleState != 0) {
            switch (titleState) {
                case 1:
                    toolbar.setTitle("Preview");
                    break;
                case 2:
                    toolbar.setTitle("Simulate");
                    break;
                case 3:
                    toolbar.setTitle("App Info");
                    break;
                case 5:
                    toolbar.setTitle("Captured Items");
                    break;
            }
        }

        // toolbar elevation
        WeakHashMap<View, ViewPropertyAnimatorCompat> viewCompatCache = null;
        // setElevation takes pixels, so this is a one-pixel shadow.
        toolbar.setElevation(1.0f);

        // Making the toolbar the support action bar is what leads to onCreateOptionsMenu filling
        // it with this activity's items.
        getDelegate().setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new BackClickListener(this));
        if (this.rootLayout != null) {
            // The toolbar is the first child of the vertical rootLayout, so the pager or fragment
            // added later sits below it.
            this.rootLayout.addView(toolbar);
        }

        // The status bar color takes effect only with the translucent flag cleared and system bar
        // backgrounds enabled, so the three calls run in this order.
        Window window = this.getWindow();
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // finally change the color
        window.setStatusBarColor(Color.parseColor(ThemeValues.colorBlueDeep));
    }

    public final void setupViewPager() {
        // Called only from states 2 and 5 in onCreateOptionsMenu, after initViews has added the
        // toolbar to rootLayout.
        LinearLayout pagerLayout = new LinearLayout(this);
        ViewGroup.LayoutParams lp =
            new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            );
        pagerLayout.setOrientation(LinearLayout.VERTICAL);
        pagerLayout.setLayoutParams(lp);

        viewPager = new ViewPager(this);
        final LinearLayout.LayoutParams vpLP =
            new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            );
        viewPager.setLayoutParams(vpLP);
        // Gives the pager a fixed view id, which fragment-backed pager adapters use to find and
        // restore their page fragments.
        viewPager.setId(R.id.abbi_walk_power_mode_view_pager);

        try {
            // The TabLayout is added as a child of the ViewPager with TOP gravity, so the pager
            // treats it as a decor view. It links itself to the pager when attached, and its tabs
            // follow the adapter's pages.
            TabLayout tabLayout = new TabLayout(this, null);
            final LinearLayout.LayoutParams tlLP =
                new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                );
            tabLayout.setBackgroundColor(Color.parseColor(ThemeValues.colorBlue));
            tabLayout.setLayoutParams(tlLP);
            // A failure here only loses the text colors; the indicator and the tab bar itself are
            // still set up.
            try {
                tabLayout.setTabTextColors(
                        Color.parseColor(ThemeValues.colorWhite),
                        Color.parseColor(ThemeValues.colorWhite)
                );
            } catch(Throwable t) {
                Logger.log(6, t.getMessage());
            }
            tabLayout.setSelectedTabIndicatorColor(Color.parseColor(ThemeValues.colorBlueAlt));
            final ViewPager.LayoutParams lpVP = new ViewPager.LayoutParams();
            lpVP.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            lpVP.width  = LinearLayout.LayoutParams.MATCH_PARENT;
            lpVP.gravity     = Gravity.TOP;
            viewPager.addView(tabLayout, lpVP);
        } catch (Throwable t) {
            // Any failure leaves the pager without tabs but still attached below.
            Logger.log(6, t.getMessage());
        }
        pagerLayout.addView(viewPager);
        if (this.rootLayout != null) {
            // A null rootLayout means the pager is built but never shown.
            this.rootLayout.addView(pagerLayout);
        }
    }

    @Override
    public void stateChanged(CapturedElement campaign) {
        // Same pattern as openCampaign: the broadcast is sent 200 ms after finish(), here with the
        // captured element's id under "element".
        try {
            finish();
            final Bundle bundle = new Bundle();
            bundle.putString("element", campaign.elementId);
            bundle.putInt("state", activityState);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    BroadcastHub.instance.send("walkme.sdk.BUS_KEY_SHOW_ELEMENT_CHOSEN", bundle);
                }
            }, 200L);
            // Logged at level 3 using the element's toString, after the delayed send has been
            // scheduled but before it runs.
            Logger.log(3, new StringBuilder("Start Find Element for: ").append(campaign).toString());
        } catch (Exception ex) {
            Logger.log(6, CommonHelpers.appendExceptionLocalized(ex, CommonHelpers.newStringBuilder("Problem selecting promotions: ")));
        }
    }
    // endregion
}
