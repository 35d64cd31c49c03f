package app.reader.di

/**
 * The check-inventory subcomponent that AppComponent creates for a ScopeKey. Declares no members;
 * callers reach its providers through AppComponent.ReaderComponent.
 */
interface ReaderGraph
