/*
 * Moves an adapter view to a stored item position when run, then clears the owner's
 * scrollRequested flag after either kind of move.
 */
package app.overlay;

import android.widget.AbsListView;
import android.widget.AdapterView;

public class ViewFinderScrollTask implements Runnable {
    public final AdapterView view;
    public final int position;
    public final ViewFinder owner;

    public ViewFinderScrollTask(final ViewFinder owner,
                                 final AdapterView view,
                                 final int position) {
        this.owner = owner;
        this.view = view;
        this.position = position;
    }

    @Override
    public void run() {
        final AdapterView adapterView = this.view;
        // List views animate there with smoothScrollToPosition; any other adapter view jumps
        // straight to the position through setSelection.
        if (adapterView instanceof AbsListView) {
            ((AbsListView) adapterView).smoothScrollToPosition(position);
        } else {
            adapterView.setSelection(position);
        }
        // Reset scroll flag.
        owner.scrollRequested = false;
    }
}
