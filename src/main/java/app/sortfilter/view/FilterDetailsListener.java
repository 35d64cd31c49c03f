/*
 * Callback that receives a filter detail item when it changes.
 */
package app.sortfilter.view;

import app.sortandfilter.datamodel.FilterDetailsItem;

public interface FilterDetailsListener {
    void onDetailsChanged(FilterDetailsItem item);
}
