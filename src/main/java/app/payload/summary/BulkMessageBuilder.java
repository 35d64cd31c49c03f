/*
 * Builds one bulk LandaliaPayload from a location fix and a list of tags. The first message is a
 * geolocation message, topic-keyed by the first tag, that lists every tag with its own timestamp
 * and carries the fix. It is followed by one data message per tag with that tag's readings. Both
 * kinds carry the gateway id, which is looked up through ConnectivityMonitor only while
 * PayloadGlobals has none cached.
 */
package app.payload.summary;

import com.landalia.connectivity.hiltiiot.hiltipayloadgenerator.GeoLocationPayloadComponent;
import com.landalia.connectivity.hiltiiot.hiltipayloadgenerator.LandaliaPayload;
import com.landalia.connectivity.hiltiiot.hiltipayloadgenerator.LandaliaPayloadId;
import com.landalia.connectivity.hiltiiot.hiltipayloadgenerator.LandaliaTagPayloadComponent;
import com.landalia.connectivity.hiltiiot.hiltipayloadgenerator.Msg;

import iot.payload.cache.Payload;
import app.query.loader.ResultFactory;
import app.channel.PayloadGlobals;
import app.connectivity.monitor.ConnectivityMonitor;
import app.device.tag.TagDeviceInfo;
import app.geolocation.LocationSnapshot;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class BulkMessageBuilder implements ResultFactory {

    /**
     * This field and tags are overwritten on each buildResult call, so they hold the last call's
     * inputs.
     */
    public LocationHolder location;
    public List<TagDeviceInfo> tags;

    @Override
    public Payload buildResult(LocationSnapshot location, List tags) {

        // An empty tag list passes this check, but get(0) below then throws
        // IndexOutOfBoundsException.
        if (location == null || tags == null) {
            throw new IllegalArgumentException(" parameters can't be null");
        }
        this.location = new LocationHolder(location);
        this.tags = tags;

        ArrayList<Msg> messages = new ArrayList<Msg>();
        Msg geoMsg = new Msg();
        // Only the first tag names the geolocation topic. With ffe 12 and serial A7, the topic is
        // tags/ontrack/TID-12-A7/geolocation.
        String tagIdentifier = tagId(this.tags.get(0));
        geoMsg.setTopic(String.format(Locale.getDefault(), "tags/ontrack/%1$s/geolocation", tagIdentifier));
        ArrayList<LandaliaPayloadId> geoIds = new ArrayList<LandaliaPayloadId>();
        for (TagDeviceInfo tag : this.tags) {
            // Each id's timestamp is the tag's getScanMode value, formatted as epoch milliseconds
            // in UTC.
            String format = formatTimestamp(tag.getScanMode());
            geoIds.add(new LandaliaPayloadId(format, tagId(tag)));
        }

        geoMsg.setIds(geoIds);
        //set geolocation component
        GeoLocationPayloadComponent component = new GeoLocationPayloadComponent();
        LocationHolder holder = this.location;
        component.setTime(formatTimestamp(holder.location.getFixTime()));
        component.setElevation(holder.location.getAltitude());
        // The origin is always the literal "other".
        component.setOrigin("other");
        component.setAccuracy(holder.location.getAccuracy());
        component.setLongitude(holder.location.getLongitude());
        component.setLatitude(holder.location.getLatitude());
        // resolve the gateway id once
        if (PayloadGlobals.gatewayId == null) {
            PayloadGlobals.gatewayId = new ConnectivityMonitor(PayloadGlobals.appContext).getId();
        }

        component.setGatewayIdentifier(PayloadGlobals.gatewayId);
        //add geolocation payload component
        geoMsg.setPayload(component);
        messages.add(geoMsg);

        List<Msg> dataMessages = new ArrayList<Msg>();
        // One data message is built per tag, in list order, each with a single id made the same
        // way as in the geolocation message.
        for (TagDeviceInfo tag : this.tags) {

            String id = tagId(tag);
            //data message
            Msg msg = new Msg();
            msg.setTopic(String.format(Locale.getDefault(), "tags/ontrack/%1$s/ontrackdata", id));
            //add payload id
            msg.setIds(Collections.singletonList(
                    new LandaliaPayloadId(formatTimestamp(tag.getScanMode()), id))
            );
            //add tag data payload component
            LandaliaTagPayloadComponent component1 = new LandaliaTagPayloadComponent();
            component1.setApplicationIdentifier(tag.appId);
            component1.setTemperature(tag.ambientTemperature);
            component1.setBatterylevel(tag.batteryVoltage);
            component1.setDutycycle(tag.broadcastInterval);
            component1.setTransmissionpower(tag.txPower);
            // The RSSI field is filled from getScanFlags.
            component1.setRssi(tag.getScanFlags());
            component1.setTransmissioncounter(tag.txCounter);
            component1.setCalibration(tag.rssiCalibration);
            // Every tag is marked with the scan state "new".
            component1.setScanstate("new");
            // The block above has already filled the cache, so this lookup repeats only if getId
            // returned null there.
            if (PayloadGlobals.gatewayId == null) {
                PayloadGlobals.gatewayId = new ConnectivityMonitor(PayloadGlobals.appContext).getId();
            }

            component1.setGatewayIdentifier(PayloadGlobals.gatewayId);
            msg.setPayload(component1);
            dataMessages.add(msg);
        }

        // The geolocation message comes first and the data messages follow, so three tags give
        // four messages.
        messages.addAll(dataMessages);
        // The schema identifier and version strings are fixed literals.
        return new LandaliaPayload("urn:com.landalia.iot:bulk.v1", "2017-06-26", messages);
    }

    public String tagId(TagDeviceInfo tag) {
        // Joins the tag's ffe number and serial number, so ffe 12 and serial A7 give TID-12-A7.
        return String.format(Locale.getDefault(), "TID-%1$d-%2$s", tag.getLandaliaIdentifier().getFfe(), tag.getLandaliaIdentifier().getSerialNumber());
    }

    public final String formatTimestamp(long timestamp) {
        String format = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // calls.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
        // The 'Z' in the pattern is literal text, and it matches the output only because the zone
        // is set to UTC here.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(new Date(timestamp));
    }

}
