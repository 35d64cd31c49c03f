/*
 * Shared click listener that ignores every tap it receives.
 */
package allocationlist.clicklisteners

import android.view.View

object NoOpClickListener : View.OnClickListener {
            override fun onClick(view: View?) {
                // Do nothing
            }
        }
