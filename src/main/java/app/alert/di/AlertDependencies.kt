/*
 * Declares AlertDependencies, a class with no members, constructor parameters or behavior.
 */
package app.alert.di

class AlertDependencies
