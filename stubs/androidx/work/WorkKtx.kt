// Stands in for androidx.work:work-runtime-ktx (not served by Maven Central): the Kotlin helpers
// OneTimeWorkRequestBuilder and workDataOf on top of the real work-runtime.
package androidx.work

/** A builder for a one-time request that runs the worker class [W]. */
inline fun <reified W : ListenableWorker> OneTimeWorkRequestBuilder(): OneTimeWorkRequest.Builder =
    OneTimeWorkRequest.Builder(W::class.java)

/** A [Data] holding the given key/value pairs (values of the types that Data accepts). */
fun workDataOf(vararg pairs: Pair<String, Any?>): Data {
    val builder = Data.Builder()
    for ((key, value) in pairs) {
        builder.put(key, value)
    }
    return builder.build()
}
