/*
 * Marker type for requests sent over a channel; it declares no members.
 */
package communication

interface Command
