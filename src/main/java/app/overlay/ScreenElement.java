/*
 * Converts raw lists into display entries for capture: screen objects become ScreenElement values
 * and promotion data becomes CapturedElement values. Both conversions start every entry as not
 * captured and copy only non-null source values, keeping defaults otherwise.
 */
package app.overlay;

import java.util.LinkedList;
import java.util.List;

public class ScreenElement {

    /**
     * Title and description start empty and are replaced only by non-null values, so they stay
     * non-null after conversion.
     */
    public String title = "";
    public String description = "";
    /**
     * Stays null when the source gives no first value.
     */
    public String elementId;
    // set when the element is found on the current screen
    public boolean captured;

    /**
     * Wraps each PromotionData in a CapturedElement. A null name or id leaves that field as CapturedElement
     * sets it. A failure partway through returns the elements built so far.
     */
    public static List<CapturedElement> fromScreenElements(List<PromotionData> elements) {

        List<CapturedElement> allElements = new LinkedList<>();
        try {
            for (int i = 0; i < elements.size(); i++) {
                PromotionData data = elements.get(i);
                CapturedElement element = new CapturedElement(data);
                if (data.name != null) {
                    element.title = data.name;
                }
                if (data.id != null) {
                    element.elementId = data.id;
                }
                element.captured = false;
                allElements.add(element);
            }
        }
        catch (Exception err) {
            Logger.log(6, err.toString());
        }
        return allElements;
    }

    /**
     * Maps firstValue to elementId, secondValue to title and thirdValue to description, in list
     * order. A null or empty input gives an empty list, and an exception partway through returns
     * the entries built so far.
     */
    public static List<ScreenElement> fromScreenObjects(List<NamedValues> screenObjects) {
        List<ScreenElement> elements = new LinkedList<>();
        try {
            if (screenObjects == null || screenObjects.size() == 0) return elements;

            for (int i = 0; i < screenObjects.size(); i++) {
                NamedValues object = screenObjects.get(i);
                ScreenElement element = new ScreenElement();
                if (object.firstValue != null) {
                    element.elementId = object.firstValue;
                }
                if (object.secondValue != null) {
                    element.title = object.secondValue;
                }
                if (object.thirdValue != null) {
                    element.description = object.thirdValue;
                }
                element.captured = false;
                elements.add(element);
            }
        }
        catch (Exception e) {
            Logger.log(6, "Can't add screensObject object from JSON - " + e.getMessage());
        }

        return elements;
    }
}
