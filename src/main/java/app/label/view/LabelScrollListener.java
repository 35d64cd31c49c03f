/*
 * Drives paging for the label list from scroll events. It acts only when no load is running and
 * the last item is visible. It then advances the activity's page offset by 25 and asks the
 * activity to load that page. Once the offset reaches the total count, it sets hasMore instead,
 * which stops further loads.
 */
package app.label.view;

import androidx.recyclerview.widget.RecyclerView;

import com.am.feature.assetmetadata.label.presentation.view.LabelSelectionActivity;

// Loads the next page of labels once the list is scrolled to its end.
public class LabelScrollListener extends RecyclerView.OnScrollListener {
    public static transient boolean[] $jacocoData;
    public final LabelSelectionActivity activity;

    public LabelScrollListener(LabelSelectionActivity labelSelectionActivity) {
        boolean[] $jacocoInit = $jacocoData;
        if ($jacocoInit == null) {
            $jacocoInit = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(-5165042148178517129L,
                    "com/am/feature/assetmetadata/label/presentation/view/LabelSelectionActivity$1", 18);
            $jacocoData = $jacocoInit;
        }
        this.activity = labelSelectionActivity;
        $jacocoInit[0] = true;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        boolean[] $jacocoInit = $jacocoData;
        if ($jacocoInit == null) {
            $jacocoInit = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(-5165042148178517129L,
                    "com/am/feature/assetmetadata/label/presentation/view/LabelSelectionActivity$1", 18);
            $jacocoData = $jacocoInit;
        }
        $jacocoInit[1] = true;
        int visibleItemCount = this.activity.layoutManager.getChildCount();
        $jacocoInit[2] = true;
        int totalItemCount = this.activity.layoutManager.getItemCount();
        $jacocoInit[3] = true;
        int firstVisibleItem = this.activity.layoutManager.findFirstVisibleItemPosition();
        $jacocoInit[4] = true;
        boolean[] activityProbes = LabelSelectionActivity.$jacocoInit();
        // loading is set true below before a load starts and this class never clears it, so later
        // scroll events start no second load while it stays true.
        boolean loading = this.activity.loading;
        activityProbes[77] = true;
        if (loading) {
            $jacocoInit[5] = true;
        } else {
            $jacocoInit[6] = true;
            boolean hasMore = this.activity.hasMore;
            activityProbes[78] = true;
            // A true hasMore stops paging here; the branch below sets it once the offset passes
            // the total.
            if (hasMore) {
                $jacocoInit[7] = true;
            } else if (visibleItemCount + firstVisibleItem < totalItemCount) {
                $jacocoInit[8] = true;
            } else if (firstVisibleItem < 0) {
                $jacocoInit[9] = true;
            } else {
                $jacocoInit[10] = true;
                this.activity.loading = true;
                activityProbes[79] = true;
                $jacocoInit[11] = true;
                // Example: with totalCount 60, the offset moves to 25, then 50, and each is
                // loaded; the next step to 75 is not below 60, so hasMore is set instead.
                this.activity.pageOffset = this.activity.pageOffset + 25;
                activityProbes[80] = true;
                $jacocoInit[12] = true;
                int pageOffset = this.activity.pageOffset;
                int totalCount = this.activity.totalCount;
                activityProbes[82] = true;
                if (pageOffset < totalCount) {
                    $jacocoInit[13] = true;
                    this.activity.showProgressBar();
                    $jacocoInit[14] = true;
                    this.activity.loadLabels(this.activity.pageOffset);
                    activityProbes[83] = true;
                    $jacocoInit[15] = true;
                } else {
                    this.activity.hasMore = true;
                    activityProbes[84] = true;
                    $jacocoInit[16] = true;
                }
            }
        }
        $jacocoInit[17] = true;
    }
}
