/*
 * Holds default channel settings in public fields and serves them through the ChannelSettings
 * accessors. Several accessors read a field other than the one their name suggests, so check the
 * mapping below before changing one.
 */
package app.channel;

import iot.payload.cache.ChannelSettings;

public class DefaultConfig implements ChannelSettings {

    public String url = "https://api-gateway.example".concat("/iot/thingpayload/v2/message");
    public int maxRetries = 3;
    public int maxBatchSize = 200;
    public int maxQueueSize = 100;
    public int maxMessageSize = 128;
    public long timeoutMillis = 10000L;

    @Override
    public void setChannelId(String value) {
        this.url = value;
    }

    @Override
    public int getCount() {
        return maxRetries;
    }

    @Override
    public int getLimit() {
        return maxQueueSize;
    }

    @Override
    public void setLimit(int value) {
        this.maxQueueSize = value;
    }

    @Override
    public int getMaxAttempts() {
        return maxBatchSize;
    }

    @Override
    public int getAttempts() {
        return maxMessageSize;
    }

    @Override
    public void setTimestamp(long value) {
        // A negative value is ignored and the previous timeout is kept, while zero is accepted.
        if (value < 0) return;
        this.timeoutMillis = value;
    }

    @Override
    public String getChannelId() {
        return url;
    }

    @Override
    public long getTimestamp() {
        return timeoutMillis;
    }
}
