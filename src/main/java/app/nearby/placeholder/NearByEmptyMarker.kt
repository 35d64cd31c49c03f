/*
 * Empty class with nothing inside it: no fields, methods or state.
 */
package app.nearby.placeholder

class NearByEmptyMarker
