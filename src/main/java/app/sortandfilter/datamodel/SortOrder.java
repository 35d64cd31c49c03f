package app.sortandfilter.datamodel;

/**
 * The direction of a sort field. SortingFieldItem parcels the ordinal, so the order stays fixed.
 */
public enum SortOrder {
    ASC("ASC"),
    DESC("DESC");

    public final String sortType;

    SortOrder(String sortType) {
        this.sortType = sortType;
    }
}
