/*
 * Starts a label search from the search view's current text when the keyboard's search action
 * fires, and reports every editor action as handled.
 */
package app.labelsearch.listener;

import android.view.KeyEvent;
import android.widget.TextView;

import com.am.feature.assetmetadata.label.presentation.view.labelsearch.SearchLabelActivity;

public final class SearchSubmitListener implements TextView.OnEditorActionListener {
    public final SearchLabelActivity activity;

    public SearchSubmitListener(SearchLabelActivity searchLabelActivity) {
        this.activity = searchLabelActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        SearchLabelActivity activity = this.activity;
        boolean[] $jacocoInit = SearchLabelActivity.$jacocoInit();
        // 3 is EditorInfo.IME_ACTION_SEARCH
        if (i != 3) {
            $jacocoInit[135] = true;
        } else {
            $jacocoInit[136] = true;
            // The query is read at the moment of the action, so it matches what is in the box
            // right now.
            activity.searchLabels(activity.searchView.getQuery().toString());
            $jacocoInit[137] = true;
        }
        $jacocoInit[138] = true;
        // Returning true for every action, including non-search ones, consumes them so the default
        // editor handling never runs.
        return true;
    }
}
