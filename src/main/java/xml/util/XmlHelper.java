package xml.util;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Pull-parsing helpers. Each one expects the parser on a start tag and leaves it on the matching
 * end tag.
 */
public class XmlHelper {
    // Reads the text content of an element; an element without text yields ""
    public static String readTextElement(XmlPullParser parser, String optElementName) throws IOException, XmlPullParserException {
        // optElementName can be null
        parser.require(XmlPullParser.START_TAG, null, optElementName);
        int event = parser.next(); // text node
        String result = "";
        if (event == XmlPullParser.TEXT) {
            result = parser.getText();
            // nextTag throws if anything other than whitespace comes before the end tag, so mixed
            // content fails here.
            parser.nextTag(); // jumps to END tag
        }
        parser.require(XmlPullParser.END_TAG, null, optElementName);
        return result;
    }

    /**
     * Skips the surrounding element and the whole subtree.
     *
     * @throws IOException              if an I/O error occurs
     * @throws IllegalStateException    if the current event is not {@link XmlPullParser#START_TAG}
     * @throws XmlPullParserException if parsing error occurs
     */
    public static void skipSubtree(XmlPullParser parser) throws IOException, XmlPullParserException {
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            throw new IllegalStateException();
        }
        // Depth starts at 1 for the current start tag, and the loop stops on its matching end tag.
        // For example, <a><b/></a> goes 1, 2, 1, 0.
        int depth = 1;
        while (depth != 0) {
            switch (parser.next()) {
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
                default:
                    break;
            }
        }
    }

}
