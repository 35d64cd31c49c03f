// Stand-in for the IoT connectivity SDK's payload cache database (com.landalia.connectivity.iot,
// not served by any registry): a Room database with one table, DbChannelPayload, holding the
// payloads that wait to be sent, per channel. Opened once per process (instance); its DAO is the
// project's DbPayloadDao. CacheDatabase_Impl beside it is the class Room generates for it.
package com.landalia.connectivity.iot;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import iot.payload.cache.ChannelPayloadEntity;
import iot.payload.cache.PayloadDao;

@Database(entities = {ChannelPayloadEntity.class}, version = 1, exportSchema = false)
public abstract class CacheDatabase extends RoomDatabase {
    /** The database opened by the first payload cache, shared by the others. */
    public static CacheDatabase instance;

    public abstract PayloadDao payloadDao();
}
