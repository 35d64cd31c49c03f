/*
 * Walks a pull parser positioned on the root hidamo element and fills the collections the caller
 * supplies. Each group under resources becomes a NestedResourceDefinition and each resource
 * becomes a Resource. Each enumeration under enumerations becomes a map from element value to
 * element name, keyed by ResourceType. Every level is a loop that calls next, stops at the first
 * END_TAG, ignores text events, and hands unknown elements to XmlHelper.skipSubtree. The nested
 * loops stay in step only if every handled child is consumed through its own end tag, so that the
 * END_TAG which stops a loop is the end of the element that loop is reading.
 */
package h.i.a.e.b.parser;

import android.util.SparseArray;

import h.i.a.e.a.b.model.NestedResourceDefinition;
import h.i.a.e.a.b.model.Properties;
import h.i.a.e.a.b.model.Resource;
import h.i.a.e.a.b.model.ResourceType;
import h.i.a.e.a.b.model.ValueType;
import xml.util.XmlHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ResourceParser {

    /**
     * Returns the unprefixed name attribute, or null when it is absent, as
     * XmlPullParser.getAttributeValue does.
     */
    public final String readName(XmlPullParser xmlPullParser) {
        return xmlPullParser.getAttributeValue(null, "name");
    }

    public final void parseDocument(final XmlPullParser xmlPullParser,
                              final List<Resource> resources,
                              final List<h.i.a.e.a.b.model.NestedResourceDefinition> resourceGroups,
                              final Map<ResourceType, SparseArray<String>> enumerations) throws IOException, XmlPullParserException {

        // Throws XmlPullParserException unless the parser sits on the start of hidamo, so the
        // caller must have advanced to the root tag first.
        xmlPullParser.require(XmlPullParser.START_TAG, null, "hidamo");

        while (true) {
            int type = xmlPullParser.next();
            // With children consumed whole, the first END_TAG met here is hidamo's own.
            // END_DOCUMENT also ends the loop, so input that is cut short cannot make next repeat
            // forever.
            if (type == XmlPullParser.END_TAG || type == XmlPullParser.END_DOCUMENT) {
                break;
            }

            // next has just returned this event, so getEventType equals type; text such as
            // whitespace between elements is passed over.
            if (xmlPullParser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }

            String name = xmlPullParser.getName();

            // Section names are matched ignoring case, while the child names inside them, such as
            // group, resource and description, are matched exactly.
            if ("resources".equalsIgnoreCase(name)) {
                while (true) {
                    int type2 = xmlPullParser.next();
                    if (type2 == XmlPullParser.END_TAG || type2 == XmlPullParser.END_DOCUMENT) {
                        break;
                    }

                    if (xmlPullParser.getEventType() != XmlPullParser.START_TAG) {
                        continue;
                    }

                    String s = xmlPullParser.getName();
                    switch (s) {
                        case "group": {
                            xmlPullParser.require(XmlPullParser.START_TAG, null, "group");
                            // These defaults stand if the group has no description or nested_hrids
                            // child.
                            String name1 = "";
                            String description = "";
                            ArrayList<Integer> nestedHrids = new ArrayList<>();

                            name1 = readName(xmlPullParser);
                            // A missing or non-numeric hrid attribute makes parseInt throw
                            // NumberFormatException, which ends the whole parse.
                            int hrid1 = Integer.parseInt(xmlPullParser.getAttributeValue(null, "hrid"));

                            while (true) {
                                int type3 = xmlPullParser.next();
                                // The first END_TAG is the group's own, provided each child below
                                // is consumed through its end tag.
                                if (type3 == XmlPullParser.END_TAG) {
                                    break;
                                }

                                if (xmlPullParser.getEventType() != XmlPullParser.START_TAG) {
                                    continue;
                                }

                                switch (xmlPullParser.getName()) {
                                    case "description":
                                        description = XmlHelper.readTextElement(xmlPullParser, "description");
                                        break;
                                    case "nested_hrids":
                                        // A second nested_hrids child replaces the list, so only
                                        // the last one counts; values keep their document order,
                                        // and duplicates are kept.
                                        nestedHrids = new ArrayList<>();
                                        xmlPullParser.require(XmlPullParser.START_TAG, null, "nested_hrids");
                                        while (true) {
                                            int type4 = xmlPullParser.next();
                                            if (type4 == XmlPullParser.END_TAG) {
                                                break;
                                            }

                                            if (xmlPullParser.getEventType() != XmlPullParser.START_TAG) {
                                                continue;
                                            }

                                            // Each nested_hrid's text must be a plain integer such
                                            // as 42; any other text makes parseInt throw
                                            // NumberFormatException.
                                            if (xmlPullParser.getName().equals("nested_hrid")) {
                                                nestedHrids.add(Integer.parseInt(XmlHelper.readTextElement(xmlPullParser, "nested_hrid")));
                                            } else {
                                                XmlHelper.skipSubtree(xmlPullParser);
                                            }
                                        }
                                        break;
                                    default:
                                        XmlHelper.skipSubtree(xmlPullParser);
                                        break;
                                }
                            }

                            // The group is added only after its end tag, with any defaults that
                            // were not overwritten. Its nested hrids are checked later by
                            // ResourceManager.load, not here.
                            resourceGroups.add(
                                    new NestedResourceDefinition(
                                            name1,
                                            hrid1,
                                            description,
                                            nestedHrids
                                    )
                            );
                            break;
                        }
                        case "resource": {
                            xmlPullParser.require(XmlPullParser.START_TAG, null, "resource");

                            // If their children are absent, description stays empty, parent and
                            // properties stay null, and valueType stays NONE.
                            String description = "";
                            String name1 = "";
                            int hrid1 = 0;
                            ResourceType resourceType1 = null;
                            h.i.a.e.a.b.model.ParentRef parent = null;
                            Properties properties = null;
                            ValueType valueType = ValueType.NONE;

                            name1 = readName(xmlPullParser);
                            hrid1 = Integer.parseInt(xmlPullParser.getAttributeValue(null, "hrid"));
                            resourceType1 = ResourceType.Companion.from(xmlPullParser.getAttributeValue(null, "type"));

                            while (true) {
                                int type5 = xmlPullParser.next();
                                if (type5 == XmlPullParser.END_TAG) {
                                    break;
                                }

                                if (xmlPullParser.getEventType() != XmlPullParser.START_TAG) {
                                    continue;
                                }

                                switch (xmlPullParser.getName()) {
                                    case "description":
                                        description = XmlHelper.readTextElement(xmlPullParser, "description");
                                        break;
                                    case "value_type":
                                        valueType = ValueType.create(XmlHelper.readTextElement(xmlPullParser, "value_type"));
                                        break;
                                    case "parent":
                                        xmlPullParser.require(XmlPullParser.START_TAG, null, "parent");
                                        String name2 = readName(xmlPullParser);
                                        // A missing type attribute reaches getEnum as null and
                                        // throws NullPointerException.
                                        h.i.a.e.a.b.model.ParentType parentType = h.i.a.e.a.b.model.ParentType.getEnum(xmlPullParser.getAttributeValue(null, "type"));
                                        // nextTag passes over whitespace only, so parent must be
                                        // empty apart from it; a child element or any text makes
                                        // nextTag or require throw.
                                        xmlPullParser.nextTag();
                                        xmlPullParser.require(XmlPullParser.END_TAG, null, "parent");
                                        parent = new h.i.a.e.a.b.model.ParentRef(name2, parentType);
                                        break;
                                    case "properties":
                                        xmlPullParser.require(XmlPullParser.START_TAG, null, "properties");
                                        String min = xmlPullParser.getAttributeValue(null, "min");
                                        String max = xmlPullParser.getAttributeValue(null, "max");
                                        String expExpected = xmlPullParser.getAttributeValue(null, "exp");

                                        Integer exp;
                                        try {
                                            // Integer.valueOf throws NumberFormatException for
                                            // null as well as for bad text, so a missing exp, or
                                            // one such as exp="x", becomes 0.
                                            exp = Integer.valueOf(expExpected);
                                        } catch (NumberFormatException exception) {
                                            exp = 0;
                                        }

                                        // Unit.create throws NullPointerException on null, so the
                                        // unit attribute must be present.
                                        h.i.a.e.a.b.model.Unit unit = h.i.a.e.a.b.model.Unit.create(xmlPullParser.getAttributeValue(null, "unit"));
                                        xmlPullParser.nextTag();
                                        // As with parent, properties may hold only whitespace
                                        // before its end tag.
                                        xmlPullParser.require(XmlPullParser.END_TAG, null, "properties");
                                        properties = new Properties(min, max, exp, unit);
                                        break;
                                    default:
                                        XmlHelper.skipSubtree(xmlPullParser);
                                        break;
                                }
                            }
                            // Resources are appended in document order, which is the order
                            // findResource later scans them in.
                            resources.add(
                                    new Resource(
                                        name1,
                                        hrid1,
                                        resourceType1,
                                        description,
                                        parent,
                                        properties,
                                        valueType
                                    )
                            );
                            break;
                        }
                        default:
                            XmlHelper.skipSubtree(xmlPullParser);
                            break;
                    }
                }
            } else if ("enumerations".equalsIgnoreCase(name)) {
                while (true) {
                    int t = xmlPullParser.next();
                    if (t == XmlPullParser.END_TAG) {
                        break;
                    }
                    if (xmlPullParser.getEventType() != XmlPullParser.START_TAG) {
                        continue;
                    }
                    if (!"enumeration".equalsIgnoreCase(xmlPullParser.getName())) {
                        XmlHelper.skipSubtree(xmlPullParser);
                        continue;
                    }

                    // The enumeration's name attribute selects the ResourceType key for its
                    // values.
                    ResourceType resourceType = ResourceType.Companion.from(readName(xmlPullParser));
                    SparseArray<String> elements = new SparseArray<>();
                    while (true) {
                        int t2 = xmlPullParser.next();
                        if (t2 == XmlPullParser.END_TAG) {
                            break;
                        }

                        if (xmlPullParser.getEventType() != XmlPullParser.START_TAG) {
                            continue;
                        }
                        // Only elements children contribute; when there are several, all their
                        // entries merge into the same map.
                        if (!"elements".equalsIgnoreCase(xmlPullParser.getName())) {
                            XmlHelper.skipSubtree(xmlPullParser);
                            continue;
                        }
                        xmlPullParser.require(XmlPullParser.START_TAG, null, "elements");
                        while (true) {
                            int t3 = xmlPullParser.next();
                            if (t3 == XmlPullParser.END_TAG) {
                                break;
                            }
                            if (xmlPullParser.getEventType() != XmlPullParser.START_TAG) {
                                continue;
                            }
                            // Each element maps its integer value attribute to its name. For
                            // example, value="2" with name="high" stores 2 -> high. A repeated
                            // value keeps the later name, because SparseArray.put replaces the
                            // earlier entry.
                            if (xmlPullParser.getName().equals("element")) {
                                String elementName = readName(xmlPullParser);
                                int value = Integer.parseInt(
                                        xmlPullParser.getAttributeValue(null, "value")
                                );
                                elements.put(value, elementName);
                            }
                            // skipSubtree is called for every start tag here, element or not, once
                            // any element's attributes have been read. This loop's END_TAG test
                            // relies on that call moving past the element's own end.
                            XmlHelper.skipSubtree(xmlPullParser);
                        }
                    }

                    // A second enumeration that maps to the same ResourceType replaces the earlier
                    // map in the HashMap, so the last one wins.
                    enumerations.put(resourceType, elements);
                }
            } else {
                // Top-level children other than resources and enumerations are skipped whole.
                XmlHelper.skipSubtree(xmlPullParser);
            }
        }
    }
}
