/*
 * Stand-in for the maker's back end, catalogue part (see BackendServer): manufacturers, models,
 * provided models, asset templates (list, detail, by range, by manufacturer and model), currencies,
 * labels, asset groups, stock units, and the service templates and services of assets (list,
 * detail, open, complete, history, association).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

final class CatalogRoutes {

    private CatalogRoutes() {
    }

    static void register(BackendServer b) {
        b.route("GET", "manufacturers", r -> b.page(b.table("manufacturers"), r, "manufacturerName"));
        b.route("GET", "manufacturers/exists", r -> {
            JsonObject out = new JsonObject();
            out.add("manufacturerResponse", OrgRoutes.exists(b, "manufacturers", "id", r.q("manufacturerIds"), "id"));
            return out;
        });
        // models: the distinct models of the templates and assets, by manufacturer and name
        b.route("GET", "models", r -> {
            JsonArray models = new JsonArray();
            String manufacturerId = r.q("manufacturerId");
            String name = r.q("modelName") != null ? r.q("modelName") : r.q("q");
            for (String table : new String[]{"templates", "assets"}) {
                for (JsonObject o : BackendServer.all(b.table(table))) {
                    String model = BackendServer.str(o, "model");
                    if (model == null) continue;
                    if (manufacturerId != null && !manufacturerId.equals(BackendServer.str(o, "manufacturerId"))) continue;
                    if (name != null && !model.toLowerCase().contains(name.toLowerCase())) continue;
                    JsonObject m = new JsonObject();
                    m.addProperty("model", model);
                    if (!models.contains(m)) models.add(m);
                }
            }
            BackendServer.Req all = new BackendServer.Req();
            all.query.putAll(r.query);
            all.query.remove("q");
            return b.page(models, all);
        });
        b.route("GET", "provided-models", r -> {
            List<JsonObject> found = b.query(b.table("providedModels"), r, "manufacturer", "model", "description", "rangeId");
            int size = Math.max(1, r.intQ("pageSize", r.intQ("limit", 20)));
            int from = r.intQ("page", 0) * size;
            JsonArray items = new JsonArray();
            for (int i = from; i < found.size() && i < from + size; i++) items.add(found.get(i));
            JsonObject out = new JsonObject();
            out.add("productItems", items);
            out.addProperty("totalRecords", found.size());
            out.addProperty("limit", size);
            out.addProperty("offset", from);
            return out;
        });

        b.route("GET", "templates/(\\d+)", r -> template(b, b.find("templates", "id", r.id(1))));
        b.route("GET", "templates/range(?:/([^/]+))?", r -> {
            String range = r.groups[1] != null ? r.groups[1] : r.q("rangeId");
            for (JsonObject t : BackendServer.all(b.table("templates"))) {
                if (range != null && range.equalsIgnoreCase(BackendServer.str(t, "rangeId"))) return template(b, t);
            }
            return template(b, null);
        });
        b.route("GET", "templates/manufacturer-model", r -> {
            for (JsonObject t : BackendServer.all(b.table("templates"))) {
                boolean maker = r.q("manufacturerId") != null ? r.q("manufacturerId").equals(BackendServer.str(t, "manufacturerId"))
                        : r.q("manufacturerName") == null || r.q("manufacturerName").equalsIgnoreCase(BackendServer.str(t, "manufacturerName"));
                if (maker && r.q("model") != null && r.q("model").equalsIgnoreCase(BackendServer.str(t, "model"))) return template(b, t);
            }
            return template(b, null);
        });
        b.route("GET", "templates", r -> b.page(b.table("templates"), r, "templateName", "manufacturerName", "model", "description"));
        // a template's details as the template info screen reads them (app.template.data.AssetApi)
        b.route("GET", "unique-asset/template/(\\d+)", r -> template(b, b.find("templates", "id", r.id(1))));
        b.route("GET", "unique-asset/template/(\\d+)/service_templates", r -> {
            if (b.find("templates", "id", r.id(1)) == null) return BackendServer.error(404, "404", "no template " + r.id(1));
            JsonArray mine = new JsonArray();
            for (JsonObject s : BackendServer.all(b.table("serviceTemplates"))) {
                if (!contains(s.getAsJsonArray("templateIds"), r.id(1))) continue;
                JsonObject copy = s.deepCopy(); // the attachments only when the app asks for them
                if (!"true".equals(r.q("isAttachmentRequired"))) copy.remove("serviceAttachments");
                mine.add(copy);
            }
            return b.page(mine, r, "name", "description");
        });

        b.route("GET", "currencies", r -> b.table("currencies").deepCopy());
        b.route("GET", "labels", r -> b.page(labels(b), r, "labelName"));
        b.route("POST", "labels", r -> {
            JsonArray created = new JsonArray();
            for (JsonElement e : r.obj().getAsJsonArray("labels")) {
                String name = BackendServer.str(e.getAsJsonObject(), "labelName");
                if (AssetRoutes.blank(name)) return BackendServer.error(400, "2101", "labelName is required");
                JsonObject label = null;
                for (JsonObject l : BackendServer.all(b.table("labels"))) if (name.equalsIgnoreCase(BackendServer.str(l, "labelName"))) label = l;
                if (label == null) {
                    label = new JsonObject();
                    label.addProperty("labelId", b.nextId("labels", "labelId"));
                    label.addProperty("labelName", name);
                    b.table("labels").add(label);
                }
                created.add(label.deepCopy());
            }
            JsonObject out = new JsonObject();
            out.add("labels", created);
            return out;
        });
        b.route("GET", "scan-code-types/all", r -> b.table("scanCodeTypes").deepCopy());
        b.route("GET", "stock-units", r -> b.table("stockUnits").deepCopy());

        // asset groups
        b.route("GET", "asset-groups/children(?:/(\\d+))?", r -> {
            String parent = r.groups[1] != null ? r.groups[1] : r.q("parentGroupId");
            JsonArray scope = new JsonArray();
            for (JsonObject g : BackendServer.all(b.table("assetGroups"))) {
                boolean top = g.get("parentGroupId").getAsInt() == 0;
                if (parent == null || parent.isEmpty() ? (r.q("q") != null || top) : parent.equals(BackendServer.str(g, "parentGroupId"))) scope.add(g);
            }
            JsonObject env = b.page(scope, r, "groupName");
            JsonObject out = new JsonObject();
            out.add(r.q("q") != null ? "response" : "assetGroupResponses", env.get("response")); // the app's search reads "response", its listing "assetGroupResponses"
            out.add("totalRecords", env.get("totalRecords"));
            return out;
        });
        b.route("GET", "asset-groups/parents", r -> {
            JsonArray top = new JsonArray();
            for (JsonObject g : BackendServer.all(b.table("assetGroups"))) if (g.get("parentGroupId").getAsInt() == 0) top.add(g);
            JsonObject out = new JsonObject();
            out.add("assetGroupResponses", top);
            return out;
        });
        b.route("GET", "asset-groups/exists", r -> { // each item {groupId, exist}, as RecentStatusAssetGroupItemResponse reads it
            JsonObject wrap = new JsonObject();
            wrap.add("assetGroupResponses", OrgRoutes.exists(b, "assetGroups", "groupId", r.q("groupIds"), "groupId"));
            return wrap;
        });
        b.route("POST", "asset-groups", r -> {
            JsonObject req = r.obj();
            String name = BackendServer.str(req, "groupName");
            if (AssetRoutes.blank(name)) return BackendServer.error(400, "2201", "groupName is required");
            String parent = BackendServer.str(req, "parentGroupId");
            int parentId = AssetRoutes.blank(parent) ? 0 : Integer.parseInt(parent);
            if (parentId != 0 && b.find("assetGroups", "groupId", parentId) == null) return BackendServer.error(400, "2202", "no parent group " + parentId);
            for (JsonObject g : BackendServer.all(b.table("assetGroups"))) {
                if (name.equalsIgnoreCase(BackendServer.str(g, "groupName")) && g.get("parentGroupId").getAsInt() == parentId) {
                    return BackendServer.error(409, "2203", "group " + name + " already exists");
                }
            }
            JsonObject g = new JsonObject();
            g.addProperty("groupId", b.nextId("assetGroups", "groupId"));
            g.addProperty("groupName", name);
            g.addProperty("parentGroupId", parentId);
            b.table("assetGroups").add(g);
            JsonObject out = new JsonObject();
            out.add("groupId", g.get("groupId"));
            return out;
        });

        // services: templates of services, and the services of each asset
        b.route("GET", "services", r -> b.page(b.table("serviceTemplates"), r, "name", "description"));
        b.route("GET", "services-template/(\\d+)", r -> {
            JsonObject s = b.find("serviceTemplates", "id", r.id(1));
            return s == null ? BackendServer.error(404, "404", "no service template " + r.id(1)) : s;
        });
        b.route("GET", "assets/(\\d+)/(open|history)-services", r -> {
            JsonArray mine = new JsonArray();
            for (JsonObject s : BackendServer.all(b.table("assetServices"))) {
                boolean open = "OPEN".equals(BackendServer.str(s.getAsJsonObject("serviceState"), "code"));
                if (s.get("assetId").getAsInt() == r.id(1) && open == "open".equals(r.groups[2])) mine.add(s);
            }
            return b.page(mine, r, "serviceName", "description", "provider");
        });
        // the detail's frequency is two words, "<interval> <frequency>" (the app keeps the second, as the lists' service type)
        b.route("GET", "assets/(\\d+)/service/(\\d+)", r -> {
            JsonObject s = assetService(b, r.id(1), r.id(2));
            if (s == null) return BackendServer.error(404, "404", "no service " + r.id(2));
            JsonObject out = s.deepCopy();
            out.addProperty("frequency", BackendServer.str(s, "serviceInterval") + " " + BackendServer.str(s, "frequency"));
            return out;
        });
        b.route("PUT", "assets/(\\d+)/service/(\\d+)/(complete|open|history)", r -> {
            JsonObject s = assetService(b, r.id(1), r.id(2));
            if (s == null) return BackendServer.error(404, "404", "no service " + r.id(2));
            JsonObject req = r.obj();
            if ("false".equals(r.q("completionDateFlag"))) req.remove("completionDate"); // the completion date is not changed
            for (String f : new String[]{"cost", "costCurrency", "notes", "provider", "completionDate", "serviceAttachments"}) {
                if (req.has(f)) s.add(f, req.get(f));
            }
            if (req.has("scheduleDate")) s.add("scheduledDate", req.get("scheduleDate"));
            switch (r.groups[3]) {
                case "complete":
                    s.add("serviceState", BackendServer.codeValue("HISTORY", "History"));
                    s.add("serviceStatus", BackendServer.codeValue("COMPLETE", "Complete"));
                    if (!s.has("completionDate") || s.get("completionDate").isJsonNull()) s.addProperty("completionDate", BackendServer.now());
                    return s;
                case "open":
                    s.add("serviceState", BackendServer.codeValue("OPEN", "Open"));
                    return null;
                default:
                    return null;
            }
        });
        b.route("PATCH", "unique-asset/(\\d+)/service-association", r -> {
            if (b.find("assets", "assetId", r.id(1)) == null) return AssetRoutes.notFound(r.id(1));
            JsonObject req = r.obj();
            for (String kind : new String[]{"openService", "historyService"}) {
                if (!req.has(kind) || req.get(kind).isJsonNull()) continue;
                JsonObject info = req.getAsJsonObject(kind);
                JsonObject s = new JsonObject();
                s.addProperty("id", b.nextId("assetServices", "id"));
                s.addProperty("assetId", r.id(1));
                JsonElement templateId = info.has("serviceId") ? info.get("serviceId") : info.get("id");
                JsonObject template = templateId == null ? null : b.find("serviceTemplates", "id", templateId.getAsInt());
                if (template != null) {
                    s.addProperty("serviceId", template.get("id").getAsInt());
                    s.add("serviceName", template.get("name"));
                    s.add("name", template.get("name"));
                    s.add("description", template.get("description"));
                    for (String f : new String[]{"serviceType", "frequency", "serviceInterval", "servicePeriod", "notificationNumber", "notificationPeriod"}) {
                        s.add(f, template.has(f) ? template.get(f).deepCopy() : com.google.gson.JsonNull.INSTANCE);
                    }
                    s.add("serviceTemplateAttachments", template.get("serviceAttachments").deepCopy());
                }
                // the record in the shape of the seeded services: the request's details, the state and status as code/value pairs
                boolean open = "openService".equals(kind);
                s.add("scheduledDate", info.has("scheduleDate") ? info.get("scheduleDate") : new com.google.gson.JsonPrimitive(BackendServer.now()));
                for (String f : new String[]{"completionDate", "cost", "provider", "costCurrency", "notes"}) s.add(f, info.has(f) ? info.get(f) : com.google.gson.JsonNull.INSTANCE);
                s.add("serviceAttachments", info.has("serviceAttachments") ? info.get("serviceAttachments") : new JsonArray());
                s.add("tenantId", b.single("user").get("tenantId"));
                s.add("serviceState", open ? BackendServer.codeValue("OPEN", "Open") : BackendServer.codeValue("HISTORY", "History"));
                s.add("serviceStatus", open ? BackendServer.codeValue("UPCOMING", "Upcoming") : BackendServer.codeValue("COMPLETE", "Complete"));
                s.addProperty("lastRecord", true);
                s.addProperty("source", "MANUAL"); // a guess: the seeded services that came with the asset's template say TEMPLATE
                b.table("assetServices").add(s);
            }
            return null;
        });
    }

    private static Object template(BackendServer b, JsonObject t) {
        if (t == null) return BackendServer.error(404, "404", "no such template");
        JsonObject out = t.deepCopy();
        int count = 0;
        for (JsonObject a : BackendServer.all(b.table("assets"))) if (t.get("id").equals(a.get("assetTemplateId"))) count++;
        out.addProperty("assetCount", count);
        return out;
    }

    /** Labels with their asset counts computed from the assets' labelNames. */
    private static JsonArray labels(BackendServer b) {
        JsonArray out = new JsonArray();
        for (JsonObject l : BackendServer.all(b.table("labels"))) {
            JsonObject c = l.deepCopy();
            int count = 0;
            for (JsonObject a : BackendServer.all(b.table("assets"))) {
                JsonArray names = a.has("labelNames") && a.get("labelNames").isJsonArray() ? a.getAsJsonArray("labelNames") : new JsonArray();
                if (names.contains(l.get("labelName"))) count++;
            }
            c.addProperty("assetCount", count);
            out.add(c);
        }
        return out;
    }

    private static JsonObject assetService(BackendServer b, int assetId, int id) {
        JsonObject s = b.find("assetServices", "id", id);
        return s != null && s.get("assetId").getAsInt() == assetId ? s : null;
    }

    private static boolean contains(JsonArray ids, int id) {
        if (ids == null) return false;
        for (JsonElement e : ids) if (e.getAsInt() == id) return true;
        return false;
    }
}
