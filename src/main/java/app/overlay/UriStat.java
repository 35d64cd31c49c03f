package app.overlay;

/**
 * One screen statistic of a happy-moment campaign: the screen uri with its click-through rate and
 * median, the campaign's priority and the campaign's id (PromotionCatalog groups the stats by it).
 */
public class UriStat {
    public String uri;
    public double ctr;
    public double median;
    public long priority;
    public long campaignId;

    public UriStat(String uri, double ctr, double median, long priority, long campaignId) {
        this.uri = uri;
        this.ctr = ctr;
        this.median = median;
        this.priority = priority;
        this.campaignId = campaignId;
    }
}
