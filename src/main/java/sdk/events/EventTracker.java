package sdk.events;

import app.network2.HttpRequester;
import app.network2.JsonCallback;
import app.network2.NetworkCallbackListener;
import app.network2.NetworkReceiver;
import sdk.config.ConfigLoader;
import sdk.consent.ConsentStore;
import sdk.consent.CountryLocator;
import sdk.consent.DeviceInfo;
import sdk.consent.TaskExecutor;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import org.json.JSONObject;

/**
 * Class to handle tracking of consent events. Sampled events are stored in
 * memory and sent while the network is available, in a batch when more than
 * one event is queued.
 */
public class EventTracker implements NetworkCallbackListener, JsonCallback {
    public DeviceInfo sdkInfo;
    public CountryLocator appInfo;
    public NetworkReceiver connectionState;
    public HttpRequester httpClient;
    public ConfigLoader configLoader;
    public ConsentStore storage;

    /**
     * Events waiting to be sent. Only a successful response empties it; failed or offline events
     * stay for the next batch.
     */
    public ArrayList<Event> events = new ArrayList<>();
    /**
     * True while a request is outstanding. track drops every event that arrives meanwhile.
     */
    public boolean pending = false;
    public Set<EventType> eventTypes = new HashSet<>();
    public Gson gson;

    @Override
    public void onJsonSuccess(JSONObject result) {
        // Releases the flag so the next sampled event can be dispatched.
        pending = false;

        // All queued events are assumed to be accepted by the server, so they are all removed.
        if (this.events.size() > 0) {
            this.events.clear();
        }
    }

    @Override
    public void onJsonError(JSONObject error) {
        // The queue is kept, so these events go out in the next batch.
        pending = false;
    }
    /**
     * Create a new `EventTracker`.
     */
    public EventTracker(
            DeviceInfo sdkInfo,
            CountryLocator appInfo,
            NetworkReceiver connectionState,
            HttpRequester httpClient,
            ConfigLoader configLoader,
            ConsentStore storage) {
        this.sdkInfo = sdkInfo;
        this.appInfo = appInfo;
        this.connectionState = connectionState;
        this.httpClient = httpClient;
        this.configLoader = configLoader;
        this.storage = storage;

        // Register this tracker as the connection state listener.
        this.connectionState.listener = this;

        // Gson's default settings leave null fields out of the event JSON.
        this.gson = new Gson();
    }

    /**
     * Add an event and process the event queue.
     * @param event The event object to add to the queue.
     */
    public final void track(Event event) {
        // Skip the event if it is not sampled or a request is already pending.
        float pRate = event.getRate();
        // nextFloat is in [0, 1), so rate 0.2 keeps about one event in five and rate 1.0 keeps
        // every event. Events arriving while a request is pending are lost, not queued.
        if ((new Random().nextFloat() > pRate) || pending) {
            return;
        }

        this.events.add(event);
        pending = true;

        // When offline, the event stays queued with pending cleared, so it goes out with the next
        // event tracked while online.
        if (!this.connectionState.isNetworkAvailable()) {
            pending = false;
            return;
        }

        // The dispatch task decides on the executor whether to send this event alone or the whole
        // queue.
        TaskExecutor.getInstance().executor.execute(new EventDispatchTask(this, event));
    }

}
