/*
 * Holds the chosen sorting field and the applied filters keyed by filter type, with at most one
 * detail per type. The LinkedHashMap keeps filters in the order they were first added, and
 * countFilterValues and describeFilters walk them in that order. describeFilters turns each entry
 * into a query-style string, using retrieveFilterList for list filters.
 */
package app.sortandfilter.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

import app.filter.model.FilterType;
import app.helpers.CommonHelpers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SortAndFilterItem implements Parcelable {

    public SortingFieldItem sortingField;
    public Map<FilterType, FilterDetailsItem> filters;

    public SortAndFilterItem(SortingFieldItem sortingField) {
        filters = new LinkedHashMap<>();
        this.sortingField = sortingField;
    }

    /**
     * A second filter of the same type replaces the first but keeps the first one's position in
     * iteration order.
     */
    public void addFilter(FilterType filterType, FilterDetailsItem item) {
        filters.put(filterType, item);
    }

    public void removeFilter(FilterType filterType) {
        filters.remove(filterType);
    }

    /**
     * A SimpleFilterItem counts each of its values, an AdvanceFilterItem counts one, and any other
     * detail counts nothing. For example, a simple filter with three values plus an advance filter
     * gives 4. Simple filters need a non-null values list.
     */
    public int countFilterValues() {
        int count = 0;
        for (FilterDetailsItem item : filters.values()) {
            if (item instanceof SimpleFilterItem) {
                count += ((SimpleFilterItem) item).getValues().size();
            } else if (item instanceof AdvanceFilterItem) {
                count++;
            }
        }
        return count;
    }

    public Map<FilterType, FilterDetailsItem> getFilters() {
        return filters;
    }

    public Map<FilterType, FilterDetailsItem> getAppliedFiltersMap() {
        return filters;
    }

    /**
     * Replaces the map itself, so iteration order then follows the map the caller passes in.
     */
    public void setAppliedFiltersMap(Map<FilterType, FilterDetailsItem> filters) {
        this.filters = filters;
    }

    public SortingFieldItem getSortingField() {
        return sortingField;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<String> describeFilters() {
        List<String> strings = new ArrayList<>();
        // Each entry adds exactly one string, and an entry of any other subclass adds an empty
        // one. A simple filter gives the type's code, then :in= and the joined values, such as
        // code:in=a;b.
        for (Map.Entry<FilterType, FilterDetailsItem> filterEntry : filters.entrySet()) {
            FilterType type = filterEntry.getKey();
            FilterDetailsItem item = filterEntry.getValue();
            StringBuilder stringBuilder = new StringBuilder();
            if (item instanceof SimpleFilterItem) {
                stringBuilder.append(type.getCode()).append(":in=").append(retrieveFilterList((SimpleFilterItem) item));
            } else if(item instanceof AdvanceFilterItem) {
                // Takes the code from the item's own type rather than from the map key, and
                // appends the enabled flag as text.
                stringBuilder.append(((AdvanceFilterItem)item).getType().getCode().concat(":eq=").concat(CommonHelpers.newBuilderWithString("").append(((AdvanceFilterItem)item).getEnabled()).toString()));
            } else if(item instanceof StaticFilterParcelableItem) {
                stringBuilder.append(((StaticFilterParcelableItem)item).getType().getCode().concat(":eq=").concat(CommonHelpers.newBuilderWithString("").append(((StaticFilterParcelableItem)item).getListFilterParam()).toString()));
            }
            strings.add(stringBuilder.toString());
        }
        return strings;
    }

    /**
     * Joins each value's key with semicolons and adds no trailing separator. When a key is null,
     * the display value is used instead. For the keys "a", "no VALUE assigned" and null with value
     * "v", the result is a;null;v.
     */
    private String retrieveFilterList(SimpleFilterItem item) {
        StringBuilder stringBuilder = new StringBuilder();
        List<FilterValueItem> filterValues = item.getValues();
        for (int i = 0; i < filterValues.size(); i++) {
            FilterValueItem valueItem = filterValues.get(i);
            if (valueItem.getKey() != null){
                // the "no value" placeholder key is sent as a literal null
                if(valueItem.getKey().equalsIgnoreCase("No value assigned")){
                    stringBuilder.append("null");
                } else {
                    stringBuilder.append(valueItem.getKey());
                }
            } else {
                stringBuilder.append(valueItem.getValue());
            }
            if (i < filterValues.size() - 1) {
                stringBuilder.append(";");
            }
        }
        return stringBuilder.toString();
    }

    private SortAndFilterItem(Parcel in) {
        filters = new LinkedHashMap<>();
        sortingField = in.readParcelable(SortingFieldItem.class.getClassLoader());
        // readMap rebuilds each value from the class written for it, so subclasses come back as
        // their own types.
        in.readMap(filters, SortingFieldItem.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(sortingField, flags);
        dest.writeMap(filters);
    }

    public static final Parcelable.Creator<SortAndFilterItem> CREATOR
            = new Parcelable.Creator<SortAndFilterItem>() {
        public SortAndFilterItem createFromParcel(Parcel in) {
            return new SortAndFilterItem(in);
        }

        public SortAndFilterItem[] newArray(int size) {
            return new SortAndFilterItem[size];
        }
    };
}
