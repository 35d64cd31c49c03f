package com.am.feature.soltenex.dd150dd250.personalization.updatepersonalization.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import app.base.view.BaseActivity
import app.dd.personalization.di.DDUpdatePersonalizationModule
import app.dd.personalization.update.UpdateToolNameObserver
import app.dd.personalization.viewmodel.UpdatePersonalizationDataSource
import app.soltenex.dd150dd250.personalization.updatepersonalization.di.component.DaggerDDUpdatePersonalizationComponent
import com.landalia.mobile.ontrack3.R
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import toolbar.ui.setBackButtonDefaults

/**
 * Names a DD150/DD250 tool. Started from the features tiles, it first reads the tool's name: a tool
 * that has one goes on to the view screen, one without gets the editor. Opened from the view
 * screen, it shows the editor with the current name. Saving renames the tool and opens the view
 * screen with the new name.
 */
class DDUpdatePersonalizationActivity : BaseActivity() {

    @Inject
    lateinit var updatePersonalizationViewModel: UpdatePersonalizationDataSource

    lateinit var thingId: String

    var toolName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dd_update_personalization)
        DaggerDDUpdatePersonalizationComponent.builder()
            .updatePersonalizationModule(DDUpdatePersonalizationModule())
            .build()
            .inject(this)

        thingId = intent.getStringExtra(EXTRA_THING_ID)!!
        getSimpleActionBar().setBackButtonDefaults(getString(R.string.features_tile_personalize))

        if (intent.hasExtra(EXTRA_TOOL_NAME)) {
            toolName = intent.getStringExtra(EXTRA_TOOL_NAME).orEmpty()
            setupViews()
            showContent()
        } else {
            retrieveToolName()
        }
    }

    /**
     * Reads the tool's stored name; ToolNameObserver decides between the editor and the view
     * screen.
     */
    fun retrieveToolName() {
        showProgressBar()
        compositeDisposable.add(
            updatePersonalizationViewModel.getToolName(thingId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(ToolNameObserver(this))
        )
    }

    /**
     * Fills the editor with the current name; saving sends the trimmed text as the tool's new name.
     */
    fun setupViews() {
        val toolNameInput = findViewById<EditText>(R.id.tool_name_input)
        toolNameInput.setText(toolName)
        findViewById<Button>(R.id.save_tool_name_button).setOnClickListener {
            toolName = toolNameInput.text.toString().trim()
            showProgressBar()
            compositeDisposable.add(
                updatePersonalizationViewModel.renameTool(thingId, toolName)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(UpdateToolNameObserver(this))
            )
        }
    }

    fun showContent() {
        dismissProgressBar()
        findViewById<View>(R.id.update_personalization_content).visibility = View.VISIBLE
    }

    /**
     * The name could not be read: the editor is shown empty, so the tool can still be named.
     */
    fun handleToolNameError() {
        setupViews()
        showContent()
        showError(this)
    }

    companion object {
        private const val EXTRA_THING_ID = "thing_id"
        private const val EXTRA_TOOL_NAME = "tool_name"

        /**
         * Opens the screen for the tool [thingId]; its stored name is read first.
         */
        fun start(activity: Activity, thingId: String) {
            val intent = Intent(activity, DDUpdatePersonalizationActivity::class.java)
            intent.putExtra(EXTRA_THING_ID, thingId)
            activity.startActivity(intent)
        }

        /**
         * Opens the editor for the tool [thingId] with its current name (none when null).
         */
        fun open(activity: Activity, thingId: String, toolName: String?) {
            val intent = Intent(activity, DDUpdatePersonalizationActivity::class.java)
            intent.putExtra(EXTRA_THING_ID, thingId)
            intent.putExtra(EXTRA_TOOL_NAME, toolName.orEmpty())
            activity.startActivity(intent)
        }

        fun toolId(activity: DDUpdatePersonalizationActivity): String = activity.thingId

        /**
         * The rename failed: the editor stays open with the entered name.
         */
        fun showUpdateError(activity: DDUpdatePersonalizationActivity) {
            activity.dismissProgressBar()
            showError(activity)
        }

        private fun showError(activity: DDUpdatePersonalizationActivity) {
            activity.snackBarView.showIfNotEmpty(
                parentLayout = activity.findViewById<ViewGroup>(R.id.update_personalization_layout),
                message = activity.getString(R.string.error_general_msg)
            )
        }
    }
}
