/*
 * Declares four static, transient boolean arrays for coverage probe flags; each stays null until
 * something assigns it.
 */
package app.transferview.probes;

public final class CoverageFlags {
    public static transient boolean[] dataModelProbes;
    public static transient boolean[] moduleProbes;
    public static transient boolean[] tagProbes;
    public static transient boolean[] bindingProbes;
}
