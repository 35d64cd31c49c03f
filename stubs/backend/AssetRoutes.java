/*
 * Stand-in for the maker's back end, asset management part (see BackendServer): unique assets
 * (list, search, filter, sort, children, by serial and material number, detail with its children and
 * parent details, add, edit, status change), storage assets (assets
 * of type STORAGE), status and ownership codes, usage condition (AUC) states, filter attributes,
 * identification mechanisms, identify-by-scan-code, the maker's own tools that the tenant has not
 * registered yet (brand assets: list, search, detail), and the document store (uploads and images).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class AssetRoutes {

    /** Error code the app reads as "asset not found" (AssetTypeService). */
    static final String ASSET_NOT_FOUND = "20726";

    private AssetRoutes() {
    }

    static void register(BackendServer b) {
        b.route("GET", "unique-assets", r -> list(b, r));
        b.route("POST", "unique-assets", r -> add(b, r.obj()));
        b.route("GET", "unique-assets/codes", r -> {
            JsonObject out = new JsonObject();
            out.add("assetStatusResponse", b.table("assetStatuses").deepCopy());
            out.add("ownerShipTypeResponse", b.table("ownershipTypes").deepCopy());
            return out;
        });
        b.route("GET", "asset-usage-condition-states", r -> {
            JsonObject out = new JsonObject();
            out.add("assetUsageConditionStateResponse", b.table("assetUsageConditionStates").deepCopy());
            return out;
        });
        b.route("GET", "unique-assets/filter-attributes", r -> {
            if ("child".equals(r.q("view"))) { // view=child: assetId names the parent whose children are filtered
                List<String> filters = new ArrayList<>();
                for (String f : r.query.getOrDefault("filter", new ArrayList<>())) filters.add(f.replaceAll("(^|,)assetId:eq=", "$1parentId:eq="));
                r.query.put("filter", filters);
            }
            List<JsonObject> assets = b.query(b.table("assets"), r);
            JsonObject attrs = new JsonObject();
            String[][] fields = {{"groupName", "groupName"}, {"manufacturerName", "manufacturerName"}, {"model", "model"},
                    {"torriLor", "torriLor"}, {"assetStatus", "assetStatusResponse"}, {"assetType", "assetType"},
                    {"currentLocationName", "currentLocationName"}, {"responsibleEmployeeName", "responsibleEmployeeName"},
                    {"labelNames", "labelNames"}};
            for (String[] f : fields) attrs.add(f[0], BackendServer.distinct(assets, f[1]));
            JsonObject out = new JsonObject();
            out.add("response", attrs);
            return out;
        });
        // the app asks by id, or in the id's place by a scanned code (identify, TransferCartViewModel.addAssetByCode):
        // a scan code or an inventory number, as identify matches them (smart-tag codes are all digits), else an id
        b.route("GET", "unique-assets/([^/]+)", r -> {
            for (JsonObject a : BackendServer.all(b.table("assets"))) {
                if (r.groups[1].equalsIgnoreCase(BackendServer.str(a, "scanCode")) || r.groups[1].equalsIgnoreCase(BackendServer.str(a, "inventoryNumber"))) return details(b, a);
            }
            JsonObject a = r.groups[1].matches("\\d{1,9}") ? b.find("assets", "assetId", r.id(1)) : null;
            return a == null ? BackendServer.error(404, ASSET_NOT_FOUND, "no asset with id or code " + r.groups[1]) : details(b, a);
        });
        b.route("PUT", "unique-assets/(\\d+)", r -> {
            JsonObject a = b.find("assets", "assetId", r.id(1));
            if (a == null) return notFound(r.id(1));
            Object invalid = apply(b, a, r.obj());
            return invalid != null ? invalid : idHolder(a);
        });
        b.route("PATCH", "unique-assets/status/(\\d+)", r -> {
            JsonObject a = b.find("assets", "assetId", r.id(1));
            if (a == null) return notFound(r.id(1));
            JsonObject req = r.obj();
            req.remove("assetId");
            Object invalid = apply(b, a, req);
            return invalid != null ? invalid : idHolder(a);
        });
        b.route("GET", "(identification-mechanisms|scan-code-types)", r -> {
            JsonObject out = new JsonObject();
            out.add("assetIdentificationMechanismResponses", b.table("scanCodeTypes").deepCopy());
            return out;
        });
        // identify: an asset or a quantity item by scan code or inventory number
        b.route("GET", "asset-types/identify", r -> {
            String code = r.q("scanCodeOrInventoryNumber");
            JsonObject out = new JsonObject();
            for (JsonObject a : BackendServer.all(b.table("assets"))) {
                if (code != null && (code.equalsIgnoreCase(BackendServer.str(a, "scanCode")) || code.equalsIgnoreCase(BackendServer.str(a, "inventoryNumber")))) {
                    JsonObject id = new JsonObject();
                    id.add("assetId", a.get("assetId"));
                    out.add("assetResponse", id);
                    return out;
                }
            }
            for (JsonObject q : BackendServer.all(b.table("quantityItems"))) {
                if (code != null && (code.equalsIgnoreCase(BackendServer.str(q, "scanCode")) || code.equalsIgnoreCase(BackendServer.str(q, "inventoryNumber")))) {
                    JsonObject item = BackendServer.pick(q, "id", "name", "stockUnitName", "manufacturerName", "model", "scanCode",
                            "inventoryNumber", "quantityItemImageId");
                    item.add("allocationStatusDetail", QuantityRoutes.statusDetail(b, q.get("id").getAsInt()));
                    out.add("zalraVelResponse", item);
                    return out;
                }
            }
            return BackendServer.error(404, ASSET_NOT_FOUND, "no asset or quantity item with code " + code);
        });

        // brand assets: the tenant's tools known to the maker and not registered as assets yet
        b.route("GET", "brand-assets", r -> {
            JsonArray open = new JsonArray();
            for (JsonObject t : BackendServer.all(b.table("brandAssets"))) if (!registered(b, t)) open.add(brandAsset(b, t, false));
            JsonObject env = b.page(open, r, "serialNumber", "scanCode", "productData.manufacturerName", "productData.model", "productData.description");
            env.remove("limit");
            env.remove("offset");
            return env;
        });
        b.route("GET", "brand-assets/(\\d+)", r -> {
            JsonObject t = b.find("brandAssets", "toolId", r.id(1));
            return t == null ? notFound(r.id(1)) : brandAsset(b, t, true);
        });

        // documents: images and attachments (document_end_point + id [?type=thumbnail])
        b.route("GET", "documents/([^/]+)", r -> {
            JsonObject doc = findDocument(b, r.groups[1]);
            if (doc == null) return BackendServer.error(404, "404", "no document " + r.groups[1]);
            byte[] content = Base64.getDecoder().decode(BackendServer.str(doc, "content"));
            return new BackendServer.Resp(200, BackendServer.str(doc, "contentType"), content);
        });
        b.route("POST", "documents", r -> upload(b, r));
    }

    /** A brand asset counts as registered once an asset carries its serial number. */
    private static boolean registered(BackendServer b, JsonObject tool) {
        for (JsonObject a : BackendServer.all(b.table("assets"))) {
            if (BackendServer.str(tool, "serialNumber").equalsIgnoreCase(String.valueOf(BackendServer.str(a, "serialNumber")))) return true;
        }
        return false;
    }

    /** The list row (toolId, serialNumber, scanCode, deliveryDate, productData) or the whole record. */
    private static JsonObject brandAsset(BackendServer b, JsonObject t, boolean detail) {
        JsonObject out = detail ? t.deepCopy() : BackendServer.pick(t, "toolId", "serialNumber", "scanCode", "deliveryDate", "productData");
        JsonObject product = out.getAsJsonObject("productData");
        if (product != null) {
            JsonObject template = null;
            for (JsonObject tp : BackendServer.all(b.table("templates"))) {
                if (String.valueOf(BackendServer.str(product, "rangeId")).equalsIgnoreCase(BackendServer.str(tp, "rangeId"))) template = tp;
            }
            product.addProperty("assetTemplateExist", template != null);
            product.add("templateId", template == null ? com.google.gson.JsonNull.INSTANCE : template.get("id"));
            product.add("templateImageId", template == null ? com.google.gson.JsonNull.INSTANCE : template.get("templateImageId"));
        }
        return out;
    }

    /** Filters on these fields apply also while no asset carries the field (no asset matches then). */
    private static final Pattern EXACT = Pattern.compile("(serialNumber|materialNumber):eq=(.*)");

    private static Object list(BackendServer b, BackendServer.Req r) {
        List<JsonObject> assets = BackendServer.all(b.table("assets"));
        int parentId = r.intQ("parentId", 0);
        // serialNumber / materialNumber: filter field:eq=value or a plain query parameter
        Map<String, String> exact = new java.util.LinkedHashMap<>();
        for (String field : new String[]{"serialNumber", "materialNumber"}) if (r.q(field) != null) exact.put(field, r.q(field));
        List<String> rest = new ArrayList<>();
        for (String f : r.query.getOrDefault("filter", new ArrayList<>())) {
            for (String part : f.split(",(?=[A-Za-z_.]+:)")) {
                Matcher m = EXACT.matcher(part);
                if (m.matches()) exact.put(m.group(1), m.group(2));
                else if (!part.isEmpty()) rest.add(part.replaceFirst("^assetStatus:", "assetStatusResponse:")); // the status filter on the field the records hold it in
            }
        }
        r.query.put("filter", rest);
        // view=child with filter assetId:eq=<parent>: the children of that parent that match the rest
        if ("child".equals(r.q("view"))) {
            List<String> filters = r.query.getOrDefault("filter", new ArrayList<>());
            for (String f : new ArrayList<>(filters)) {
                Matcher m = Pattern.compile("assetId:eq=(\\d+)").matcher(f);
                if (m.matches()) {
                    parentId = Integer.parseInt(m.group(1));
                    filters.remove(f);
                }
            }
        }
        // view=gatewayInventory: only the assets that hold a gateway (the storage assets a gateway inventory can check)
        List<String> gatewayHolders = new ArrayList<>();
        for (JsonObject a : assets) if ("GATEWAY".equals(BackendServer.str(a.getAsJsonObject("assetType"), "code"))) gatewayHolders.add(BackendServer.str(a, "parentId"));
        boolean gatewayView = "gatewayInventory".equals(r.q("view"));
        List<JsonObject> scope = new ArrayList<>();
        for (JsonObject a : assets) {
            int parent = a.has("parentId") && !a.get("parentId").isJsonNull() ? a.get("parentId").getAsInt() : 0;
            boolean same = !gatewayView || gatewayHolders.contains(BackendServer.str(a, "assetId"));
            for (Map.Entry<String, String> e : exact.entrySet()) same &= e.getValue().equalsIgnoreCase(String.valueOf(BackendServer.str(a, e.getKey())));
            if ((parentId == 0 || parent == parentId) && same) scope.add(withCounts(b, a));
        }
        JsonArray items = new JsonArray();
        scope.forEach(items::add);
        JsonObject env = b.page(items, r, "name", "scanCode", "inventoryNumber", "manufacturerName", "model",
                "responsibleEmployeeName", "currentLocationName", "serialNumber", "description");
        env.addProperty("parentCount", parentId == 0 ? 0 : 1);
        return env;
    }

    /**
     * A copy of the asset with its child counts computed from the parentId links, hasImage (it carries an image) and
     * hasAttachments (it has the template attachments that its details list).
     */
    static JsonObject withCounts(BackendServer b, JsonObject a) {
        JsonObject out = a.deepCopy();
        int id = a.get("assetId").getAsInt();
        int children = 0, total = 0, qty = 0;
        for (JsonObject o : BackendServer.all(b.table("assets"))) {
            if (o.has("parentId") && !o.get("parentId").isJsonNull() && o.get("parentId").getAsInt() == id) {
                children++;
                total += 1 + withCounts(b, o).get("totalChildCount").getAsInt();
            }
        }
        for (JsonObject al : BackendServer.all(b.table("allocations"))) {
            if (al.has("welriBexId") && !al.get("welriBexId").isJsonNull() && al.get("welriBexId").getAsInt() == id) qty++;
        }
        out.addProperty("childCount", children);
        out.addProperty("totalChildCount", total);
        out.addProperty("immediateQtyItemCount", qty);
        out.addProperty("totalQtyItemCount", qty);
        out.addProperty("hasImage", a.has("assetImageId") && !a.get("assetImageId").isJsonNull());
        JsonObject template = a.has("assetTemplateId") && !a.get("assetTemplateId").isJsonNull() ? b.find("templates", "id", a.get("assetTemplateId").getAsInt()) : null;
        JsonElement attachments = a.has("templateAttachments") ? a.get("templateAttachments") : template == null ? null : template.get("templateAttachments");
        out.addProperty("hasAttachments", attachments != null && attachments.isJsonArray() && attachments.getAsJsonArray().size() > 0);
        return out;
    }

    /**
     * The detail answer (unique asset URL + id): the record with its flat counts (withCounts) and, as
     * the details reader has them, childrenDetails {totalChildCount, childCount}, parentDetails
     * {parentId, parentName} (null for a top-level asset), hierarchyLevel (how many storage assets hold it, up its parent links), assetTypeResponse (also as assetCategoryResponse), ownerShipTypeResponse,
     * its template's templateAttachments, and openServicesCount / historyServicesCount (its services in state OPEN, and the others).
     */
    static JsonObject details(BackendServer b, JsonObject a) {
        JsonObject out = withCounts(b, a);
        JsonObject children = new JsonObject();
        children.add("totalChildCount", out.get("totalChildCount"));
        children.add("childCount", out.get("childCount"));
        out.add("childrenDetails", children);
        JsonElement parentId = a.get("parentId");
        JsonObject parent = parentId == null || parentId.isJsonNull() ? null : b.find("assets", "assetId", parentId.getAsInt());
        JsonObject parentDetails = null;
        if (parent != null) {
            parentDetails = new JsonObject();
            parentDetails.add("parentId", parent.get("assetId"));
            parentDetails.add("parentName", parent.get("name"));
        }
        out.add("parentDetails", parentDetails == null ? com.google.gson.JsonNull.INSTANCE : parentDetails);
        int level = 0;
        for (JsonObject p = parent; p != null; level++) {
            JsonElement up = p.get("parentId");
            p = up == null || up.isJsonNull() ? null : b.find("assets", "assetId", up.getAsInt());
        }
        out.addProperty("hierarchyLevel", level);
        out.add("assetTypeResponse", a.has("assetType") ? a.get("assetType").deepCopy() : com.google.gson.JsonNull.INSTANCE);
        // the transfer cart reads the asset's category as its AssetType (NORMAL, STORAGE, ...): the same code
        out.add("assetCategoryResponse", out.get("assetTypeResponse"));
        String ownership = BackendServer.str(a, "ownerShipType");
        out.add("ownerShipTypeResponse", ownership == null ? com.google.gson.JsonNull.INSTANCE : code(b, "ownershipTypes", ownership));
        JsonElement templateId = a.get("assetTemplateId");
        JsonObject template = templateId == null || templateId.isJsonNull() ? null : b.find("templates", "id", templateId.getAsInt());
        if (template != null && !out.has("templateAttachments")) out.add("templateAttachments", template.get("templateAttachments").deepCopy());
        int open = 0, history = 0;
        for (JsonObject s : BackendServer.all(b.table("assetServices"))) {
            if (!s.get("assetId").equals(a.get("assetId"))) continue;
            if ("OPEN".equals(BackendServer.str(s.getAsJsonObject("serviceState"), "code"))) open++;
            else history++;
        }
        out.addProperty("openServicesCount", String.valueOf(open));
        out.addProperty("historyServicesCount", String.valueOf(history));
        return out;
    }

    private static Object add(BackendServer b, JsonObject req) {
        if (blank(BackendServer.str(req, "scanCode"))) return BackendServer.error(400, "SCAN_CODE_MISSING", "scanCode is required");
        JsonObject a = new JsonObject();
        a.addProperty("assetId", b.nextId("assets", "assetId"));
        a.add("assetType", BackendServer.codeValue("NORMAL", "Normal"));
        a.add("assetStatusResponse", code(b, "assetStatuses", "OPR"));
        a.addProperty("quantity", 1);
        a.add("parentId", com.google.gson.JsonNull.INSTANCE);
        a.add("labelNames", new JsonArray());
        Object invalid = apply(b, a, req);
        if (invalid != null) return invalid;
        b.table("assets").add(a);
        return idHolder(a);
    }

    /**
     * Writes the fields of an add/edit/status request into the asset record, resolving ids to the
     * names the lists show. Returns an error answer for a request that must not be applied.
     */
    static Object apply(BackendServer b, JsonObject a, JsonObject req) {
        String scanCode = BackendServer.str(req, "scanCode");
        if (scanCode != null) {
            for (JsonObject o : BackendServer.all(b.table("assets"))) {
                if (o != a && scanCode.equalsIgnoreCase(BackendServer.str(o, "scanCode"))) {
                    return BackendServer.error(409, "SCAN_CODE_DUPLICATE", "scanCode " + scanCode + " is already used");
                }
            }
        }
        for (Map.Entry<String, JsonElement> e : req.entrySet()) {
            String k = e.getKey();
            JsonElement v = e.getValue();
            if (v.isJsonNull()) continue;
            switch (k) {
                case "statusCode":
                    a.add("assetStatusResponse", code(b, "assetStatuses", v.getAsString()));
                    break;
                case "assetTypeCode":
                case "categoryCode":
                    a.add("assetType", BackendServer.codeValue(v.getAsString(), v.getAsString()));
                    break;
                case "currentLocationId":
                case "defaultLocationId": {
                    String prefix = k.replace("Id", "");
                    JsonObject l = b.find("locations", "id", v.getAsInt());
                    if (l == null) return BackendServer.error(400, "2003", "no location " + v);
                    a.addProperty(k, v.getAsInt());
                    a.add(prefix + "Name", l.get("name"));
                    break;
                }
                case "ownerId":
                case "responsibleEmployeeId": {
                    JsonObject w = b.find("workers", "id", v.getAsInt());
                    if (w == null) return BackendServer.error(400, "2004", "no worker " + v);
                    a.addProperty(k, v.getAsInt());
                    a.addProperty(k.replace("Id", "Name"), OrgRoutes.fullName(w));
                    break;
                }
                case "manufacturerId": {
                    JsonObject m = b.find("manufacturers", "id", v.getAsInt());
                    if (m != null) a.add("manufacturerName", m.get("manufacturerName"));
                    a.add(k, v);
                    break;
                }
                case "groupId": {
                    JsonObject g = b.find("assetGroups", "groupId", v.getAsInt());
                    if (g != null) a.add("groupName", g.get("groupName"));
                    a.add(k, v);
                    break;
                }
                case "assetTemplateId": {
                    JsonObject t = b.find("templates", "id", v.getAsInt());
                    if (t != null) a.add("templateImageId", t.get("templateImageId"));
                    a.add(k, v);
                    break;
                }
                case "usageStateCode":
                    a.add("assetUsageConditionState", code(b, "assetUsageConditionStates", v.getAsString()));
                    a.add(k, v);
                    break;
                case "assetId":
                    break;
                default:
                    a.add(k, v.deepCopy());
            }
        }
        return null;
    }

    static JsonObject code(BackendServer b, String table, String code) {
        for (JsonObject c : BackendServer.all(b.table(table))) {
            if (code.equalsIgnoreCase(BackendServer.str(c, "code"))) return c.deepCopy();
        }
        return BackendServer.codeValue(code, code);
    }

    private static JsonObject idHolder(JsonObject a) {
        JsonObject out = new JsonObject();
        out.add("assetId", a.get("assetId"));
        return out;
    }

    static BackendServer.Resp notFound(int id) {
        return BackendServer.error(404, ASSET_NOT_FOUND, "no asset " + id);
    }

    private static JsonObject findDocument(BackendServer b, String id) {
        for (JsonObject d : BackendServer.all(b.table("documents"))) if (id.equals(BackendServer.str(d, "documentId"))) return d;
        return null;
    }

    /** Multipart upload (part "file" plus the "jsonparams" part): keeps the file, answers its id. */
    private static Object upload(BackendServer b, BackendServer.Req r) {
        String type = r.contentType == null ? "" : r.contentType;
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!bm.find()) return BackendServer.error(400, "3001", "multipart body expected");
        String body = new String(r.rawBody, StandardCharsets.ISO_8859_1);
        String fileName = null, contentType = "application/octet-stream";
        byte[] content = null;
        for (String part : body.split("--" + Pattern.quote(bm.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = part.substring(0, split);
            Matcher fm = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (!fm.find()) continue;
            fileName = fm.group(1);
            Matcher cm = Pattern.compile("Content-Type: *([^\\r\\n]+)", Pattern.CASE_INSENSITIVE).matcher(headers);
            if (cm.find()) contentType = cm.group(1).trim();
            String data = part.substring(split + 4).replaceFirst("\r\n$", "");
            content = data.getBytes(StandardCharsets.ISO_8859_1);
        }
        if (content == null) return BackendServer.error(400, "3002", "no file part");
        JsonObject doc = new JsonObject();
        String id = "doc-" + (b.table("documents").size() + 1);
        doc.addProperty("documentId", id);
        doc.addProperty("fileName", fileName);
        doc.addProperty("documentTitle", fileName);
        doc.addProperty("contentType", contentType);
        doc.addProperty("content", Base64.getEncoder().encodeToString(content));
        b.table("documents").add(doc);
        return BackendServer.pick(doc, "documentTitle", "fileName", "documentId");
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
