/*
 * Declares an empty class in the stub package with no members.
 */
package app.stub

class EmptyMarkerD
