package app.asset.mapper;

import app.model.asset.AssetDetails;
import app.tracking.model.GatewayTracking;
import app.tracking.model.TrackingPayloads;
import io.reactivex.functions.Function3;

/**
 * Holds the repository it is given; the field is final and never reassigned. Zips the asset, its
 * gateway tracking and its tracking payloads into the repository's AssetDetails.
 */
public final class SourceHolder implements Function3<app.asset.datamodel2.AssetDetails, GatewayTracking, TrackingPayloads, AssetDetails> {
    public final AssetRepository source;

    public SourceHolder(AssetRepository repo) { this.source = repo; }

    @Override
    public AssetDetails apply(app.asset.datamodel2.AssetDetails assetDetails, GatewayTracking gatewayTracking, TrackingPayloads trackingPayloads) {
        return source.buildAssetDetails(assetDetails, gatewayTracking, trackingPayloads);
    }
}
