/*
 * Exposes a single integer resource id in a public static one-element array.
 */
package app.resources;

public final class ResourceIds {

   public static final int[] resourceIds =
      new int[] {
         2130969263
      };
}
