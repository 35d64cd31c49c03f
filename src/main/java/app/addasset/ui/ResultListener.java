/*
 * Callback contract that delivers a single integer status code to its implementer.
 */
package app.addasset.ui;

public interface ResultListener {

    void notifyResult(int statusCode);
}
