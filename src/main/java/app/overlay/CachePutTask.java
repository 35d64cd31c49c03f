/*
 * A Runnable that, when run, stores one key and value in the privateAttributes of the shared
 * UserData cache, on whatever thread executes it.
 */
package app.overlay;

public class CachePutTask implements Runnable {
    public final String key;
    public final Object value;

    public CachePutTask(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void run() {
        UserData userData = UserData.getInstance();
        UserAttributes preferences = userData.cache;
        preferences.privateAttributes.put(key, value);
    }
}
