/*
 * Runnable that scrolls an adapter view to a position, smoothly for AbsListView subclasses and by
 * setSelection for others, then clears ElementFinder's scrolling flag.
 */
package app.overlay;

import android.widget.AbsListView;
import android.widget.AdapterView;

public class ScrollToPositionTask implements Runnable {

    public final AdapterView adapterView;
    public final int position;

    public ScrollToPositionTask(final AdapterView adapterView, final int position) {
        this.adapterView = adapterView;
        this.position = position;
    }

    @Override
    public void run() {
        if (adapterView instanceof AbsListView)
            ((AbsListView)adapterView).smoothScrollToPosition(position);
        else
            adapterView.setSelection(position);

        ElementFinder.scrolling = false;
    }
}
