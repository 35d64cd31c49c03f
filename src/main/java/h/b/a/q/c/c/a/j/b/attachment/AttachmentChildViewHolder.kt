/*
 * Shows a section's attachments as rows inside one reused LinearLayout and starts their downloads.
 * bindView clears the layout and registers this holder with the host activity as permission
 * handler and detail helper. It then inflates one row per child, tagging each row's icon and
 * progress bar with attachment id plus row index so later calls can find them with
 * findViewWithTag. A tap records the tapped child and either downloads at once or, while storage
 * permission is requested, saves the row index for onIndexSelected(0) to resume.
 */
package h.b.a.q.c.c.a.j.b.attachment

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import app.exceptions.NoNetworkConnectivityException
import document.download.datamodel.AttachmentDetails
import app.quantityitem.detail.observers.AttachmentDownloadPermissionActivity
import app.quantityitem.detail.observers.AttachmentDownloadPermissionActivityPermissionsDispatcher
import com.am.feature.quantityitem.zalravel.presentation.view.ZalraVelActivity
import quantityitem.detail.adapter.section.SectionItem
import quantityitem.detail.adapter.section.SectionViewHolder
import h.b.a.q.c.c.a.callbacks.IndexCallback
import h.b.a.q.c.c.a.callbacks.ItemMarker
import h.b.a.q.c.c.a.callbacks.TextCallback
import com.landalia.mobile.ontrack3.R

/**
 * The activity is cast to ZalraVelActivity on each access, so it must be one, and bindView also
 * needs it to be an AttachmentDownloadPermissionActivity.
 */
open class AttachmentChildViewHolder(private val activity: Activity) : SectionViewHolder, IndexCallback, TextCallback {
    lateinit var linearLayout: LinearLayout
    private lateinit var layoutInflater: LayoutInflater
    /**
     * The child whose icon was last tapped; it is unset until the first tap, and buildItemTag and
     * onIndexSelected read it.
     */
    private lateinit var attachmentChildData: AttachmentChildData
    /**
     * Row index saved when a tap had to wait for permission.
     */
    private var pendingPosition: Int = 0

    /**
     * Only index 0 resumes the deferred download; any other index is ignored.
     */
    override fun onIndexSelected(index: Int) {
        if (index == 0) {
            startDownload(attachmentChildData, pendingPosition)
        }
    }

    override fun createView(inflater: LayoutInflater): View {
        // Repeated createView calls return the same layout instead of inflating a new one.
        if (!::linearLayout.isInitialized) {
            layoutInflater = inflater
            linearLayout = inflater.inflate(R.layout.layout_empty_linear_layout, null) as LinearLayout
            linearLayout.setBackgroundColor(ContextCompat.getColor(inflater.context, R.color.cararra_color))
        }
        return linearLayout
    }

    override fun bindView(item: SectionItem?, isExpanded: Boolean) {
        // Clearing first keeps a rebind from appending a second set of rows.
        if (linearLayout.childCount > 0) {
            linearLayout.removeAllViews()
        }
        (detailView as AttachmentDownloadPermissionActivity).permissionHandler = this
        (detailView as ZalraVelActivity).detailHelper = this
        (item as AttachmentData).childAttachmentData.forEachIndexed { index, child ->
            val view = layoutInflater.inflate(R.layout.layout_child_attachment, linearLayout, false)
            bindChildView(index, view, child)
        }
    }


    /**
     * uid must be the item tag that startDownload passed to the view model (id plus index), since
     * the suffixes are appended to it.
     */
    override fun onTextChanged(uid: String) {
        (linearLayout.findViewWithTag<View>(uid + progressBarTag) as ProgressBar).visibility = View.INVISIBLE
        (linearLayout.findViewWithTag<View>(uid + imgViewTag) as AppCompatImageView).visibility = View.VISIBLE
    }

    fun startDownload(attachmentChild: AttachmentChildData, index: Int) {
        // A child without an id leaves its row untouched.
        val attachmentId = attachmentChild.attachmentId ?: return
        val progressBar = linearLayout.findViewWithTag<ProgressBar>(buildItemTag(index) + progressBarTag)
        val imageView = linearLayout.findViewWithTag<AppCompatImageView>(buildItemTag(index) + imgViewTag)
        // The spinner shows before the mode check, so the early-return branch below restores the
        // icon.
        progressBar.visibility = View.VISIBLE
        imageView.visibility = View.INVISIBLE

        // isOfflineMode is true while online (BaseActivity), so this is the offline branch.
        if (!hostActivity.isOfflineMode) {
            progressBar.visibility = View.INVISIBLE
            imageView.visibility = View.VISIBLE
            hostActivity.handleError(NoNetworkConnectivityException(hostActivity.getString(R.string.msg_error_no_network)))
            return
        }

        (activity as ZalraVelActivity).quantityItemDetailsViewModel.startDownload(AttachmentDetails(attachmentChild.fileName, attachmentChild.displayName, attachmentId), buildItemTag(index), activity.getString(R.string.downloading))

    }

    /**
     * Both views of a row share the id+index prefix; these suffixes tell them apart.
     */
    private val progressBarTag = "progressBarTag"
    private val imgViewTag = "imgViewTag"

    private val detailView: ItemMarker
        get() = activity as ZalraVelActivity

    private val hostActivity: ZalraVelActivity
        get() = activity as ZalraVelActivity

    /**
     * For id "a7" and index 2 this gives "a72"; a null id gives "null2".
     */
    private fun buildItemTag(index: Int): String {
        return attachmentChildData.attachmentId + index
    }

    fun bindChildView(index: Int, view: View, attachmentChildData: AttachmentChildData) {
        val nameTextView = view.findViewById<AppCompatTextView>(R.id.attachmentTextView)
        val progressBar = view.findViewById<ProgressBar>(R.id.circularProgressBar)
        val imageView = view.findViewById<AppCompatImageView>(R.id.downloadImageView)

        imageView.tag = attachmentChildData.attachmentId + index + imgViewTag
        progressBar.tag = attachmentChildData.attachmentId + index + progressBarTag

        // Each tap overwrites the shared field, so a deferred download later uses the most
        // recently tapped child.
        imageView.setOnClickListener {
            this.attachmentChildData = attachmentChildData
            // Storage permission is checked at runtime only from API 23.
            val canDownload = if (Build.VERSION.SDK_INT >= 23) {
                if (hostActivity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    AttachmentDownloadPermissionActivityPermissionsDispatcher.requestWithPermissionCheck(hostActivity)
                    false
                } else {
                    true
                }
            } else {
                true
            }

            if (canDownload) {
                startDownload(attachmentChildData, index)
            } else {
                pendingPosition = index
            }
        }

        // Falls back to the file name; if both are null the label is empty.
        nameTextView.text = if (attachmentChildData.displayName == null) {
            attachmentChildData.fileName
        } else {
            attachmentChildData.displayName
        }

        // The row was inflated with attachToRoot false, so it has to be added here.
        linearLayout.addView(view)
    }
}
