/*
 * An RxJava Function that turns a ContactUsDetails into a ContactParcelableItem and returns it
 * inside a Single. Six contact entries go through SettingsMapper.toDetails; the three URLs are
 * copied over unchanged.
 */
package app.settings.presentation.mapper;

import app.contactus.domain.model.ContactUsDetails;
import contactus.parcel.ContactParcelableItem;

import java.util.Objects;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

public final class SettingsMapFunction implements Function {
    public final SettingsMapper mapper;

    @Override
    public final Object apply(Object t) {
        SettingsMapper settingsMapper = this.mapper;
        // Any input that is not a ContactUsDetails throws ClassCastException at this cast.
        ContactUsDetails it = (ContactUsDetails) t;
        Objects.requireNonNull(settingsMapper);
        // The arguments are positional: six converted entries first, then the privacy policy,
        // release notes and dsr URLs, so the order must be kept.
        ContactParcelableItem ContactParcelableItem = new ContactParcelableItem(
                settingsMapper.toDetails(it.callUsDetails),
                settingsMapper.toDetails(it.letUsCallYouBackInfo),
                settingsMapper.toDetails(it.sendMessageIndfo),
                settingsMapper.toDetails(it.findAcmeStoreInfo),
                settingsMapper.toDetails(it.liveChat),
                settingsMapper.toDetails(it.website),
                it.privacyPolicyUrl,
                it.releaseNotesUrl,
                it.dsrUrl);
        // SingleJust emits this single item to each subscriber and then completes.
        return new SingleJust<>(ContactParcelableItem);
    }

    public SettingsMapFunction(SettingsMapper mapper) {
        this.mapper = mapper;
    }
}
