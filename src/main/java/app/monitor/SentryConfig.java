/*
 * Sentry options callback that sets the project DSN and installs SentryEventFilter as the
 * before-send hook, so every event passes through that hook before upload.
 */
package app.monitor;

import android.content.Context;

import com.gartevo.assetmanagement.common.LandaliaApplication;

import io.sentry.core.Sentry;
import io.sentry.core.SentryOptions;

public final class SentryConfig implements Sentry.OptionsConfiguration {
    public static final SentryConfig instance = new SentryConfig();
    public void configure(SentryOptions sentryOptions) {
        Context context = LandaliaApplication.instance;
        sentryOptions.setDsn("https://SENTRY_PUBLIC_KEY@sentry.tooling.example/3");
        sentryOptions.setBeforeSend(SentryEventFilter.instance);
    }
}
