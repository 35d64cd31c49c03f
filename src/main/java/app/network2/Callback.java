/*
 * Marker type that HttpRequester accepts; it then checks whether the receiver is a StringCallback
 * or a JsonCallback.
 */
package app.network2;

public interface Callback {
}
