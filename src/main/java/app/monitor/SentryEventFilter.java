/*
 * Before-send hook for Sentry that returns each event unchanged, so nothing is dropped or altered.
 * Returning null from this hook would discard the event.
 */
package app.monitor;

import android.content.Context;

import com.gartevo.assetmanagement.common.LandaliaApplication;

import io.sentry.core.SentryEvent;
import io.sentry.core.SentryOptions;

public final class SentryEventFilter implements SentryOptions.BeforeSendCallback {
    public static final SentryEventFilter instance = new SentryEventFilter();
    public SentryEvent execute(SentryEvent sentryEvent, Object obj) {
        Context context = LandaliaApplication.instance;
        return sentryEvent;
    }
}
