/*
 * Dagger component built from the connectivity and endpoint modules; it injects
 * TagScanPermission's members and exposes a ConnectivityEndpoints instance.
 */
package app.connectivity.di

import app.connectivity.endpoints.ConnectivityEndpoints
import app.connectivity.permissions.TagScanPermission
import dagger.Component

@Component(modules = [ConnectivityModule::class, ConnectivityEndpointModule::class])
interface ConnectivityComponent {

    fun inject(tagScanPermission: TagScanPermission)

    fun endpointConfig(): ConnectivityEndpoints

}
