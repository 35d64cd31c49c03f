package app.assetmetadata.stockunit.di;

/**
 * Access marker of the stock-unit screen component's constructor (the argument Dagger's generated
 * builder passes to it); it carries nothing and the builder passes null.
 */
public final class StockUnitComponentMarker {
    private StockUnitComponentMarker() {
    }
}
