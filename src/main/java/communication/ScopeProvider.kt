/*
 * Holds a replaceable coroutine scope; reads and writes synchronize on the provider.
 */
package communication

import kotlinx.coroutines.CoroutineScope

class ScopeProvider(scope: CoroutineScope): TaskScopeProvider {

    @get:Synchronized
    @set:Synchronized
    override var scope: CoroutineScope = scope
}
