/*
 * Callback contract that receives a nullable string value together with a validity flag.
 */
package app.ui.textarea

public interface ResultCallback {
    public fun onResult(value: String?, isValid: Boolean);
}
