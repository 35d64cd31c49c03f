/*
 * Declares an empty class with no members or behavior.
 */
package app.sbe.di.module

class ViewModelModule
