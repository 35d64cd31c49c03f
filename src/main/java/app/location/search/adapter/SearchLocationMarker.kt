/*
 * Declares an empty marker interface, with no members, for location search adapters.
 */
package app.location.search.adapter

interface SearchLocationMarker
