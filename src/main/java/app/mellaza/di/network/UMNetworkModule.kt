/*
 * Declares an empty class with no constructor parameters or members.
 */
package app.mellaza.di.network

class UMNetworkModule
