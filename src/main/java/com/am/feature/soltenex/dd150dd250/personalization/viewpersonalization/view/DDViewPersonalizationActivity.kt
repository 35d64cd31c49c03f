/*
 * Shows the personalized tool name for one thing, with an edit icon that switches to the update
 * screen. Other screens start it through the companion's launcher, which puts the thing id and a
 * possibly null name into intent extras. onCreate reads those extras back and shows the name, or
 * an unspecified string when it is null or blank. It sets the back-button title and makes the edit
 * icon reopen the update screen with the same id and name before finishing. Views are found
 * through findCachedView, which keeps findViewById results in a map it creates on first use.
 */
package com.am.feature.soltenex.dd150dd250.personalization.viewpersonalization.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.base.view.BaseActivity
import com.am.feature.soltenex.dd150dd250.personalization.updatepersonalization.view.DDUpdatePersonalizationActivity
import com.landalia.mobile.ontrack3.R
import org.jacoco.agent.rt.internal_aeaf9ab.Offline
import toolbar.ui.setBackButtonDefaults
import java.util.HashMap

class DDViewPersonalizationActivity : BaseActivity() {
    /**
     * The extra keys written here must match the ones onCreate reads.
     */
    class ViewLauncher {
        fun launch(activity: BaseActivity, thingId: String, toolName: String?) {
            jacocoInit()[0] = true
            val intent = Intent(activity, DDViewPersonalizationActivity::class.java)
            jacocoInit()[1] = true
            intent.putExtra("thing_id", thingId)
            jacocoInit()[2] = true
            // A null name is stored as a null extra, so getString returns null and onCreate shows
            // the unspecified text.
            intent.putExtra("tool_name", toolName)
            jacocoInit()[3] = true
            activity.startActivity(intent)
            jacocoInit()[4] = true
        }

        init {
            jacocoInit()[5] = true
            jacocoInit()[6] = true
        }

        companion object {
            private var jacocoData: BooleanArray? = null

            // Lazily fetches this class's coverage probe array
            private fun jacocoInit(): BooleanArray {
                var probes = jacocoData
                if (probes != null) {
                    return probes!!
                }
                probes = Offline.getProbes(-4545688204790349124L, "com/am/feature/soltenex/dd150dd250/personalization/viewpersonalization/view/DDViewPersonalizationActivity\$Companion", 7)
                jacocoData = probes
                return probes!!
            }
        }
    }

    /**
     * Assigned only when the intent has extras, and the edit click reads it, so callers must pass
     * thing_id.
     */
    private lateinit var thingId: String
    private var toolName: String? = null
    /**
     * Maps view id to the looked-up view, and null results are stored too.
     */
    private var viewCache: HashMap<Int, View?>? = null
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        jacocoInit()[0] = true
        setContentView(R.layout.activity_dd_view_personalization)
        jacocoInit()[1] = true
        val extras = intent.extras
        if (extras != null) {
            jacocoInit()[5] = true
            toolName = extras.getString("tool_name")
            jacocoInit()[6] = true
            // The !! throws if extras exist but carry no thing_id.
            val string = extras.getString("thing_id")!!
            thingId = string
            jacocoInit()[7] = true
        } else {
            jacocoInit()[8] = true
        }
        val toolNameView = findCachedView(R.id.tool_name_text) as TextView
        val currentToolName = toolName
        val isBlank: Boolean
        // Null, empty and whitespace-only names all count as blank; e.g. "  " shows the
        // unspecified string, while " Saw" is shown unchanged.
        if (currentToolName == null) {
            jacocoInit()[9] = true
            jacocoInit()[11] = true
            isBlank = true
        } else if (!currentToolName.isBlank()) {
            jacocoInit()[12] = true
            isBlank = false
        } else {
            jacocoInit()[10] = true
            jacocoInit()[11] = true
            isBlank = true
        }
        val text: String?
        if (isBlank) {
            jacocoInit()[13] = true
            text = getString(R.string.view_tool_name_unspecified)
            jacocoInit()[14] = true
        } else {
            text = toolName
            jacocoInit()[15] = true
        }
        toolNameView.text = text
        jacocoInit()[16] = true
        jacocoInit()[2] = true
        getSimpleActionBar().setBackButtonDefaults(getString(R.string.features_tile_personalize))
        jacocoInit()[3] = true
        (findCachedView(R.id.edit_icon) as ImageView).setOnClickListener(object : View.OnClickListener {
            public override fun onClick(v: View?) {
                DDUpdatePersonalizationActivity.Companion.open(this@DDViewPersonalizationActivity, this@DDViewPersonalizationActivity.thingId, this@DDViewPersonalizationActivity.toolName)
                editIconJacocoInit()[0] = true
                finish()
                editIconJacocoInit()[1] = true
            }

            init {
                editIconJacocoInit()[2] = true
            }
        })
        jacocoInit()[4] = true
    }

    /**
     * Returns the map entry when it is non-null; otherwise it calls findViewById and stores the
     * result. A stored null is looked up again next time, because get cannot tell it apart from a
     * missing key. The casts at the callers throw if the id is not in the layout.
     */
    fun findCachedView(id: Int): View? {
        val view = if (viewCache != null) {
            jacocoInit()[26] = true
            viewCache
        } else {
            viewCache = HashMap()
            jacocoInit()[27] = true
            viewCache
        }
        val cachedViews = view
        var cachedView: View? = cachedViews!!.get(id)
        if (cachedView != null) {
            jacocoInit()[28] = true
        } else {
            cachedView = findViewById(id)
            cachedViews[id] = cachedView
            jacocoInit()[29] = true
        }
        jacocoInit()[30] = true
        return cachedView
    }

    companion object {
        private var jacocoData: BooleanArray? = null
        private var editIconJacocoData: BooleanArray? = null
        /**
         * ToolNameObserver reaches this screen through this single shared instance.
         */
        val launcher: ViewLauncher = ViewLauncher()

        // Lazily fetches this class's coverage probe array
        private fun jacocoInit(): BooleanArray {
            var probes = jacocoData
            if (probes != null) {
                return probes!!
            }
            // The probe count of 34 covers the highest index this class uses, 30.
            probes = Offline.getProbes(8068700904977910204L, "com/am/feature/hiltitools/dd150dd250/personalization/viewpersonalization/view/DDViewPersonalizationActivity", 34)
            jacocoData = probes
            return probes!!
        }

        // Lazily fetches the coverage probe array of the edit icon click listener
        private fun editIconJacocoInit(): BooleanArray {
            var probes = editIconJacocoData
            if (probes != null) {
                return probes!!
            }
            probes = Offline.getProbes(2394225712373270664L, "com/am/feature/soltenex/dd150dd250/personalization/viewpersonalization/view/DDViewPersonalizationActivity\$onCreate\$1", 3)
            editIconJacocoData = probes
            return probes!!
        }

        /**
         * Runs once, when the companion is first initialized.
         */
        init {
            jacocoInit()[19] = true
        }
    }

    /**
     * Runs on every construction, before onCreate.
     */
    init {
        jacocoInit()[17] = true
        jacocoInit()[18] = true
    }
}
