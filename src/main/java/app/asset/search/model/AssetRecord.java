/*
 * Plain data holder for an asset's title, description, category and attachment parts, filled
 * through the constructor; its public fields let callers read or replace any value directly.
 */
package app.asset.search.model;

import app.assetmetadata.template.presentation.datamodel.AssetAttachment;
import app.notification.model.ServiceItem;

import java.util.List;

public class AssetRecord {
    // The int argument is accepted but not stored.
    public AssetRecord(String title, String description, String category, int index, List<AssetAttachment> list) {
        this.title = title;
        this.description = description;
        this.category = category;
        this.parts = list;
    }

    public String title;
    public String description;
    public String category;
    /**
     * The constructor never assigns this field, so it stays null until a caller sets it.
     */
    public List<ServiceItem> attachments;
    public List<AssetAttachment> parts;
}
