/*
 * Holds the config loader, event dispatcher and consent service that the vendors dialog needs.
 * ViewModelFactory can build it because its one public constructor takes exactly these three types
 * in this order.
 */
package app.consent.data;

import app.events.EventDispatcher;
import common.base.BaseModel;
import sdk.config.ConfigLoader;
import sdk.consent.ConsentService;

/**
 * View model of the vendors dialog: the SDK's config, events and translations.
 */
public class VendorRepository extends BaseModel {

    public final ConfigLoader configurationRepository;
    public final EventDispatcher eventsRepository;
    public final ConsentService service;

    public VendorRepository(ConfigLoader configurationRepository, EventDispatcher eventsRepository,
                            ConsentService service) {
        this.configurationRepository = configurationRepository;
        this.eventsRepository = eventsRepository;
        this.service = service;
    }
}
