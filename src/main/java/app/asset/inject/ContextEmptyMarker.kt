/*
 * Empty class that declares no members, state or behaviour.
 */
package app.asset.inject

class ContextEmptyMarker
