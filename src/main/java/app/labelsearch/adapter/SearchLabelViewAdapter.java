/*
 * Supplies the label-specific behaviour of a generic search screen: it builds label rows, binds
 * each label's name, forwards taps to the owning SearchLabelActivity and runs label queries. The
 * constructor casts the given SearchActivity and gets the label view model from a LabelComponent
 * built around that activity. setQuery resets the activity's result state and calls setResult with
 * 0; setResult asks the view model for up to 25 labels and observes them on the Android main
 * thread. Its observer then fills the list, shows or clears the input error and decides whether
 * the add-label view is enabled. The coverage probe arrays set throughout do not change behaviour.
 */
package app.labelsearch.adapter;

import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.am.feature.assetmetadata.label.presentation.view.labelsearch.SearchLabelActivity;
import com.am.feature.base.search.SearchActivity;
import com.landalia.mobile.ontrack3.R;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import app.assetmetadata.mapping.ManufacturerMappersKt;
import app.label.di.LabelComponent;
import app.label.di.LabelComponentImpl;
import app.label.di.LabelModule;
import app.label.viewmodel.LabelViewModelContract;
import app.label.viewmodel.datamodel.LabelModelParcelableItem;
import app.label.viewmodel.datamodel.LabelParcelableItem;
import app.search.SearchConfiguration;
import app.search.SearchViewAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

public class SearchLabelViewAdapter implements SearchConfiguration {
    /**
     * Shared coverage probe array, filled on first use by $jacocoInit and reused by every
     * instance.
     */
    public static transient boolean[] $jacocoData;
    /**
     * Owning screen that every callback and view update goes through; it is set once in the
     * constructor.
     */
    public SearchLabelActivity activity;
    /**
     * Source of label query results; setResult is its only user here.
     */
    public LabelViewModelContract labelViewModelContract;

    /**
     * The given activity must be a SearchLabelActivity, or the cast below throws
     * ClassCastException.
     */
    public SearchLabelViewAdapter(SearchActivity searchActivity) {
        boolean[] $jacocoInit = $jacocoInit();
        this.activity = (SearchLabelActivity) searchActivity;
        $jacocoInit[0] = true;
        // The activity is assigned before this so that the LabelModule is built with a non-null
        // activity.
        LabelComponentImpl.LabelComponentBuilder createBuilder = LabelComponentImpl.builder();
        LabelModule labelModule = new LabelModule(this.activity);
        $jacocoInit[1] = true;
        createBuilder.setModule(labelModule);
        $jacocoInit[2] = true;
        LabelComponent build = createBuilder.build();
        $jacocoInit[3] = true;
        // The builder's result is cast to LabelComponentImpl, so the builder must produce that
        // implementation for provideLabelViewModel to be reachable.
        LabelComponentImpl labelComponentImpl = (LabelComponentImpl) build;
        boolean[] componentProbes = LabelComponentImpl.$jacocoInit();
        LabelViewModelContract viewModelContract = labelComponentImpl.provideLabelViewModel();
        // The probe array for members injection is fetched once and cached in a static field of
        // ManufacturerMappersKt; later constructions reuse it.
        boolean[] injectorProbes = ManufacturerMappersKt.membersInjectorProbes;
        if (injectorProbes == null) {
            injectorProbes = Offline.getProbes(821177959563001924L,
                    "com/am/feature/assetmetadata/label/presentation/view/labelsearch/adapter/SearchLabelViewAdapter_MembersInjector",
                    5);
            ManufacturerMappersKt.membersInjectorProbes = injectorProbes;
        }
        this.labelViewModelContract = viewModelContract;
        injectorProbes[3] = true;
        componentProbes[8] = true;
        componentProbes[5] = true;
        $jacocoInit[4] = true;
    }

    @Override
    public SearchViewAdapter.SearchListViewHolder createViewHolder() {
        boolean[] $jacocoInit = $jacocoInit();
        // Inflated with no parent and not attached, so the returned holder owns the row view.
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.label_item, null, false);
        $jacocoInit[5] = true;
        LabelSearchViewHolder labelSearchViewHolder = new LabelSearchViewHolder(inflate);
        $jacocoInit[6] = true;
        return labelSearchViewHolder;
    }

    @Override
    public void onBindItem(SearchViewAdapter.SearchListViewHolder searchListViewHolder, int i, Parcelable parcelable) {
        boolean[] $jacocoInit = $jacocoInit();
        // A null item returns early, so the holder keeps whatever text it showed before.
        if (parcelable == null) {
            $jacocoInit[7] = true;
            return;
        }
        // Both casts assume this adapter's own holder type and a LabelModelParcelableItem; any
        // other type throws ClassCastException.
        LabelSearchViewHolder labelSearchViewHolder = (LabelSearchViewHolder) searchListViewHolder;
        LabelModelParcelableItem labelModelParcelableItem = (LabelModelParcelableItem) parcelable;
        $jacocoInit[8] = true;
        labelSearchViewHolder.labelName.setText(labelModelParcelableItem.getLabelName());
        $jacocoInit[9] = true;
    }

    @Override
    public void onItemClicked(Parcelable parcelable) {
        boolean[] $jacocoInit = $jacocoInit();
        // The item is forwarded unchanged; the activity decides what selecting it means.
        this.activity.onLabelSelected(parcelable);
        $jacocoInit[10] = true;
    }

    @Override
    public String getAdvancedSearchTitle() {
        boolean[] $jacocoInit = $jacocoInit();
        String string = this.activity.getString(R.string.search_or_add_new_labels);
        $jacocoInit[11] = true;
        return string;
    }

    @Override
    public void setResult(int i, String str) {
        boolean[] $jacocoInit = $jacocoInit();
        LabelViewModelContract labelViewModelContract = this.labelViewModelContract;
        $jacocoInit[12] = true;
        Single<LabelParcelableItem> allLabels = labelViewModelContract.getAllLabels(str, 25, i);
        $jacocoInit[13] = true;
        // Results are delivered on the main thread because the observer below touches views
        // directly.
        Single<LabelParcelableItem> observeOn = allLabels.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        // Anonymous observer that captures str and uses it both to validate the input and to
        // detect duplicate labels.
        SingleObserver observer = new SingleObserver() {
            public static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void onSuccess(Object o) {
                boolean[] $jacocoInit = $jacocoInit();
                LabelParcelableItem labelParcelableItem = (LabelParcelableItem) o;
                boolean[] adapterProbes = SearchLabelViewAdapter.$jacocoInit();
                SearchLabelActivity activity = SearchLabelViewAdapter.this.activity;
                if (labelParcelableItem == null) {
                    adapterProbes[35] = true;
                } else {
                    adapterProbes[36] = true;
                    activity.dismissProgressBar();
                    adapterProbes[30] = true;
                    activity.setLoadingMore(false);
                    adapterProbes[31] = true;
                    // Re-applies the activity's current count unchanged.
                    activity.setResultCount(activity.getResultCount());
                    adapterProbes[32] = true;
                    activity.updateRecentView(true);
                    adapterProbes[33] = true;
                    boolean[] activityProbes = SearchLabelActivity.$jacocoInit();
                    activity.searchTitle.setVisibility(View.GONE);
                    activityProbes[5] = true;
                    adapterProbes[34] = true;
                    adapterProbes[37] = true;
                    boolean[] itemProbes = LabelParcelableItem.$jacocoInit();
                    List<LabelModelParcelableItem> labelList = labelParcelableItem.getLabelList();
                    itemProbes[0] = true;
                    activity.showResults(labelList);
                    adapterProbes[38] = true;
                }
                // The no-result layout is hidden even when the result is null.
                activity.noSearchResultLayout.setVisibility(View.GONE);
                adapterProbes[39] = true;
                adapterProbes[78] = true;
                $jacocoInit[2] = true;

                // Computed up front because it serves both as the error text for invalid input and
                // as the argument to isEmptyLabel below.
                String validateLabel = activity.validateLabel(str);
                adapterProbes[40] = true;
                // Input is invalid when it ends with a comma or whitespace, or exceeds 64 characters
                boolean invalidInput;
                // Worked cases: null or "" clears the error; "tag," and "tag " fail on the last
                // character; a 65-character query fails the length test while a 64-character one
                // passes.
                if (str == null) {
                    adapterProbes[65] = true;
                    adapterProbes[76] = true;
                    invalidInput = false;
                } else if (!str.isEmpty()) {
                    adapterProbes[67] = true;
                    char charAt = str.charAt(str.length() - 1);
                    if (charAt == ',') {
                        adapterProbes[68] = true;
                        adapterProbes[73] = true;
                        invalidInput = true;
                    } else {
                        adapterProbes[69] = true;
                        if (Character.isWhitespace(charAt)) {
                            adapterProbes[70] = true;
                            adapterProbes[73] = true;
                            invalidInput = true;
                        } else {
                            adapterProbes[71] = true;
                            if (str.length() <= 64) {
                                adapterProbes[74] = true;
                                invalidInput = false;
                            } else {
                                adapterProbes[72] = true;
                                adapterProbes[73] = true;
                                invalidInput = true;
                            }
                        }
                    }
                    adapterProbes[75] = true;
                } else {
                    adapterProbes[66] = true;
                    adapterProbes[76] = true;
                    invalidInput = false;
                }
                if (invalidInput) {
                    adapterProbes[41] = true;
                    activity.showSearchError(validateLabel);
                    adapterProbes[42] = true;
                } else {
                    // Passing null clears any earlier error.
                    activity.showSearchError(null);
                    adapterProbes[43] = true;
                }

                // Whether the query matches a listed or already selected label
                boolean labelExists;
                // Labelled block: a match breaks out with labelExists true, and every other path
                // falls through to the false assignment at its end.
                check:
                {
                    // With no adapter or null items, the selected labels are not checked either,
                    // so the query is treated as new.
                    if (activity.getSearchResultAdapter() == null) {
                        adapterProbes[53] = true;
                    } else {
                        adapterProbes[54] = true;
                        if (activity.getSearchResultAdapter().getItems() != null) {
                            adapterProbes[56] = true;
                            List items = activity.getSearchResultAdapter().getItems();
                            // Copied into a new list so that appending the selected labels leaves
                            // the adapter's own item list unchanged.
                            ArrayList arrayList = new ArrayList<>(items);
                            adapterProbes[57] = true;
                            boolean[] activityProbes = SearchLabelActivity.$jacocoInit();
                            List<LabelModelParcelableItem> selectedLabelList = activity.labelsContainer.getSelectedLabelList();
                            activityProbes[95] = true;
                            arrayList.addAll(selectedLabelList);
                            adapterProbes[58] = true;
                            Iterator it = arrayList.iterator();
                            adapterProbes[59] = true;
                            while (it.hasNext()) {
                                LabelModelParcelableItem next = (LabelModelParcelableItem) it.next();
                                adapterProbes[61] = true;
                                // The match ignores case, so "urgent" matches a listed "Urgent"; a
                                // null query never matches.
                                if (next.getLabelName().equalsIgnoreCase(str)) {
                                    adapterProbes[62] = true;
                                    labelExists = true;
                                    break check;
                                }
                                adapterProbes[63] = true;
                            }
                            adapterProbes[60] = true;
                        } else {
                            adapterProbes[55] = true;
                        }
                    }
                    adapterProbes[64] = true;
                    labelExists = false;
                }
                // For a new label, adding is enabled only when the label limit is not reached and
                // isEmptyLabel returns true for the validated text; once the limit is reached it
                // is always disabled.
                if (!labelExists) {
                    adapterProbes[44] = true;
                    boolean emptyLabel = activity.isEmptyLabel(validateLabel);
                    adapterProbes[45] = true;
                    boolean addEnabled = false;
                    if (!activity.isLabelLimitReached()) {
                        adapterProbes[46] = true;
                        addEnabled = emptyLabel;
                    } else {
                        adapterProbes[47] = true;
                    }
                    activity.showAddLabelView(str, addEnabled);
                    adapterProbes[48] = true;
                } else {
                    adapterProbes[49] = true;
                    // For a label that already exists, the add view gets the empty_text string and
                    // stays disabled, so the same label cannot be added twice.
                    String string = activity.getString(R.string.empty_text);
                    adapterProbes[50] = true;
                    activity.showAddLabelView(string, false);
                    adapterProbes[51] = true;
                }
                adapterProbes[52] = true;
                adapterProbes[79] = true;
                $jacocoInit[3] = true;
                $jacocoInit[7] = true;
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                boolean[] $jacocoInit = $jacocoInit();
                SearchLabelViewAdapter.access$getActivity(SearchLabelViewAdapter.this).getCompositeDisposable().add(disposable);
                $jacocoInit[1] = true;
            }

            @Override
            public void onError(Throwable th) {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[4] = true;
                SearchLabelViewAdapter.access$getActivity(SearchLabelViewAdapter.this).dismissProgressBar();
                $jacocoInit[5] = true;
                SearchLabelViewAdapter.access$getActivity(SearchLabelViewAdapter.this).showError(th);
                $jacocoInit[6] = true;
            }

            // Per-observer probe array with 8 flags, fetched once and cached in a static field.
            public static boolean[] $jacocoInit() {
                boolean[] data = $jacocoData;
                if (data == null) {
                    data = Offline.getProbes(-7788174235261581317L,
                            "com/am/feature/assetmetadata/label/presentation/view/labelsearch/adapter/SearchLabelViewAdapter$1",
                            8);
                    $jacocoData = data;
                }
                return data;
            }
        };
        $jacocoInit[14] = true;
        // The query runs only once subscribed; onSubscribe fires first and registers the
        // disposable.
        observeOn.subscribe(observer);
        $jacocoInit[15] = true;
    }

    @Override
    public void setQuery(String str) {
        boolean[] $jacocoInit = $jacocoInit();
        if (str == null) {
            $jacocoInit[16] = true;
            this.activity.updateRecentView(true);
            $jacocoInit[24] = true;
        } else if (!TextUtils.isEmpty(str)) {
            $jacocoInit[18] = true;
            this.activity.updateRecentView(true);
            $jacocoInit[19] = true;
            this.activity.setResultCount(0);
            $jacocoInit[20] = true;
            this.activity.showProgressBar();
            $jacocoInit[21] = true;
            this.activity.resetResults();
            $jacocoInit[22] = true;
            setResult(0, str);
            $jacocoInit[23] = true;
        } else {
            $jacocoInit[17] = true;
            this.activity.updateRecentView(true);
            $jacocoInit[24] = true;
        }
        boolean[] activityProbes = SearchLabelActivity.$jacocoInit();
        // The search title is hidden on every path, including null and empty queries.
        this.activity.searchTitle.setVisibility(View.GONE);
        activityProbes[5] = true;
        $jacocoInit[25] = true;
    }

    @Override
    public String getTitle() {
        boolean[] $jacocoInit = $jacocoInit();
        // The plain title is the empty_text resource rather than anything derived from the query.
        String string = this.activity.getString(R.string.empty_text);
        $jacocoInit[26] = true;
        return string;
    }

    @Override
    public String getQuery() {
        boolean[] $jacocoInit = $jacocoInit();
        // Returns the all_text resource, not the text the user typed.
        String string = this.activity.getString(R.string.all_text);
        $jacocoInit[27] = true;
        return string;
    }

    @Override
    public String getEntity() {
        $jacocoInit()[28] = true;
        // Fixed entity key for this search configuration.
        return "asset_label";
    }

    @Override
    public void clear() {
        // Holds no state of its own, so there is nothing to reset.
        $jacocoInit()[29] = true;
    }

    /**
     * Row holder whose only view is the label name text view with id tvLabelName.
     */
    public static class LabelSearchViewHolder extends SearchViewAdapter.SearchListViewHolder {
        public static transient boolean[] $jacocoData;
        public AppCompatTextView labelName;

        public LabelSearchViewHolder(View view) {
            super(view);
            // The probe array is set up after super(view), because the superclass constructor call
            // has to come first.
            boolean[] $jacocoInit = $jacocoData;
            if ($jacocoInit == null) {
                $jacocoInit = Offline.getProbes(-8027760650716865218L,
                        "com/am/feature/assetmetadata/label/presentation/view/labelsearch/adapter/SearchLabelViewAdapter$LabelSearchViewHolder",
                        2);
                $jacocoData = $jacocoInit;
            }
            $jacocoInit[0] = true;
            this.labelName = (AppCompatTextView) view.findViewById(R.id.tvLabelName);
            $jacocoInit[1] = true;
        }
    }

    /**
     * Lets the anonymous observer read the activity; it returns the same object as
     * SearchLabelViewAdapter.this.activity.
     */
    public static SearchLabelActivity access$getActivity(SearchLabelViewAdapter searchLabelViewAdapter) {
        boolean[] $jacocoInit = $jacocoInit();
        SearchLabelActivity searchLabelActivity = searchLabelViewAdapter.activity;
        $jacocoInit[77] = true;
        return searchLabelActivity;
    }

    /**
     * Fetches the 80-flag probe array on first call and caches it, so both this class and its
     * observer's onSuccess write into the same flags.
     */
    public static boolean[] $jacocoInit() {
        boolean[] $jacocoData = SearchLabelViewAdapter.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(-8883905220511603416L,
                    "com/am/feature/assetmetadata/label/presentation/view/labelsearch/adapter/SearchLabelViewAdapter",
                    80);
            SearchLabelViewAdapter.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
