/*
 * Empty class with no content: no properties, methods or state.
 */
package app.selectservice.placeholder

class SelectServiceEmptyMarker
