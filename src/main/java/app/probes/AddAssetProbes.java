/*
 * Public static boolean-array fields that any class in the process can read and assign, shared
 * process-wide rather than held per instance. Nothing in this class creates or fills them, so
 * every field stays null until some other code stores an array in it.
 */
package app.probes;

/**
 * Holds coverage probe arrays of merged classes.
 */
public final class AddAssetProbes {

    /**
     * The letter-named fields and the three named fields at the end differ only in name, sharing
     * one type and the same modifiers.
     */
    public static transient boolean[] probesA;

    public static transient boolean[] probesB;

    public static transient boolean[] probesC;

    public static transient boolean[] probesD;

    public static transient boolean[] probesE;

    public static transient boolean[] probesF;

    public static transient boolean[] probesG;

    public static transient boolean[] probesH;

    public static transient boolean[] probesI;

    public static transient boolean[] probesJ;

    public static transient boolean[] probesK;

    public static transient boolean[] probesL;

    public static transient boolean[] probesM;

    public static transient boolean[] probesN;

    public static transient boolean[] probesO;

    public static transient boolean[] probesP;

    public static transient boolean[] probesQ;

    public static transient boolean[] probesR;

    public static transient boolean[] probesS;

    public static transient boolean[] probesT;

    public static transient boolean[] probesU;

    public static transient boolean[] probesV;

    public static transient boolean[] probesW;

    public static transient boolean[] probesX;

    public static transient boolean[] umEnvironmentConfigProbes;

    public static transient boolean[] umEndpointConfigProbes;

    public static transient boolean[] umEndpointProbes;

}
