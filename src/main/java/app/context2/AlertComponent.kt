package app.context2

/**
 * The alert subcomponent that AppComponent creates for a ContextHolder. Declares no members;
 * callers reach its providers through AppComponent.LibraryComponent.
 */
interface AlertComponent
