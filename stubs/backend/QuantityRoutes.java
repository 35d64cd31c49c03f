/*
 * Stand-in for the maker's back end, quantity items part (see BackendServer): quantity items (list,
 * search, filter, sort, detail, add), their filter attributes, and their allocations (per item, for
 * transfers, add). Stock totals, allocation counts and allocation states are computed from the
 * allocations in the state.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class QuantityRoutes {

    private QuantityRoutes() {
    }

    static void register(BackendServer b) {
        b.route("GET", "quantity-items", r -> {
            BackendServer.Req rest = new BackendServer.Req();
            JsonArray items = new JsonArray();
            for (JsonObject q : inStatus(b, r, rest)) items.add(withStock(b, q));
            return b.page(items, rest, "name", "manufacturerName", "model", "scanCode", "inventoryNumber", "description", "groupName");
        });
        b.route("GET", "quantity-items/filter-attributes", r -> {
            BackendServer.Req rest = new BackendServer.Req();
            JsonArray scope = new JsonArray();
            for (JsonObject q : inStatus(b, r, rest)) scope.add(q);
            List<JsonObject> items = b.query(scope, rest);
            List<JsonObject> allocations = new ArrayList<>(); // the allocations of the items the filter keeps
            for (JsonObject a : BackendServer.all(b.table("allocations"))) {
                for (JsonObject q : items) if (a.get("quantityItemId").equals(q.get("id"))) allocations.add(a);
            }
            JsonObject attrs = new JsonObject();
            for (String f : new String[]{"groupName", "manufacturerName", "model", "labelNames"}) attrs.add(f, BackendServer.distinct(items, f));
            JsonArray consume = new JsonArray();
            for (JsonElement c : BackendServer.distinct(items, "canConsume")) consume.add(c.getAsString());
            attrs.add("canConsume", consume);
            attrs.add("allocationType", BackendServer.distinct(allocations, "allocationType"));
            attrs.add("currentLocationName", BackendServer.distinct(allocations, "locationName"));
            attrs.add("responsibleEmployeeName", BackendServer.distinct(allocations, "responsibleEmployeeName"));
            JsonObject out = new JsonObject();
            out.add("response", attrs);
            return out;
        });
        b.route("GET", "quantity-items/(\\d+)", r -> {
            JsonObject q = b.find("quantityItems", "id", r.id(1));
            if (q == null) return BackendServer.error(404, AssetRoutes.ASSET_NOT_FOUND, "no quantity item " + r.id(1));
            JsonObject out = withStock(b, q);
            out.add("allocationStatusDetail", statusDetail(b, r.id(1)));
            return out;
        });
        b.route("POST", "quantity-items", r -> {
            JsonObject req = r.obj();
            if (AssetRoutes.blank(BackendServer.str(req, "name")) && AssetRoutes.blank(BackendServer.str(req, "model"))) {
                return BackendServer.error(400, "NAME_INVALID_LENGTH", "name or model is required");
            }
            String scanCode = BackendServer.str(req, "scanCode");
            for (JsonObject o : BackendServer.all(b.table("quantityItems"))) {
                if (scanCode != null && scanCode.equalsIgnoreCase(BackendServer.str(o, "scanCode"))) return BackendServer.error(409, "SCAN_CODE_UNIQUE", "scanCode already used");
            }
            JsonObject q = req.deepCopy();
            q.addProperty("id", b.nextId("quantityItems", "id"));
            JsonElement unit = req.get("stockUnitId");
            for (JsonObject s : BackendServer.all(b.table("stockUnits"))) {
                if (unit != null && !unit.isJsonNull() && unit.getAsString().equals(BackendServer.str(s, "id"))) q.add("stockUnitName", s.get("name"));
            }
            JsonElement maker = req.get("manufacturerId");
            if (maker != null && !maker.isJsonNull()) {
                JsonObject m = b.find("manufacturers", "id", maker.getAsInt());
                if (m != null) q.add("manufacturerName", m.get("manufacturerName"));
            }
            b.table("quantityItems").add(q);
            return q.deepCopy();
        });
        b.route("GET", "quantity-items/(\\d+)/allocations", r -> {
            if (b.find("quantityItems", "id", r.id(1)) == null) return BackendServer.error(404, "404", "no quantity item " + r.id(1));
            JsonArray mine = new JsonArray();
            for (JsonObject a : BackendServer.all(b.table("allocations"))) if (a.get("quantityItemId").getAsInt() == r.id(1)) mine.add(a);
            List<String> filters = r.query.getOrDefault("filter", new ArrayList<>());
            List<String> onFields = new ArrayList<>(); // the list's filters on the allocations' own fields
            for (String f : filters) {
                List<String> on = onAllocations(java.util.Collections.singletonList(f));
                onFields.add(on.isEmpty() ? f : on.get(0));
            }
            r.query.put("filter", onFields);
            JsonObject env = b.page(mine, r, "allocationName", "responsibleEmployeeName", "storageLocation");
            JsonObject out = new JsonObject();
            out.add("response", env.get("response"));
            out.add("totalRecords", env.get("totalRecords"));
            return out;
        });
        b.route("POST", "quantity-items/(\\d+)/allocations", r -> addAllocation(b, r.id(1), r.obj()));
        // allocations of several quantity items, for the transfer cart (quantityItemIds=1,2)
        b.route("GET", "allocations", r -> {
            String ids = r.q("quantityItemIds");
            JsonArray scope = new JsonArray();
            for (JsonObject a : BackendServer.all(b.table("allocations"))) {
                if (ids == null || ("," + ids.replace(" ", "") + ",").contains("," + a.get("quantityItemId").getAsInt() + ",")) {
                    JsonObject row = a.deepCopy();
                    JsonObject q = b.find("quantityItems", "id", a.get("quantityItemId").getAsInt());
                    for (String f : new String[]{"name", "manufacturerName", "model", "quantityItemImageId", "canConsume"}) row.add(f, q.get(f));
                    row.add("allocationTypeId", targetId(a));
                    row.add("locationType", a.get("allocationType"));
                    scope.add(row);
                }
            }
            BackendServer.Req rest = new BackendServer.Req();
            rest.query.putAll(r.query);
            rest.query.remove("order_by");
            JsonObject env = b.page(scope, rest, "name", "allocationName", "responsibleEmployeeName");
            JsonObject out = new JsonObject();
            out.add("response", env.get("response"));
            out.add("totalRecords", env.get("totalRecords"));
            return out;
        });
    }

    private static Object addAllocation(BackendServer b, int itemId, JsonObject req) {
        JsonObject item = b.find("quantityItems", "id", itemId);
        if (item == null) return BackendServer.error(404, "404", "no quantity item " + itemId);
        String type = BackendServer.str(req, "type");
        JsonObject a = new JsonObject();
        a.addProperty("allocationId", b.nextId("allocations", "allocationId"));
        a.addProperty("quantityItemId", itemId);
        if (!target(b, a, type, req)) return BackendServer.error(400, "1101", "allocation target missing or unknown");
        JsonElement responsible = req.get("responsibleEmployeeId");
        if (responsible != null && !responsible.isJsonNull()) {
            JsonObject w = b.find("workers", "id", responsible.getAsInt());
            if (w == null) return BackendServer.error(400, "1102", "no worker " + responsible);
            a.add("responsibleEmployeeId", responsible);
            a.addProperty("responsibleEmployeeName", OrgRoutes.fullName(w));
            a.add("responsibleEmployeePhoneNo", w.get("phoneNumber"));
        }
        a.addProperty("stockQuantity", req.has("stockQuantity") && !req.get("stockQuantity").isJsonNull() ? req.get("stockQuantity").getAsDouble() : 0);
        a.add("unitName", item.get("stockUnitName"));
        a.add("storageLocation", req.get("storageLocation"));
        String status = BackendServer.str(req, "allocationStatus");
        a.add("allocationStatus", AssetRoutes.code(b, "allocationStatuses", status == null ? "AVAILABLE" : status));
        boolean main = req.has("mainAllocation") && !req.get("mainAllocation").isJsonNull() && req.get("mainAllocation").getAsBoolean();
        a.add("mainAllocation", main ? BackendServer.codeValue("YES", "Yes") : BackendServer.codeValue("NO", "No"));
        for (String f : new String[]{"stockMinQuantity", "stockMaxQuantity", "stockAlertEnabled"}) a.add(f, req.get(f));
        b.table("allocations").add(a);
        return null;
    }

    /** Sets the allocation's target (location, worker or storage asset) and its display name. */
    static boolean target(BackendServer b, JsonObject a, String type, JsonObject req) {
        if (type == null) return false;
        switch (type) {
            case "LOCATION": {
                JsonElement id = req.get("locationId");
                JsonObject l = id == null || id.isJsonNull() ? null : b.find("locations", "id", id.getAsInt());
                if (l == null) return false;
                a.add("locationId", id);
                a.add("allocationName", l.get("name"));
                a.add("locationName", l.get("name"));
                a.add("allocationType", BackendServer.codeValue("LOCATION", "Location"));
                return true;
            }
            case "WORKER": {
                JsonElement id = req.get("workerId");
                JsonObject w = id == null || id.isJsonNull() ? null : b.find("workers", "id", id.getAsInt());
                if (w == null) return false;
                a.add("workerId", id);
                a.addProperty("allocationName", OrgRoutes.fullName(w));
                a.add("allocationType", BackendServer.codeValue("WORKER", "Worker"));
                return true;
            }
            case "WELRIBEX": {
                JsonElement id = req.get("welriBexId");
                JsonObject s = id == null || id.isJsonNull() ? null : b.find("assets", "assetId", id.getAsInt());
                if (s == null) return false;
                a.add("welriBexId", id);
                a.add("allocationName", s.get("name"));
                a.add("allocationType", BackendServer.codeValue("WELRIBEX", "Storage asset"));
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * The quantity filters that an item's allocations answer (the filter attributes take their values from the
     * allocations): the app's filter name and the allocation's field.
     */
    private static final String[][] ALLOCATION_FILTERS = {{"allocationType", "allocationType"}, {"currentLocationName", "locationName"},
            {"responsibleEmployeeName", "responsibleEmployeeName"}, {"assetId", "welriBexId"}};

    /**
     * The quantity items in the request's allocationStatus:in=… filter (all without one) that have an allocation
     * matching the request's ALLOCATION_FILTERS; rest gets the request's other parameters. allocationStatus:in=…
     * (the app's AllocationStatusType codes) asks for items with stock in that status,
     * not for the item's own allocationStatus (how far its stock is allocated).
     */
    private static List<JsonObject> inStatus(BackendServer b, BackendServer.Req r, BackendServer.Req rest) {
        List<String> wanted = new ArrayList<>();
        rest.query.putAll(r.query);
        rest.query.put("filter", new ArrayList<>());
        BackendServer.Req byAllocation = new BackendServer.Req();
        byAllocation.query.put("filter", onAllocations(r.query.getOrDefault("filter", new ArrayList<>())));
        for (String f : r.query.getOrDefault("filter", new ArrayList<>())) {
            if (f.startsWith("allocationStatus:in=")) wanted.addAll(java.util.Arrays.asList(f.substring(20).split(";")));
            else if (onAllocations(java.util.Collections.singletonList(f)).isEmpty()) rest.query.get("filter").add(f);
        }
        List<JsonObject> matching = b.query(b.table("allocations"), byAllocation);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject q : BackendServer.all(b.table("quantityItems"))) {
            boolean inStatus = wanted.isEmpty(), allocated = byAllocation.query.get("filter").isEmpty();
            for (JsonObject a : BackendServer.all(b.table("allocations"))) {
                inStatus |= a.get("quantityItemId").equals(q.get("id")) && wanted.contains(BackendServer.str(a.getAsJsonObject("allocationStatus"), "code"));
            }
            for (JsonObject a : matching) allocated |= a.get("quantityItemId").equals(q.get("id"));
            if (inStatus && allocated) items.add(q);
        }
        return items;
    }

    /** The filters among these that the allocations answer (ALLOCATION_FILTERS), on the allocations' fields. */
    private static List<String> onAllocations(List<String> filters) {
        List<String> out = new ArrayList<>();
        for (String f : filters) {
            for (String[] a : ALLOCATION_FILTERS) if (f.startsWith(a[0] + ":")) out.add(a[1] + f.substring(a[0].length()));
        }
        return out;
    }

    private static JsonElement targetId(JsonObject a) {
        for (String f : new String[]{"locationId", "workerId", "welriBexId"}) if (a.has(f) && !a.get(f).isJsonNull()) return a.get(f);
        return com.google.gson.JsonNull.INSTANCE;
    }

    /** A copy of the item with totalStockQuantity, allocationsCount and allocationStatus from its allocations. */
    static JsonObject withStock(BackendServer b, JsonObject q) {
        JsonObject out = q.deepCopy();
        double total = 0;
        int count = 0;
        for (JsonObject a : BackendServer.all(b.table("allocations"))) {
            if (a.get("quantityItemId").getAsInt() != q.get("id").getAsInt()) continue;
            total += a.get("stockQuantity").getAsDouble();
            count++;
        }
        out.addProperty("totalStockQuantity", total);
        out.addProperty("allocationsCount", count);
        out.add("allocationStatus", count == 0 ? BackendServer.codeValue("NOT_ALLOCATED", "Not allocated")
                : total == 0 ? BackendServer.codeValue("NOT_ALLOCATED_ZERO_STOCK", "Zero stock")
                : BackendServer.codeValue("FULLY_ALLOCATED", "Fully allocated"));
        return out;
    }

    /** [{status, quantity, noOfAllocation}] per allocation status of one quantity item. */
    static JsonArray statusDetail(BackendServer b, int itemId) {
        JsonArray out = new JsonArray();
        for (JsonObject a : BackendServer.all(b.table("allocations"))) {
            if (a.get("quantityItemId").getAsInt() != itemId) continue;
            JsonObject row = null;
            for (JsonElement e : out) if (e.getAsJsonObject().get("status").equals(a.get("allocationStatus"))) row = e.getAsJsonObject();
            if (row == null) {
                row = new JsonObject();
                row.add("status", a.get("allocationStatus").deepCopy());
                row.addProperty("quantity", 0.0);
                row.addProperty("noOfAllocation", 0);
                out.add(row);
            }
            row.addProperty("quantity", row.get("quantity").getAsDouble() + a.get("stockQuantity").getAsDouble());
            row.addProperty("noOfAllocation", row.get("noOfAllocation").getAsInt() + 1);
        }
        return out;
    }
}
