package app.utils;

import java.util.Collection;

/**
 * Small list checks.
 */
public final class ListUtils {

    private ListUtils() {
    }

    /** True for a null list and for a list without elements. */
    public static boolean isNullOrEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
