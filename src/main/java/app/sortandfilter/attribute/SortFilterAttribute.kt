package app.sortandfilter.attribute

/**
 * Base type of the sort and filter attributes available for an entity.
 */
sealed class SortFilterAttribute {
    /** Manufacturer names every entity type can be filtered by. */
    abstract val manufacturerName: List<String>?

    /** Model names every entity type can be filtered by. */
    abstract val model: List<String>?
}
