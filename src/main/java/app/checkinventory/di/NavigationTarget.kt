/*
 * Marker interface with no members; implementing it adds no methods.
 */
package app.checkinventory.di

interface NavigationTarget
