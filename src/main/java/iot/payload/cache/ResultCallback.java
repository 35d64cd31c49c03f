package iot.payload.cache;

/**
 * Callback for the result of a channel request.
 */
public interface ResultCallback {
  /**
   * Called when a channel request finishes.
   */
  void onResult(SendResult status);
}
