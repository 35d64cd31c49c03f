// Stand-in for Realm Java's io.realm.exceptions.RealmException.
package io.realm.exceptions;

/**
 * Unchecked exception with a message and an optional cause.
 */
public class RealmException extends RuntimeException {
    public RealmException(String detailMessage) { super(detailMessage); }
    public RealmException(String detailMessage, Throwable exception) { super(detailMessage, exception); }
}
