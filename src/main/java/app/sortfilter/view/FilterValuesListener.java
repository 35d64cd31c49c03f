/*
 * Callback that receives the new list of filter values when they change.
 */
package app.sortfilter.view;

import app.sortandfilter.datamodel.FilterValueItem;

import java.util.List;

public interface FilterValuesListener {
    void onValuesChanged(List<FilterValueItem> values);
}
