/*
 * Loads a feature's rules from a bundled asset. The caller gives a base name, the store appends
 * .json and reads that asset through openJson, and Gson then builds a FeatureToggleRules from the
 * text.
 */
package app.featuretoggles.rulestore

import android.content.res.AssetManager
import app.extensions.openJson
import app.featuretoggles.model.FeatureToggleRules
import com.google.gson.Gson

/**
 * FeatureToggleRule store that reads from the asset file.
 * @param assetManager android asset manager
 */
internal class AssetFeatureToggleRuleStore(
    private val assetManager: AssetManager,
) : FeatureToggleRuleStore {
    private val fileExtension = ".json"
    override fun loadRules(toggleFileName: String): FeatureToggleRules? {
        // An empty name fails here with IllegalArgumentException before any asset is opened.
        require(toggleFileName.isNotEmpty()) { "Specified file name is empty" }
        // For example, "payments" becomes "payments.json".
        val fileName = toggleFileName + fileExtension
        val fileContent = assetManager.openJson(fileName)
        // A new Gson is created on each call, and the type token tells it which class to build.
        return Gson().fromJson(fileContent, FeatureToggleRulesTypeToken().type)
    }
}
