/*
 * Per-row click handler for SearchViewAdapter that captures the row's adapter, position and item
 * when the row is bound. On a click, if the adapter has an analytics tracker, it logs a
 * search_result_row_clicked event with the entity and the row number. It then marks the row
 * selected and redraws the list so the highlight moves. Finally it passes the item to the
 * adapter's presenter.
 */
package app.search;

import android.os.Parcelable;
import android.util.Pair;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsTracker;

import java.util.Objects;

public final class SearchRowClickListener implements View.OnClickListener {
    public final SearchViewAdapter adapter;
    public final Parcelable item;
    public final int position;

    public SearchRowClickListener(SearchViewAdapter adapterArg, int position, Parcelable item) {
        this.adapter = adapterArg;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        SearchViewAdapter adapter = this.adapter;
        int position = this.position;
        Parcelable item = this.item;
        Objects.requireNonNull(adapter);
        boolean[] probes = SearchViewAdapter.$jacocoInit();
        // The position is boxed so it can become the event's string value; for example, row 3 is
        // logged as "3".
        Integer rowNumber = position;
        boolean[] rowProbes = SearchViewAdapter.$jacocoInit();
        AnalyticsTracker analytics = adapter.analytics;
        // A missing tracker only skips logging; selection, redraw and the presenter callback still
        // run.
        if (analytics == null) {
            rowProbes[24] = true;
        } else {
            kotlin.Pair[] eventParams = new kotlin.Pair[2];
            SearchConfiguration presenter = adapter.presenter;
            rowProbes[25] = true;
            // Android pairs are converted to Kotlin pairs for the event parameters
            Pair entityPair = new Pair<>("entity", presenter.getEntity());
            Intrinsics.checkParameterIsNotNull(entityPair, "$this$toKotlinPair");
            eventParams[0] = new kotlin.Pair<>(entityPair.first, entityPair.second);
            rowProbes[26] = true;
            Pair rowPair = new Pair<>("row_number", rowNumber.toString());
            Intrinsics.checkParameterIsNotNull(rowPair, "$this$toKotlinPair");
            eventParams[1] = new kotlin.Pair<>(rowPair.first, rowPair.second);
            rowProbes[27] = true;
            analytics.logEvent("search_result_row_clicked", eventParams);
            rowProbes[28] = true;
        }
        rowProbes[29] = true;
        // Set before notifyDataSetChanged so the rebind paints this row in the selected color and
        // every other row in the default color.
        adapter.selectedPosition = position;
        probes[35] = true;
        adapter.notifyDataSetChanged();
        probes[36] = true;
        adapter.presenter.onItemClicked(item);
        probes[37] = true;
    }
}
