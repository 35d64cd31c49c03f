/*
 * Memberless marker type that the listener's open and close callbacks receive.
 */
package app.soltenex

interface LandaliaToolEvent
