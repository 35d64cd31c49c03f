/*
 * Stores each ScheduledRequest as a Gson JSON string in a private preferences file, keyed by its
 * requestUniqueId. Reads decode entries through parseWorkerRequestInfo.
 */
package task.scheduler

import android.annotation.TargetApi
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import app.utils.parseWorkerRequestInfo
import com.google.gson.Gson

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class SharedPrefsRequestStore(applicationContext: Context) : RequestStore {
    private val prefs: SharedPreferences

    init {
        prefs = applicationContext.applicationContext
                .getSharedPreferences("SchedulerDataProvider", Context.MODE_PRIVATE)
    }

    override fun saveRequest(requestInfo: ScheduledRequest) {
        // apply writes asynchronously; saving an existing id overwrites its earlier entry.
        prefs.edit().putString(requestInfo.requestUniqueId, Gson().toJson(requestInfo)).apply()
    }

    override fun getRequest(requestUniqueId: String): ScheduledRequest? {
        return prefs.getString(requestUniqueId, null)?.let(::parseWorkerRequestInfo)
    }

    override fun getAllRequests(): List<ScheduledRequest> {
        // Every value in the file must be a String, or the cast throws ClassCastException.
        return prefs.all.values.map { entry -> parseWorkerRequestInfo(entry as String) }
    }

    override fun removeRequest(requestUniqueId: String): Boolean {
        // commit writes synchronously and returns whether the write succeeded.
        return prefs.edit().remove(requestUniqueId).commit()
    }

    override fun containsRequest(requestUniqueId: String): Boolean {
        // Presence means the stored string exists and parses to a non-null request.
        return getRequest(requestUniqueId) != null
    }

}
