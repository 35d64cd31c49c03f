/*
 * Converts a TemplateResponse into a SearchRequest in the map step of the template call. Its
 * fields are split into an AssetCode for image and identity data and an AssetRecord for
 * description, cost code, group, asset count and attachments.
 */
package app.template.data;

import app.asset.search.model.AssetCode;
import app.asset.search.model.AssetRecord;
import app.asset.search.model.SearchRequest;
import io.reactivex.functions.Function;

import java.util.Objects;

public final class TemplateDtoMapper implements Function
{
    public final TemplateInfoRepositoryImpl repository;

    public TemplateDtoMapper(TemplateInfoRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public final Object apply(Object obj) {
        TemplateInfoRepositoryImpl repository = this.repository;
        TemplateResponse array = (TemplateResponse) obj;
        Objects.requireNonNull(repository);
        String imageId = array.getImageId();
        // The URL is baseUrl followed by documents/ and the id, so baseUrl B and id 42 give B +
        // documents/42; concat adds no separator, and a null id yields a null URL.
        String imageURL = imageId != null ? repository.baseUrl.concat("documents/").concat(imageId) : null;
        AssetCode asset = new AssetCode(array.getImageId(), array.getTemplateName(), array.getManufacturerName(), array.getModel(), imageURL);
        AssetRecord assetInfo = new AssetRecord(array.getDescription(), array.getCostCode(), array.getDefaultGroupName(), array.getAssetCount(), array.getTemplateAttachments());
        return new SearchRequest(asset, assetInfo);
    }
}
