/*
 * On a click, runs searchLabels on the activity with a query that was fixed when the listener was
 * built.
 */
package app.labelsearch.listener;

import android.view.View;

import com.am.feature.assetmetadata.label.presentation.view.labelsearch.SearchLabelActivity;

public final class QueryClickListener implements View.OnClickListener {
    public final SearchLabelActivity activity;
    /**
     * Captured once, so later edits to the search box do not change what is searched.
     */
    public final String query;

    public QueryClickListener(SearchLabelActivity searchLabelActivity, String str) {
        this.activity = searchLabelActivity;
        this.query = str;
    }

    @Override
    public final void onClick(View view) {
        SearchLabelActivity activity = this.activity;
        String query = this.query;
        boolean[] $jacocoInit = SearchLabelActivity.$jacocoInit();
        activity.searchLabels(query);
        $jacocoInit[134] = true;
    }
}
