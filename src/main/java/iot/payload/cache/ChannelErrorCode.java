/*
 * Error codes for a ChannelError; BufferedSendTask uses CHANNEL_ERROR when a send is refused.
 */
package iot.payload.cache;

public enum ChannelErrorCode {
  CHANNEL_UNAVAILABLE, CHANNEL_ERROR
}
