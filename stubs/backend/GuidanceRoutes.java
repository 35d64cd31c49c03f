/*
 * Stand-in for the in-app guidance SDK's service (an outside host; app/overlay's Endpoints reads its
 * addresses from src/main/assets/guidance_env_config.properties): the app definition (rtapi
 * apps), the campaign list and one campaign's content (rtapi promotions), power mode's sign-in
 * and campaign list (dtapi auth and whoAmI, rtapi protected/promotions), and the stats routes that
 * record the SDK's events, user attributes and error logs. The app definition, the campaigns and
 * the console users are the seed's guidanceApp, guidanceCampaigns and guidanceUsers; events and
 * sessions are kept in the tables guidanceEvents and guidanceSessions. Shapes as the SDK's own
 * parsers read them (CampaignConfig, PromotionCatalog, ConfigData, AppContext.fetchPromotion,
 * UserSession, PromotionClient).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

final class GuidanceRoutes {

    private GuidanceRoutes() {
    }

    static void register(BackendServer b) {
        // the app definition: SDK on or off, the app's settings, and the goals the asking installation reached
        b.route("GET", "guidance/[a-z-]*rtapi/api/apps", r -> {
            JsonObject app = b.single("guidanceApp");
            JsonObject ctx = new JsonObject();
            ctx.add("app", app.getAsJsonObject("app").deepCopy());
            ctx.add("caps", app.getAsJsonObject("caps").deepCopy());
            JsonObject user = new JsonObject();
            user.addProperty("goals", String.join("|", goals(b, r.q("installation_id"))));
            ctx.add("user", user);
            JsonObject out = new JsonObject();
            out.add("enabled", app.get("enabled"));
            out.add("__ctx__", ctx);
            return out;
        });
        // the campaigns for the asking installation: "*" lists the meta of each enabled campaign that it has
        // not yet seen cap times (-1: no cap), __ctx__.promotions its filter
        b.route("POST", "guidance/[a-z-]*rtapi/api/promotions", r -> {
            String installation = BackendServer.str(r.obj().getAsJsonObject("data"), "installation_id");
            JsonObject promotions = new JsonObject();
            JsonArray metas = new JsonArray();
            for (JsonObject c : BackendServer.all(b.table("guidanceCampaigns"))) {
                int cap = c.get("cap").getAsInt(), seen = 0;
                for (JsonObject e : BackendServer.all(b.table("guidanceEvents"))) {
                    if ("promo_imp".equals(BackendServer.str(e, "type")) && c.get("_id").getAsString().equals(BackendServer.str(e, "promotion_id"))
                            && installation != null && installation.equals(BackendServer.str(e, "installation_id"))) seen++;
                }
                if (!c.get("enabled").getAsBoolean() || cap != -1 && seen >= cap) continue;
                JsonObject meta = c.deepCopy();
                meta.remove("content");
                meta.remove("filter");
                metas.add(meta);
                JsonObject promotion = new JsonObject();
                promotion.add("filter", c.get("filter").deepCopy());
                promotions.add(c.get("_id").getAsString(), promotion);
            }
            JsonObject ctx = new JsonObject();
            ctx.add("app", b.single("guidanceApp").getAsJsonObject("app").deepCopy());
            ctx.add("promotions", promotions);
            JsonObject out = new JsonObject();
            out.add("__ctx__", ctx);
            out.add("*", metas);
            return out;
        });
        // one campaign's content, base64 JSON as AppContext.fetchPromotion decodes it
        b.route("GET", "guidance/[a-z-]*rtapi/api/promotions/(\\d+)", r -> {
            JsonObject c = b.find("guidanceCampaigns", "_id", r.id(1));
            if (c == null) return BackendServer.error(404, "404", "no campaign " + r.groups[1]);
            JsonObject out = new JsonObject();
            out.addProperty("content", Base64.getEncoder().encodeToString(c.get("content").toString().getBytes(StandardCharsets.UTF_8)));
            out.add("revision_id", c.get("revision_id"));
            return out;
        });
        // power-mode sign-in of a console user of the seed's guidanceUsers: a session token and the user's role
        b.route("POST", "guidance/[a-z-]*dtapi/api/auth", r -> {
            JsonObject login = r.obj().getAsJsonObject("data");
            for (JsonObject u : BackendServer.all(b.table("guidanceUsers"))) {
                if (!u.get("username").getAsString().equals(BackendServer.str(login, "username")) || !u.get("password").getAsString().equals(BackendServer.str(login, "password"))) continue;
                JsonObject session = new JsonObject();
                session.addProperty("token", UUID.randomUUID().toString());
                session.addProperty("username", u.get("username").getAsString());
                b.table("guidanceSessions").add(session);
                JsonObject user = BackendServer.pick(u, "username", "role", "account_id");
                JsonObject out = new JsonObject();
                out.add("token", session.get("token"));
                out.add("user", user);
                return out;
            }
            JsonObject data = new JsonObject();
            data.addProperty("msg", "Wrong username or password");
            JsonObject out = new JsonObject();
            out.add("data", data);
            return BackendServer.Resp.json(401, out);
        });
        // a stored power-mode session is still good while its token is known
        b.route("POST", "guidance/[a-z-]*dtapi/api/private/whoAmI/([^/]+)", r -> session(b, r.groups[1]) != null ? new JsonObject() : BackendServer.error(403, "403", "unknown token"));
        // the power-mode campaign browser's list (auth: the session token): every campaign with its content
        b.route("GET", "guidance/[a-z-]*rtapi/api/protected/promotions", r -> {
            if (session(b, r.q("auth")) == null) return BackendServer.error(403, "403", "unknown token");
            JsonArray promotions = new JsonArray();
            for (JsonObject c : BackendServer.all(b.table("guidanceCampaigns"))) {
                JsonObject p = c.deepCopy();
                p.addProperty("content", Base64.getEncoder().encodeToString(c.get("content").toString().getBytes(StandardCharsets.UTF_8)));
                promotions.add(p);
            }
            JsonObject app = new JsonObject();
            app.add("promotions", promotions);
            JsonArray data = new JsonArray();
            data.add(app);
            JsonObject out = new JsonObject();
            out.add("data", data);
            return out;
        });
        // events (one, or a stored batch), user attributes and error logs, each body {"data": ...}
        b.route("POST", "guidance/[a-z-]*stats/api/(events|users|logs)", r -> {
            JsonElement data = r.obj().get("data");
            JsonArray records = data == null ? new JsonArray() : data.isJsonArray() ? data.getAsJsonArray() : new JsonArray();
            if (data != null && data.isJsonObject()) records.add(data);
            for (JsonElement e : records) {
                JsonObject event = e.getAsJsonObject().deepCopy();
                event.addProperty("route", r.groups[1]);
                b.table("guidanceEvents").add(event);
            }
            JsonObject out = new JsonObject();
            out.addProperty("recorded", records.size());
            return out;
        });
    }

    static JsonObject session(BackendServer b, String token) {
        for (JsonObject s : BackendServer.all(b.table("guidanceSessions"))) if (s.get("token").getAsString().equals(token)) return s;
        return null;
    }

    /** The goals that this installation's goal events reached. */
    static List<String> goals(BackendServer b, String installation) {
        List<String> out = new ArrayList<>();
        for (JsonObject e : BackendServer.all(b.table("guidanceEvents"))) {
            if ("goal".equals(BackendServer.str(e, "type")) && installation != null && installation.equals(BackendServer.str(e, "installation_id"))) out.add(BackendServer.str(e, "goal_id"));
        }
        return out;
    }
}
