/*
 * Error carried by a failed SendResult; a null message becomes empty and double quotes become
 * single quotes.
 */
package iot.payload.cache;

public class ChannelError {

  public final ChannelErrorCode code;
  public final String message;

  public ChannelError(ChannelErrorCode code, String message) {
    this.code = code;
    this.message = message == null ? "" : message.replaceAll("\"", "'");
  }
}
