/*
 * Holds lazily fetched JaCoCo probe arrays as static fields shared across classes;
 * DaggerLocationComponent fills the factory entries on first use and reads them back on later
 * calls.
 */
package app.location2;

// Coverage probe arrays of the location module's provider factories.
public final class CoverageFlags {

    public static transient boolean[] checkInventoryFlags;
    public static transient boolean[] locationFilterFlags;
    public static transient boolean[] locationInteractorFlags;
    public static transient boolean[] locationViewModelFlags;
    public static transient boolean[] componentFlags;
    public static transient boolean[] moduleFlags;
    public static transient boolean[] userInteractorFlags;
}
