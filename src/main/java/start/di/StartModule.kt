package start.di

/**
 * Module of the start screen's component. AppComponent.createStartComponent takes a fresh one for
 * each StartActivity; the component builds the start bindings from it.
 */
class StartModule
