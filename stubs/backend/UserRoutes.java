/*
 * Stand-in for the maker's back end, user management and sign-in part (see BackendServer): the
 * web login page and its redirect with a code, the token and refresh-token endpoints, logout, the
 * user's profile, settings, company (tenant), permissions, feature toggles, terms and conditions,
 * push-device registration, contact information and the credential-migration endpoint.
 * Sign-in is a plain stand-in: the login page issues a code at once, and the code buys a token.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

final class UserRoutes {

    private UserRoutes() {
    }

    static void register(BackendServer b) {
        // web login (login_url + login_end_point): no form, the stand-in signs the seeded user in
        // and redirects to the app's redirection URL with a code and the state it was given
        b.route("GET", "auth/login", r -> {
            String redirect = r.q("redirect_uri") != null ? r.q("redirect_uri") : b.baseUrl + "auth/callback";
            String code = "code-" + UUID.randomUUID();
            b.table("issuedCodes").add(code);
            String state = r.q("state") != null ? r.q("state") : "state";
            return BackendServer.Resp.redirect(redirect + (redirect.contains("?") ? "&" : "?")
                    + "code=" + code + "&state=" + URLEncoder.encode(state, "UTF-8"));
        });
        b.route("GET", "auth/callback", r -> html("Signed in"));
        b.route("GET", "auth/password-change", r -> html("Password change"));
        b.route("GET", "auth/logout-done", r -> html("Signed out"));
        b.route("GET", "(legal|contact)/([a-z-]+)", r -> html(r.groups[1] + ": " + r.groups[2]));
        // battery and tool service portal: hol/<p|q>/<country>/ + hol_end_point or cookies_end_point
        b.route("GET", "hol/([pq])/([a-z]{2})/portal", r -> html("Service request (" + r.groups[2] + "): " + r.q("process-type")
                + " for tools " + r.q("tool-ids") + " of account " + r.q("account-number")));
        b.route("GET", "hol/([pq])/([a-z]{2})/cookies", r -> {
            BackendServer.Resp page = html("Cookies");
            page.headers.put("Set-Cookie", "HOL_SESSION=" + UUID.randomUUID() + "; Path=/");
            return page;
        });

        // fetchAccessToken(tokenUrl, {code, state})
        b.route("GET", "auth/token", r -> {
            String code = r.q("code");
            JsonArray codes = b.table("issuedCodes");
            if (code == null || !codes.contains(new com.google.gson.JsonPrimitive(code))) {
                return BackendServer.error(400, "4001", "unknown authorization code");
            }
            codes.remove(new com.google.gson.JsonPrimitive(code));
            JsonObject user = b.single("user");
            JsonObject t = token(b);
            t.add("permissions", b.table("permissions").deepCopy());
            t.addProperty("is_domain_user", user.get("isDomainUser").getAsBoolean());
            t.addProperty("is_tnc_accepted", user.get("tncAccepted").getAsBoolean());
            t.addProperty("origin_customer_id", BackendServer.str(b.single("tenant"), "customerId"));
            return t;
        });
        // getRefreshToken(refreshTokenUrl, Authorization: current token)
        b.route("GET", "auth/refresh-token", r -> {
            String current = r.auth == null ? "" : r.auth.replaceFirst("^Bearer ", "");
            if (!b.table("tokens").contains(new com.google.gson.JsonPrimitive(current))) {
                return BackendServer.error(401, "4025", "token expired or unknown");
            }
            return token(b);
        });
        b.route("POST", "auth/logout", r -> {
            String current = r.auth == null ? "" : r.auth.replaceFirst("^Bearer ", "");
            b.table("tokens").remove(new com.google.gson.JsonPrimitive(current));
            JsonObject out = new JsonObject();
            out.addProperty("redirectUrl", b.baseUrl + "auth/logout-done");
            return out;
        });

        b.route("GET", "users/me", r -> BackendServer.pick(b.single("user"),
                "tenantId", "userId", "firstName", "lastName", "workerId", "userRole", "email"));
        b.route("GET", "company", r -> b.single("tenant").deepCopy());
        b.route("GET", "users/(\\d+)/settings", r -> settings(b, r));
        b.route("PUT", "users/(\\d+)/settings", r -> {
            JsonObject user = user(b, r);
            if (user == null) return BackendServer.error(404, "404", "no such user");
            String language = BackendServer.str(r.obj(), "languageCode");
            if (language == null || language.isEmpty()) return BackendServer.error(400, "4000", "languageCode is required");
            user.addProperty("languageCode", language);
            return null;
        });
        // terms and conditions (legal.api.LegalApi / TncApi): the documents, and the user's acceptance
        b.route("GET", "legal-documents", r -> b.single("legalDocuments").deepCopy());
        b.route("PUT", "users/(\\d+)/tnc", r -> {
            JsonObject user = user(b, r);
            if (user == null) return BackendServer.error(404, "404", "no such user");
            JsonElement accepted = r.obj().get("is_tnc_accepted");
            if (accepted == null || accepted.isJsonNull()) return BackendServer.error(400, "4000", "is_tnc_accepted is required");
            user.addProperty("tncAccepted", accepted.getAsBoolean());
            return null;
        });
        b.route("GET", "contact-support-information", r -> b.single("contactInfo").deepCopy());

        // push devices: registerDevice / unregisterDevice
        b.route("POST", "devices/register", r -> {
            JsonObject req = r.obj();
            unregister(b, BackendServer.str(req, "deviceId"));
            b.table("devices").add(req);
            return null;
        });
        b.route("DELETE", "devices/unregister", r -> {
            return unregister(b, BackendServer.str(r.obj(), "deviceId")) ? null : BackendServer.error(404, "404", "device not registered");
        });

        // credential migration (UserMigrationApi): the legacy app's user of this nonce, "username:password"
        // XOR-ed with the one-time pad the legacy app keeps beside the nonce, in Base64
        b.route("GET", "migration/credentials", r -> {
            JsonObject out = new JsonObject();
            out.add("encryptedCredentials", com.google.gson.JsonNull.INSTANCE);
            for (JsonElement e : b.table("migrations")) {
                JsonObject m = e.getAsJsonObject();
                if (!m.get("nonce").getAsString().equals(r.q("nonce"))) continue;
                byte[] plain = (BackendServer.str(m, "username") + ":" + BackendServer.str(m, "password")).getBytes(StandardCharsets.UTF_8);
                byte[] pad = Base64.getDecoder().decode(BackendServer.str(m, "otp"));
                for (int i = 0; i < plain.length; i++) plain[i] ^= pad[i % pad.length];
                out.addProperty("encryptedCredentials", Base64.getEncoder().encodeToString(plain));
            }
            return out;
        });
    }

    private static JsonObject token(BackendServer b) {
        String token = "tok-" + UUID.randomUUID();
        b.table("tokens").add(token);
        JsonObject t = new JsonObject();
        t.addProperty("access_token", token);
        t.addProperty("expires_in", 3600);
        return t;
    }

    private static JsonObject user(BackendServer b, BackendServer.Req r) {
        JsonObject user = b.single("user");
        return user.get("userId").getAsInt() == r.id(1) ? user : null;
    }

    private static Object settings(BackendServer b, BackendServer.Req r) {
        JsonObject user = user(b, r);
        if (user == null) return BackendServer.error(404, "404", "no such user");
        JsonObject out = new JsonObject();
        out.addProperty("languageCode", BackendServer.str(user, "languageCode"));
        JsonObject location = null;
        JsonElement locationId = user.get("locationId");
        if (locationId != null && !locationId.isJsonNull()) {
            JsonObject l = b.find("locations", "id", locationId.getAsInt());
            if (l != null) {
                location = new JsonObject();
                location.add("id", l.get("id"));
                location.add("name", l.get("name"));
                location.add("customLocationId", l.get("customLocationId"));
            }
        }
        out.add("location", location);
        out.add("isMigrated", user.get("isMigrated"));
        out.add("origin", user.get("origin"));
        return out;
    }

    private static boolean unregister(BackendServer b, String deviceId) {
        JsonArray devices = b.table("devices");
        for (int i = 0; i < devices.size(); i++) {
            if (String.valueOf(deviceId).equals(BackendServer.str(devices.get(i).getAsJsonObject(), "deviceId"))) {
                devices.remove(i);
                return true;
            }
        }
        return false;
    }

    private static BackendServer.Resp html(String title) {
        String page = "<!DOCTYPE html><html><head><title>" + title + "</title></head><body><h1>" + title + "</h1></body></html>";
        return new BackendServer.Resp(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }
}
