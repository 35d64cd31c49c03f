package h.i.a.e.a.b.model;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * The primitive type of a resource value: its size in bytes, whether it is a signed or unsigned
 * number, and the range of values it can hold. NONE, STRING and BLOB are not numbers; STRING and
 * BLOB have no fixed size. The order is kept: ResourceValue prints values by ordinal (0 and 12 as
 * a byte list, 11 as UTF-8 text).
 */
public enum ValueType {
    NONE(0, false, false),
    BYTE(1, false, true),
    WORD(2, false, true),
    MEDIUM_WORD(3, false, true),
    DOUBLE_WORD(4, false, true),
    QUAD_WORD(8, false, true),
    TINY_INTEGER(1, true, true),
    SHORT_INTEGER(2, true, true),
    MEDIUM_INTEGER(3, true, true),
    INTEGER(4, true, true),
    LONG_INTEGER(8, true, true),
    STRING(-1, false, false),
    BLOB(-1, false, false);

    private final int size;
    private final boolean signed;
    private final boolean numeric;
    /** Smallest value of the type (0 for a type that is not a number). */
    public final BigDecimal min;
    /** Largest value of the type (0 for a type that is not a number). */
    public final BigDecimal max;

    ValueType(int size, boolean signed, boolean numeric) {
        this.size = size;
        this.signed = signed;
        this.numeric = numeric;
        if (numeric) {
            BigInteger span = BigInteger.ONE.shiftLeft(8 * size);
            if (signed) {
                BigInteger half = span.shiftRight(1);
                this.min = new BigDecimal(half.negate());
                this.max = new BigDecimal(half.subtract(BigInteger.ONE));
            } else {
                this.min = BigDecimal.ZERO;
                this.max = new BigDecimal(span.subtract(BigInteger.ONE));
            }
        } else {
            this.min = BigDecimal.ZERO;
            this.max = BigDecimal.ZERO;
        }
    }

    /**
     * The value type named by the text of a definition's value_type element, ignoring case;
     * NONE for any other text.
     */
    public static ValueType create(String text) {
        if (text != null) {
            for (ValueType valueType : values()) {
                if (valueType.name().equalsIgnoreCase(text.trim())) {
                    return valueType;
                }
            }
        }
        return NONE;
    }

    /** Size in bytes; 0 for NONE, and for STRING and BLOB, whose size comes with each value. */
    public int getSize() {
        return Math.max(size, 0);
    }

    public boolean isSizeFixed() {
        return size >= 0;
    }

    public boolean isSigned() {
        return signed;
    }

    public boolean isNumeric() {
        return numeric;
    }

    /** True when the value lies between min and max (both included). */
    public boolean isInRange(BigDecimal value) {
        return value.compareTo(min) >= 0 && value.compareTo(max) <= 0;
    }
}
