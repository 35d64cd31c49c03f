package app.sortandfilter.attribute

/**
 * Base type of the sort and filter attributes available for an entity.
 */
sealed class SortFilterAttribute
