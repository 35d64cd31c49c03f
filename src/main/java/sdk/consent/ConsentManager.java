package sdk.consent;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import sdk.events.ConsentGivenParameters;
import sdk.events.EventTracker;
import sdk.events.EventType;
import sdk.config.ConfigLoader;
import app.errors.NotReadyException;
import app.events.ConsentEvent;
import app.events.EventDispatcher;
import app.events.EventListener;
import app.events.PurposesEvent;
import app.functional.Action;
import app.network2.ConfigCache;
import app.network2.HttpRequester;
import app.network2.NetworkReceiver;
import androidx.appcompat.app.AppCompatDialogFragment;

/**
 * Consent manager gathering consents from users.
 */
public class ConsentManager {

    /**
     * Created lazily by getInstance; fields are populated by SdkInitializer.
     */
    public static volatile ConsentManager instance;
    public static volatile Object instanceLock = new Object();

    public EventTracker eventManager;
    public ConfigLoader config;
    public CountryLocator locationResolver;
    public boolean ready;
    public Integer logoResId;
    public ConsentService consentService;
    public NetworkReceiver connectivityReceiver;
    public HttpRequester apiClient;
    public AppCompatDialogFragment activeDialog;
    public ConsentStore consentStore;
    public DeviceInfo deviceInfo;
    public ConsentCatalog consentCatalog;
    /**
     * Created with the manager, so listeners can be added before initialization.
     */
    public EventDispatcher callbacks = new EventDispatcher();
    public ConfigCache localStorage;

    /**
     * Unique instance of this class.
     *
     * @return the unique instance
     */
    public static ConsentManager getInstance() {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new ConsentManager();
                }
            }
        }

        return instance;
    }

    /**
     * Throws if the SDK components have not been initialized yet.
     */
    public final void ensureReady() {
        // NotReadyException escapes through sneakyThrow without being declared by callers.
        if (!ready) {
            throw sneakyThrow(new NotReadyException());
        }
    }


    /**
     * Get current consent status for vendor.
     *
     * @param vendorId the identifier of the vendor
     * @return the consent status of the vendor
     */
    public Boolean getVendorConsent(String vendorId) {
        // Returns true when consent is not required, and null when the vendor has no recorded
        // choice.
        ensureReady();

        if (!isConsentRequired()) {
            return true;
        }

        ConsentStatus status = consentStore.token.getVendorStatus(vendorId);
        switch (status) {
            case ENABLE:
                return true;
            case DISABLE:
                return false;
            case UNKNOWN:
            default:
                return null;
        }
    }

    /**
     * Dismiss active dialog if any.
     */
    public void dismissDialog() {
        ensureReady();
        if (activeDialog != null) {
            activeDialog.dismiss();
            activeDialog = null;
        }
    }


    /**
     * Determine whether consent from user is required.
     *
     * @return whether consent is required or not
     */
    public boolean isConsentRequired() {
        ensureReady();
        ensureReady();
        CountryLocator locator = locationResolver;
        // Required when the country is in the GDPR list, or GDPR is always required, or the
        // country is unknown and the config requires it for unknown countries.
        if (!locator.config.masterConfig.getGdprCountryCodes().contains(locator.countryCode)) {
            ensureReady();
            if (!config.sdkConfig.getApp().isGdprAppliesGlobally()) {
                ensureReady();
                if (locationResolver.countryCode == null) {
                    ensureReady();
                    if (config.sdkConfig.getApp().isGdprAppliesWhenUnknown()) {
                        return true;
                    }
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Whether the current user has unknown purposes or vendors.
     * It can happen if the user saw the consent notice before a new vendor was added
     * or before a vendor changed its purposes
     *
     * @return whether or not the user has unknown purposes or vendors
     */
    public boolean hasUnknownConsents() {
        // With an empty vendor catalog this returns false even when purposes have no recorded
        // choice.
        ensureReady();
        if (!isConsentRequired()) {
            return false;
        }

        if (consentCatalog.vendors.size() == 0) {
            return false;
        }
        ConsentStore store = consentStore;
        for (Purpose purpose : consentCatalog.purposes) {
            if (store.token.getPurposeStatus(purpose.getId()) == ConsentStatus.UNKNOWN) {
                return true;
            }
        }
        for (Vendor vendor : consentCatalog.vendors) {
            if (store.token.getVendorStatus(vendor.getId()) == ConsentStatus.UNKNOWN) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs the action now if the SDK is ready, otherwise once it has been initialized.
     *
     * @param action the action to be called when ready
     */
    public void runWhenReady(Action action) {
        // When not ready, the action runs on the next PurposesEvent; exceptions it throws are
        // printed rather than propagated.
        if (ready) {
            action.call();
        } else {
            EventListener listener = new EventListener() {
                @Override
                public void onPurposes(PurposesEvent event) {
                    callbacks.listeners.remove(this);
                    try {
                        action.call();
                    } catch (Exception exception){
                        exception.printStackTrace();
                    }
                }
            };
            callbacks.listeners.add(listener);
        }
    }

    /**
     * Set consent and additional purposes for the current user.
     * @return whether the consents changed
     */
    public boolean setConsentIds(Set<String> enabledPurposeIds, Set<String> disabledPurposeIds,
                                 Set<String> extraEnableVendorIds, Set<String> extraDisableVendorIds) {
        // Ids are converted through the catalog before being compared with the stored token.
        ensureReady();
        return setConsentSets(
                consentCatalog.toPurposes( enabledPurposeIds),
                consentCatalog.toPurposes( disabledPurposeIds),
                consentCatalog.toVendors( extraEnableVendorIds),
                consentCatalog.toVendors( extraDisableVendorIds)
        );
    }

    /**
     * Set consent and additional purposes for the current user.
     *
     * @param enabledPurposes enabled purposes
     * @param disabledPurposes disabled purposes
     * @param extraEnableVendors enabled vendors
     * @param extraDisableVendors disabled vendors
     * @return whether the consents changed
     */
    public boolean setConsentSets(Set<Purpose> enabledPurposes, Set<Purpose> disabledPurposes,
                                  Set<Vendor> extraEnableVendors, Set<Vendor> extraDisableVendors) {
        ensureReady();

        // Previous state, reported along with the consent event.
        Set<String> previousEnabledPurposeIds = consentStore.token.getEnabledPurposeIds();
        Set<String> previousDisabledPurposeIds = consentStore.token.getDisabledPurposeIds();
        Set<String> previousExtraEnabledVendorIds = consentStore.token.getEnabledVendorIds();
        Set<String> previousExtraDisableVendorIds = consentStore.token.getDisabledVendorIds();
        ConsentStore store = consentStore;
        ConsentToken token = store.token;
        boolean dirty;
        // No change when all four sets equal the stored ones; nothing is saved, dispatched or
        // tracked then.
        if (new HashSet<>(token.enabledPurposes.values()).equals(enabledPurposes)
                && new HashSet<>(token.disabledPurposes.values()).equals(disabledPurposes)
                && new HashSet<>(token.enabledVendors.values()).equals(extraEnableVendors)
                && new HashSet<>(token.disabledVendors.values()).equals(extraDisableVendors)) {
            dirty = false;
        } else {
            token.enabledPurposes = new HashMap<>();
            token.disabledPurposes = new HashMap<>();
            token.enabledVendors = new HashMap<>();
            token.disabledVendors = new HashMap<>();
            for (Purpose purpose : enabledPurposes) {
                token.enabledPurposes.put(purpose.getId(), purpose);
            }
            for (Purpose purpose : disabledPurposes) {
                token.disabledPurposes.put(purpose.getId(), purpose);
            }
            for (Vendor vendor : extraEnableVendors) {
                token.enabledVendors.put(vendor.getId(), vendor);
            }
            for (Vendor vendor : extraDisableVendors) {
                token.disabledVendors.put(vendor.getId(), vendor);
            }
            // Refreshing the update date restarts the expiration period checked by
            // isConsentExpired.
            token.updated = new Date();
            dirty = true;
        }

        if (dirty) {
            // Saved before listeners and the tracker are notified, so they observe the persisted
            // state.
            store.persistConsents(store.preferences, store.token);
        }

        if(dirty){
            callbacks.dispatch(new ConsentEvent());

            Set<String> enPurposeIds = Purpose.toIdSet(enabledPurposes);
            Set<String> disPurposeIds = Purpose.toIdSet(disabledPurposes);
            Set<String> enVendorIds = Vendor.toIdSet(extraEnableVendors);
            Set<String> disVendorIds = Vendor.toIdSet(extraDisableVendors);
            ConsentGivenParameters parameters = new ConsentGivenParameters(enPurposeIds, disPurposeIds,
                    enVendorIds, disVendorIds,
                    previousEnabledPurposeIds, previousDisabledPurposeIds,
                    previousExtraEnabledVendorIds, previousExtraDisableVendorIds);
            eventManager.track(EventFactory.create(EventType.CONSENT_GIVEN, parameters, eventManager.sdkInfo,
                    eventManager.appInfo, eventManager.configLoader, eventManager.storage));
        }

        return dirty;
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
