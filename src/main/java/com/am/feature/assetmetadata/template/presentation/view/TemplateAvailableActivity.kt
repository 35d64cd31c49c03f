/*
 * Shows the details of an existing template, or of plain asset data, that the launching intent
 * passes under "template_data_result", and lets the user send that data back to the caller.
 * onCreate injects dependencies, stores the parcelable in templateData and fills the layout in one
 * of two modes chosen by isAmTemplate. Both modes load the image with Picasso and hide the
 * progress bar at the end. returnTemplateResult logs analytics and hands the same object back
 * under the same key.
 */
package com.am.feature.assetmetadata.template.presentation.view

import android.view.View
import toolbar.ui.setBackButtonDefaults
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.util.toKotlinPair
import app.assetmetadata.template.di.TemplateComponent
import app.template.listener.ConfirmTemplateClickListener
import app.template.listener.IgnoreTemplateClickListener
import app.template.listener.ShowTemplateClickListener
import app.assetmetadata.template.di.TemplateModule
import app.assetmetadata.template.presentation.datamodel.ExistingTemplateDetailsParcelableItem
import app.base.view.BaseActivity
import com.am.ui.design.button.TextButton
import com.am.ui.design.labelvalue.LabelValueCustomView
import com.landalia.mobile.ontrack3.R
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import javax.inject.Inject

class TemplateAvailableActivity : BaseActivity() {
    /**
     * Set by the TemplateComponent injection in onCreate, so it is usable only after that call.
     */
    @Inject
    lateinit var picasso: Picasso
    /**
     * Null when the intent has no extra; returnTemplateResult dereferences it with !!, so it
     * throws in that case.
     */
    private var templateData: ExistingTemplateDetailsParcelableItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the Picasso request below; reading the lateinit field earlier throws
        // UninitializedPropertyAccessException.
        TemplateComponent.builder()
            .templateModule(TemplateModule(this))
            .build()
            .inject(this)
        setContentView(R.layout.activity_template_found)
        getSimpleActionBar().setBackButtonDefaults(R.string.template_found_text, R.drawable.ic_close)
        showProgressBar()
        // The local val shadows the field so the null check below smart-casts it, while the field
        // copy stays available to returnTemplateResult.
        val templateData: ExistingTemplateDetailsParcelableItem? = getIntent().getParcelableExtra("template_data_result")
        this.templateData = templateData
        if (templateData != null) {
            trackEvent("template_found")
            // Listeners are attached in both modes, but the non-template branch hides
            // ignoreTemplate and btnUseTemplate, leaving only btnOK reachable.
            findViewById<AppCompatTextView>(R.id.ignoreTemplate)!!.setOnClickListener(IgnoreTemplateClickListener(this))
            findViewById<TextButton>(R.id.btnUseTemplate)!!.setOnClickListener(ShowTemplateClickListener(this))
            findViewById<TextButton>(R.id.btnOK)!!.setOnClickListener(ConfirmTemplateClickListener(this))
            if (templateData.isAmTemplate) {
                findViewById<LabelValueCustomView>(R.id.tvTemplateManufacturer)!!.setText(templateData.manufacturerName)
                val tvImageTitle = findViewById<AppCompatTextView>(R.id.tvImageTitle)!!
                tvImageTitle.setText(getResources().getString(R.string.template_image))
                findViewById<LabelValueCustomView>(R.id.tvTemplateModel)!!.setText(templateData.model)
                findViewById<LabelValueCustomView>(R.id.tvAssetGroup)!!.setText(templateData.defaultGroupName)
                findViewById<LabelValueCustomView>(R.id.tvTemplateDescription)!!.setText(templateData.description)
                findViewById<LabelValueCustomView>(R.id.tvTemplateCodeCost)!!.setText(templateData.costCode)
                // The placeholder shows while loading and the error drawable shows on failure;
                // fit() resizes to the ImageView bounds, so the load waits until the view is
                // measured.
                val placeHolderPicassoRequest: RequestCreator = picasso.load(templateData.imageUrl)
                placeHolderPicassoRequest.error(R.drawable.ic_placeholder_tool)
                placeHolderPicassoRequest.placeholder(R.drawable.ic_placeholder_tool)
                placeHolderPicassoRequest.noFade()
                placeHolderPicassoRequest.fit()
                placeHolderPicassoRequest.into(findViewById<AppCompatImageView>(R.id.ivTemplateImage), null)
                val textAttachment = findViewById<LabelValueCustomView>(R.id.tvAttachment)!!
                // A null list shows the "no server value" text, while an empty list shows "0";
                // three attachments give "3".
                val attachmentCount = if (templateData.attachments != null) {
                    templateData.attachments.size.toString()
                } else {
                    getString(R.string.text_no_server_value)
                }
                textAttachment.setText(attachmentCount)
                val textServices = findViewById<LabelValueCustomView>(R.id.tvServices)!!
                // TextUtils.isEmpty treats both null and "" as missing, so either shows the zero
                // string instead of a blank field.
                val serviceCount = if (!TextUtils.isEmpty(templateData.serviceTemplateCount)) {
                    templateData.serviceTemplateCount
                } else {
                    getString(R.string.string_zero)
                }
                textServices.setText(serviceCount)
                dismissProgressBar()
            } else {
                // Asset data without a template: only the basic fields and the OK button are shown
                getSimpleActionBar().setTitle(getResources().getString(R.string.landalia_data_found_text))
                findViewById<LabelValueCustomView>(R.id.tvAssetGroup)!!.setVisibility(View.GONE)
                findViewById<AppCompatTextView>(R.id.tvTemplateMessage)!!.setText(getResources().getString(R.string.landalia_data_found_message))
                findViewById<AppCompatTextView>(R.id.tvImageTitle)!!.setText(getResources().getString(R.string.assets_image))
                findViewById<LabelValueCustomView>(R.id.tvTemplateCodeCost)!!.setVisibility(View.GONE)
                findViewById<LabelValueCustomView>(R.id.tvServices)!!.setVisibility(View.GONE)
                findViewById<LabelValueCustomView>(R.id.tvAttachment)!!.setVisibility(View.GONE)
                findViewById<TextButton>(R.id.btnUseTemplate)!!.setVisibility(View.GONE)
                findViewById<AppCompatTextView>(R.id.ignoreTemplate)!!.setVisibility(View.GONE)
                // The field here is the same non-null object as the local checked above, so these
                // safe calls never yield null.
                findViewById<LabelValueCustomView>(R.id.tvTemplateManufacturer)!!.setText(this.templateData?.manufacturerName)
                findViewById<LabelValueCustomView>(R.id.tvTemplateModel)!!.setText(this.templateData?.model)
                findViewById<LabelValueCustomView>(R.id.tvTemplateDescription)!!.setText(this.templateData?.description)
                findViewById<TextButton>(R.id.btnOK)!!.setVisibility(View.VISIBLE)
                // This branch uses the Picasso.get() singleton rather than the injected picasso
                // instance.
                val requestCreator: RequestCreator = Picasso.get().load(this.templateData!!.imageUrl)
                requestCreator.error(R.drawable.ic_placeholder_tool)
                requestCreator.placeholder(R.drawable.ic_placeholder_tool)
                requestCreator.noFade()
                requestCreator.fit()
                requestCreator.into(findViewById<AppCompatImageView>(R.id.ivTemplateImage), null)
                dismissProgressBar()
            }
        }
    }

    internal fun returnTemplateResult() {
        // The android.util.Pair is converted to a Kotlin Pair for trackEvent; with a manufacturer
        // name of "Acme" this logs ("manufacturer", "Acme").
        val manufacturerAnalytic = Pair("manufacturer", templateData!!.manufacturerName).toKotlinPair()
        val modelAnalytic = Pair("model", templateData!!.model).toKotlinPair()
        trackEvent("use_template", manufacturerAnalytic, modelAnalytic)
        val returnIntent = Intent()
        returnIntent.putExtra("template_data_result", templateData)
        // -1 is the value of Activity.RESULT_OK, so the caller receives the intent as a successful
        // result.
        setResult(-1, returnIntent)
        finish()
    }

    companion object
}
