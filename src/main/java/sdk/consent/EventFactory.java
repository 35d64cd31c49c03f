// Stand-in for the consent SDK's event factory (sdk.consent.EventFactory of the renamed consent
// SDK, missing from the first commit; not served by any registry): builds the tracker's events
// from the user's device, country and stored consent token, and the app key as the source; and the
// consent screens' button drawables and sizes from the theme of the app's config.
package sdk.consent;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import sdk.config.SdkConfig;

import sdk.config.ConfigLoader;
import sdk.events.ConsentAskedEvent;
import sdk.events.ConsentAskedParameters;
import sdk.events.ConsentGivenEvent;
import sdk.events.ConsentGivenParameters;
import sdk.events.Event;
import sdk.events.EventParameters;
import sdk.events.EventSource;
import sdk.events.EventType;
import sdk.events.EventUser;

public final class EventFactory {

    public static final String SDK_VERSION = "1.0.0";

    private EventFactory() {
    }

    public static Event create(EventType type, EventParameters parameters, DeviceInfo deviceInfo,
                               CountryLocator locator, ConfigLoader config, ConsentStore store) {
        ConsentToken stored = store.token;
        sdk.events.ConsentToken token = new sdk.events.ConsentToken(stored.userId, stored.userIdType,
                stored.created, stored.updated, stored.getEnabledPurposeIds(), stored.getDisabledPurposeIds(),
                stored.getEnabledVendorIds(), stored.getDisabledVendorIds());
        EventUser user = new EventUser(deviceInfo.deviceId, "device", locator.countryCode, token, deviceInfo.userAgent);
        EventSource source = new EventSource(config.apiKey, deviceInfo.packageName, SDK_VERSION);
        switch (type) {
            case CONSENT_GIVEN:
                return new ConsentGivenEvent(user, source, (ConsentGivenParameters) parameters);
            case CONSENT_ASKED:
                return new ConsentAskedEvent(user, source, (ConsentAskedParameters) parameters);
            case PAGE_VIEW:
            default:
                return new sdk.events.PageViewEvent(user, source);
        }
    }

    /** Highlighted button: its own background colour, else the theme colour. */
    public static GradientDrawable getBackgroundDrawable(SdkConfig.ThemeConfig theme) {
        String color = theme.getButtons().getHighlightButtons().getBackgroundColor();
        return getBackgroundDrawable(theme, color != null ? color : theme.getColor());
    }

    public static GradientDrawable getBackgroundDrawable(SdkConfig.ThemeConfig theme, String color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor(color));
        drawable.setCornerRadius(getCornerRadius(theme));
        return drawable;
    }

    /** Regular button: its background (transparent when unset) with a border in its border colour, else the theme colour. */
    public static GradientDrawable getBorderDrawable(SdkConfig.ThemeConfig theme) {
        SdkConfig.ThemeConfig.ThemeButtons.ButtonTheme regular = theme.getButtons().getRegularButtons();
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(regular.getBackgroundColor() != null ? Color.parseColor(regular.getBackgroundColor()) : Color.TRANSPARENT);
        drawable.setStroke(getBorderWidth(theme), Color.parseColor(regular.getBorderColor() != null ? regular.getBorderColor() : theme.getColor()));
        drawable.setCornerRadius(getCornerRadius(theme));
        return drawable;
    }

    public static int getCornerRadius(SdkConfig.ThemeConfig theme) {
        return Math.round(Float.parseFloat(theme.getButtons().getRegularButtons().getBorderRadius()));
    }

    public static int getBorderWidth(SdkConfig.ThemeConfig theme) {
        return Math.round(Float.parseFloat(theme.getButtons().getRegularButtons().getBorderWidth()));
    }

    /** Button text size in sp; the config's theme has none, so the SDK's default. */
    public static int getTextSize(SdkConfig.ThemeConfig theme) {
        return 15;
    }
}
