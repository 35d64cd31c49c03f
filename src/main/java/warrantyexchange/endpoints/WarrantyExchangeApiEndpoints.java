package warrantyexchange.endpoints;

/**
 * The warranty exchange API endpoints: the status URL (base URL plus the configured path) and the
 * environment's debug flag.
 */
public final class WarrantyExchangeApiEndpoints {
    private final String warrantyExchangeStatusUrl;
    private final boolean isDebugOn;

    public WarrantyExchangeApiEndpoints(String warrantyExchangeStatusUrl, boolean isDebugOn) {
        this.warrantyExchangeStatusUrl = warrantyExchangeStatusUrl;
        this.isDebugOn = isDebugOn;
    }

    public String getWarrantyExchangeStatusUrl() {
        return warrantyExchangeStatusUrl;
    }

    public boolean isDebugOn() {
        return isDebugOn;
    }
}
