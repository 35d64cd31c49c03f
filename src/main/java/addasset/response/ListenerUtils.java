/*
 * Static attach method with an empty body, so passing any listener has no effect.
 */
package addasset.response;

public final class ListenerUtils {
    public static void attach(FillDetailsCallbacks listener) {
    }
}
