/*
 * Takes a Context only as a constructor argument; no property keeps it.
 */
package app.mellaza.di.network

import android.content.Context

class UMInterceptorModule(context : Context)
