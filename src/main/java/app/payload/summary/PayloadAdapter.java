/*
 * Gson converter for LandaliaPayload that reads and writes PayloadComponent values by their
 * concrete type. It uses a runtime type adapter factory that registers the geolocation and tag
 * component classes.
 */
package app.payload.summary;

import com.landalia.connectivity.hiltiiot.hiltipayloadgenerator.GeoLocationPayloadComponent;
import com.landalia.connectivity.hiltiiot.hiltipayloadgenerator.LandaliaPayload;
import com.landalia.connectivity.hiltiiot.hiltipayloadgenerator.LandaliaTagPayloadComponent;
import com.landalia.connectivity.iot.RuntimeTypeAdapterFactory;

import iot.payload.cache.GsonPayloadConverter;

public class PayloadAdapter extends GsonPayloadConverter<LandaliaPayload> {

    public PayloadAdapter() {
        super(createFactory(), LandaliaPayload.class);
    }

    private static RuntimeTypeAdapterFactory createFactory() {

        // The factory is keyed on PayloadComponent, so fields of that declared type are resolved
        // through it.
        RuntimeTypeAdapterFactory<PayloadComponent> factory = RuntimeTypeAdapterFactory
                .of(PayloadComponent.class);

        // Only these two subtypes are registered, and a component of any other class is not among
        // the types this factory knows.
        factory.registerSubtype(GeoLocationPayloadComponent.class);
        factory.registerSubtype(LandaliaTagPayloadComponent.class);
        return factory;
    }
}
