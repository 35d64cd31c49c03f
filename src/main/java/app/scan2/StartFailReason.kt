/*
 * Marker interface without members, implemented by CompoundStartFailReason as a start-failure
 * type.
 */
package app.scan2

interface StartFailReason
