/*
 * Describes the route to a target view as a list of view descriptors plus a list of child indexes,
 * built either directly or from JSON and written back with toJson. The JSON form uses the keys
 * "nodes" and "indexPath", and empty lists are left out on output, so an empty path stays empty
 * after a round trip. Equality compares descriptors pairwise, while the hash depends only on the
 * descriptor count, so it stays consistent with that comparison.
 */
package app.overlay;

import android.annotation.SuppressLint;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Represents a path to a target node.
 */
public class NodePath {
    public List<ViewDescriptor> nodes = new ArrayList<>();
    public List<Integer> indexPath = new ArrayList<>();
    /**
     * Only the receiving object's flag is read by equals; the other path's flag plays no part.
     */
    public boolean strictCompare;

    public NodePath(List<ViewDescriptor> nodes, List<Integer> indexPath) {
        this.nodes = nodes;
        this.indexPath = indexPath;
    }

    /**
     * Parsing is lenient: null array elements are dropped, non-numeric indexes become 0 through
     * optInt, and any exception is logged, keeping whatever was parsed before it.
     */
    public NodePath(final JSONObject json) {
        try {
            final JSONArray nodes = json.optJSONArray("nodes");
            if (nodes != null) {
                for (int i = 0; i < nodes.length(); i++) {
                    final JSONObject jsonObject = nodes.optJSONObject(i);
                    if (jsonObject != null) {
                        this.nodes.add(new ViewDescriptor(jsonObject));
                    }
                }
            }
            final JSONArray indexPath = json.optJSONArray("indexPath");
            if (indexPath != null) {
                for (int i = 0; i < indexPath.length(); i++) {
                    final int index = indexPath.optInt(i);
                    this.indexPath.add(index);
                }
            }
        } catch (final Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }
    }

    public JSONObject toJson() {
        final JSONObject nodeJson = new JSONObject();
        try {
            if (!nodes.isEmpty()) {
                final JSONArray jsonArray = new JSONArray();
                for (final ViewDescriptor nodePath : this.nodes) {
                    jsonArray.put(nodePath.toJson());
                }
                nodeJson.put("nodes", jsonArray);
            }
            if (!indexPath.isEmpty()) {
                final JSONArray jsonArray = new JSONArray();
                for (final Integer value : indexPath) {
                    jsonArray.put(value);
                }
                nodeJson.put("indexPath", jsonArray);
            }
        } catch (final Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }
        return nodeJson;
    }

    @SuppressLint("DefaultLocale")
    public String toPathString() {
        final StringBuilder stringBuilder = new StringBuilder();
        for (final Integer path : indexPath) {
            // Each index becomes a slash-prefixed segment, so [0, 3, 1] gives "/0/3/1" and an
            // empty path gives an empty string.
            stringBuilder.append(String.format("/%d", path));
        }
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof NodePath)) {
            return false;
        }

        List<ViewDescriptor> otherNodes = ((NodePath)other).nodes;

        // Not equal if different sizes.
        if (otherNodes.size() != nodes.size()) {
            return false;
        }

        // Check each other view descriptor.
        for (int i = 0; i < otherNodes.size(); i++) {
            if (!strictCompare || nodes.get(i).index != otherNodes.get(i).index) {
                // When strict, descriptors with the same index are not compared.
                if (!otherNodes.get(i).equals(nodes.get(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Only the size is hashed because equals may skip descriptor contents in strict mode;
        // paths that are equal always have the same size.
        return nodes.size();
    }
}
