/*
 * Callbacks from the asset detail views for clicks, removals, refreshes and completion.
 */
package addasset.response;

public interface FillDetailsCallbacks {

    void onItemClicked(int position);

    void onRefresh();

    void onItemRemoved(int position);

    void onDone();
}
