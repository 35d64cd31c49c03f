/*
 * Screen contract: a title, a Single result and an activity binding.
 */
package app.base.view

import android.app.Activity
import io.reactivex.Single

interface BaseScreen {
    val title: String

    fun observeResult(): Single<String>

    fun bindActivity(activity: Activity)
}
