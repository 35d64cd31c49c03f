package app.asset.mapper;

import app.model.asset.AssetDetails;

import z.b.t;

/**
 * Each lookup yields AssetDetails, whether found by query and filter, by id or by page.
 */
public interface AttachmentSource {
    t<AssetDetails> searchAttachments(String query, String filter);
    t<AssetDetails> findAttachment(String id);
    t<AssetDetails> loadAttachmentPage(int pageNumber);
}
