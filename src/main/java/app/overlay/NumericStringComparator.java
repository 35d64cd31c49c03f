/*
 * Orders strings by their int value, so "9" comes before "10". A string that is not an integer
 * makes parseInt throw NumberFormatException.
 */
package app.overlay;

import java.util.Comparator;

public class NumericStringComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        String item1 = (String) o1;
        String item2 = (String) o2;
        int item1Int = Integer.parseInt(item1);
        int item2Int = Integer.parseInt(item2);


        if (item1Int == item2Int) {
            return 0;
        }
        else {
            return item1Int > item2Int ? 1 : -1;
        }
    }
}
