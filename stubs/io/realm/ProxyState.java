// Stand-in for Realm Java's io.realm.ProxyState: what a generated proxy knows about its managed
// object (Realm, row, whether it is still being constructed).
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.List;

public final class ProxyState<E extends RealmModel> {
    private final E model;
    private boolean underConstruction = true;
    private Row row;
    private BaseRealm realm;
    private boolean acceptDefaultValue;
    private List<String> excludeFields;

    public ProxyState() { this.model = null; }

    public ProxyState(E model) { this.model = model; }

    public BaseRealm getRealm$realm() { return realm; }
    public void setRealm$realm(BaseRealm realm) { this.realm = realm; }
    public Row getRow$realm() { return row; }
    public void setRow$realm(Row row) { this.row = row; }
    public boolean getAcceptDefaultValue$realm() { return acceptDefaultValue; }
    public void setAcceptDefaultValue$realm(boolean acceptDefaultValue) { this.acceptDefaultValue = acceptDefaultValue; }
    public List<String> getExcludeFields$realm() { return excludeFields; }
    public void setExcludeFields$realm(List<String> excludeFields) { this.excludeFields = excludeFields; }
    public boolean isUnderConstruction() { return underConstruction; }
    public void setConstructionFinished() { underConstruction = false; excludeFields = null; }
    /**
     * Always reports loaded, and load does nothing, unlike Realm Java, where an object from an
     * asynchronous query stays unloaded until that query completes.
     */
    public boolean isLoaded() { return true; }
    public void load() {}

    /** A value linked from this object must be a valid object managed by the same Realm. */
    public void checkValidObject(RealmModel value) {
        if (!RealmObject.isValid(value) || !RealmObject.isManaged(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != getRealm$realm()
                && !((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm().getPath().equals(getRealm$realm().getPath())) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
    }
}
