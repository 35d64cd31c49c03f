package app.asset.mapper;

/**
 * Holds the repository it is given; the field is final and never reassigned.
 */
public final class SourceHolder {
    public final AssetRepository source;

    public SourceHolder(AssetRepository repo) { this.source = repo; }
}
