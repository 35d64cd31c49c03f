/*
 * Handles the single response of a label creation request for SearchLabelActivity. onSuccess
 * selects the first returned label and clears the add-label view. Without a label it shows the
 * first entry of getLabelNames as a message, falling back to a generic API error string. onError
 * always shows that generic string and does not pass on the throwable. onSubscribe ties the
 * subscription to the activity's CompositeDisposable.
 */
package app.labelsearch.listener;

import com.am.feature.assetmetadata.label.presentation.view.labelsearch.SearchLabelActivity;
import com.landalia.mobile.ontrack3.R;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import app.addasset.label.repo.datamodel.CreateLabelResult;
import app.addasset.label.repo.datamodel.LabelModel;
import app.label.viewmodel.datamodel.LabelModelParcelableItem;
import io.reactivex.SingleObserver;

public class SearchResponseObserver implements SingleObserver {
    public static transient boolean[] $jacocoData;
    /**
     * Screen that receives the selection or the message; it is fixed at construction.
     */
    public final SearchLabelActivity activity;

    public SearchResponseObserver(SearchLabelActivity searchLabelActivity) {
        boolean[] $jacocoInit = $jacocoInit();
        this.activity = searchLabelActivity;
        $jacocoInit[0] = true;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        boolean[] $jacocoInit = $jacocoInit();
        // Registering the disposable lets the activity cancel the pending request.
        this.activity.getCompositeDisposable().add(disposable);
        $jacocoInit[1] = true;
    }

    @Override
    public void onSuccess(Object o) {
        boolean[] $jacocoInit = $jacocoInit();
        CreateLabelResult createLabelResult = (CreateLabelResult) o;
        SearchLabelActivity searchLabelActivity = this.activity;
        boolean[] activityProbes = SearchLabelActivity.$jacocoInit();
        // Labelled block: a successful selection breaks out and skips the message path below.
        handle:
        {
            if (createLabelResult == null) {
                activityProbes[74] = true;
            } else {
                activityProbes[75] = true;
                if (createLabelResult.getLabels() == null) {
                    activityProbes[76] = true;
                } else {
                    activityProbes[77] = true;
                    if (!createLabelResult.getLabels().isEmpty()) {
                        activityProbes[79] = true;
                        // Only the first returned label is selected; any further labels in the
                        // list are ignored.
                        LabelModel labelModel = (LabelModel) createLabelResult.getLabels().get(0);
                        LabelModelParcelableItem labelModelParcelableItem = new LabelModelParcelableItem(labelModel);
                        activityProbes[80] = true;
                        searchLabelActivity.onLabelSelected(labelModelParcelableItem);
                        activityProbes[81] = true;
                        // Passing null text and false resets the add-label view once the new label
                        // has been selected.
                        searchLabelActivity.showAddLabelView(null, false);
                        activityProbes[82] = true;
                        break handle;
                    }
                    activityProbes[78] = true;
                }
            }
            // No created label: show the first error or a generic one
            if (createLabelResult == null) {
                // Worked cases: a null result, null names or an empty name list all show the
                // generic search_api_error_response string, while names ["Too long"] show "Too
                // long".
                activityProbes[83] = true;
                searchLabelActivity.showMessage(searchLabelActivity.getString(R.string.search_api_error_response));
                activityProbes[90] = true;
            } else {
                activityProbes[84] = true;
                if (createLabelResult.getLabelNames() == null) {
                    activityProbes[85] = true;
                    searchLabelActivity.showMessage(searchLabelActivity.getString(R.string.search_api_error_response));
                    activityProbes[90] = true;
                } else {
                    activityProbes[86] = true;
                    if (!createLabelResult.getLabelNames().isEmpty()) {
                        activityProbes[88] = true;
                        searchLabelActivity.showMessage((String) createLabelResult.getLabelNames().get(0));
                        activityProbes[89] = true;
                    } else {
                        activityProbes[87] = true;
                        searchLabelActivity.showMessage(searchLabelActivity.getString(R.string.search_api_error_response));
                        activityProbes[90] = true;
                    }
                }
            }
        }
        activityProbes[91] = true;
        activityProbes[140] = true;
        $jacocoInit[2] = true;
        $jacocoInit[5] = true;
    }

    @Override
    public void onError(Throwable th) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[3] = true;
        SearchLabelActivity searchLabelActivity = this.activity;
        // The throwable is not inspected; every failure shows the same generic message.
        String string = searchLabelActivity.getString(R.string.search_api_error_response);
        boolean[] activityProbes = SearchLabelActivity.$jacocoInit();
        searchLabelActivity.showMessage(string);
        activityProbes[141] = true;
        $jacocoInit[4] = true;
    }

    /**
     * Lazily fetches a 6-flag probe array and caches it in the static field.
     */
    public static boolean[] $jacocoInit() {
        boolean[] $jacocoData = SearchResponseObserver.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(-5361172616988675327L,
                    "com/am/feature/assetmetadata/label/presentation/view/labelsearch/SearchLabelActivity$1", 6);
            SearchResponseObserver.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
