/*
 * Stand-in for the maker's back end, transfer part (see BackendServer): submitting a transfer of
 * assets and quantity-item allocations, the transfer history of an asset, and the deliveries that
 * wait for the signed-in worker's confirmation (inbound list, detail, confirm). A transfer to a
 * worker waits in transit while the tenant's transfer-confirmation policy is not DISABLED; every
 * other transfer moves its items at once.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

final class TransferRoutes {

    static final String IN_TRANSIT = "INTRAN";
    static final String DONE = "TRANSFERRED";

    private TransferRoutes() {
    }

    static void register(BackendServer b) {
        b.route("POST", "transfers", r -> submit(b, r.obj()));
        b.route("GET", "unique-assets/(\\d+)/transfer-history", r -> {
            if (b.find("assets", "assetId", r.id(1)) == null) return AssetRoutes.notFound(r.id(1));
            JsonArray rows = new JsonArray();
            for (JsonObject t : BackendServer.all(b.table("transfers"))) {
                for (JsonElement e : t.getAsJsonArray("entities")) {
                    JsonObject en = e.getAsJsonObject();
                    if (!"ASSET".equals(BackendServer.str(en, "transferAssetType")) || en.get("entityId").getAsInt() != r.id(1)) continue;
                    JsonObject row = new JsonObject();
                    row.add("transferId", t.get("transferId"));
                    row.add("transferDate", t.get("transferDate"));
                    row.addProperty("applicationType", "MOBILE");
                    row.addProperty("transferType", BackendServer.str(en, "status"));
                    row.add("notes", t.get("notes"));
                    row.add("taskCode", t.get("taskCode"));
                    row.add("toWorkerDetails", worker(b, isNull(en.get("toWorkerId")) ? t.get("toWorkerId") : en.get("toWorkerId"), "workerName"));
                    row.add("fromWorkerDetails", worker(b, en.get("fromWorkerId"), "workerName"));
                    row.add("toLocationDetails", location(b, t.get("toLocationId"), "locationName"));
                    row.add("fromLocationDetails", location(b, en.get("fromLocationId"), "locationName"));
                    JsonObject by = new JsonObject();
                    by.add("userId", t.get("transferByUserId"));
                    by.add("userName", t.get("transferByName"));
                    row.add("transferByDetails", by);
                    row.add("toWelriBexDetails", storage(b, t.get("toWelriBexId")));
                    row.add("fromWelriBexDetails", storage(b, en.get("fromWelriBexId")));
                    rows.add(row);
                }
            }
            BackendServer.Req req = new BackendServer.Req();
            req.query.putAll(r.query);
            if (req.q("order_by") == null) req.query.put("order_by", java.util.Collections.singletonList("-transferId"));
            return b.page(rows, req);
        });

        b.route("GET", "transfers/inbound", r -> {
            JsonArray rows = new JsonArray();
            int me = b.single("user").get("workerId").getAsInt();
            for (JsonObject t : BackendServer.all(b.table("transfers"))) {
                if (!waitsFor(t, me)) continue;
                JsonObject row = new JsonObject();
                row.add("transferId", t.get("transferId"));
                row.add("transferDate", t.get("transferDate"));
                row.add("transferSubmittedDate", t.get("transferSubmittedDate"));
                boolean partly = false;
                for (JsonElement e : t.getAsJsonArray("entities")) partly |= DONE.equals(BackendServer.str(e.getAsJsonObject(), "status"));
                // the inbound list's transfer-level codes (TransferStatusCode), not the entities' INTRAN
                row.add("transferStatus", partly ? BackendServer.codeValue("PARTIALLY_CONFIRMED", "Partially confirmed")
                        : BackendServer.codeValue("IN_TRANSIT", "In transit"));
                int assets = 0, allocations = 0;
                JsonArray fromLocations = new JsonArray(), fromWorkers = new JsonArray(), fromStorage = new JsonArray();
                for (JsonElement e : t.getAsJsonArray("entities")) {
                    JsonObject en = e.getAsJsonObject();
                    if ("ASSET".equals(BackendServer.str(en, "transferAssetType"))) assets++; else allocations++;
                    addOnce(fromLocations, location(b, en.get("fromLocationId"), "name"));
                    addOnce(fromWorkers, worker(b, en.get("fromWorkerId"), "name"));
                    addOnce(fromStorage, storage(b, en.get("fromWelriBexId")));
                }
                row.addProperty("assetCount", assets);
                row.addProperty("allocationCount", allocations);
                JsonArray pending = new JsonArray();
                for (JsonElement e : t.getAsJsonArray("entities")) { // the workers of the items still in transit
                    JsonObject en = e.getAsJsonObject();
                    if (IN_TRANSIT.equals(BackendServer.str(en, "status"))) addOnce(pending, worker(b, isNull(en.get("toWorkerId")) ? t.get("toWorkerId") : en.get("toWorkerId"), "name"));
                }
                row.add("pendingToWorkerDetails", pending);
                row.add("fromLocationDetails", fromLocations);
                row.add("fromWorkerDetails", fromWorkers);
                row.add("fromWelriBexDetails", fromStorage);
                JsonObject by = new JsonObject();
                by.add("userId", t.get("transferByUserId"));
                by.add("name", t.get("transferByName"));
                row.add("transferByDetails", by);
                rows.add(row);
            }
            return b.page(rows, r);
        });
        b.route("GET", "transfers/(\\d+)", r -> {
            JsonObject t = b.find("transfers", "transferId", r.id(1));
            return t == null ? BackendServer.error(404, "404", "no transfer " + r.id(1)) : details(b, t);
        });
        b.route("POST", "transfers/(\\d+)/confirm-delivery", r -> {
            JsonObject t = b.find("transfers", "transferId", r.id(1));
            if (t == null) return BackendServer.error(404, "404", "no transfer " + r.id(1));
            int me = b.single("user").get("workerId").getAsInt();
            if (!waitsFor(t, me)) return BackendServer.error(400, "5001", "transfer " + r.id(1) + " does not wait for this worker");
            JsonArray confirmed = r.obj().getAsJsonArray("transferredEntities");
            if (confirmed == null || confirmed.size() == 0) return BackendServer.error(400, "5002", "no entities to confirm");
            for (JsonElement c : confirmed) {
                JsonObject want = c.getAsJsonObject();
                boolean found = false;
                for (JsonElement e : t.getAsJsonArray("entities")) {
                    JsonObject en = e.getAsJsonObject();
                    if (en.get("entityId").getAsInt() == want.get("entityId").getAsInt()
                            && BackendServer.str(en, "transferAssetType").equals(BackendServer.str(want, "transferAssetType"))
                            && IN_TRANSIT.equals(BackendServer.str(en, "status"))) {
                        apply(b, t, en);
                        en.addProperty("status", DONE);
                        found = true;
                    }
                }
                if (!found) return BackendServer.error(400, "5003", "entity " + want.get("entityId") + " is not in transit in this transfer");
            }
            return null;
        });
    }

    private static Object submit(BackendServer b, JsonObject req) {
        JsonArray items = req.getAsJsonArray("assets");
        if (items == null || items.size() == 0) return BackendServer.error(400, "4101", "nothing to transfer");
        JsonElement toLocation = req.get("toLocationId"), toWorker = req.get("toWorkerId"), toStorage = req.get("toWelriBexId");
        if (isNull(toLocation) && isNull(toWorker) && isNull(toStorage)) {
            boolean perItemWorker = true;
            for (JsonElement i : items) perItemWorker &= !isNull(i.getAsJsonObject().get("toWorkerId"));
            if (!perItemWorker) return BackendServer.error(400, "4102", "no destination");
        }
        if (!isNull(toLocation) && b.find("locations", "id", toLocation.getAsInt()) == null) return BackendServer.error(400, "4103", "no location " + toLocation);
        if (!isNull(toWorker) && b.find("workers", "id", toWorker.getAsInt()) == null) return BackendServer.error(400, "4104", "no worker " + toWorker);
        if (!isNull(toStorage) && b.find("assets", "assetId", toStorage.getAsInt()) == null) return BackendServer.error(400, "4105", "no storage asset " + toStorage);

        JsonObject t = new JsonObject();
        t.addProperty("transferId", b.nextId("transfers", "transferId"));
        t.add("transferDate", req.get("timeZoneAwareTransferDateTime"));
        t.addProperty("transferSubmittedDate", BackendServer.now());
        t.add("notes", req.get("transferNotes"));
        t.add("taskCode", req.get("taskCode"));
        t.add("toLocationId", toLocation == null ? JsonNull.INSTANCE : toLocation);
        t.add("toWelriBexId", toStorage == null ? JsonNull.INSTANCE : toStorage);
        JsonObject user = b.single("user");
        t.add("transferByUserId", user.get("userId"));
        t.addProperty("transferByName", BackendServer.str(user, "firstName") + " " + BackendServer.str(user, "lastName"));
        String policy = BackendServer.str(b.single("tenant").getAsJsonObject("transferConfirmationPolicy"), "code");

        JsonArray invalid = new JsonArray(), valid = new JsonArray(), entities = new JsonArray();
        for (JsonElement i : items) {
            JsonObject item = i.getAsJsonObject();
            String type = BackendServer.str(item, "transferAssetType");
            int id = item.get("assetId").getAsInt();
            String problem = "ASSET".equals(type) ? (b.find("assets", "assetId", id) == null ? "no asset " + id : inTransit(b, type, id) ? "asset " + id + " is in transit" : null)
                    : "ALLOCATION".equals(type) ? allocationProblem(b, item, id) : "unknown transferAssetType " + type;
            if (problem != null) {
                JsonObject bad = new JsonObject();
                bad.addProperty("id", id);
                bad.addProperty("transferAssetType", type);
                bad.add("errors", BackendServer.errors("4106", problem));
                invalid.add(bad);
                continue;
            }
            JsonElement worker = !isNull(item.get("toWorkerId")) ? item.get("toWorkerId") : toWorker;
            JsonObject en = new JsonObject();
            en.addProperty("entityId", id);
            en.addProperty("transferAssetType", type);
            for (String f : new String[]{"transferQuantity", "returnDate", "toAllocationStatus", "fromLocationId", "fromWorkerId", "fromWelriBexId"}) en.add(f, item.get(f));
            en.add("toWorkerId", worker == null ? JsonNull.INSTANCE : worker);
            boolean waits = !isNull(worker) && !"DISABLED".equals(policy);
            en.addProperty("status", waits ? IN_TRANSIT : DONE);
            entities.add(en);
            valid.add(id);
        }
        if (entities.size() == 0) { // every item refused: no transfer (id 0), answered as a result, not as an HTTP error
            JsonObject out = new JsonObject();
            out.addProperty("transferId", 0);
            out.add("invalidResponse", invalid);
            out.add("validResponse", valid);
            return out;
        }
        JsonElement firstWorker = entities.get(0).getAsJsonObject().get("toWorkerId");
        t.add("toWorkerId", firstWorker);
        t.add("entities", entities);
        b.table("transfers").add(t);
        for (JsonElement e : entities) {
            JsonObject en = e.getAsJsonObject();
            if (DONE.equals(BackendServer.str(en, "status"))) apply(b, t, en);
        }
        JsonObject out = new JsonObject();
        out.add("transferId", t.get("transferId"));
        // the app reads a transfer as fully done only when invalidResponse is absent
        if (invalid.size() > 0) out.add("invalidResponse", invalid);
        out.add("validResponse", valid);
        return out;
    }

    private static String allocationProblem(BackendServer b, JsonObject item, int id) {
        JsonObject a = b.find("allocations", "allocationId", id);
        if (a == null) return "no allocation " + id;
        double qty = item.has("transferQuantity") && !item.get("transferQuantity").isJsonNull() ? item.get("transferQuantity").getAsDouble() : 0;
        if (qty <= 0 || qty > a.get("stockQuantity").getAsDouble()) return "transfer quantity " + qty + " not available in allocation " + id;
        return null;
    }

    private static boolean inTransit(BackendServer b, String type, int id) {
        for (JsonObject t : BackendServer.all(b.table("transfers"))) {
            for (JsonElement e : t.getAsJsonArray("entities")) {
                JsonObject en = e.getAsJsonObject();
                if (type.equals(BackendServer.str(en, "transferAssetType")) && en.get("entityId").getAsInt() == id && IN_TRANSIT.equals(BackendServer.str(en, "status"))) return true;
            }
        }
        return false;
    }

    /** Moves one transferred item to the transfer's destination. */
    private static void apply(BackendServer b, JsonObject t, JsonObject en) {
        int id = en.get("entityId").getAsInt();
        JsonElement toLocation = t.get("toLocationId"), toStorage = t.get("toWelriBexId"), toWorker = en.get("toWorkerId");
        if ("ASSET".equals(BackendServer.str(en, "transferAssetType"))) {
            JsonObject a = b.find("assets", "assetId", id);
            JsonObject move = new JsonObject();
            if (!isNull(toLocation)) move.add("currentLocationId", toLocation);
            if (!isNull(toWorker)) move.add("responsibleEmployeeId", toWorker);
            AssetRoutes.apply(b, a, move);
            if (!isNull(toStorage)) a.add("parentId", toStorage);
            else if (!isNull(toLocation)) a.add("parentId", JsonNull.INSTANCE);
            a.add("lastTransferDate", t.get("transferDate"));
            return;
        }
        JsonObject from = b.find("allocations", "allocationId", id);
        double qty = en.get("transferQuantity").getAsDouble();
        from.addProperty("stockQuantity", from.get("stockQuantity").getAsDouble() - qty);
        JsonObject target = new JsonObject();
        String type = !isNull(toStorage) ? "WELRIBEX" : !isNull(toLocation) ? "LOCATION" : "WORKER";
        target.add("locationId", toLocation);
        target.add("welriBexId", toStorage);
        target.add("workerId", toWorker);
        JsonObject probe = new JsonObject();
        QuantityRoutes.target(b, probe, type, target);
        JsonElement status = isNull(en.get("toAllocationStatus")) ? from.get("allocationStatus") : AssetRoutes.code(b, "allocationStatuses", en.get("toAllocationStatus").getAsString());
        for (JsonObject a : BackendServer.all(b.table("allocations"))) {
            if (a != from && a.get("quantityItemId").equals(from.get("quantityItemId")) && a.get("allocationType").equals(probe.get("allocationType"))
                    && a.get("allocationName").equals(probe.get("allocationName")) && a.get("allocationStatus").equals(status)) {
                a.addProperty("stockQuantity", a.get("stockQuantity").getAsDouble() + qty);
                return;
            }
        }
        JsonObject created = from.deepCopy();
        for (String f : new String[]{"locationId", "workerId", "welriBexId", "locationName"}) created.remove(f);
        for (java.util.Map.Entry<String, JsonElement> e : probe.entrySet()) created.add(e.getKey(), e.getValue());
        created.addProperty("allocationId", b.nextId("allocations", "allocationId"));
        created.addProperty("stockQuantity", qty);
        created.add("mainAllocation", BackendServer.codeValue("NO", "No"));
        if (!isNull(en.get("toAllocationStatus"))) created.add("allocationStatus", status);
        JsonObject worker = isNull(toWorker) ? null : b.find("workers", "id", toWorker.getAsInt());
        if (worker != null) { // the transfer's target worker is the new allocation's responsible worker
            created.add("responsibleEmployeeId", toWorker);
            created.addProperty("responsibleEmployeeName", OrgRoutes.fullName(worker));
            created.add("responsibleEmployeePhoneNo", worker.get("phoneNumber"));
        }
        b.table("allocations").add(created);
    }

    private static JsonObject details(BackendServer b, JsonObject t) {
        JsonObject out = new JsonObject();
        out.add("transferId", t.get("transferId"));
        // the confirm-delivery screen reads the transfer date to the second (the asset's transfer history with six fraction digits)
        String date = BackendServer.str(t, "transferDate");
        out.addProperty("transferDate", date == null ? null : date.substring(0, 19) + "Z");
        out.add("notes", t.get("notes"));
        out.add("transferSubmittedDate", t.get("transferSubmittedDate"));
        out.add("transferType", BackendServer.codeValue("TRANSFER", "Transfer"));
        boolean open = false;
        for (JsonElement e : t.getAsJsonArray("entities")) open |= IN_TRANSIT.equals(BackendServer.str(e.getAsJsonObject(), "status"));
        out.add("transferStatus", open ? BackendServer.codeValue(IN_TRANSIT, "In transit") : BackendServer.codeValue(DONE, "Transferred"));
        JsonObject by = new JsonObject();
        by.add("id", t.get("transferByUserId"));
        by.add("name", t.get("transferByName"));
        out.add("transferByDetails", by);
        JsonArray rows = new JsonArray();
        for (JsonElement e : t.getAsJsonArray("entities")) {
            JsonObject en = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("entityId", en.get("entityId"));
            row.add("entityType", en.get("transferAssetType"));
            row.add("transferAssetType", en.get("transferAssetType"));
            row.add("transferQuantity", en.get("transferQuantity"));
            row.add("entityTransferStatus", BackendServer.codeValue(BackendServer.str(en, "status"), IN_TRANSIT.equals(BackendServer.str(en, "status")) ? "In transit" : "Transferred"));
            int id = en.get("entityId").getAsInt();
            if ("ASSET".equals(BackendServer.str(en, "transferAssetType"))) {
                JsonObject a = b.find("assets", "assetId", id);
                if (a != null) for (String f : new String[]{"scanCode", "inventoryNumber", "model", "manufacturerName", "name", "assetImageId", "templateImageId"}) row.add(f, a.get(f));
            } else {
                JsonObject al = b.find("allocations", "allocationId", id);
                JsonObject q = al == null ? null : b.find("quantityItems", "id", al.get("quantityItemId").getAsInt());
                if (q != null) {
                    for (String f : new String[]{"scanCode", "inventoryNumber", "model", "manufacturerName", "name"}) row.add(f, q.get(f));
                    row.add("qtyImageId", q.get("quantityItemImageId"));
                    row.add("unitName", q.get("stockUnitName"));
                }
                if (!isNull(en.get("toAllocationStatus"))) row.add("toAllocationStatus", AssetRoutes.code(b, "allocationStatuses", en.get("toAllocationStatus").getAsString()));
            }
            JsonObject toWorker = worker(b, en.get("toWorkerId"), "workerName");
            if (toWorker != null) toWorker.add("userId", b.single("user").get("workerId").equals(en.get("toWorkerId")) ? b.single("user").get("userId") : JsonNull.INSTANCE);
            row.add("toWorkerDetails", toWorker);
            row.add("fromWorkerDetails", worker(b, en.get("fromWorkerId"), "workerName"));
            row.add("toLocationDetails", location(b, t.get("toLocationId"), "name"));
            row.add("fromLocationDetails", location(b, en.get("fromLocationId"), "name"));
            JsonObject storage = storage(b, t.get("toWelriBexId"));
            row.add("toWelriBexDetails", storage);
            rows.add(row);
        }
        out.add("transferAssetDetails", rows);
        out.add("applicationType", BackendServer.codeValue("MOBILE", "Mobile"));
        out.add("documentId", JsonNull.INSTANCE);
        return out;
    }

    private static boolean waitsFor(JsonObject t, int workerId) {
        for (JsonElement e : t.getAsJsonArray("entities")) {
            JsonObject en = e.getAsJsonObject();
            if (IN_TRANSIT.equals(BackendServer.str(en, "status")) && !isNull(en.get("toWorkerId")) && en.get("toWorkerId").getAsInt() == workerId) return true;
        }
        return false;
    }

    private static JsonObject worker(BackendServer b, JsonElement id, String nameField) {
        JsonObject w = isNull(id) ? null : b.find("workers", "id", id.getAsInt());
        if (w == null) return null;
        JsonObject out = new JsonObject();
        out.add("workerId", id);
        out.addProperty(nameField, OrgRoutes.fullName(w));
        return out;
    }

    private static JsonObject location(BackendServer b, JsonElement id, String nameField) {
        JsonObject l = isNull(id) ? null : b.find("locations", "id", id.getAsInt());
        if (l == null) return null;
        JsonObject out = new JsonObject();
        out.add("locationId", id);
        out.add(nameField, l.get("name"));
        return out;
    }

    private static JsonObject storage(BackendServer b, JsonElement id) {
        JsonObject s = isNull(id) ? null : b.find("assets", "assetId", id.getAsInt());
        if (s == null) return null;
        JsonObject out = new JsonObject();
        out.add("assetId", id);
        out.add("assetName", s.get("name"));
        return out;
    }

    private static void addOnce(JsonArray list, JsonObject item) {
        if (item != null && !list.contains(item)) list.add(item);
    }

    static boolean isNull(JsonElement e) {
        return e == null || e.isJsonNull();
    }
}
