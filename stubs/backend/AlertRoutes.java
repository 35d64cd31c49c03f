/*
 * Stand-in for the maker's back end, alert and notification part (see BackendServer): active and
 * dismissed alerts (list, search, filter, paging, detail, count, dismiss), their filter
 * attributes, and the user's alert settings (read and save).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

final class AlertRoutes {

    /** Error code the app reads as "alert not found" (AlertDetailService). */
    static final String ALERT_NOT_FOUND = "9035";

    /** The filter names the app sends (those of the filter attributes) and where the records hold the fields. */
    private static final String[][] FILTER_FIELDS = {{"manufacturerName", "details.manufacturerName"}, {"model", "details.model"}, {"alertName", "alertType"}};

    /**
     * The alert group of each alert type: the alert setting groups the app names
     * (UserAlertSettingsDetailActivity.AlertGroupType). Guess: the unexpected removal (seen by a gateway)
     * is a gateway alert; the ownership and replacement alerts (an asset's return, exchange or
     * replacement date) are tool return alerts.
     */
    private static final String[][] GROUPS = {{"SERVICE_ALERT", "SERVICE_ALERT_GROUP", "Service"},
            {"WORKER_ALERT", "WORKER_CERTIFICATE_ALERT_GROUP", "Worker certificate"}, {"TRANSFER_ALERT", "TOOL_RETURN_ALERT_GROUP", "Tool return"},
            {"OWNERSHIP_FLEET_ALERT", "TOOL_RETURN_ALERT_GROUP", "Tool return"}, {"OWNERSHIP_RENTAL_ALERT", "TOOL_RETURN_ALERT_GROUP", "Tool return"},
            {"OWNERSHIP_LOANED_ALERT", "TOOL_RETURN_ALERT_GROUP", "Tool return"}, {"OWNERSHIP_WARRANTY_ALERT", "TOOL_RETURN_ALERT_GROUP", "Tool return"},
            {"REPLACEMENT_LANDALIA_ASSET_ALERT", "TOOL_RETURN_ALERT_GROUP", "Tool return"}, {"GATEWAY_OFFLINE_ALERT", "GATEWAY_ALERT_GROUP", "Gateway"},
            {"UNEXPECTED_ASSET_REMOVAL_ALERT", "GATEWAY_ALERT_GROUP", "Gateway"}, {"QUANTITY_ITEM_STOCK_ALERT", "QTY_ITEM_ALERT_GROUP", "Quantity item"}};

    private AlertRoutes() {
    }

    static void register(BackendServer b) {
        b.route("GET", "alerts/(active|dismissed)", r -> b.page(inState(b, r.groups[1]), fieldsOf(r), "alertType.value", "details.assetName",
                "details.manufacturerName", "details.model", "details.responsibleWorkerName", "details.currentLocationName"));
        b.route("GET", "alerts/active/count", r -> {
            JsonObject out = new JsonObject();
            out.addProperty("count", String.valueOf(inState(b, "active").size()));
            return out;
        });
        b.route("GET", "alerts/(active|dismissed)/filter-attributes", r -> {
            List<JsonObject> alerts = b.query(inState(b, r.groups[1]), fieldsOf(r));
            JsonObject attrs = new JsonObject();
            attrs.add("manufacturerName", BackendServer.distinct(alerts, "details.manufacturerName"));
            attrs.add("model", BackendServer.distinct(alerts, "details.model"));
            attrs.add("alertStatus", BackendServer.distinct(alerts, "alertStatus"));
            JsonArray names = new JsonArray();
            for (JsonElement t : BackendServer.distinct(alerts, "alertType")) names.add(t.getAsJsonObject().get("value"));
            attrs.add("alertName", names);
            attrs.add("alertType", BackendServer.distinct(alerts, "alertType"));
            JsonObject out = new JsonObject();
            out.add("response", attrs);
            return out;
        });
        b.route("GET", "alerts/(active|dismissed)/(\\d+)", r -> {
            for (JsonElement a : inState(b, r.groups[1])) if (a.getAsJsonObject().get("id").getAsInt() == r.id(2)) return detail(b, a.getAsJsonObject());
            return BackendServer.error(404, ALERT_NOT_FOUND, "no " + r.groups[1] + " alert " + r.id(2));
        });
        b.route("PUT", "alerts/dismiss", r -> {
            JsonArray ids = r.obj().getAsJsonArray("alertIds");
            if (ids == null || ids.size() == 0) return BackendServer.error(400, "9001", "alertIds is required");
            for (JsonElement id : ids) {
                JsonObject a = b.find("alerts", "id", id.getAsInt());
                if (a == null) return BackendServer.error(404, ALERT_NOT_FOUND, "no alert " + id);
                a.addProperty("state", "DISMISSED");
                a.addProperty("dismissedBy", BackendServer.str(b.single("user"), "firstName") + " " + BackendServer.str(b.single("user"), "lastName"));
            }
            return null;
        });
        b.route("GET", "alerts/settings", r -> {
            JsonObject out = new JsonObject();
            out.add("settings", b.table("alertSettings").deepCopy());
            return out;
        });
        b.route("PUT", "alerts/settings", r -> {
            JsonArray settings = r.obj().getAsJsonArray("settings");
            if (settings == null) return BackendServer.error(400, "9002", "settings is required");
            JsonArray kept = b.table("alertSettings");
            for (JsonElement s : settings) {
                JsonObject given = s.getAsJsonObject();
                boolean replaced = false;
                for (int i = 0; i < kept.size(); i++) {
                    if (kept.get(i).getAsJsonObject().get("id").equals(given.get("id"))) {
                        kept.set(i, given.deepCopy());
                        replaced = true;
                    }
                }
                if (!replaced) return BackendServer.error(400, "9003", "no alert setting " + given.get("id"));
            }
            return null;
        });
    }

    /**
     * One alert as the detail screens read it (AlertDetailDeserializer): the list row's details at
     * the top level under the detail names (currentLocation, inventoryWorker, manufacturer,
     * responsibleWorker, responsibleEmployeeId), the asset's scan code, inventory number and
     * description, a service alert's service type, and the alert group.
     */
    private static JsonObject detail(BackendServer b, JsonObject alert) {
        JsonObject out = alert.deepCopy();
        JsonObject details = out.remove("details").getAsJsonObject();
        String[][] names = {{"currentLocationName", "currentLocation"}, {"inventoryWorkerName", "inventoryWorker"},
                {"manufacturerName", "manufacturer"}, {"responsibleWorkerName", "responsibleWorker"}, {"responsibleWorkerId", "responsibleEmployeeId"}, {"loanReturnDate", "loanEndDate"}};
        for (java.util.Map.Entry<String, JsonElement> e : details.entrySet()) {
            String name = e.getKey();
            for (String[] n : names) if (n[0].equals(name)) name = n[1];
            out.add(name, e.getValue());
        }
        JsonObject asset = details.has("assetId") ? b.find("assets", "assetId", details.get("assetId").getAsInt()) : null;
        if (asset != null) {
            out.add("scanCode", asset.get("scanCode"));
            out.add("inventoryNumber", asset.get("inventoryNumber"));
            out.add("assetDescription", asset.get("description"));
        }
        JsonObject service = details.has("serviceId") ? b.find("assetServices", "id", details.get("serviceId").getAsInt()) : null;
        if (service != null) out.add("serviceType", service.get("serviceType"));
        out.add("group", group(b, BackendServer.str(alert.getAsJsonObject("alertType"), "code")));
        return out;
    }

    /** The alert type's group, named as the user's alert settings name it (or as GROUPS does when none is seeded). */
    private static JsonObject group(BackendServer b, String alertType) {
        for (String[] g : GROUPS) {
            if (!g[0].equals(alertType)) continue;
            for (JsonObject s : BackendServer.all(b.table("alertSettings"))) {
                if (g[1].equals(BackendServer.str(s.getAsJsonObject("name"), "code"))) return s.getAsJsonObject("name").deepCopy();
            }
            return BackendServer.codeValue(g[1], g[2]);
        }
        return null;
    }

    /** The request with its filters on the fields where the records hold them. */
    private static BackendServer.Req fieldsOf(BackendServer.Req r) {
        List<String> filters = r.query.getOrDefault("filter", new java.util.ArrayList<>());
        for (int i = 0; i < filters.size(); i++) {
            for (String[] f : FILTER_FIELDS) filters.set(i, filters.get(i).replaceAll("(^|,)" + f[0] + ":", "$1" + f[1] + ":"));
        }
        return r;
    }

    private static JsonArray inState(BackendServer b, String state) {
        JsonArray out = new JsonArray();
        for (JsonObject a : BackendServer.all(b.table("alerts"))) {
            if (state.equalsIgnoreCase(BackendServer.str(a, "state"))) out.add(a);
        }
        return out;
    }
}
