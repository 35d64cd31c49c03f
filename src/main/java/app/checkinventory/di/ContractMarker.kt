/*
 * Empty marker class; it declares no members or behaviour.
 */
package app.checkinventory.di

class ContractMarker
