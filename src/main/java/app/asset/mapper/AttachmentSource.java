/*
 * Declares three asynchronous lookups, each yielding one AssetDetails: by query and filter, by id,
 * or by page number.
 */
package app.asset.mapper;

import app.model.asset.AssetDetails;

import io.reactivex.Single;

public interface AttachmentSource {
    Single<AssetDetails> searchAttachments(String query, String filter);
    Single<AssetDetails> findAttachment(String id);
    Single<AssetDetails> loadAttachmentPage(int pageNumber);
}
