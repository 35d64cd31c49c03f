/*
 * Lists the measurement units that a resource's properties can carry, and turns the unit text from
 * the XML into one of them.
 */
package h.i.a.e.a.b.model;

public enum Unit {
    /**
     * UNKNOWN is what create returns for text it does not recognize, while NONE answers the
     * explicit label "none".
     */
    UNKNOWN,
    NONE,
    AMPERE,
    BITS_PER_SECOND,
    COULOMB,
    DEGREE_CELSIUS,
    HENRY,
    HERTZ,
    METER,
    NEWTON_METER,
    OHM,
    ROTATIONS_PER_MINUTE,
    MILLISECONDS,
    SECONDS,
    STRING,
    VOLT,
    DBM;

    /**
     * These labels are the exact XML spellings, and matching is case-sensitive: dBm needs its
     * capital B, MILLISECONDS is spelled ms, and SECONDS uses the full word.
     */
    private static final String TEXT_AMPERE = "ampere";
    private static final String TEXT_BITS_PER_SECOND = "bits_per_second";
    private static final String TEXT_COULOMB = "coulomb";
    private static final String TEXT_DBM = "dBm";
    private static final String TEXT_DEGREE_CELSIUS = "degree_celsius";
    private static final String TEXT_HENRY = "henry";
    private static final String TEXT_HERTZ = "hertz";
    private static final String TEXT_METER = "meter";
    private static final String TEXT_MILLISECONDS = "ms";
    private static final String TEXT_NEWTON_METER = "newton_meter";
    private static final String TEXT_NONE = "none";
    private static final String TEXT_OHM = "ohm";
    private static final String TEXT_ROTATIONS_PER_MINUTE = "rotations_per_minute";
    private static final String TEXT_SECONDS = "seconds";
    private static final String TEXT_STRING = "string";
    private static final String TEXT_VOLT = "volt";

    /**
     * Picks the constant whose label equals value exactly. For example, "hertz" gives HERTZ, but
     * "Hertz" or "kg" gives UNKNOWN. A null value throws NullPointerException, because switching
     * on a null String does. The parser passes the unit attribute straight in, so every properties
     * element needs that attribute.
     */
    public static Unit create(String value) {
        switch (value) {
            case TEXT_NONE:
                return NONE;
            case TEXT_AMPERE:
                return AMPERE;
            case TEXT_BITS_PER_SECOND:
                return BITS_PER_SECOND;
            case TEXT_COULOMB:
                return COULOMB;
            case TEXT_DEGREE_CELSIUS:
                return DEGREE_CELSIUS;
            case TEXT_HENRY:
                return HENRY;
            case TEXT_HERTZ:
                return HERTZ;
            case TEXT_METER:
                return METER;
            case TEXT_NEWTON_METER:
                return NEWTON_METER;
            case TEXT_OHM:
                return OHM;
            case TEXT_ROTATIONS_PER_MINUTE:
                return ROTATIONS_PER_MINUTE;
            case TEXT_VOLT:
                return VOLT;
            case TEXT_DBM:
                return DBM;
            case TEXT_MILLISECONDS:
                return MILLISECONDS;
            case TEXT_SECONDS:
                return SECONDS;
            case TEXT_STRING:
                return STRING;
            default:
                return UNKNOWN;
        }
    }
}
