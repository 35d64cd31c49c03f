/*
 * Lets the user choose who receives the inventory report, from a paged list of workers. onCreate
 * sets up two recycler views whose adapters share the selectedWorkers list. It then loads the
 * first page of 25 workers, calls listWorkers with a ReportWorkersObserver, reads the session and
 * start time from the intent, and sends a tracking event. Scrolling to the bottom of the
 * NestedScrollView requests the next page; loading and pageOffset keep only one scroll-triggered
 * request pending. The selection changes through the adapter callback or the search screen's
 * result (request 101), and Continue is enabled only while the selection is non-empty.
 */
package com.gartevo.assetmanagement.checkinventory.presentation.view;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Pair;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.am.ui.design.button.TextButton;
import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.checkinventory.presentation.view.adapter.CheckInventorySendReportViewAdapter;
import com.gartevo.assetmanagement.common.LandaliaApplication;

import app.checkinventory.di.ScopeKey;
import app.checkinventory.data.CheckInventoryRepository;
import app.data.parcel.NamedValue;
import app.data.parcel.Transfer;
import app.checkinventory.listeners.ReportWorkersObserver;
import app.checkinventory.ui.worker.WorkerSelectionListener;
import app.di.AppComponent;
import app.helpers.CommonHelpers;
import app.navigator.worker.WorkerParcelableItem;
import app.extensions.CommonExtensionsKt;
import app.base.view.BaseActivity;
import app.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.DividerItemDecoration;

public class CheckInventorySendReportActivity extends BaseActivity implements WorkerSelectionListener, NestedScrollView.OnScrollChangeListener {

    /**
     * The lowest page offset allowed; it is used for the first load and as the floor when a failed
     * page is rolled back.
     */
    public static final int initialOffset = 0;
    /**
     * Offset of the last requested page. It grows by 25 for each scroll-triggered load and drops
     * back by 25 when that load fails.
     */
    public int pageOffset = 0;
    /**
     * Blocks a second page request while one is pending. It is set before the request and cleared
     * when a page arrives or the request fails.
     */
    public boolean loading = false;
    /**
     * Set once the executing worker's id turns up in a loaded page and never cleared, so every
     * later total label subtracts one.
     */
    public boolean meRemoved = false;
    @BindView(R.id.nestedScrollView)
    public NestedScrollView nestedScrollView;
    @BindView(R.id.meWorkerLayout)
    public LinearLayoutCompat meWorkerLayout;
    @BindView(R.id.meWorkerList)
    public RecyclerView meWorkerRecyclerView;
    @BindView(R.id.allWorkerList)
    public RecyclerView allWorkerRecyclerView;
    @BindView(R.id.allWorkerTypeLabelText)
    public AppCompatTextView allWorkerTypeLabelText;
    @BindView(R.id.meWorkerTypeLabelText)
    public AppCompatTextView meWorkerTypeLabelText;
    @BindView(R.id.send_report_continue_button)
    public TextButton sendReportContinueButton;
    @BindView(R.id.sendReportContinueLayout)
    public FrameLayout sendReportContinueLayout;
    public ArrayList<NamedValue> selectedWorkers;
    public List<WorkerParcelableItem> executedWorkers;
    public CheckInventoryRepository reportService;
    public CheckInventorySendReportViewAdapter meWorkerAdapter;
    public CheckInventorySendReportViewAdapter allWorkerAdapter;
    public Transfer session;
    public double startTime;

    /**
     * Uses the Y position of the last laid-out child in each list to judge whether the viewport
     * has reached the end. For example, with the last "all" child at y=2000, the last "me" child
     * at y=300 and a viewport height of 800, a page loads when scrollY reaches 1500 while
     * scrolling down and no load is pending.
     */
    @Override
    public void onScrollChange(NestedScrollView arg0, int scrollX, int scrollY, int oX, int oY) {

        // With no children, getChildAt(-1) returns null, so an empty "all" list never triggers
        // paging and an empty "me" list counts as height 0.
        View view = allWorkerRecyclerView.getChildAt(allWorkerRecyclerView.getChildCount() - 1);
        View view2 = meWorkerRecyclerView.getChildAt(meWorkerRecyclerView.getChildCount() - 1);

        float meWorkerRecyclerViewHeight = 0;
        if (view2 != null) {
            meWorkerRecyclerViewHeight = view2.getY();
        }

        // Load the next page once the user scrolls down to the end of the lists
        if (view != null) {
            float allWorkerRecyclerViewHeight = view.getY();
            if (scrollY >= (allWorkerRecyclerViewHeight + meWorkerRecyclerViewHeight) - arg0.getMeasuredHeight()) {
                // scrollY > oY limits loads to downward scrolls, and the loading flag blocks a
                // second request until the first one ends.
                if (scrollY > oY && !loading) {
                    loading = true;
                    // The offset is advanced before the request; onError rolls it back.
                    pageOffset = pageOffset + 25;
                    showProgressBar();
                    loadWorkers(pageOffset);
                }
            }
        }
    }

    /**
     * A null item is ignored. Otherwise the repository's toggleWorker builds the new selection
     * from the adapter's current list, the toggled worker as id and email, and the selected flag.
     */
    @Override
    public void onWorkerSelectionChanged(WorkerParcelableItem workerParcelableItem, boolean selected, List<? extends NamedValue> selectedWorkers) {
        if (workerParcelableItem != null)
        {
            this.selectedWorkers = reportService.toggleWorker((List) selectedWorkers, new NamedValue(workerParcelableItem.getId(), workerParcelableItem.getEmail()), selected);
            updateContinueButton();
        }
    }

    /**
     * Continue is enabled unless ListUtils.isNullOrEmpty reports the selection as null or empty.
     */
    public final void updateContinueButton() {
        boolean isSelected = true;
        TextButton textButton = sendReportContinueButton;
        if (ListUtils.isNullOrEmpty(selectedWorkers)) {
            isSelected = false;
        }
        textButton.setEnabled(isSelected);
    }

    /**
     * Requests one page of 25 workers with an empty search text at the given offset, and handles
     * the result on the main thread because the callbacks update views.
     */
    public final void loadWorkers(int offset) {
        reportService.searchWorkers("", 25, offset).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.observers.DisposableSingleObserver() {

            @Override
            public void onError(Throwable error) {
                loading = false;
                // Rolls the offset back to the page before the failed one: a failed offset of 50
                // leaves pageOffset at 25, and a failed offset of 0 stays at 0 through the max.
                pageOffset = Math.max(initialOffset, offset - 25);
                dismissProgressBar();
                handleError(error);
            }

            @Override
            public void onSuccess(Object result) {
                // The observer is raw, so the result arrives as Object and is cast to the worker
                // list.
                List<WorkerParcelableItem> workerItems = (List<WorkerParcelableItem>) result;
                List<WorkerParcelableItem> appendWorkerItems = new ArrayList();
                for(WorkerParcelableItem workerItem : workerItems) {
                    // The executing worker, matched against the first executedWorkers entry, is
                    // kept out of the "all" list, and meRemoved records that it was seen.
                    if(workerItem.getId() == executedWorkers.get(0).getId()){
                         appendWorkerItems.remove(workerItem);
                         meRemoved = true;
                        continue;
                    }
                    appendWorkerItems.add(workerItem);
                }
                dismissProgressBar();
                loading = false;
                // A page that is empty after filtering, such as one holding only the executing
                // worker, leaves the label and the list unchanged.
                if (!ListUtils.isNullOrEmpty(appendWorkerItems)) {
                    // The count comes from the first item's total record count and drops by one
                    // once the executing worker has been filtered out. For example, a total of 120
                    // with meRemoved set gives 119 formatted by formatInt, followed by the
                    // workers_caps_text string.
                    String totalWorkerLabel = String.format("%s %s",
                            CommonExtensionsKt.formatInt(meRemoved ? appendWorkerItems.get(0).getTotalRecords() - 1 : appendWorkerItems.get(0).getTotalRecords() ),
                            getString(R.string.workers_caps_text));
                    allWorkerTypeLabelText.setText(totalWorkerLabel);
                    allWorkerTypeLabelText.setTextColor(androidx.core.content.ContextCompat.getColor(CheckInventorySendReportActivity.this, R.color.muzli_light_color));
                    // Appends the page to the adapter's existing list, or installs the page list
                    // when the adapter has none, then refreshes the whole list.
                    CheckInventorySendReportViewAdapter adapter = allWorkerAdapter;
                    List<WorkerParcelableItem> items = adapter.workers;
                    if (items != null) {
                        items.addAll(appendWorkerItems);
                    } else {
                        adapter.workers = appendWorkerItems;
                    }
                    adapter.notifyDataSetChanged();
                }
            }

        });

    }

    /**
     * Request 101 is the search screen opened from onClick. On RESULT_OK with data, its list
     * replaces the selection and is pushed to both adapters before Continue is re-evaluated.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    selectedWorkers = data.getParcelableArrayListExtra("selected_worker_items");

                    allWorkerAdapter.setSelectedItems(selectedWorkers);
                    meWorkerAdapter.setSelectedItems(selectedWorkers);
                    updateContinueButton();
                }
            }
        }
    }

    /**
     * Opens the worker search screen with search_type 4 and the current selection; the chosen
     * workers come back through onActivityResult under request code 101.
     */
    @OnClick({R.id.searchEditText})
    public void onClick(View view) {
        Intent intent = new Intent(this, SearchSendReportWorkerActivity.class);
        intent.putExtra("search_type", 4);
        intent.putParcelableArrayListExtra("selected_worker_items", selectedWorkers);
        startActivityForResult(intent, 101,  ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_inventory_send_report);
        AppComponent appComponent = ((LandaliaApplication) getApplicationContext()).appComponent;
        reportService = appComponent.createReaderComponent(new ScopeKey()).readerRepositoryProvider.get();
        getSimpleActionBar().setupBackAction(R.string.title_check_inventory_send_report, R.drawable.ic_chevron_left, getSimpleActionBar().getNavBackListener());
        ButterKnife.bind(this, getWindow().getDecorView());
        // The list is created before the adapters because both adapters are handed this same
        // instance, and Continue starts disabled.
        selectedWorkers = new ArrayList();
        updateContinueButton();
        CommonHelpers.setLinearLayoutManager(RecyclerView.VERTICAL, false, meWorkerRecyclerView);
        // Nested scrolling is turned off so the outer NestedScrollView does all the scrolling, and
        // its scroll listener drives paging.
        meWorkerRecyclerView.setNestedScrollingEnabled(false);
        meWorkerRecyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        meWorkerAdapter = new CheckInventorySendReportViewAdapter(this, selectedWorkers, this, sendReportContinueLayout);
        meWorkerRecyclerView.setAdapter(meWorkerAdapter);

        CommonHelpers.setLinearLayoutManager(RecyclerView.VERTICAL, false, allWorkerRecyclerView);
        allWorkerRecyclerView.setNestedScrollingEnabled(false);
        allWorkerRecyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        allWorkerAdapter = new CheckInventorySendReportViewAdapter(this, selectedWorkers, this, sendReportContinueLayout);
        allWorkerRecyclerView.setAdapter(allWorkerAdapter);
        nestedScrollView.setOnScrollChangeListener(this);
        // The first page loads at offset 0 with the progress bar shown; onSuccess or onError
        // dismisses it.
        showProgressBar();
        loadWorkers(initialOffset);
        reportService.listWorkers().subscribe(new ReportWorkersObserver(CheckInventorySendReportActivity.this));

        // The session read here feeds the tracking event below. found_percentage is the
        // primaryItems count divided by kind, times 100 and truncated, so 30 of 40 gives "75%".
        // conflict is the secondaryItems count and user_role comes from the first executed worker,
        // so session and a non-empty executedWorkers are required at this point.
        Intent intent = getIntent();
        if (intent != null) {
            session = intent.getParcelableExtra("CHECK_INVENTORY_SESSION");
            // Defaults to 0 when the extra is missing; it is cast to long for the session_duration
            // passed to timeAgo.
            startTime = intent.getDoubleExtra("CHECK_INVENTORY_START_TIME", 0);
        }
        // session tracking
        trackEventWithNetwork("inventory_send_report", new Pair[] {
                new Pair("found_percentage", CommonHelpers.appendIntAndString(new StringBuilder(), (int) ((double) session.primaryItems.size() / session.kind * 100),"%")),
                new Pair("conflict", Integer.toString(session.secondaryItems.size())),
                new Pair("session_duration", CommonExtensionsKt.timeAgo((long)startTime,this)),
                new Pair("user_role",executedWorkers.get(0).getWorkerRoleParcelableItem().getWorkerValue())
        });

    }

}
