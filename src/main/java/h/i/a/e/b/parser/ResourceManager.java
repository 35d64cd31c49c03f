/*
 * Loads the resource catalogue from an XML stream into three shared collections: resources,
 * nested-resource groups and per-type enumerations. Lookups are served from one lazily created
 * instance. load replaces the collections and lets ResourceParser fill them. It then checks that
 * every nested hrid named by a group belongs to a loaded resource. If any does not, it empties the
 * collections again and throws InvalidNestedHridException.
 */
package h.i.a.e.b.parser;

import android.util.SparseArray;
import android.util.Xml;

import h.i.a.e.a.b.model.Resource;
import h.i.a.e.a.b.model.ResourceType;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ResourceManager {
    public static ResourceManager instance;
    public List<Resource> resources = new ArrayList<>();
    public List<h.i.a.e.a.b.model.NestedResourceDefinition> resourceGroups = new ArrayList<>();
    public Map<ResourceType, SparseArray<String>> enumerations = new HashMap<>();

    /**
     * synchronized stops two threads that call this at the same time from each building its own
     * instance.
     */
    public static synchronized ResourceManager getInstance() {
        if (instance == null) {
            instance = new ResourceManager();
        }
        return instance;
    }

    /**
     * Scans the list in order, so when hrids repeat the first loaded resource wins; returns null
     * when no resource matches.
     */
    public Resource findResource(int hrid) {
        for (Resource resource : resources) {
            if (resource.getHrid() == hrid) {
                return resource;
            }
        }
        return null;
    }

    public boolean isEmpty() {
        return resources.isEmpty() && resourceGroups.isEmpty() && enumerations.isEmpty();
    }

    public void load(InputStream inputStream) throws IOException, XmlPullParserException {
        // Fresh lists are created before parsing, so nothing from an earlier load mixes into this
        // one.
        resources = new ArrayList<>();
        resourceGroups = new ArrayList<>();
        enumerations = new HashMap<>();
        final ResourceParser resourceParser = new ResourceParser();
        try {
            final XmlPullParser parser = Xml.newPullParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(inputStream, null);
            parser.nextTag();

            resourceParser.parseDocument(parser, resources, resourceGroups, enumerations);
        } finally {
            // The stream is closed here whether parsing succeeds or throws, so callers must not
            // reuse it afterwards.
            inputStream.close();
        }
        
        // Make sure all nested hrids are well defined.
        SparseArray<List<Integer>> invalidNestedHrids = new SparseArray<>();
        ResourceManager resourceManager = this;

        // Each group is checked with findResource, a linear scan. For example, a group with hrid
        // 10 that nests 1 and 7, where only resource 1 exists, leaves invalidNestedHrids holding
        // 10 -> [7], which the message below prints as {10=[7]}.
        for (h.i.a.e.a.b.model.NestedResourceDefinition group : resourceGroups) {
            for (final int nestedHrid : group.getNestedHrids()) {
                if (resourceManager.findResource(nestedHrid) == null) {

                    // An invalid nested hrid has been found. Add it to invalidNestedHrids
                    int groupHrid = group.getHrid();

                    List<Integer> invalidGroupNestedHrids = invalidNestedHrids.get(groupHrid);
                    if (invalidGroupNestedHrids == null) {
                        invalidGroupNestedHrids = new ArrayList<>();
                        invalidNestedHrids.put(groupHrid, invalidGroupNestedHrids);
                    }

                    invalidGroupNestedHrids.add(nestedHrid);
                }
            }
        }

        if (invalidNestedHrids.size() > 0) {
            // Clear loaded content
            resources = new ArrayList<>();
            resourceGroups = new ArrayList<>();
            enumerations = new HashMap<>();
            String message = "The following nested hrid(s) not found for group's hrid(s): " + invalidNestedHrids;
            throw new InvalidNestedHridException(message);
        }
    }

    public class InvalidNestedHridException extends RuntimeException {
        public InvalidNestedHridException(String message) {
            super(message);
        }
    }

}
