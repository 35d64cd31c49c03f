/*
 * Links an activity to a consent manager: it decides when the consent notice must appear, shows
 * the notice and purposes dialogs through the activity's fragment manager, and sends the user's
 * choices back. bindLifecycle must run first because it stores the fragment manager that the
 * dialog methods use, and it adds lifecycle hooks only when the static sdk is set. consentFragment
 * and purposesFragment track the open dialogs, so each one is added only once until
 * dismissFragments clears them.
 */
package com.raltavik.landalia.core;

import androidx.fragment.app.Fragment;

import app.consent.ConsentData;
import app.consent.dialog.NoticeDialog;
import app.consent.dialog.PurposesDialog;
import app.consent.dialog.VendorsDialog;

import java.util.HashSet;
import java.util.Set;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import app.errors.NotReadyException;
import app.events.ConsentEvent;
import app.events.EventListener;
import sdk.consent.ConsentManager;
import sdk.consent.ConsentService;

public class DidomiLandalia {

    public static DidomiLandalia instance;
    public static ConsentManager sdk;
    /**
     * start and every consent event set this to true, and the resume hook shows the notice only
     * while it is true.
     */
    public static boolean autoShow;

    public static DidomiLandalia getInstance() {
        if (instance == null) {
            instance = new DidomiLandalia();
        }
        return instance;
    }

    /**
     * Returns the translated text when the translation map holds the key, the key itself when it
     * does not, and an empty string if any step throws.
     */
    public static String getTranslation(String key) {
        try {
            ConsentService srv = ConsentManager.getInstance().consentService;
            String translated = "";
            if (srv.getTranslations().get(key) != null) {
                translated = srv.getTranslation(key);
            } else
                return key;
            return translated;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Copies the consent catalog into ConsentData only while ConsentData.catalog is null, calling
     * ensureReady first, and refreshes ConsentData on every call.
     */
    public static void start() {
        autoShow = true;
        if (ConsentData.catalog == null) {
            ConsentManager didomi = ConsentManager.getInstance();
            didomi.ensureReady();
            ConsentData.catalog = didomi.consentCatalog;
        }
        ConsentData.refresh();
    }

    public void updateConsent() {
        ConsentManager didomi = ConsentManager.getInstance();
        Set<String> purposes = ConsentData.getEnabledPurposes();
        Set<String> vendors = ConsentData.getEnabledVendors();
        ConsentManager readyDidomi = ConsentManager.getInstance();
        readyDidomi.ensureReady();
        // Sends the enabled purposes, the disabled purposes and the enabled vendors, with an empty
        // set for disabled vendors, and then closes any open consent dialogs.
        didomi.setConsentIds(purposes, ConsentData.getDisabledPurposes(), vendors, new HashSet<>());
        getInstance().dismissFragments();
    }

    public void dismissFragments(){
        try {
            for (Fragment f : fragmentManager.getFragments()) {
                if (f.getClass().equals(PurposesDialog.class) || f.getClass().equals(VendorsDialog.class) || f.getClass().equals(NoticeDialog.class)) {
                    ((AppCompatDialogFragment) f).dismiss();
                    androidx.fragment.app.FragmentTransaction transaction = ((FragmentManager) fragmentManager).beginTransaction();
                    transaction.remove(f);
                    transaction.commit();
                }
            }
            // Clearing both references lets showConsentPopup and showPurposes build new dialogs on
            // their next call. If an exception occurs, for example because no fragment manager was
            // ever bound, it is printed and these lines are skipped.
            consentFragment = null;
            purposesFragment = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void bindLifecycle(androidx.appcompat.app.AppCompatActivity lifecycle) {
        fragmentManager = lifecycle.getSupportFragmentManager();

        if (sdk != null) {
            lifecycle.getLifecycle().addObserver(new androidx.lifecycle.LifecycleObserver() {
                private EventListener listener;

                @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
                public void onCreate() {
                    // The listener is kept in a field so that onDestroy can remove this same
                    // object from the listener list.
                    sdk.callbacks.listeners.add(listener = new EventListener() {
                        @Override
                        public void onConsent(ConsentEvent event) {
                            try {
                                if (false) {
                                    throw (NotReadyException) null;
                                }
                                autoShow = true;
                                if (shouldShowConsent())
                                    showConsentPopup();
                            } catch (NotReadyException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                public void onPause() {
                }

                @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                public void onResume() {
                    try {
                        if (false) {
                            throw (NotReadyException) null;
                        }
                        // This check runs on every resume, so an expired or missing consent brings
                        // the notice back each time the activity returns to the front.
                        if (autoShow && shouldShowConsent()) showConsentPopup();
                    } catch (NotReadyException e) {
                        e.printStackTrace();
                    }
                }

                @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                public void onDestroy() {
                    if (listener != null) {
                        sdk.callbacks.listeners.remove(listener);
                        listener = null;
                    }
                }
            });
        }
    }

    /**
     * Returns false while the manager is not ready, true when the stored consent has expired, and
     * otherwise true only when no consent is stored.
     */
    public boolean shouldShowConsent() {
        if (!ConsentManager.getInstance().ready) {
            return false;
        }
        ConsentManager didomi = ConsentManager.getInstance();
        didomi.ensureReady();
        if (didomi.consentStore.isConsentExpired()) {
            return true;
        }
        ConsentManager readyDidomi = ConsentManager.getInstance();
        readyDidomi.ensureReady();
        return !readyDidomi.consentStore.hasConsent();
    }

    public FragmentManager fragmentManager;
    public NoticeDialog consentFragment;
    public PurposesDialog purposesFragment;

    /**
     * Does nothing while a purposes dialog is tracked, and adds a non-cancelable notice only once;
     * commitAllowingStateLoss lets this run from lifecycle or event callbacks even after the
     * activity's state has been saved.
     */
    public void showConsentPopup() {
        if (purposesFragment != null) {
            return;
        }

        if (consentFragment == null) {
            NoticeDialog dialog = new NoticeDialog();
            dialog.setCancelable(false);
            androidx.fragment.app.FragmentTransaction transaction = ((FragmentManager) fragmentManager).beginTransaction();
            transaction.add(0, dialog, "io.didomi.dialog.CONSENT_POPUP");
            transaction.commitAllowingStateLoss();
            consentFragment = dialog;
        }
    }

    /**
     * Creates and tracks a purposes dialog on the first call. If the tracked dialog is no longer
     * added, the same instance is added again under its own tag. In every case the tracked dialog
     * is returned.
     */
    public AppCompatDialogFragment showPurposes() {
        Fragment current = purposesFragment;
        if (current == null) {
            PurposesDialog dialog = new PurposesDialog();
            androidx.fragment.app.FragmentTransaction transaction = ((FragmentManager) fragmentManager).beginTransaction();
            transaction.add(0, dialog, "io.didomi.dialog.PURPOSES");
            transaction.commitAllowingStateLoss();
            purposesFragment = dialog;
            return dialog;
        } else if (current != null && !current.isAdded()) {
            androidx.fragment.app.FragmentTransaction transaction = ((FragmentManager) fragmentManager).beginTransaction();
            transaction.add(0, current, current.getTag());
            transaction.commitAllowingStateLoss();
        }
        return purposesFragment;
    }
}
