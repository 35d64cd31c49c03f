/*
 * Holds an Android Context in an otherwise empty class with no behavior.
 */
package app.assetmetadata.mapping

import android.content.Context

class AssetGroupFeatureViewModule(val context: Context) {

}
