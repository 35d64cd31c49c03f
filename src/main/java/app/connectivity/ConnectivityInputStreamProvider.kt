/*
 * Opens bundled asset files by fixed name; openHridStream reads the definition XML through the
 * application context's assets.
 */
package app.connectivity

import android.content.Context
import java.io.InputStream

object ConnectivityInputStreamProvider {
    val HRID_FILE_NAME = "hidamo_definition.xml"
    val CONVERSION_TEMPLATE_NAME = "payload_conversion_template.json"

    fun openHridStream(context: Context): InputStream {
        val ctx = context.applicationContext
        return ctx.assets.open(HRID_FILE_NAME)
    }
}
