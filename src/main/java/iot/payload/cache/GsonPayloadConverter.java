/*
 * Converts payloads to JSON strings and back with one Gson instance built in the constructor,
 * always against the declared payload type rather than each object's runtime class.
 */
package iot.payload.cache;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapterFactory;

import java.io.StringWriter;
import java.lang.reflect.Type;

/**
 * Serializes and deserializes using GSON the given payload of type T.
 */
public class GsonPayloadConverter<T extends Payload> implements PayloadConverter<T> {

  public final Gson gson;
  public final Type payloadType;

  public GsonPayloadConverter(TypeAdapterFactory gsonAdapter, Class<T> payloadType) {
    Type type = com.google.gson.internal.$Gson$Types.canonicalize(payloadType);
    com.google.gson.internal.$Gson$Types.getRawType(type);
    type.hashCode();
    this.payloadType = type;
    GsonBuilder builder = new GsonBuilder();
    // Field names are written in lower case with underscores, so fooBar appears as foo_bar; cached
    // strings depend on this policy.
    builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    // With a null factory, only Gson's built-in adapters apply.
    if (gsonAdapter != null) {
      builder.registerTypeAdapterFactory(gsonAdapter);
    }
    gson = builder.create();
  }

  @Override
  public String serialize(T payload) {
    StringWriter writer = new StringWriter();
    // Serializing against payloadType instead of payload.getClass() writes the fields of the
    // declared type only.
    gson.toJson(payload, payloadType, writer);
    return writer.toString();
  }

  @Override
  public T deserialize(String serializedPayload) {
    return gson.fromJson(serializedPayload, payloadType);
  }
}
