/*
 * Singleton slots holding the pending image's bitmap and uri, read when a document upload starts.
 */
package addasset.response

import android.graphics.Bitmap
import android.net.Uri

object PendingImage {

    var bitmap : Bitmap? = null
    var uri : Uri? = null

}
