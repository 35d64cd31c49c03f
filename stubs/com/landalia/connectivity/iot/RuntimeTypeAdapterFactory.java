// Stand-in for the IoT connectivity SDK's runtime type adapter factory
// (com.landalia.connectivity.iot.RuntimeTypeAdapterFactory, the SDK's copy of Gson's
// "runtime type adapter" idea; not served by any registry). Values of the base type are written
// with a "type" field that names their registered subtype (its simple class name), and read back
// as that subtype.
package com.landalia.connectivity.iot;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RuntimeTypeAdapterFactory<T> implements TypeAdapterFactory {

    private static final String TYPE_FIELD = "type";

    private final Class<?> baseType;
    private final Map<String, Class<?>> labelToSubtype = new LinkedHashMap<>();
    private final Map<Class<?>, String> subtypeToLabel = new LinkedHashMap<>();

    private RuntimeTypeAdapterFactory(Class<?> baseType) {
        this.baseType = baseType;
    }

    public static <T> RuntimeTypeAdapterFactory<T> of(Class<T> baseType) {
        return new RuntimeTypeAdapterFactory<>(baseType);
    }

    public RuntimeTypeAdapterFactory<T> registerSubtype(Class<? extends T> type) {
        String label = type.getSimpleName();
        if (subtypeToLabel.containsKey(type) || labelToSubtype.containsKey(label)) {
            throw new IllegalArgumentException("types and labels must be unique");
        }
        labelToSubtype.put(label, type);
        subtypeToLabel.put(type, label);
        return this;
    }

    @Override
    public <R> TypeAdapter<R> create(final Gson gson, TypeToken<R> type) {
        if (type.getRawType() != baseType) {
            return null;
        }
        final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
        final Map<String, TypeAdapter<?>> byLabel = new LinkedHashMap<>();
        final Map<Class<?>, TypeAdapter<?>> bySubtype = new LinkedHashMap<>();
        for (Map.Entry<String, Class<?>> entry : labelToSubtype.entrySet()) {
            TypeAdapter<?> delegate = gson.getDelegateAdapter(this, TypeToken.get(entry.getValue()));
            byLabel.put(entry.getKey(), delegate);
            bySubtype.put(entry.getValue(), delegate);
        }
        return new TypeAdapter<R>() {
            @Override
            public void write(JsonWriter out, R value) throws IOException {
                if (value == null) {
                    out.nullValue();
                    return;
                }
                Class<?> subtype = value.getClass();
                String label = subtypeToLabel.get(subtype);
                @SuppressWarnings("unchecked")
                TypeAdapter<R> delegate = (TypeAdapter<R>) bySubtype.get(subtype);
                if (delegate == null) {
                    throw new JsonParseException("cannot serialize " + subtype.getName() + "; did you forget to register a subtype?");
                }
                JsonObject fields = delegate.toJsonTree(value).getAsJsonObject();
                JsonObject tagged = new JsonObject();
                tagged.addProperty(TYPE_FIELD, label);
                for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
                    tagged.add(field.getKey(), field.getValue());
                }
                elementAdapter.write(out, tagged);
            }

            @Override
            public R read(JsonReader in) throws IOException {
                JsonElement element = elementAdapter.read(in);
                if (element == null || element.isJsonNull()) {
                    return null;
                }
                JsonElement label = element.getAsJsonObject().remove(TYPE_FIELD);
                if (label == null) {
                    throw new JsonParseException("cannot deserialize " + baseType + " because it does not define a field named " + TYPE_FIELD);
                }
                @SuppressWarnings("unchecked")
                TypeAdapter<R> delegate = (TypeAdapter<R>) byLabel.get(label.getAsString());
                if (delegate == null) {
                    throw new JsonParseException("cannot deserialize " + baseType + " subtype named " + label.getAsString());
                }
                return delegate.fromJsonTree(element);
            }
        }.nullSafe();
    }
}
