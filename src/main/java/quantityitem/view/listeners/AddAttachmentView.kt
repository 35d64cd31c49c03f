/*
 * Builds a compound attachment row that inflates its layout once at construction. Every setter or
 * getter then looks up a child by id on each call to toggle visibility, set text, attach click
 * listeners or read file names. Callers control the remove and cancel buttons, upload progress,
 * error text and name editing separately. A consistent row therefore depends on calling the right
 * combination of setters.
 */
package quantityitem.view.listeners

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.am.ui.design.edittext.EditTextErrorCustomView
import com.landalia.mobile.ontrack3.R

class AddAttachmentView (context: Context) : LinearLayoutCompat(context) {

    /**
     * Opacity given to the cancel-upload button by setDisplayName; 0.5 is half transparent.
     */
    private val dimAlpha = 0.5f

    init {
        setLayout(context)
    }

    /**
     * Set layout of the view.
     * @param context Context used to inflate the layout
     */
    private fun setLayout(context: Context) {
        // The inflated layout is added as a child of this view, which is what lets every later
        // findViewById call reach its widgets.
        LayoutInflater.from(context).inflate(R.layout.add_attachment_view, null).also {
            this.addView(it)
        }
    }
    
    /**
     * Hiding uses GONE rather than INVISIBLE, so the error text frees its space in the layout; the
     * other visibility setters here behave the same way.
     */
    fun setFileUploadErrorViewVisibility(isVisible: Boolean) {
        findViewById<AppCompatTextView>(R.id.tvDocumentUploadError).visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }
    
    /**
     * Passing null removes any existing click handler from the remove button.
     */
    fun setOnRemoveButtonListener(clickListener: OnClickListener?) {
        findViewById<AppCompatImageButton>(R.id.btnRemove)
            .setOnClickListener(clickListener)
    }
    
    fun setOnCancelUploadListener(clickListener: OnClickListener?) {
        findViewById<AppCompatImageButton>(R.id.btnCancelUpload)
            .setOnClickListener(clickListener)
    }
    
    fun setRemoveButtonFileVisibility(isVisible: Boolean) {
        findViewById<AppCompatImageButton>(R.id.btnRemove).visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }
    
    fun getDisplayNameView() : EditTextErrorCustomView {
        return findViewById(R.id.etFileNameText)
    }
    
    fun setUploadProgressBarVisibility(isVisible: Boolean) {
        findViewById<ProgressBar>(R.id.uploadProgressBar).visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }
    
    fun setVisibilityEditFileNameLayout(isVisible: Boolean) {
        findViewById<RelativeLayout>(R.id.rlEditTextField).visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Set attachment file name to text view.
     * @param attachmentFileName Attachment file name
     */
    fun setAttachmentFileName(attachmentFileName: String?) {
        // A null name is stored as an empty string, so getAttachmentFileName then returns ""
        // rather than "null".
        findViewById<AppCompatTextView>(R.id.tvFileNameText).text = (attachmentFileName ?: "")
    }

    /**
     * Get attachment file name.
     */
    fun getAttachmentFileName(): String {
        return findViewById<AppCompatTextView>(R.id.tvFileNameText).text.toString()
    }

    /**
     * Set attachment display name to text view.
     * @param attachmentDisplayName Attachment display name
     */
    fun setDisplayName(attachmentDisplayName : String?) {
        // Showing a display name also reveals the subtitle and dims the cancel-upload button to
        // dimAlpha; nothing in this view restores full opacity afterwards.
        findViewById<AppCompatTextView>(R.id.tvSubTitleText).visibility = View.VISIBLE
        findViewById<AppCompatImageButton>(R.id.btnCancelUpload).alpha = dimAlpha
        // Unlike setAttachmentFileName, null is passed straight to the text view here.
        findViewById<AppCompatTextView>(R.id.tvDisplayText).text = attachmentDisplayName
    }

    /**
     * Set display file name to the edit field.
     * @param displayFileName Display file name
     */
    fun setDisplayFileName(displayFileName: String?) {
        findViewById<EditTextErrorCustomView>(R.id.etFileNameText).text = displayFileName
    }
    
    fun setFileUploadErrorText(errorText: String?){
        findViewById<AppCompatTextView>(R.id.tvDocumentUploadError).text = errorText
    }

    /**
     * Get display file name.
     */
    fun getDisplayFileName(): String? {
        return findViewById<EditTextErrorCustomView>(R.id.etFileNameText).text
    }
}
