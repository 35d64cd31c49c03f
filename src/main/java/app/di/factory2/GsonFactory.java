/*
 * Wraps a new lenient Gson in a Retrofit converter factory on each get call.
 */
package app.di.factory2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class GsonFactory implements Provider {
    public final RepositoryModule module;

    public GsonFactory(RepositoryModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        GsonBuilder builder = new GsonBuilder();
        // Lenient mode lets Gson accept malformed JSON, such as unquoted names or single-quoted
        // strings, instead of throwing.
        builder.setLenient();
        Gson gson = builder.create();
        return GsonConverterFactory.create(gson);
    }
}
