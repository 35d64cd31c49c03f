/*
 * Turns one asset's details into the list of detail sections to show.
 */
package app.asset.details.model

import app.model.asset.AssetDetails

interface SectionProvider {
    fun getSections(assetDetailsModel: AssetDetails): ArrayList<AssetDetailSection>
}
