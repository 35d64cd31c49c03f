package app.quantityitem.activityresult

import android.content.Intent

/**
 * A listener that can handle the result of an activity
 */
interface ActivityResultListener {

    /**
     * Called whenever an activity's result has been received
     * @param requestCode The code that is used to check if the result of a certain activity has been received
     * @param resultCode The result code of this action
     * @param data The [Intent] containing the result
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

}
