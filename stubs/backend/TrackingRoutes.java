/*
 * Stand-in for the maker's back end, active-tracking and reporting part (see BackendServer): smart
 * tags (on-boarding state, registration, sensor-tag on-boarding), the last position payload of a
 * tracked asset and the gateways that see it, IoT payload upload, the background-tracking
 * configuration per operating system, the tenant's
 * position-tracking switch, the check-inventory permission and reports, and smart inventories
 * (expected assets of a location or storage asset against the assets last seen there), and the
 * warranty exchange status of a smart battery.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class TrackingRoutes {

    private TrackingRoutes() {
    }

    static void register(BackendServer b) {
        // warranty exchange status of a scanned battery (materialNumber, serialNumber, stateOfHealthOk,
        // locked), from the batteryWarranties table (a battery's serviceStatus, e.g. DISABLED_UNSERVICEABLE_AGED,
        // is the service's own verdict): {status, lock_command (to replaced and to-be-disabled batteries)}
        b.route("GET", "warranty-exchange/status", r -> {
            String material = r.q("materialNumber"), serial = r.q("serialNumber");
            if (AssetRoutes.blank(material) || AssetRoutes.blank(serial)) {
                return BackendServer.error(400, "7001", "materialNumber and serialNumber are required");
            }
            JsonObject battery = null;
            for (JsonObject w : BackendServer.all(b.table("batteryWarranties"))) {
                if (material.equalsIgnoreCase(BackendServer.str(w, "materialNumber")) && serial.equalsIgnoreCase(BackendServer.str(w, "serialNumber"))) battery = w;
            }
            String expires = BackendServer.str(battery, "warrantyExpirationDate");
            String status;
            if ("true".equalsIgnoreCase(r.q("locked"))) status = "BATTERY_LOCKED";
            else if (battery != null && battery.has("replaced") && battery.get("replaced").getAsBoolean()) status = "BATTERY_REPLACED";
            else if (battery != null && battery.has("serviceStatus")) status = BackendServer.str(battery, "serviceStatus");
            else if (!"false".equalsIgnoreCase(r.q("stateOfHealthOk"))) status = "BATTERY_OK";
            else if (expires != null && expires.compareTo(java.time.LocalDate.now(java.time.ZoneOffset.UTC).toString()) >= 0) status = "BATTERY_REPLACEABLE";
            else status = "BATTERY_NOT_REPLACEABLE";
            JsonObject out = new JsonObject();
            out.addProperty("status", status);
            out.addProperty("lock_command", "BATTERY_REPLACED".equals(status) || status.startsWith("DISABLED_") ? BackendServer.str(battery, "lockCommand") : null);
            return out;
        });
        b.route("GET", "tags/([^/]+)", r -> {
            JsonObject tag = tag(b, r.groups[1]);
            if (tag == null) return BackendServer.error(404, "6001", "tag " + r.groups[1] + " is not on-boarded");
            JsonObject out = tag.deepCopy();
            out.addProperty("migrated", false);
            return out;
        });
        // postTagData: activate / deactivate a smart tag
        b.route("POST", "tags", r -> {
            JsonObject req = r.obj();
            String tagId = BackendServer.str(req, "bleTagId");
            if (AssetRoutes.blank(tagId)) return BackendServer.error(400, "6002", "bleTagId is required");
            JsonObject tag = tag(b, tagId);
            if (tag == null) {
                tag = new JsonObject();
                tag.addProperty("id", String.valueOf(b.table("tags").size() + 1));
                tag.addProperty("bleTagId", tagId);
                tag.addProperty("tenantId", BackendServer.str(b.single("user"), "tenantId"));
                tag.addProperty("registeredDate", BackendServer.now());
                b.table("tags").add(tag);
            }
            for (String f : new String[]{"deviceId", "ffe", "vfe", "status"}) if (req.has(f)) tag.add(f, req.get(f));
            tag.addProperty("iotRegistrationStatus", "REGISTERED");
            tag.addProperty("statusUpdateTime", BackendServer.now());
            tag.add("errorMsg", com.google.gson.JsonNull.INSTANCE);
            return tag.deepCopy();
        });
        b.route("POST", "sensor-tags/([^/]+)/onboard", r -> {
            String material = BackendServer.str(r.obj(), "materialNumber");
            if (AssetRoutes.blank(material)) return BackendServer.error(400, "6003", "materialNumber is required");
            JsonObject tag = tag(b, r.groups[1]);
            if (tag == null) {
                tag = new JsonObject();
                tag.addProperty("id", String.valueOf(b.table("tags").size() + 1));
                tag.addProperty("bleTagId", r.groups[1]);
                b.table("tags").add(tag);
            }
            tag.addProperty("materialNumber", material);
            tag.addProperty("status", "ACTIVE");
            tag.addProperty("iotRegistrationStatus", "REGISTERED");
            return null;
        });
        // tracked assets: the last payload of the asset's tag, and the gateways (by location or storage asset) that saw it
        b.route("GET", "trackers/(\\d+)/payloads", r -> {
            for (JsonObject p : BackendServer.all(b.table("trackingPayloads"))) {
                if (p.get("assetId").getAsInt() == r.id(1)) {
                    JsonObject out = p.deepCopy();
                    out.remove("assetId");
                    return out;
                }
            }
            return BackendServer.error(404, "6201", "asset " + r.id(1) + " is not tracked");
        });
        b.route("GET", "trackers/(\\d+)/gateways", r -> {
            JsonObject asset = b.find("assets", "assetId", r.id(1));
            if (asset == null) return AssetRoutes.notFound(r.id(1));
            JsonArray locations = new JsonArray(), storage = new JsonArray();
            boolean tracked = false;
            for (JsonObject g : BackendServer.all(b.table("gateways"))) {
                if (!g.getAsJsonArray("seenAssetIds").contains(new com.google.gson.JsonPrimitive(r.id(1)))) continue;
                tracked = true;
                boolean atLocation = g.has("locationId") && !g.get("locationId").isJsonNull();
                JsonObject owner = atLocation ? b.find("locations", "id", g.get("locationId").getAsInt()) : b.find("assets", "assetId", g.get("storageAssetId").getAsInt());
                JsonArray sections = atLocation ? locations : storage;
                JsonObject section = null;
                int ownerId = atLocation ? owner.get("id").getAsInt() : owner.get("assetId").getAsInt();
                for (JsonElement e : sections) if (e.getAsJsonObject().get("id").getAsInt() == ownerId) section = e.getAsJsonObject();
                if (section == null) {
                    section = new JsonObject();
                    section.addProperty("id", ownerId);
                    section.add("name", owner.get("name"));
                    section.add("gateways", new JsonArray());
                    sections.add(section);
                }
                section.getAsJsonArray("gateways").add(BackendServer.pick(g, "id", "name", "iotTimeStamp", "updatedOn"));
            }
            JsonObject out = new JsonObject();
            out.addProperty("id", r.id(1));
            out.addProperty("isCurrentlyTracked", tracked);
            out.add("locations", locations);
            out.add("storageAssets", storage);
            return out;
        });
        b.route("POST", "iot/message", r -> {
            JsonObject req = r.obj();
            if (!req.has("message")) return BackendServer.error(400, "6101", "message is required");
            b.table("iotMessages").add(req);
            JsonObject out = new JsonObject();
            out.addProperty("code", "202"); // accepted (the app counts only 202 as taken, DataUploadService.SUCCESS_CODE)
            JsonObject message = new JsonObject();
            message.addProperty("lang", "en");
            message.addProperty("value", "accepted " + req.getAsJsonArray("message").size() + " message(s)");
            out.add("message", message);
            return out;
        });
        // the tenant's background-tracking configuration for the requesting device's operating system
        b.route("POST", "ats/configuration", r -> {
            String os = BackendServer.str(r.obj(), "operatingSystem");
            for (JsonObject c : BackendServer.all(b.table("atsConfigurations"))) {
                if (os != null && os.equalsIgnoreCase(BackendServer.str(c, "operatingSystem"))) return c.deepCopy();
            }
            return BackendServer.error(404, "6201", "no tracking configuration for " + os);
        });
        b.route("GET", "company/position-tracking", r -> {
            JsonObject out = new JsonObject();
            out.add("isPositionTrackingEnabled", b.single("tenant").get("positionTrackingEnabled"));
            return out;
        });
        b.route("GET", "check-inventory/permission", r -> {
            JsonObject out = new JsonObject();
            boolean allowed = false;
            for (JsonElement p : b.table("permissions")) allowed |= "CHECK_INVENTORY".equals(BackendServer.str(p.getAsJsonObject(), "code"));
            out.addProperty("isEnabled", allowed);
            return out;
        });
        b.route("POST", "check-inventory/reports", r -> {
            JsonObject report = r.obj();
            if (!report.has("reportDetails")) return BackendServer.error(400, "7001", "reportDetails is required");
            b.table("inventoryReports").add(report);
            return null;
        });

        // smart inventory: a run compares the assets expected at a target with those last seen there
        b.route("GET", "smart-inventory/(\\d+)/(locations|storage-assets)", r -> {
            boolean location = "locations".equals(r.groups[2]);
            if (location ? b.find("locations", "id", r.id(1)) == null : b.find("assets", "assetId", r.id(1)) == null) {
                return BackendServer.error(404, "404", "no target " + r.id(1));
            }
            JsonObject run = new JsonObject();
            run.addProperty("id", b.nextId("smartInventories", "id"));
            run.addProperty("targetId", r.id(1));
            run.addProperty("targetType", location ? "LOCATION" : "WELRIBEX");
            run.addProperty("reported", false);
            b.table("smartInventories").add(run);
            JsonObject out = new JsonObject();
            out.add("id", run.get("id"));
            out.addProperty("foundAssetCount", assets(b, run, "FOUND").size());
            out.addProperty("notFoundAssetCount", assets(b, run, "NOT_FOUND").size());
            out.addProperty("unexpectedAssetCount", assets(b, run, "UNEXPECTED").size());
            return out;
        });
        b.route("GET", "smart-inventory/(\\d+)/(location|storage-asset)-assets", r -> {
            JsonObject run = b.find("smartInventories", "id", r.id(1));
            if (run == null) return BackendServer.error(404, "404", "no smart inventory " + r.id(1));
            String type = r.q("stats_type") == null ? "FOUND" : r.q("stats_type");
            JsonObject env = b.page(assets(b, run, type), r);
            JsonArray shaped = new JsonArray();
            for (JsonElement e : env.getAsJsonArray("response")) {
                JsonObject a = e.getAsJsonObject();
                JsonObject row = BackendServer.pick(a, "assetId", "name", "scanCode", "inventoryNumber", "manufacturerName", "model",
                        "assetStatusResponse", "assetType", "responsibleEmployeeName", "responsibleEmployeeId", "currentLocationName",
                        "currentLocationId", "defaultLocationId", "parentId", "path", "assetImageId", "templateImageId");
                shaped.add(row);
            }
            JsonObject out = new JsonObject();
            out.add("response", shaped);
            out.add("totalRecords", env.get("totalRecords"));
            return out;
        });
        b.route("POST", "smart-inventory/(\\d+)/(location|storage-asset)-report", r -> {
            JsonObject run = b.find("smartInventories", "id", r.id(1));
            if (run == null) return BackendServer.error(404, "404", "no smart inventory " + r.id(1));
            run.addProperty("reported", true);
            return null;
        });
    }

    private static JsonObject tag(BackendServer b, String id) {
        for (JsonObject t : BackendServer.all(b.table("tags"))) {
            if (id.equalsIgnoreCase(BackendServer.str(t, "bleTagId")) || id.equalsIgnoreCase(BackendServer.str(t, "id"))) return t;
        }
        return null;
    }

    /** EXPECTED: expected at the target; FOUND: expected and seen there; NOT_FOUND: expected, not seen; UNEXPECTED: seen, not expected. */
    private static JsonArray assets(BackendServer b, JsonObject run, String type) {
        boolean location = "LOCATION".equals(BackendServer.str(run, "targetType"));
        int target = run.get("targetId").getAsInt();
        JsonArray out = new JsonArray();
        for (JsonObject a : BackendServer.all(b.table("assets"))) {
            JsonElement at = a.get(location ? "currentLocationId" : "parentId");
            JsonElement seen = a.get(location ? "lastSeenLocationId" : "lastSeenStorageAssetId");
            boolean expected = at != null && !at.isJsonNull() && at.getAsInt() == target;
            boolean there = seen != null && !seen.isJsonNull() && seen.getAsInt() == target;
            if ("EXPECTED".equals(type) ? expected : "FOUND".equals(type) ? expected && there : "NOT_FOUND".equals(type) ? expected && !there : !expected && there) out.add(a);
        }
        return out;
    }
}
