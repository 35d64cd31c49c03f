/*
 * Maps parent kind text to an enum: only the exact, case-sensitive text "feature" gives FEATURE,
 * and anything else gives UNKNOWN.
 */
package h.i.a.e.a.b.model;

public enum ParentType {
    UNKNOWN,
    FEATURE;

    public static final String TEXT_FEATURE = "feature";

    public static ParentType getEnum(String value) {
        if (value.equals(TEXT_FEATURE)) {
            return FEATURE;
        }
        return UNKNOWN;
    }
}
