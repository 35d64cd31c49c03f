package iot.payload.cache;

/**
 * Row of the {@code DbChannelPayload} table.
 */
public class ChannelPayloadEntity {

  public final String channelId;
  public final String payload;

  /**
   * Either field may be null. The DAO stores null as SQL NULL.
   */
  public ChannelPayloadEntity(String channelId, String payload) {
    this.channelId = channelId;
    this.payload = payload;
  }
}
