/*
 * ChannelSettings that forwards every call to one delegate fixed at construction. That delegate is
 * the DefaultConfig found in the AppUtils registry, or a new DefaultConfig when the registry has
 * none.
 */
package app.channel;

import app.utils.AppUtils;
import iot.payload.cache.ChannelSettings;

public class SettingsDelegate implements ChannelSettings {

    public final ChannelSettings delegate;

    public SettingsDelegate() {
        // Whatever the registry holds for DefaultConfig.class must be a DefaultConfig, or the cast
        // throws ClassCastException.
        DefaultConfig provider = (DefaultConfig) AppUtils.getRegistry().get(DefaultConfig.class);
        // When the registry supplies an instance, the setters below change that same instance.
        delegate = provider != null ? provider : new DefaultConfig();
    }

    @Override
    public void setChannelId(String value) {
        delegate.setChannelId(value);
    }

    @Override
    public int getCount() {
        return delegate.getCount();
    }

    @Override
    public int getLimit() {
        return delegate.getLimit();
    }

    @Override
    public void setLimit(int value) {
        delegate.setLimit(value);
    }

    @Override
    public int getMaxAttempts() {
        return delegate.getMaxAttempts();
    }

    @Override
    public int getAttempts() {
        return delegate.getAttempts();
    }

    @Override
    public void setTimestamp(long value) {
        // DefaultConfig ignores negative values, so this can leave the timeout unchanged.
        delegate.setTimestamp(value);
    }

    @Override
    public String getChannelId() {
        return delegate.getChannelId();
    }

    @Override
    public long getTimestamp() {
        return delegate.getTimestamp();
    }
}
