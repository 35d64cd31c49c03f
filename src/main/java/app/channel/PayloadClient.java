/*
 * Empty interface implemented by HttpPayloadSender; it declares no methods.
 */
package app.channel;

public interface PayloadClient {
}
