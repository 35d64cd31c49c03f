package app.di.factory

/**
 * The alert-settings subcomponent that AppComponent creates for a ContextHolder. Declares no
 * members; callers reach its providers through AppComponent.FeedComponent.
 */
interface ServiceComponent
