package app.helpers;

import io.realm.ProxyState;
import io.realm.internal.RealmObjectProxy;

/**
 * Helpers for the Realm proxies: what identifies a managed object's row.
 */
public class a {
    /**
     * The internal name of the table holding the object's row ("class_" and the model's name).
     */
    public static String k(ProxyState obj) {
        return obj.getRow$realm().getTable().getName();
    }

    /**
     * The path of the Realm file that manages the object.
     */
    public static String l(RealmObjectProxy obj) {
        return obj.realmGet$proxyState().getRealm$realm().getPath();
    }

    /**
     * The key of the object's row in its table.
     */
    public static long m0(RealmObjectProxy obj) {
        return obj.realmGet$proxyState().getRow$realm().getObjectKey();
    }
}
