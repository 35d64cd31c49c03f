/*
 * Pairs a name with a value; a null name is stored as "", while a null value is kept as null.
 */
package app.overlay;

public class NamedValue {

    public String name = "";
    public String value;

    public NamedValue(String nm, String val) {
        if (nm != null) {
            name = nm;
        }
        value = val;
    }
}
