/*
 * Takes a Context but declares no members or behavior of its own.
 */
package troubleshooting.module

import android.content.Context

class TroubleshootingViewModule(context: Context)
