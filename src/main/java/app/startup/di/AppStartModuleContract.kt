/*
 * Marker interface with no members; implementing it adds no behaviour.
 */
package app.startup.di

interface AppStartModuleContract
