package app.consent.data;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.consent.ConsentData;
import app.consent.model.ConsentItem;
import app.events.EventDispatcher;
import common.base.BaseModel;
import sdk.config.ConfigLoader;
import sdk.config.SdkConfig;
import sdk.consent.ConsentCatalog;
import sdk.consent.ConsentService;
import sdk.consent.ConsentStore;
import sdk.consent.EventFactory;

/**
 * View model of the purposes dialog: the SDK's config, events, translations, vendors and stored
 * consent, and the buttons' look from the config's theme.
 */
public class ConsentRepository extends BaseModel {

    public final ConfigLoader configurationRepository;
    public final EventDispatcher eventsRepository;
    public final ConsentService translations;
    public final ConsentService service;
    public final ConsentCatalog vendorRepository;
    public final ConsentStore consentStore;
    public final SdkConfig.ThemeConfig theme;
    public Drawable agreeButtonBackground;
    public Drawable disagreeButtonBackground;

    public ConsentRepository(ConfigLoader configurationRepository, EventDispatcher eventsRepository, ConsentService translations, ConsentCatalog vendorRepository, ConsentStore consentStore) {
        this.configurationRepository = configurationRepository;
        this.eventsRepository = eventsRepository;
        this.translations = translations;
        this.service = translations;
        this.vendorRepository = vendorRepository;
        this.consentStore = consentStore;
        this.theme = configurationRepository.sdkConfig.getTheme();
        this.agreeButtonBackground = EventFactory.getBackgroundDrawable(theme, getButtonColor(theme));
        this.disagreeButtonBackground = EventFactory.getBorderDrawable(theme);
        ConsentData.refresh(); // the dialog's rows start from the consent stored now
    }

    /** The highlighted button's colour, else the theme colour. */
    public String getButtonColor(SdkConfig.ThemeConfig theme) {
        String color = theme.getButtons().getHighlightButtons().getBackgroundColor();
        return color != null ? color : theme.getColor();
    }

    /** The items to show, in the catalog's order. */
    public List<ConsentItem> getConsentItems(Set<ConsentItem> purposes) {
        return new ArrayList<>(purposes);
    }
}
