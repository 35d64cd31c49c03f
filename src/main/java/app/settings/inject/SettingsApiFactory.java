/*
 * Each get creates a ContactUsInfoApi from the provided Retrofit instance through retrofit.create,
 * after a null check on the module.
 */
package app.settings.inject;

import contactus.data.ContactUsInfoApi;
import retrofit2.Retrofit;

import java.util.Objects;

import javax.inject.Provider;

public final class SettingsApiFactory implements Provider {
    public final SettingsModule module;
    public final Provider<Retrofit> retrofit;

    public SettingsApiFactory(SettingsModule module, Provider<Retrofit> retrofit) {
        this.module = module;
        this.retrofit = retrofit;
    }

    @Override
    public Object get() {
       SettingsModule settingsModule = this.module;
        Retrofit retrofitInstance = this.retrofit.get();
        Objects.requireNonNull(settingsModule);
        ContactUsInfoApi contactUsInfoApi = retrofitInstance.create(ContactUsInfoApi.class);
        // A null create result throws a NullPointerException whose message says a non-@Nullable
        // provider method cannot return null.
        Objects.requireNonNull(contactUsInfoApi, "Cannot return null from a non-@Nullable @Provides method");
        return contactUsInfoApi;
    }
}
