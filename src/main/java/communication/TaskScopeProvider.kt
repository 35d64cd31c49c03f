/*
 * Supplies the replaceable coroutine scope that send tasks are given.
 */
package communication

import kotlinx.coroutines.CoroutineScope

interface TaskScopeProvider {

    abstract var scope: CoroutineScope
}
