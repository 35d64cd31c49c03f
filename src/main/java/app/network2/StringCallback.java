/*
 * Callback that receives body text; HttpRequester passes "" when there is no body.
 */
package app.network2;

public interface StringCallback extends Callback {

    void onError(String errorMessage);

    void onSuccess(String response);
}
