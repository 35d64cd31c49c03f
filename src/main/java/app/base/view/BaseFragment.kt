/*
 * Base fragment that stores its host BaseActivity in onCreate and its root view in onViewCreated,
 * then routes errors, analytics and progress-bar changes through them. Subscriptions in
 * disposables are cleared with each view and disposed with the fragment. onResume reports a screen
 * only when getMessage is non-empty, and onStop hides the progress bar.
 */
package app.base.view

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.landalia.mobile.ontrack3.R
import io.reactivex.disposables.CompositeDisposable

open class BaseFragment constructor() : Fragment() {

    /**
     * Renames the property's JVM getter so it does not clash with the explicit getBaseActivity
     * function below.
     */
    @get:JvmName("baseActivityProperty")
    lateinit var baseActivity: BaseActivity
        private set
    /**
     * Set in onViewCreated; the progress bar helpers search it for R.id.progressBar, so they need
     * a created view.
     */
    private lateinit var fragmentView: View

    // Hook for subclasses to release their view references in onDestroyView.
    open fun releaseViews() {
    }

    fun getBaseActivity(): BaseActivity {
        return baseActivity
    }

    // A non-empty value is reported as screen name to analytics on resume.
    open fun getMessage(): String {
        return ""
    }

    fun showError(throwable: Throwable) {
        hideProgressBar()
        baseActivity.handleError(throwable)
    }

    /**
     * Returns null when no activity is attached; otherwise it posts the change to the UI thread
     * and returns Unit. A layout without R.id.progressBar leaves nothing to change.
     */
    open fun hideProgressBar(): Unit? {
        val activity: Activity? = getActivity()
        return if (activity != null) {
            activity.runOnUiThread(Runnable {
                val pb: ProgressBar? = fragmentView.findViewById(R.id.progressBar)
                if (pb != null) {
                    pb.setVisibility(View.GONE)
                }
            })
        } else {
            null
        }
    }

    fun trackEvent(action: String, vararg params: Pair<String, String>) {
        baseActivity.getAnalyticsProvider().logEvent(action, *params)
    }

    open fun showProgressBar(): Unit? {
        val activity: Activity? = getActivity()
        return if (activity != null) {
            activity.runOnUiThread(Runnable {
                val pb: ProgressBar? = fragmentView.findViewById(R.id.progressBar)
                if (pb != null) {
                    pb.setVisibility(View.VISIBLE)
                }
            })
        } else {
            null
        }
    }

    val disposables: CompositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be a BaseActivity, or this cast throws.
        baseActivity = getActivity() as BaseActivity
        baseActivity.hideKeyboard()
    }

    override fun onDestroyView() {
        // Clearing disposes the held subscriptions and keeps the composite usable for a new view.
        if (!disposables.isDisposed) {
            disposables.clear()
        }
        super.onDestroyView()
        releaseViews()
    }

    override fun onDestroy() {
        // After dispose, the composite disposes anything added later right away.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        fragmentView = view
    }

    override fun onResume() {
        super.onResume()
        if (getMessage().length > 0) {
            val activity: Activity? = getActivity()
            if (activity != null) {
                baseActivity.getAnalyticsProvider().trackScreen(activity, getMessage())
            }
        }
    }

    override fun onStop() {
        hideProgressBar()
        super.onStop()
    }
}
