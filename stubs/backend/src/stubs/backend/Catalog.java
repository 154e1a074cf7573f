// Stand-in for the operator's IPTV backend: channel list, EPG (a daily schedule per channel repeated around
// the current time), home rows, VOD catalogue, radio, play URLs, and the tiny HLS / image / audio files
// those URLs point at on this same server.
package stubs.backend;

import stubs.backend.BackendServer.Req;
import stubs.backend.BackendServer.Res;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.backend.Backend.*;

/**
 * Builds the catalogue answers from the parsed data map. The constructor indexes channels by id,
 * VOD item and episode lengths by id, and radio station names by id, and these indexes decide
 * whether the play-URL and media routes find anything. The EPG and home routes make programmes by
 * repeating each channel's schedule from a fixed anchor, shifted by (id × 7 mod 60) minutes, so
 * the same window gives the same programme ids and times. media generates the files those URLs
 * point at: one fixed PNG for any image name, live playlists of five 6-second segments ending at
 * the current time minus the requested delay, VOD playlists of ten segments per minute,
 * null-packet TS segments and a silent WAV.
 */
final class Catalog {
    private static final DateTimeFormatter URL_FMT = DateTimeFormatter.ofPattern("yyyyMMddHHmmss").withZone(BackendServer.CET);
    /** Schedules repeat from this instant (2024-01-01 00:00 CET), shifted per channel. */
    private static final long ANCHOR = LocalDateTime.of(2024, 1, 1, 0, 0).atZone(BackendServer.CET).toEpochSecond();
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    private final Map<String, Object> data;
    private final Backend backend;
    private final DateTimeFormatter epgFmt;
    private final Map<Long, Map<String, Object>> channels = new LinkedHashMap<>();
    private final Map<Long, Long> vodMinutes = new HashMap<>();
    private final Map<Long, String> radios = new HashMap<>();

    Catalog(Map<String, Object> data, Backend backend) {
        this.data = data;
        this.backend = backend;
        epgFmt = DateTimeFormatter.ofPattern(str(map(data.get("formats")).get("epg"))).withZone(BackendServer.CET);
        for (Map<String, Object> g : maps(data.get("channel_groups")))
            for (Map<String, Object> c : maps(g.get("channels"))) channels.put(num(c.get("id")), c);
        for (Map<String, Object> g : maps(data.get("vod_groups"))) {
            for (Map<String, Object> m : maps(g.get("items"))) vodMinutes.put(num(m.get("id")), num(m.get("length")));
            for (Map<String, Object> s : maps(g.get("shows")))
                for (Map<String, Object> se : maps(s.get("seasons")))
                    for (Map<String, Object> e : maps(se.get("episodes"))) vodMinutes.put(num(e.get("id")), num(e.get("length")));
        }
        for (Map<String, Object> g : maps(data.get("radio_groups")))
            for (Object st : list(g.get("stations"))) radios.put(num(list(st).get(0)), str(list(st).get(1)));
    }

    /** Session routes of the catalogue (the session was checked by Backend). */
    Res route(Req q, Map<String, Object> user) {
        return switch (q.path()) {
            case "channels/get_list_double_singles/tv.json" -> Res.ok(channelList(q.host()));
            case "channels/get_url" -> Res.ok(channelUrl(q, user));
            case "vods/get_url" -> Res.ok(vodUrl(q, user));
            case "vods/get_list/list.json" -> Res.ok(vodList(q.host()));
            case "radios/get_list" -> Res.ok(radioList(q.host()));
            default -> error(404, 2, "Not found");
        };
    }

    private static String img(String host, String name) { return host + "/img/" + name + ".png"; }

    // ---- channels ----
    private List<Object> channelList(String host) {
        List<Object> groups = new ArrayList<>();
        for (Map<String, Object> g : maps(data.get("channel_groups"))) {
            List<Object> chs = new ArrayList<>();
            for (Map<String, Object> c : maps(g.get("channels"))) {
                long id = num(c.get("id"));
                chs.add(Arrays.asList(c.get("name"), host + "/hls/channel/" + id + ".m3u8?delay=0", id, c.get("epg"),
                        img(host, "ch" + id), img(host, "ch" + id + "_dark"), num(c.get("max_delay")), num(c.get("position"))));
            }
            groups.add(Arrays.asList(g.get("name"), chs, num(g.get("type"))));
        }
        return groups;
    }

    /** channel_url carries "?delay=N" (minutes back, capped at the channel's max); the app appends &seconds. */
    private Map<String, Object> channelUrl(Req q, Map<String, Object> user) {
        Long cid = q.integer("cid") == null ? null : (long) q.integer("cid");
        Map<String, Object> ch = cid == null ? null : channels.get(cid);
        if (ch == null) return obj("channel_url", "", "error", obj("message_code", 2, "message", "Channel not found"));
        if (backend.expired(user)) return obj("channel_url", "", "error", obj("message_code", 3, "message", "Package expired"));
        long max = num(ch.get("max_delay"));
        long delay = Math.max(0, Math.min(max, q.integer("delay") == null ? 0 : q.integer("delay")));
        return obj("url_type", 1, "channel_url", q.host() + "/hls/channel/" + cid + ".m3u8?delay=" + delay, "max", max);
    }

    private Map<String, Object> vodUrl(Req q, Map<String, Object> user) {
        Integer vid = q.integer("vid");
        if (vid == null || !vodMinutes.containsKey((long) vid))
            return obj("url_type", 0, "stream_url", "", "error", obj("message_code", 2, "message", "Video not found"));
        if (backend.expired(user)) return obj("url_type", 0, "stream_url", "", "error", obj("message_code", 3, "message", "Package expired"));
        return obj("url_type", 1, "stream_url", q.host() + "/hls/vod/" + vid + ".m3u8");
    }

    // ---- EPG ----
    /** Programmes of a channel overlapping [from, to), from its daily schedule shifted by the channel id. */
    private List<Map<String, Object>> programmes(Map<String, Object> ch, long from, long to, String host) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<Object> sched = list(map(data.get("schedules")).get(str(ch.get("epg"))));
        long cycle = 0;
        for (Object p : sched) cycle += num(list(p).get(1)) * 60;
        if (cycle <= 0 || to - from > 40L * 86400) return out;
        long id = num(ch.get("id")), base = ANCHOR + (id * 7 % 60) * 60;
        long k = Math.floorDiv(from - base, cycle), t = base + k * cycle;
        for (; t < to; k++) {
            for (int i = 0; i < sched.size(); i++) {
                List<Object> p = list(sched.get(i));
                long s = t, e = t + num(p.get(1)) * 60;
                t = e;
                if (e <= from || s >= to) continue;
                String hg = p.size() > 3 ? str(p.get(3)) : null;
                long content = id * 100 + i;
                out.add(obj("id", id * 100_000_000L + k * 100 + i, "contentId", content, "title", p.get(0),
                        "start", epgFmt.format(Instant.ofEpochSecond(s)), "stop", epgFmt.format(Instant.ofEpochSecond(e)),
                        "desc", p.get(2), "channel", ch.get("name"), "channelId", id, "homegroup", hg,
                        "homegroup_order", hg == null ? null : String.valueOf(i + 1),
                        "image", img(host, "epg" + content), "imageBig", img(host, "epg" + content + "_big"), "_s", s));
            }
        }
        return out;
    }

    private long[] range(String start, String end) {
        try {
            return new long[]{Instant.from(URL_FMT.parse(start)).getEpochSecond(), Instant.from(URL_FMT.parse(end)).getEpochSecond()};
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** GET channels/get_epg/{cid}/{start}/{end}, times yyyyMMddHHmmss CET. */
    Res epg(Req q, String rest) {
        String[] a = rest.split("/");
        Map<String, Object> ch = null;
        try { ch = a.length == 3 ? channels.get(Long.parseLong(a[0])) : null; } catch (NumberFormatException ignored) { }
        if (ch == null) return error(404, 2, "Channel not found");
        long[] r = range(a[1], a[2]);
        if (r == null || r[1] < r[0]) return error(400, 7, "Bad time range");
        List<Map<String, Object>> progs = programmes(ch, r[0], r[1] + 1, q.host());
        progs.forEach(p -> p.remove("_s"));
        return Res.ok(obj(a[0], obj("channelId", ch.get("id"), "channel", ch.get("name"),
                "synced", epgFmt.format(Instant.now()), "programme", progs)));
    }

    /** GET content/get_homegroups/{start}/{end}: the latest "series" and "movie" programmes of that range. */
    Res home(Req q, String rest) {
        String[] a = rest.split("/");
        long[] r = a.length == 2 ? range(a[0], a[1]) : null;
        if (r == null || r[1] < r[0]) return error(400, 7, "Bad time range");
        Map<String, List<Map<String, Object>>> byType = new LinkedHashMap<>();
        byType.put("series", new ArrayList<>());
        byType.put("movie", new ArrayList<>());
        for (Map<String, Object> ch : epgChannels())
            for (Map<String, Object> p : programmes(ch, r[0], r[1] + 1, q.host()))
                if (byType.containsKey(str(p.get("homegroup")))) byType.get(str(p.get("homegroup"))).add(p);
        List<Object> out = new ArrayList<>();
        byType.forEach((type, ps) -> {
            ps.sort(Comparator.comparingLong((Map<String, Object> p) -> num(p.get("_s"))).reversed());
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> p : ps.subList(0, Math.min(12, ps.size())))
                items.add(Arrays.asList(type, Long.valueOf(p.get("homegroup_order").toString()), p.get("channelId"), p.get("image"),
                        p.get("imageBig"), p.get("id"), p.get("contentId"), p.get("start"), p.get("stop"), p.get("title"), p.get("desc")));
            out.add(Arrays.asList(type.equals("series") ? "Serije" : "Filmovi", items));
        });
        return Res.ok(out);
    }

    /** Channels of the non-adult groups that have an EPG. */
    private List<Map<String, Object>> epgChannels() {
        List<Map<String, Object>> r = new ArrayList<>();
        for (Map<String, Object> g : maps(data.get("channel_groups")))
            if (num(g.get("type")) == 0)
                for (Map<String, Object> c : maps(g.get("channels"))) if (!str(c.get("epg")).isEmpty()) r.add(c);
        return r;
    }

    // ---- VOD ----
    /** One positional VOD row (see VodJsonParser): 0 title … 14 kind … 23 logo. */
    private List<Object> row(String host, Map<String, Object> m, int kind, Object parent, Object seasonNo, Object episodeNo) {
        Object[] r = new Object[24];
        long id = num(m.get("id"));
        boolean playable = kind == 0 || kind == 3;
        r[0] = m.get("title"); r[1] = m.getOrDefault("orig", m.get("title")); r[2] = playable ? host + "/hls/vod/" + id + ".m3u8" : null;
        r[3] = id; r[4] = m.get("desc"); r[5] = m.get("director"); r[6] = m.get("cast"); r[7] = m.get("year"); r[8] = m.get("length");
        r[9] = m.get("rating"); r[11] = img(host, "vod" + id); r[12] = img(host, "vod" + id + "_small");
        r[13] = parent; r[14] = kind; r[17] = seasonNo; r[18] = episodeNo; r[19] = m.get("age");
        r[20] = m.get("home") != null ? "HOME" : null; r[21] = m.get("home"); r[23] = img(host, "vod" + id + "_logo");
        return Arrays.asList(r);
    }

    private List<Object> vodList(String host) {
        List<Object> groups = new ArrayList<>();
        for (Map<String, Object> g : maps(data.get("vod_groups"))) {
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> m : maps(g.get("items"))) items.add(row(host, m, 0, null, null, null));
            for (Map<String, Object> s : maps(g.get("shows"))) {
                List<Map<String, Object>> seasons = maps(s.get("seasons"));
                int episodes = 0;
                for (Map<String, Object> se : seasons) episodes += maps(se.get("episodes")).size();
                List<Object> show = row(host, s, 1, null, null, null);
                show.set(15, seasons.size());
                show.set(16, episodes);
                items.add(show);
                for (Map<String, Object> se : seasons) {
                    List<Map<String, Object>> eps = maps(se.get("episodes"));
                    Map<String, Object> sm = new LinkedHashMap<>(s);
                    sm.put("id", se.get("id"));
                    sm.remove("home");
                    sm.put("title", s.get("title") + " - " + se.get("no"));
                    List<Object> season = row(host, sm, 2, s.get("id"), se.get("no"), null);
                    season.set(16, eps.size());
                    items.add(season);
                    for (int i = 0; i < eps.size(); i++) {
                        Map<String, Object> em = new LinkedHashMap<>(s);
                        em.putAll(eps.get(i));
                        em.remove("home");
                        items.add(row(host, em, 3, se.get("id"), se.get("no"), i + 1));
                    }
                }
            }
            groups.add(Arrays.asList(g.get("category"), items, num(g.get("type")), num(g.get("content"))));
        }
        return groups;
    }

    private List<Object> radioList(String host) {
        List<Object> groups = new ArrayList<>();
        for (Map<String, Object> g : maps(data.get("radio_groups"))) {
            List<Object> st = new ArrayList<>();
            for (Object s : list(g.get("stations"))) st.add(Arrays.asList(list(s).get(1), host + "/radio/" + num(list(s).get(0)), num(list(s).get(0))));
            groups.add(Arrays.asList(g.get("country"), st));
        }
        return groups;
    }

    // ---- media files ----
    /** hls/{channel|vod}/{id}.m3u8, hls/{kind}/{id}/{n}.ts, img/*.png, radio/{id} (WAV), selfcare (HTML). */
    Res media(Req q) {
        String[] a = q.path().split("/");
        try {
            if (a[0].equals("img")) return new Res(200, "image/png", PNG);
            if (a[0].equals("selfcare")) return Res.text("text/html; charset=utf-8",
                    "<html><body><h1>Moj nalog</h1><p>" + String.valueOf(q.get("login")).replace("<", "") + "</p></body></html>");
            if (a[0].equals("radio") && a.length == 2 && radios.containsKey(Long.parseLong(a[1]))) return new Res(200, "audio/wav", wav());
            if (a[0].equals("hls") && a.length == 4 && a[3].endsWith(".ts")) return new Res(200, "video/mp2t", ts());
            if (a[0].equals("hls") && a.length == 3 && a[2].endsWith(".m3u8")) {
                long id = Long.parseLong(a[2].substring(0, a[2].length() - 5));
                StringBuilder b = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:6\n");
                if (a[1].equals("channel") && channels.containsKey(id)) {
                    long back = 60L * (q.integer("delay") == null ? 0 : q.integer("delay")) + (q.integer("seconds") == null ? 0 : q.integer("seconds"));
                    long seq = (now() - back) / 6;
                    b.append("#EXT-X-MEDIA-SEQUENCE:").append(seq - 5).append('\n');
                    for (long n = seq - 5; n < seq; n++) b.append("#EXTINF:6.0,\n").append(id).append('/').append(n).append(".ts\n");
                    return Res.text("application/vnd.apple.mpegurl", b.toString());
                }
                if (a[1].equals("vod") && vodMinutes.containsKey(id)) {
                    b.append("#EXT-X-PLAYLIST-TYPE:VOD\n#EXT-X-MEDIA-SEQUENCE:0\n");
                    for (long n = 0; n < Math.max(1, vodMinutes.get(id) * 10); n++) b.append("#EXTINF:6.0,\n").append(id).append('/').append(n).append(".ts\n");
                    return Res.text("application/vnd.apple.mpegurl", b.append("#EXT-X-ENDLIST\n").toString());
                }
            }
        } catch (NumberFormatException ignored) { }
        return error(404, 2, "Not found");
    }

    /** Ten MPEG-TS null packets: a well-formed segment without media. */
    private static byte[] ts() {
        byte[] b = new byte[188 * 10];
        Arrays.fill(b, (byte) 0xFF);
        for (int i = 0; i < b.length; i += 188) { b[i] = 0x47; b[i + 1] = 0x1F; b[i + 2] = (byte) 0xFF; b[i + 3] = 0x10; }
        return b;
    }

    /** One second of silence, 8 kHz 8-bit mono WAV. */
    private static byte[] wav() {
        int n = 8000;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(n);
        while (b.hasRemaining()) b.put((byte) 0x80);
        return b.array();
    }
}
