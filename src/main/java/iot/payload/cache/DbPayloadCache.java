/*
 * Stores payloads per channel as converter-serialized strings in a Room database through
 * DbPayloadDao. Every dao call runs under a lock on the DbPayloadCache class, so the
 * check-then-insert in save and the select-then-delete in getLatest and getOldest do not
 * interleave, even across instances. Reading the latest or oldest payload deletes its row, so
 * those calls pop the payload, while getAll only reads.
 */
package iot.payload.cache;

import app.utils.AppUtils;
import android.annotation.TargetApi;
import android.content.Context;
import android.text.TextUtils;

import app.log.LogLevel;
import com.landalia.connectivity.iot.CacheDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Payload cache which stores serialized payloads in a database.
 */
@TargetApi(21)
public class DbPayloadCache<T extends Payload> implements PayloadCache<T> {
  public final PayloadDao dao;
  public final PayloadConverter<T> converter;

  public DbPayloadCache(Context context, PayloadConverter<T> converter) {
    this.dao = initDb(context);
    this.converter = converter;
  }

  /**
   * One database is built from the application context and kept in CacheDatabase.instance, so
   * later caches reuse it.
   */
  private static PayloadDao initDb(Context context) {
    CacheDatabase db = CacheDatabase.instance;
    if (db == null) {
      CacheDatabase.instance = db = androidx.room.Room.databaseBuilder(context.getApplicationContext(), CacheDatabase.class, "iot_payload_cache_database.db").build();
    }
    AppUtils.appContext = context;
    AppUtils.cacheDatabase = db;
    return db.payloadDao();
  }

  @Override
  public void save(String channelId, T payload) {
    String serialized = converter.serialize(payload);
    LogLevel level = LogLevel.DEBUG;
    timber.log.Timber.tag("IoT");
    synchronized (DbPayloadCache.class) {
      // A result of 0 means no row matched, so an identical payload already buffered for this
      // channel is not stored a second time.
      int count = ((DbPayloadDao) dao).findPayloadId(channelId, serialized);
      if (count == 0) {
        ((DbPayloadDao) dao).save(new ChannelPayloadEntity(channelId, serialized));
      }
    }
  }

  @Override
  public void remove(String channelId, T payload) {
    String serialized = converter.serialize(payload);
    LogLevel level = LogLevel.DEBUG;
    timber.log.Timber.tag("IoT");
    synchronized (DbPayloadCache.class) {
      ((DbPayloadDao) dao).deletePayload(channelId, serialized);
    }
  }

  @Override
  public T getLatest(String channelId) {
    T payload;
    synchronized (DbPayloadCache.class) {
      String result = ((DbPayloadDao) dao).getLatestPayload(channelId);
      payload = deleteAndDecode(channelId, result);
    }
    return payload;
  }

  @Override
  public T getOldest(String channelId) {
    T payload;
    synchronized (DbPayloadCache.class) {
      String result = ((DbPayloadDao) dao).getOldestPayload(channelId);
      payload = deleteAndDecode(channelId, result);
    }
    return payload;
  }

  @Override
  public List<T> getAll(String channelId) {
    List<String> payloads;
    synchronized (DbPayloadCache.class) {
      payloads = ((DbPayloadDao) dao).getPayloads(channelId);
    }
    List<T> result = new ArrayList<>();
    // Rows are decoded in the order the dao returns them; a channel with no rows gives an empty
    // list.
    for (String payloadString : payloads) {
      T payload = converter.deserialize(payloadString);
      result.add(payload);
    }
    return result;
  }

  public final T deleteAndDecode(String channelId, String result) {
    T payload = null;
    // A null or empty string means the channel had no row, so null is returned and nothing is
    // deleted; otherwise the row with that exact channel and text is removed before decoding.
    if (!TextUtils.isEmpty(result)) {
      ((DbPayloadDao) dao).deletePayload(channelId, result);
      payload = converter.deserialize(result);
    }
    return payload;
  }

}
