/*
 * Gson-based converter that turns CompactPayload to and from its stored form for the database
 * cache.
 */
package app.channel

import com.landalia.connectivity.hiltiiot.hiltipayloadgenerator.thinpayloadv2.CompactPayload
import iot.payload.cache.GsonPayloadConverter

class CompactPayloadConverter :
    GsonPayloadConverter<CompactPayload>(null, CompactPayload::class.java)
