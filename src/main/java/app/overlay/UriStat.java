package app.overlay;

/**
 * One screen statistic of a happy-moment campaign: the screen uri with its click-through rate and
 * median, and the campaign's priority (PromotionCatalog groups the stats by it).
 */
public class UriStat {
    public String uri;
    public double ctr;
    public double median;
    public long priority;

    public UriStat(String uri, double ctr, double median, long priority) {
        this.uri = uri;
        this.ctr = ctr;
        this.median = median;
        this.priority = priority;
    }
}
