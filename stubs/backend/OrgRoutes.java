/*
 * Stand-in for the maker's back end, organisation management part (see BackendServer): workers
 * (list, search, filter, sort, "still exist" checks), their certificates, and locations (list,
 * detail, "still exist" checks, root locations and children).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

final class OrgRoutes {

    private OrgRoutes() {
    }

    static void register(BackendServer b) {
        b.route("GET", "workers", r -> {
            JsonObject env = b.page(b.table("workers"), r, "firstName", "lastName", "email", "badgeId");
            JsonArray shaped = new JsonArray();
            for (JsonElement w : env.getAsJsonArray("response")) {
                shaped.add(BackendServer.pick(w.getAsJsonObject(), "id", "firstName", "lastName", "email", "badgeId", "role"));
            }
            env.add("response", shaped);
            return env;
        });
        b.route("GET", "workers/exists", r -> {
            JsonObject out = new JsonObject();
            out.add("workerResponse", exists(b, "workers", "id", r.q("workerIds"), "workerId"));
            return out;
        });
        b.route("GET", "workers/(\\d+)/worker-certificates", r -> {
            if (b.find("workers", "id", r.id(1)) == null) return BackendServer.error(404, "404", "no worker " + r.id(1));
            JsonArray mine = new JsonArray();
            for (JsonObject c : BackendServer.all(b.table("certificates"))) {
                if (c.get("workerId").getAsInt() == r.id(1)) mine.add(c);
            }
            JsonArray out = new JsonArray();
            b.query(mine, r).forEach(out::add);
            return out;
        });

        b.route("GET", "locations", r -> {
            JsonObject env = b.page(withCounts(b), r, "name", "customLocationId", "locationManagerDetails.firstName", "locationManagerDetails.lastName");
            return env;
        });
        b.route("GET", "locations/exists", r -> {
            JsonObject out = new JsonObject();
            out.add("locationResponse", exists(b, "locations", "id", r.q("locationIds"), "locationId"));
            return out;
        });
        b.route("GET", "locations/root", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement l : withCounts(b)) {
                JsonElement parent = l.getAsJsonObject().get("parentId");
                if (parent == null || parent.isJsonNull()) out.add(l);
            }
            return out;
        });
        b.route("GET", "locations/(\\d+)/children", r -> {
            if (b.find("locations", "id", r.id(1)) == null) return BackendServer.error(404, "404", "no location " + r.id(1));
            JsonArray children = new JsonArray();
            for (JsonElement l : withCounts(b)) {
                JsonElement parent = l.getAsJsonObject().get("parentId");
                if (parent != null && !parent.isJsonNull() && parent.getAsInt() == r.id(1)) children.add(l);
            }
            JsonObject out = new JsonObject();
            out.add("childLocations", b.page(children, r, "name"));
            return out;
        });
        b.route("GET", "locations/(\\d+)", r -> {
            for (JsonElement l : withCounts(b)) if (l.getAsJsonObject().get("id").getAsInt() == r.id(1)) return l;
            return BackendServer.error(404, "404", "no location " + r.id(1));
        });
    }

    static String fullName(JsonObject worker) {
        return BackendServer.str(worker, "firstName") + " " + BackendServer.str(worker, "lastName");
    }

    /** Locations with hasChild, subLocationCount and assetsCount computed from the state. */
    private static JsonArray withCounts(BackendServer b) {
        JsonArray out = new JsonArray();
        List<JsonObject> locations = BackendServer.all(b.table("locations"));
        for (JsonObject l : locations) {
            JsonObject c = l.deepCopy();
            int id = l.get("id").getAsInt();
            int children = 0, assets = 0;
            for (JsonObject o : locations) {
                JsonElement p = o.get("parentId");
                if (p != null && !p.isJsonNull() && p.getAsInt() == id) children++;
            }
            for (JsonObject a : BackendServer.all(b.table("assets"))) {
                JsonElement at = a.get("currentLocationId");
                if (at != null && !at.isJsonNull() && at.getAsInt() == id) assets++;
            }
            c.addProperty("hasChild", children > 0);
            c.addProperty("subLocationCount", children);
            c.addProperty("assetsCount", assets);
            out.add(c);
        }
        return out;
    }

    /** [{<idName>: id, exist: true|false}] for a ','-separated id list. */
    static JsonArray exists(BackendServer b, String table, String idField, String ids, String idName) {
        JsonArray out = new JsonArray();
        if (ids == null) return out;
        for (String one : ids.split(",")) {
            if (one.trim().isEmpty()) continue;
            int id = Integer.parseInt(one.trim());
            JsonObject item = new JsonObject();
            item.addProperty(idName, id);
            item.addProperty("exist", b.find(table, idField, id) != null);
            out.add(item);
        }
        return out;
    }
}
