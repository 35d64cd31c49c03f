/*
 * Converts ContactUs entries into ContactInfoParcelableItem values for SettingsMapFunction. It
 * also keeps three collaborators, supplied at construction, in public fields.
 */
package app.settings.presentation.mapper;

import app.lanvimex.domain.PositionTrackingUseCase;
import app.contactus.domain.ContactUsDomainRepository;
import app.contactus.domain.model.ContactUs;
import app.settings.domain.UserSettingsContract;
import contactus.parcel.ContactInfoParcelableItem;

public class SettingsMapper {
    public PositionTrackingUseCase source;
    public ContactUsDomainRepository repository;
    public UserSettingsContract settingsContract;


    public SettingsMapper(PositionTrackingUseCase source, ContactUsDomainRepository repository, UserSettingsContract settingsContract) {
        this.source = source;
        this.repository = repository;
        this.settingsContract = settingsContract;
    }

    /**
     * Copies four values one to one into a fresh item: contactNum to contactNumber, msg to
     * message, contactUrl to url and openingHrs to openingHours. A null argument throws
     * NullPointerException on the first read. Each call returns a new object, so results never
     * share state.
     */
    public final ContactInfoParcelableItem toDetails(ContactUs contactUsItem) {
        ContactInfoParcelableItem contactInfoParcelableItem = new ContactInfoParcelableItem();
        contactInfoParcelableItem.contactNumber = contactUsItem.contactNum;
        contactInfoParcelableItem.message = contactUsItem.msg;
        contactInfoParcelableItem.url = contactUsItem.contactUrl;
        contactInfoParcelableItem.openingHours = contactUsItem.openingHrs;
        return contactInfoParcelableItem;
    }

}
