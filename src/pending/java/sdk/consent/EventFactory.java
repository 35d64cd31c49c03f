// Stand-in for the consent SDK's event factory (sdk.consent.EventFactory of the renamed consent
// SDK, missing from the first commit; not served by any registry): builds the tracker's events
// from the user's device, country and stored consent token, and the app key as the source.
package sdk.consent;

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
}
