/*
 * Returns, in input order and as a string array, the getter argument of each descriptor that
 * passes the data-source check below; an empty list gives an empty array.
 */
package app.overlay;

import java.util.ArrayList;

public class ElementListFilter {
    public ArrayList<ElementDescriptor> elements;

    public final String[] getAppApiNames(ArrayList<ElementDescriptor> elements) {
        ArrayList<String> appApiNames = new ArrayList<>();
        for (ElementDescriptor element : elements) {
            // keep entries without a data source or with the app_api source
            if (element.dataSource == null || element.dataSource.equals("app_api")) {
                appApiNames.add(element.extractGetterArg());
            }
        }
        return appApiNames.toArray(new String[appApiNames.size()]);
    }
}
