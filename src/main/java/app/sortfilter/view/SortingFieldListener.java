/*
 * Callback that receives the newly chosen sorting field when it changes.
 */
package app.sortfilter.view;

import app.sortandfilter.datamodel.SortingFieldItem;

public interface SortingFieldListener {
    void onSortingFieldChanged(SortingFieldItem field);
}
