// Stand-in for the operator's IPTV backend: accounts, sessions, SMS codes, billing, account info, ads,
// push tokens and the app configuration, kept in memory and seeded from the data file.
package stubs.backend;

import stubs.backend.BackendServer.Req;
import stubs.backend.BackendServer.Res;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

final class Backend {
    /** Paths that carry sid / sid_name and are refused with code 6 without a live session. */
    private static final Set<String> SESSION = Set.of("control/info/info.json", "get_selfcare_portal_url",
            "activate_mobile_communication", "activate_code", "services_list", "active_billing_account", "package_list",
            "activate_service", "deactivate_service", "activate_package", "deactivate_package",
            "mobadverts/get_list/list.json", "channels/get_list_double_singles/tv.json", "channels/get_url",
            "vods/get_url", "vods/get_list/list.json", "radios/get_list");

    record Session(String sidName, Map<String, Object> user) {}

    final Map<String, Object> data;
    final List<Map<String, Object>> users;
    final Catalog catalog;
    volatile boolean paid;
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String> pending = new HashMap<>(), lastCodes = new HashMap<>();
    private final Set<String> usedPromos = new HashSet<>(), pushTokens = new HashSet<>();
    private final SecureRandom rnd = new SecureRandom();
    private final DateTimeFormatter dateFmt, expireFmt;

    Backend(Map<String, Object> data) {
        this.data = data;
        this.users = maps(data.get("users"));
        for (Map<String, Object> u : users) seedUser(u, num(u.get("expire_days")));
        Map<String, Object> f = map(data.get("formats"));
        dateFmt = DateTimeFormatter.ofPattern(str(f.get("date"))).withZone(BackendServer.CET);
        expireFmt = DateTimeFormatter.ofPattern(str(f.get("expire"))).withZone(BackendServer.CET);
        catalog = new Catalog(data, this);
    }

    // ---- helpers ----
    static long now() { return System.currentTimeMillis() / 1000; }
    static String str(Object o) { return o == null ? null : o.toString(); }
    static long num(Object o) { return o instanceof Number n ? n.longValue() : 0; }
    static boolean bool(Object o) { return Boolean.TRUE.equals(o); }
    static boolean blank(String s) { return s == null || s.isBlank(); }
    @SuppressWarnings("unchecked") static Map<String, Object> map(Object o) { return o == null ? new LinkedHashMap<>() : (Map<String, Object>) o; }
    @SuppressWarnings("unchecked") static List<Object> list(Object o) { return o == null ? new ArrayList<>() : (List<Object>) o; }
    @SuppressWarnings("unchecked") static List<Map<String, Object>> maps(Object o) { return o == null ? new ArrayList<>() : (List<Map<String, Object>>) o; }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** The error body the app reads (ErrorResponse): {"error":{"message_code","message","servertime"}}. */
    static Map<String, Object> err(int code, String message) {
        return obj("error", obj("message_code", code, "message", message, "servertime", now()));
    }

    static Res error(int status, int code, String message) { return Res.json(status, err(code, message)); }

    /** Copies data-file values, turning strings that start with "/" into URLs on this server. */
    static Object abs(Object o, String host) {
        if (o instanceof String s && s.startsWith("/")) return host + s;
        if (o instanceof Map<?, ?> m) { Map<String, Object> r = new LinkedHashMap<>(); m.forEach((k, v) -> r.put(k.toString(), abs(v, host))); return r; }
        if (o instanceof List<?> l) { List<Object> r = new ArrayList<>(); l.forEach(v -> r.add(abs(v, host))); return r; }
        return o;
    }

    private static Map<String, Object> bsr(boolean success, int code) { return obj("success", success, "message_code", code); }

    private static Map<String, Object> msg(String sr, String en) { return obj("message", obj("sr", sr, "en", en), "msg", obj("sr", sr, "en", en)); }

    private void seedUser(Map<String, Object> u, long expireDays) {
        u.put("package_expire", now() + expireDays * 86400);
        for (String k : new String[]{"active", "cancelled", "accounts"}) u.putIfAbsent(k, new ArrayList<>());
    }

    Map<String, Object> find(String login) {
        if (login == null) return null;
        for (Map<String, Object> u : users) if (login.trim().equals(u.get("login"))) return u;
        return null;
    }

    private Map<String, Object> newUser(String login, String password, long partner, long expireDays) {
        Map<String, Object> nu = map(data.get("new_user"));
        Map<String, Object> u = obj("login", login.trim(), "password", password, "partner_id", partner, "postpaid", false,
                "package_name", nu.get("package_name"));
        seedUser(u, expireDays);
        users.add(u);
        System.out.println("New user " + login + " (partner " + partner + ")");
        return u;
    }

    boolean expired(Map<String, Object> u) { return num(u.get("package_expire")) < now(); }

    // ---- SMS codes ----
    private void sendCode(String kind, String to) {
        String code = String.valueOf(100000 + rnd.nextInt(900000));
        pending.put(kind + ":" + to.trim(), code);
        lastCodes.put(to.trim(), code);
        System.out.println("SMS to " + to.trim() + ": " + code);
    }

    private boolean takeCode(String kind, String to, String code) {
        if (to == null || code == null || !code.trim().equals(pending.get(kind + ":" + to.trim()))) return false;
        pending.remove(kind + ":" + to.trim());
        return true;
    }

    synchronized String lastCodeFor(String phoneOrUser) { return phoneOrUser == null ? null : lastCodes.get(phoneOrUser.trim()); }

    private Map<String, Object> sessionUser(Req q) {
        Session s = q.get("sid") == null ? null : sessions.get(q.get("sid"));
        return s != null && s.sidName().equals(q.get("sid_name")) && users.contains(s.user()) ? s.user() : null;
    }

    // ---- routing ----
    synchronized Res route(Req q) {
        String p = q.path();
        if (p.startsWith("channels/get_epg/")) return catalog.epg(q, p.substring(17));
        if (p.startsWith("content/get_homegroups/")) return catalog.home(q, p.substring(23));
        if (p.startsWith("hls/") || p.startsWith("img/") || p.startsWith("radio/") || p.equals("selfcare")) return catalog.media(q);
        switch (p) {
            case "login": return login(q);
            case "configuration": return Res.ok(obj("platform", q.get("flavor"), "version", q.get("version"), "config", data.get("configuration")));
            case "deviceToken": return push(q);
            case "countries_list": return Res.ok(data.get("countries"));
            case "forgot/request_otp": return forgotRequest(q);
            case "forgot/request_change_password": return forgotChange(q);
            case "request_otp": return smsRequest(q);
            case "confirm_otp": return smsConfirm(q);
            case "registration_request_otp": return regRequest(q);
            case "registration_confirm_otp": return regConfirm(q);
            case "signup/gss-new": return gssNew(q);
            case "signup/gss-activate": return gssActivate(q);
            // The app clears its stored sid before it posts logout (BaseActivity.logout): any 2xx; a given live session ends.
            case "logout": sessions.remove(q.get("sid")); return Res.ok(obj());
            default: break;
        }
        if (!SESSION.contains(p)) return error(404, 2, "Not found: " + p);
        Map<String, Object> u = sessionUser(q);
        if (u == null) return error(401, 6, "Session expired");
        return switch (p) {
            case "control/info/info.json" -> Res.ok(info(q, u));
            case "get_selfcare_portal_url" -> Res.ok(obj("selfcare_portal_url",
                    q.host() + "/selfcare?login=" + URLEncoder.encode(str(u.get("login")), StandardCharsets.UTF_8)));
            case "activate_mobile_communication" -> { u.put("support_contact", true); yield Res.ok(err(15, "Operator contact accepted")); }
            case "activate_code" -> Res.ok(promo(u, q.get("code")));
            case "mobadverts/get_list/list.json" -> Res.ok(obj("rows", abs(data.get("mobadverts"), q.host())));
            case "package_list" -> Res.ok(packageList(u));
            case "services_list" -> Res.ok(servicesList(u));
            case "active_billing_account" -> Res.ok(u.get("accounts"));
            case "activate_package" -> Res.ok(activate(u, q.integer("package_id"), null));
            case "activate_service" -> Res.ok(activate(u, q.integer("package_id"), q.integer("billingaccountid")));
            case "deactivate_service" -> Res.ok(deactivate(u, q.integer("servicelist"), q.integer("billingaccountid")));
            case "deactivate_package" -> Res.ok(deactivate(u, q.integer("package_id"), null));
            default -> catalog.route(q, u);
        };
    }

    // ---- login ----
    /** A refusal is a 2xx body with only `error` (Login.kt turns it into Error(-1) with its code, as the screens read). */
    private Res login(Req q) {
        Map<String, Object> u = find(q.get("login"));
        Integer partner = q.integer("partner_id");
        if (u == null || !Objects.equals(u.get("password"), q.get("password"))
                || (partner != null && partner != num(u.get("partner_id")))) return Res.ok(err(1, "Incorrect login"));
        if (bool(u.get("disabled"))) return Res.ok(err(4, "Account disabled"));
        String sid = hex(16), sidName = "s" + hex(4);
        sessions.put(sid, new Session(sidName, u));
        return Res.ok(obj("sid", sid, "sid_name", sidName, "account", obj("server_time", System.currentTimeMillis(),
                "login", u.get("login"), "partner_id", u.get("partner_id"), "postpaid", bool(u.get("postpaid")),
                "package_name", u.get("package_name"), "package_expire", u.get("package_expire"))));
    }

    private String hex(int bytes) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < bytes; i++) b.append(String.format("%02x", rnd.nextInt(256)));
        return b.toString();
    }

    // ---- SMS flows ----
    private Res forgotRequest(Req q) {
        if (find(q.get("login")) == null) return Res.ok(obj("success", true, "response", "REQUEST_PASSWORD_CHANGE_USER_DOES_NOT_EXIST"));
        sendCode("reset", q.get("login"));
        return Res.ok(obj("success", true, "response", "REQUEST_PASSWORD_CHANGE_SUCCESS"));
    }

    private Res forgotChange(Req q) {
        Map<String, Object> u = find(q.get("login"));
        String r;
        if (u == null) r = "CHANGE_PASSWORD_UNSUCCESS_INVALID_USER_ID";
        else if (!takeCode("reset", q.get("login"), q.get("otp"))) r = "CHANGE_PASSWORD_INVALID_OTP";
        else if (blank(q.get("new_password"))) r = "CHANGE_PASSWORD_UNSUCCESS";
        else { u.put("password", q.get("new_password")); r = "CHANGE_PASSWORD_SUCCESS"; }
        return Res.ok(obj("success", true, "response", r));
    }

    /** Billing-partner login by SMS (MTS 1, A1 5): 30 sent, 45 wrong operator, 40 no number. */
    private Res smsRequest(Req q) {
        Integer partner = q.integer("partner_id");
        if (blank(q.get("phone"))) return Res.ok(bsr(false, 40));
        if (partner != null && partner != 1 && partner != 5) return Res.ok(bsr(false, 45));
        sendCode("sms", q.get("phone"));
        return Res.ok(bsr(true, 30));
    }

    /** 58 wrong code; 32 existing account (password replaced when given); 35 new account (no package yet). */
    private Res smsConfirm(Req q) {
        String phone = q.get("phone"), otp = q.get("otp"), pw = q.get("password");
        if (!takeCode("sms", phone, otp)) return Res.ok(bsr(false, 58));
        Map<String, Object> u = find(phone);
        if (u != null) {
            if (!blank(pw)) u.put("password", pw);
            return Res.ok(bsr(true, 32));
        }
        Integer partner = q.integer("partner_id");
        newUser(phone, blank(pw) ? otp.trim() : pw, partner == null ? 1 : partner, 0);
        return Res.ok(bsr(true, 35));
    }

    private Res regRequest(Req q) {
        String phone = q.get("phone");
        if (blank(phone)) return Res.ok(bsr(false, 40));
        if (find(phone) != null) return Res.ok(bsr(false, 32));
        sendCode("reg", phone);
        return Res.ok(bsr(true, 30));
    }

    private Res regConfirm(Req q) {
        String phone = q.get("phone");
        if (find(phone) != null) return Res.ok(bsr(false, 32));
        if (blank(q.get("password"))) return Res.ok(bsr(false, 40));
        if (!takeCode("reg", phone, q.get("otp"))) return Res.ok(bsr(false, 33));
        newUser(phone, q.get("password"), 0, num(map(data.get("new_user")).get("expire_days")));
        return Res.ok(bsr(true, 35));
    }

    private Res gssNew(Req q) {
        String phone = q.get("MSISDN");
        if (blank(phone)) return Res.json(400, msg("Broj telefona je obavezan", "The phone number is required"));
        sendCode("gss", phone);
        return Res.ok(msg("Kod je poslat SMS porukom", "The code has been sent by SMS"));
    }

    /** The SMS code becomes the account's password (the app logs in with it). */
    private Res gssActivate(Req q) {
        String phone = q.get("MSISDN"), code = q.get("code");
        if (!takeCode("gss", phone, code)) return Res.json(400, msg("Pogrešan kod", "Wrong code"));
        Map<String, Object> u = find(phone);
        if (u != null) u.put("password", code.trim());
        else newUser(phone, code.trim(), 0, num(map(data.get("new_user")).get("expire_days")));
        return Res.ok(obj("username", phone.trim(), "newuser", u == null ? 1 : 0));
    }

    private Map<String, Object> promo(Map<String, Object> u, String code) {
        Object days = code == null ? null : map(data.get("promo_codes")).get(code.trim());
        if (days == null) return err(14, "Promo code denied");
        if (!usedPromos.add(code.trim())) return err(13, "Promo code already used");
        u.put("package_expire", Math.max(now(), num(u.get("package_expire"))) + num(days) * 86400);
        return err(12, "Promo code accepted");
    }

    private Res push(Req q) {
        String token = q.get("token");
        if (blank(token)) return error(400, 7, "token required");
        if ("DELETE".equals(q.method())) { pushTokens.remove(token); return new Res(204, null, null); }
        pushTokens.add(token);
        return Res.json(201, obj("token", token, "device", q.get("device")));
    }

    // ---- account info ----
    private Map<String, Object> info(Req q, Map<String, Object> u) {
        Map<String, Object> inf = map(data.get("info"));
        long exp = num(u.get("package_expire"));
        long remain = Math.max(0, (exp - now() + 86399) / 86400);
        Map<String, Object> pkg = packageNamed(str(u.get("package_name")));
        List<Object> pkgs = new ArrayList<>();
        pkgs.add(obj("remain", remain, "price", pkg.get("price"), "gratis", false,
                "expire", dateFmt.format(Instant.ofEpochSecond(exp)), "name", u.get("package_name")));
        String login = str(u.get("login"));
        return obj("login", login, "account", u.get("package_name"), "platform", q.get("type"), "remain", String.valueOf(remain),
                "price", pkg.get("price"), "expire", expireFmt.format(Instant.ofEpochSecond(exp)),
                "has_phone_account", login.startsWith("00") || login.startsWith("+"), "region", 0,
                "support", inf.get("support"), "email", inf.get("email"), "www", inf.get("www"), "skype", inf.get("skype"),
                "countries", abs(inf.get("countries"), q.host()), "advertisements", abs(inf.get("advertisements"), q.host()),
                "defaultAcl", inf.get("default_acl"), "packages", pkgs);
    }

    // ---- billing ----
    private Map<String, Object> packageNamed(String name) {
        for (Map<String, Object> p : maps(data.get("packages"))) if (Objects.equals(name, p.get("name"))) return p;
        return new LinkedHashMap<>();
    }

    private List<Map<String, Object>> packagesFor(Map<String, Object> u) {
        List<Map<String, Object>> r = new ArrayList<>();
        for (Map<String, Object> p : maps(data.get("packages"))) if (list(p.get("partners")).contains(num(u.get("partner_id")))) r.add(p);
        return r;
    }

    private Map<String, Object> packageFor(Map<String, Object> u, Integer id) {
        for (Map<String, Object> p : packagesFor(u)) if (id != null && num(p.get("id")) == id) return p;
        return null;
    }

    private Object firstAccount(Map<String, Object> u) {
        List<Map<String, Object>> acc = maps(u.get("accounts"));
        return bool(u.get("postpaid")) && !acc.isEmpty() ? acc.get(0).get("id") : null;
    }

    private List<Object> packageList(Map<String, Object> u) {
        List<Object> r = new ArrayList<>();
        for (Map<String, Object> p : packagesFor(u)) {
            long id = num(p.get("id"));
            boolean active = list(u.get("active")).contains(id), cancelled = list(u.get("cancelled")).contains(id);
            Object exp = active ? u.get("package_expire") : null;
            r.add(obj("id", id, "serviceId", p.get("serviceId"), "billingAccountId", firstAccount(u), "packageId", p.get("packageId"),
                    "name", p.get("name"), "status", active ? 1 : cancelled ? 2 : 0, "price", p.get("price"),
                    "description", p.get("description"), "one_time", bool(p.get("one_time")),
                    "can_deactivate", active && !bool(p.get("one_time")), "can_activate", !active,
                    "next_charge_at", bool(p.get("subscription")) ? exp : null, "expires_at", exp,
                    "subscription", bool(p.get("subscription")), "duration", p.get("duration")));
        }
        return r;
    }

    private List<Object> servicesList(Map<String, Object> u) {
        List<Object> r = new ArrayList<>();
        for (Map<String, Object> p : packagesFor(u))
            if (list(u.get("active")).contains(num(p.get("id"))))
                r.add(obj("id", p.get("serviceId"), "billingAccountId", firstAccount(u), "packageId", p.get("packageId"),
                        "packageName", p.get("name"), "one_time", bool(p.get("one_time")), "sub_active", true));
        return r;
    }

    private boolean ownsAccount(Map<String, Object> u, Integer account) {
        for (Map<String, Object> a : maps(u.get("accounts"))) if (account != null && num(a.get("id")) == account) return true;
        return false;
    }

    /** 44 activated; 39 not enough credit (unpaid, the default); 50 already active; 36 unknown package; 38 unknown account. */
    private Map<String, Object> activate(Map<String, Object> u, Integer id, Integer account) {
        Map<String, Object> p = packageFor(u, id);
        if (p == null) return bsr(false, 36);
        if (account != null && !ownsAccount(u, account)) return bsr(false, 38);
        List<Object> active = list(u.get("active"));
        if (active.contains(num(p.get("id")))) return bsr(false, 50);
        if (!paid) return bsr(false, 39);
        active.add(num(p.get("id")));
        list(u.get("cancelled")).remove(Long.valueOf(num(p.get("id"))));
        u.put("package_name", p.get("name"));
        u.put("package_expire", Math.max(now(), num(u.get("package_expire"))) + Math.max(1, num(p.get("duration"))) * 86400);
        return bsr(true, 44);
    }

    /** 47 deactivated; 48 not active; 38 unknown account. The package ends now if it was the account's package. */
    private Map<String, Object> deactivate(Map<String, Object> u, Integer id, Integer account) {
        Map<String, Object> p = packageFor(u, id);
        if (account != null && !ownsAccount(u, account)) return bsr(false, 38);
        List<Object> active = list(u.get("active"));
        if (p == null || !active.remove(Long.valueOf(num(p.get("id"))))) return bsr(false, 48);
        list(u.get("cancelled")).add(num(p.get("id")));
        if (Objects.equals(p.get("name"), u.get("package_name"))) {
            Map<String, Object> other = active.isEmpty() ? null : packageFor(u, (int) num(active.get(0)));
            if (other != null) u.put("package_name", other.get("name"));
            else u.put("package_expire", now());
        }
        return bsr(true, 47);
    }
}
