/*
 * Empty class; WorkerSearchAdapter passes a fresh instance to createReaderComponent.
 */
package app.checkinventory.di

class ScopeKey
