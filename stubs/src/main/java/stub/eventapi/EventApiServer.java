/*
 * A stand-in for the event platform's API (the app's EventConfig base URL,
 * https://api.eventplatform.example/v1/), for running the app and its tests on this machine.
 * It serves every endpoint that app.network.service.* declares, under /v1/, from the small data
 * set in EventData, and computes each answer from that data: pages with next links, text search,
 * filters, favourites, following (a participant linked to a private profile needs that profile's
 * pin code; a wrong pin is refused with HTTP 422), profile
 * and settings updates (kept per event, ?event_id=N; a start number links its participant; a
 * password change goes to the account stand-in), the photos sent (selfies, avatars) served at their
 * image URLs, and a plain placeholder PNG for each other image URL it names (GET /v1/images/...).
 * Every answer has a body: Retrofit gives a 204's body as null, which the services' Unit answers
 * (push tokens, selfies) can't take. Errors carry the server's message, also per field. State
 * (favourites, following, profile, settings, push tokens, read notifications, the selfies sent,
 * which the client's timeline shows) is kept per client:
 * the Authorization header, else X-Unique-Identifier.
 *
 * Start in-process: String url = EventApiServer.start(0); ... EventApiServer.stop();
 * or from a shell: java stub.eventapi.EventApiServer [port]
 */
package stub.eventapi;

import static stub.eventapi.Json.list;
import static stub.eventapi.Json.obj;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public final class EventApiServer {

    private static EventApiServer running;

    private final HttpServer server;
    private final EventData data;
    private final Map<String, Client> clients = new HashMap<>();
    private final List<String> received = new ArrayList<>();
    /** image path (/v1/images/...) -> the image sent for it (selfie photos, avatars) */
    private final Map<String, byte[]> images = new HashMap<>();
    private String baseUrl;

    /** Per-client state. */
    private static final class Client {
        final Set<Long> favourites = new LinkedHashSet<>();
        final Set<Long> following = new LinkedHashSet<>();
        /** notification id -> when it was opened */
        final Map<Long, String> readNotifications = new HashMap<>();
        final Set<String> pushTokens = new LinkedHashSet<>();
        final Map<Long, Map<String, Object>> anonymousSettings = new HashMap<>();
        /** event id -> the selfies sent, oldest first: their multipart bodies and when they came */
        final Map<Long, List<Map<String, Object>>> selfies = new HashMap<>();
        Map<String, Object> profile;
        /** event id ("" for none) -> the profile's event_settings and participant for that event */
        final Map<String, Map<String, Object>> events = new HashMap<>();
    }

    /** Thrown by a handler to answer with an HTTP error. */
    private static final class HttpError extends RuntimeException {
        final int code;
        final Map<String, Object> errors;

        /** The error's [message], also as the only error of [field] when one is given. */
        HttpError(int code, String message, String field) {
            super(message);
            this.code = code;
            this.errors = field == null ? null : obj(field, list(message));
        }
    }

    private EventApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/v1/";
        data = new EventData(baseUrl);
    }

    /** Starts the stand-in on the port (0: any free port) and returns its base URL, ending in /v1/. */
    public static synchronized String start(int port) {
        stop();
        try {
            // Every start makes a new instance, with its own EventData and empty client, image and
            // request maps. Favourites, follows, profiles, push tokens and selfies kept by an
            // earlier run therefore do not carry over once stop has run.
            EventApiServer s = new EventApiServer(port);
            s.server.start();
            running = s;
            return s.baseUrl;
        } catch (IOException e) {
            throw new IllegalStateException("event API stand-in could not start", e);
        }
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running = null;
        }
    }

    /** The requests the running stand-in has answered, oldest first, as "METHOD /v1/path?query". */
    public static synchronized List<String> received() {
        if (running == null) return new ArrayList<>();
        synchronized (running) {
            return new ArrayList<>(running.received);
        }
    }

    /** The selfies the running stand-in has received for the event, from every client, oldest first. */
    public static synchronized List<byte[]> selfies(long eventId) {
        List<byte[]> out = new ArrayList<>();
        if (running == null) return out;
        synchronized (running) {
            for (Client client : running.clients.values()) {
                for (Map<String, Object> selfie : client.selfies.getOrDefault(eventId, new ArrayList<>())) out.add((byte[]) selfie.get("body"));
            }
        }
        return out;
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        System.out.println("Event API stand-in: " + start(port));
        System.out.println("Account API stand-in: " + AccountApiServer.start(port + 1));
    }

    // ---------------------------------------------------------------- request handling

    private void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        Object body;
        try {
            synchronized (this) {
                received.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
                if (images.containsKey(exchange.getRequestURI().getPath())) {
                    send(exchange, 200, "image/jpeg", images.get(exchange.getRequestURI().getPath()));
                    return;
                }
                if (exchange.getRequestURI().getPath().startsWith("/v1/images/")) {
                    image(exchange);
                    return;
                }
                body = route(exchange);
            }
            if (body == null) body = obj();
        } catch (HttpError e) {
            code = e.code;
            body = obj("message", e.getMessage(), "code", e.code, "errors", e.errors);
        } catch (RuntimeException e) {
            code = 500;
            body = obj("message", String.valueOf(e), "code", 500, "errors", null);
        }
        send(exchange, code, "application/json; charset=utf-8", Json.write(body).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        exchange.close();
    }

    /** Answers GET .../images/NAME.png with a placeholder: a 48x48 PNG in one colour, taken from the name. */
    static void image(HttpExchange exchange) throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(48, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int colour = java.awt.Color.HSBtoRGB((exchange.getRequestURI().getPath().hashCode() & 0xff) / 255f, 0.5f, 0.8f);
        for (int x = 0; x < 48; x++) for (int y = 0; y < 48; y++) image.setRGB(x, y, colour);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        send(exchange, 200, "image/png", png.toByteArray());
    }

    private Object route(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath();
        if (!path.startsWith("/v1/")) throw notFound();
        String[] p = path.substring(4).split("/");
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        Client client = client(ex);
        int n = p.length;

        if (n == 1 && p[0].equals("continents") && method.equals("GET")) return continents();
        if (n == 3 && p[0].equals("continents") && p[2].equals("countries")) return countries(p[1]);
        if (n == 1 && p[0].equals("following")) return followingResponse(client, null);
        if (p[0].equals("profile")) return profile(ex, method, p, q, client);
        if (p[0].equals("push_tokens")) {
            if (method.equals("POST")) {
                Object token = bodyMap(ex).get("token");
                if (token == null) throw new HttpError(422, "The token is required", "token");
                client.pushTokens.add(token.toString());
            } else if (method.equals("DELETE") && n == 2) {
                client.pushTokens.remove(decode(p[1]));
            }
            return null;
        }
        if (n == 3 && p[0].equals("notifications") && p[2].equals("opened")) {
            long id = id(p[1]);
            Map<String, Object> note = find(data.notifications, m -> num(m.get("id")) == id);
            client.readNotifications.putIfAbsent(id, java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC).toString());
            return unread(client, num(note.get("event_id")));
        }
        if (!p[0].equals("events")) throw notFound();

        if (n == 1) return page(filterEvents(client, q), q, "events");
        if (n == 2 && p[1].equals("overview")) return overview(client);
        if (n == 2 && p[1].equals("favourites")) {
            List<Object> favs = new ArrayList<>();
            for (long id : client.favourites) favs.add(event(client, id));
            return page(favs, q, "events/favourites");
        }
        long eventId = id(p[1]);
        Map<String, Object> event = event(client, eventId);
        if (n == 2) return event;
        String section = p[2];
        String base = "events/" + eventId + "/" + section;

        switch (section) {
            case "favourite":
                if (method.equals("POST")) client.favourites.add(eventId);
                else if (method.equals("DELETE")) client.favourites.remove(eventId);
                return event(client, eventId);
            case "header": {
                // The header's button leads where the event stands: its website before it, the live
                // tracking while it runs, the rankings once it is over.
                Object state = event.get("state");
                String action = "during".equals(state) ? "tracking" : "after".equals(state) ? "ranking" : "url";
                return obj("event_id", eventId, "title", event.get("name"), "subtitle", event.get("location"),
                        "image", event.get("image_url"), "state", state,
                        "start_date", event.get("start_date"), "action", action, "url", event.get("primary_url"));
            }
            case "featured":
                return featured(eventId, "featured"::equals);
            case "races":
                return races(client, eventId, p, q);
            case "participants":
                return participants(ex, method, client, eventId, p, q);
            case "following":
                return followingResponse(client, eventId);
            case "passings": {
                // Every passing of the event's participants, with its timing loop and speed since the start.
                List<Object> passings = new ArrayList<>();
                for (Map<String, Object> part : data.participants.values()) {
                    if (num(part.get("event_id")) != eventId) continue;
                    for (Object o : (List<?>) part.get("passings")) {
                        Map<String, Object> passing = cast(o);
                        Object loop = null;
                        for (Object l : (List<?>) cast(part.get("race")).get("timing_loops")) {
                            if (num(cast(l).get("id")) == num(passing.get("timing_loop_id"))) loop = l;
                        }
                        long elapsed = num(passing.get("elapsed_seconds"));
                        passings.add(obj("id", num(passing.get("timing_loop_id")) * 1000 + num(part.get("id")),
                                "participant", participant(client, num(part.get("id"))), "timing_loop", loop,
                                "time", passing.get("time"), "speed", elapsed == 0 ? 0 : num(passing.get("distance")) / (double) elapsed));
                    }
                }
                return passings;
            }
            case "rankings":
                if (n == 3) return itemsWhere(data.rankings, m -> num(m.get("event_id")) == eventId);
                return rankingResults(client, eventId, id(p[3]), q, base + "/" + p[3] + "/results");
            case "timeline":
                return timeline(client, eventId, q);
            case "articles":
                if (n == 4) {
                    long articleId = id(p[3]);
                    return find(data.articles, m -> num(m.get("id")) == articleId && num(m.get("event_id")) == eventId);
                }
                return itemsWhere(data.articles, m -> num(m.get("event_id")) == eventId && !"faq".equals(m.get("type")));
            case "faq":
                return itemsWhere(data.articles, m -> num(m.get("event_id")) == eventId && "faq".equals(m.get("type")));
            case "shortcuts":
                if (n == 4) {
                    long shortcutId = id(p[3]);
                    Map<String, Object> s = find(data.shortcuts, m -> num(m.get("id")) == shortcutId && num(m.get("event_id")) == eventId);
                    // A shortcut's detail nests its texts in "fields".
                    return obj("id", s.get("id"), "type", s.get("type"), "fields", obj("title", s.get("title"), "icon", s.get("icon"),
                            "description", s.get("description"), "action_text", s.get("action_text"), "action_url", s.get("action_url")));
                }
                return itemsWhere(data.shortcuts, m -> num(m.get("event_id")) == eventId);
            case "sponsors":
                return data.sponsors.getOrDefault(eventId, list());
            case "contact":
                return data.contacts.get(eventId);
            case "selfie_overlays":
                return data.overlays.getOrDefault(eventId, list());
            case "selfies":
                if (!method.equals("POST")) throw notFound();
                byte[] selfie = readBody(ex);
                String sent = new String(selfie, StandardCharsets.ISO_8859_1);
                if (!sent.contains("name=\"image\"")) throw new HttpError(422, "The image is required", "image");
                // The photo (the part named image) is kept and served at the selfie's image URL.
                String boundary = "\r\n--" + ex.getRequestHeaders().getFirst("Content-Type").replaceAll(".*boundary=", "");
                int from = sent.indexOf("\r\n\r\n", sent.indexOf("name=\"image\"")) + 4;
                String image = "images/selfies/" + eventId + "/" + images.size() + ".png";
                images.put("/v1/" + image, java.util.Arrays.copyOfRange(selfie, from, sent.indexOf(boundary, from)));
                client.selfies.computeIfAbsent(eventId, k -> new ArrayList<>())
                        .add(obj("body", selfie, "image", image, "date", java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC).toString()));
                return null;
            case "notifications":
                if (n == 4 && p[3].equals("unread")) return unread(client, eventId);
                return notifications(client, eventId, q, base);
            case "anonymous_settings": {
                Map<String, Object> settings = client.anonymousSettings.computeIfAbsent(eventId,
                        k -> obj("general_updates", true, "live_tracking_updates", true));
                if (method.equals("POST")) {
                    settings.clear();
                    settings.putAll(bodyMap(ex));
                } else if (method.equals("PATCH")) {
                    settings.putAll(bodyMap(ex));
                }
                return settings;
            }
            default:
                throw notFound();
        }
    }

    // ---------------------------------------------------------------- events

    private Map<String, Object> event(Client client, long id) {
        Map<String, Object> event = data.events.get(id);
        if (event == null) throw notFound();
        Map<String, Object> copy = new LinkedHashMap<>(event);
        copy.put("is_favourite", client.favourites.contains(id));
        // the same values under the names the app's Event model reads
        Map<String, Object> pos = cast(event.get("position"));
        copy.put("date_from", event.get("start_date"));
        copy.put("date_to", event.get("end_date"));
        copy.put("image", event.get("image_url"));
        copy.put("logo", event.get("logo_url"));
        copy.put("latitude", pos.get("latitude"));
        copy.put("longitude", pos.get("longitude"));
        copy.put("participants", event.get("participant_count"));
        copy.put("favourite", copy.get("is_favourite"));
        return copy;
    }

    private List<Object> filterEvents(Client client, Map<String, String> q) {
        String search = lower(q.get("search"));
        // distance_min/max in km, the races' distances in metres
        double min = q.containsKey("distance_min") ? Double.parseDouble(q.get("distance_min")) * 1000 : 0;
        double max = q.containsKey("distance_max") ? Double.parseDouble(q.get("distance_max")) * 1000 : Double.MAX_VALUE;
        List<Object> out = new ArrayList<>();
        for (long id : data.events.keySet()) {
            Map<String, Object> e = event(client, id);
            if (search != null && !(lower((String) e.get("name")).contains(search)
                    || lower((String) e.get("location")).contains(search))) continue;
            if (q.containsKey("sport") && !oneOf(q.get("sport"), e.get("sport"))) continue;
            if (q.containsKey("country") && !q.get("country").equalsIgnoreCase((String) e.get("country"))) continue;
            if (q.containsKey("continent") && !q.get("continent").equals(data.countryContinent.get(e.get("country")))) continue;
            if (q.containsKey("state") && !oneOf(q.get("state"), e.get("state"))) continue;
            // from/to (yyyy-MM-dd): the event's days overlap them
            if (q.containsKey("from") && ((String) e.get("end_date")).substring(0, 10).compareTo(q.get("from")) < 0) continue;
            if (q.containsKey("to") && ((String) e.get("start_date")).substring(0, 10).compareTo(q.get("to")) > 0) continue;
            if ((q.containsKey("distance_min") || q.containsKey("distance_max")) && itemsWhere(data.races.values(),
                    r -> num(r.get("event_id")) == id && num(r.get("distance")) >= min && num(r.get("distance")) <= max).isEmpty()) continue;
            if ("true".equals(q.get("favourite")) && !client.favourites.contains(id)) continue;
            out.add(e);
        }
        return out;
    }

    /** Whether [value] is one of the comma list [values], case aside. */
    private static boolean oneOf(String values, Object value) {
        return java.util.Arrays.asList(lower(values).split(",")).contains(lower((String) value));
    }

    private Object overview(Client client) {
        List<Object> today = new ArrayList<>(), upcoming = new ArrayList<>(), finished = new ArrayList<>();
        Map<String, Integer> sportCounts = new LinkedHashMap<>();
        Map<String, Integer> countryCounts = new LinkedHashMap<>();
        for (long id : data.events.keySet()) {
            Map<String, Object> e = event(client, id);
            String state = (String) e.get("state");
            ("during".equals(state) ? today : "before".equals(state) ? upcoming : finished).add(e);
            sportCounts.merge((String) e.get("sport"), 1, Integer::sum);
            countryCounts.merge((String) e.get("country"), 1, Integer::sum);
        }
        List<Object> sports = new ArrayList<>();
        sportCounts.forEach((sport, count) -> sports.add(obj("sport", sport, "count", count)));
        List<Object> countries = new ArrayList<>();
        countryCounts.forEach((country, count) -> countries.add(obj("country", country, "event_count", count)));
        return obj("sports", sports, "countries", countries,
                "today", obj("title", "Today", "events", today),
                "upcoming", obj("title", "Upcoming", "events", upcoming),
                "finished", obj("title", "Finished", "events", finished));
    }

    private Object continents() {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : data.continents) {
            int count = 0;
            for (Map<String, Object> e : data.events.values()) {
                if (c.get("key").equals(data.countryContinent.get(e.get("country")))) count++;
            }
            Map<String, Object> copy = new LinkedHashMap<>(c);
            copy.put("count", count);
            out.add(copy);
        }
        return out;
    }

    private Object countries(String continent) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        data.countryContinent.forEach((country, key) -> {
            if (key.equals(continent)) counts.put(country, 0);
        });
        if (counts.isEmpty() && data.continents.stream().noneMatch(c -> c.get("key").equals(continent))) throw notFound();
        for (Map<String, Object> e : data.events.values()) {
            counts.computeIfPresent((String) e.get("country"), (k, v) -> v + 1);
        }
        List<Object> out = new ArrayList<>();
        counts.forEach((country, count) -> out.add(obj("country", country, "event_count", count)));
        return out;
    }

    // ---------------------------------------------------------------- races, participants

    private Object races(Client client, long eventId, String[] p, Map<String, String> q) {
        if (p.length == 3) {
            List<Object> items = new ArrayList<>();
            for (Object r : itemsWhere(data.races.values(), r -> num(r.get("event_id")) == eventId)) items.add(race(num(cast(r).get("id"))));
            return items;
        }
        long raceId = id(p[3]);
        Map<String, Object> race = data.races.get(raceId);
        if (race == null || num(race.get("event_id")) != eventId) throw notFound();
        if (p.length == 4) return race(raceId);
        switch (p[4]) {
            case "pois":
                return race.get("pois");
            case "rankings":
                // A race's rankings, and a ranking's results (as under events/{id}/rankings).
                if (p.length == 5) return itemsWhere(data.rankings, m -> num(m.get("race_id")) == raceId);
                return rankingResults(client, eventId, id(p[5]), q, String.join("/", p));
            case "participants": {
                Map<String, String> filter = new HashMap<>(q);
                filter.put("race_id", String.valueOf(raceId));
                return page(filterParticipants(client, eventId, filter), q, "events/" + eventId + "/races/" + raceId + "/participants");
            }
            case "timetable": {
                List<Object> items = new ArrayList<>();
                for (Object loop : (List<?>) race.get("timing_loops")) {
                    Map<String, Object> l = cast(loop);
                    items.add(obj("id", l.get("id"), "race_id", raceId, "title", l.get("name"),
                            "distance", l.get("distance"), "time", l.get("time"), "type", l.get("type")));
                }
                return items;
            }
            default:
                throw notFound();
        }
    }

    private Map<String, Object> participant(Client client, long id) {
        Map<String, Object> part = data.participants.get(id);
        if (part == null) throw notFound();
        Map<String, Object> copy = new LinkedHashMap<>(part);
        copy.put("followed", client.following.contains(id));
        if (client.following.contains(id)) {
            copy.put("follow_position", new ArrayList<>(client.following).indexOf(id));
        }
        // Its race with the race's stats, its positions, the planned start (its race's) until it starts, its page
        copy.put("race", race(num(part.get("race_id"))));
        copy.put("positions", positions(part));
        if (copy.get("start_time") == null) copy.put("start_time", cast(copy.get("race")).get("start_time"));
        copy.put("share_url", data.events.get(num(part.get("event_id"))).get("primary_url") + "/participants/" + id);
        return copy;
    }

    /** A race with its stats: how many take part, men and women. */
    private Map<String, Object> race(long raceId) {
        Map<String, Object> race = new LinkedHashMap<>(data.races.get(raceId));
        int all = 0, male = 0, female = 0;
        for (Map<String, Object> part : data.participants.values()) {
            if (num(part.get("race_id")) != raceId) continue;
            all++;
            if ("male".equals(part.get("gender"))) male++;
            if ("female".equals(part.get("gender"))) female++;
        }
        race.put("stats", obj("overall", all, "male", male, "female", female, "participants", all));
        return race;
    }

    /** Where a participant who started lies in its race, overall and among its gender: the others who passed more loops, or the same ones sooner, are ahead. */
    private Map<String, Object> positions(Map<String, Object> part) {
        List<?> passed = (List<?>) part.get("passings");
        if (passed.isEmpty()) return null;
        long elapsed = num(cast(passed.get(passed.size() - 1)).get("elapsed_seconds"));
        int overall = 1, gender = 1;
        for (Map<String, Object> other : data.participants.values()) {
            List<?> theirs = (List<?>) other.get("passings");
            if (num(other.get("race_id")) != num(part.get("race_id")) || theirs.size() < passed.size()) continue;
            if (theirs.size() == passed.size() && num(cast(theirs.get(theirs.size() - 1)).get("elapsed_seconds")) >= elapsed) continue;
            overall++;
            if (other.get("gender").equals(part.get("gender"))) gender++;
        }
        return obj("overall", overall, "gender", gender);
    }

    private List<Object> filterParticipants(Client client, long eventId, Map<String, String> q) {
        String search = lower(q.get("search"));
        List<Object> out = new ArrayList<>();
        for (long id : data.participants.keySet()) {
            Map<String, Object> part = participant(client, id);
            if (num(part.get("event_id")) != eventId) continue;
            if (q.containsKey("race_id") && num(part.get("race_id")) != Long.parseLong(q.get("race_id"))) continue;
            if (q.containsKey("gender") && !q.get("gender").equals(part.get("gender"))) continue;
            if (search != null && !(lower((String) part.get("name")).contains(search)
                    || part.get("bib_number").equals(search))) continue;
            out.add(part);
        }
        return out;
    }

    private Object participants(HttpExchange ex, String method, Client client, long eventId, String[] p, Map<String, String> q) throws IOException {
        if (p.length == 3) return page(filterParticipants(client, eventId, q), q, "events/" + eventId + "/participants");
        long id = id(p[3]);
        Map<String, Object> part = participant(client, id);
        if (num(part.get("event_id")) != eventId) throw notFound();
        if (p.length == 4) return part;
        if (!p[4].equals("follow")) throw notFound();
        if (method.equals("POST")) {
            // An open participant is followed without a pin code; one linked to a private profile
            // (by its start number, in any of its events) needs that profile's pin code.
            Object pin = bodyMap(ex).get("pincode");
            for (Client other : clients.values()) {
                Map<String, Object> owner = other.profile;
                if (owner == null || !Boolean.TRUE.equals(owner.get("is_private"))) continue;
                for (Map<String, Object> event : other.events.values()) {
                    Object participant = event.get("participant");
                    if (participant != null && num(cast(participant).get("id")) == id
                            && (pin == null || !pin.toString().equals(owner.get("pincode")))) {
                        throw new HttpError(422, "The pin code is not correct", "pincode");
                    }
                }
            }
            client.following.add(id);
        } else if (method.equals("DELETE")) {
            client.following.remove(id);
        }
        return participant(client, id);
    }

    private Object followingResponse(Client client, Long eventId) {
        List<Object> out = new ArrayList<>();
        for (long id : client.following) {
            Map<String, Object> part = participant(client, id);
            if (eventId == null || num(part.get("event_id")) == eventId) out.add(part);
        }
        return obj("participants", out);
    }

    // ---------------------------------------------------------------- rankings, timeline, notifications

    private Object rankingResults(Client client, long eventId, long rankingId, Map<String, String> q, String path) {
        Map<String, Object> ranking = find(data.rankings, m -> num(m.get("id")) == rankingId && num(m.get("event_id")) == eventId);
        Map<String, String> filter = new HashMap<>(q);
        String search = filter.remove("search"); // a hit keeps its place in the whole ranking
        filter.put("race_id", String.valueOf(num(ranking.get("race_id"))));
        if (ranking.get("gender") != null) filter.put("gender", (String) ranking.get("gender"));
        List<Object> ranked = new ArrayList<>();
        List<Object> unfinished = new ArrayList<>();
        for (Object o : filterParticipants(client, eventId, filter)) {
            Map<String, Object> part = cast(o);
            (part.get("finish_time") != null ? ranked : unfinished).add(part);
        }
        ranked.sort((a, b) -> Long.compare(num(cast(a).get("elapsed_seconds")), num(cast(b).get("elapsed_seconds"))));
        ranked.addAll(unfinished);
        for (int i = 0; i < ranked.size(); i++) {
            Map<String, Object> part = new LinkedHashMap<>(cast(ranked.get(i)));
            part.put("position", cast(ranked.get(i)).get("finish_time") != null ? i + 1 : null);
            ranked.set(i, part);
        }
        if (search != null) {
            filter.put("search", search);
            Set<Object> hits = new LinkedHashSet<>();
            for (Object o : filterParticipants(client, eventId, filter)) hits.add(cast(o).get("id"));
            ranked.removeIf(o -> !hits.contains(cast(o).get("id")));
        }
        Map<String, Object> page = page(ranked, q, path);
        Map<String, Object> meta = cast(page.get("meta"));
        meta.put("title", ranking.get("name"));
        Object linked = null;
        for (Object o : ranked) {
            if (client.following.contains(num(cast(o).get("id")))) {
                linked = o;
                break;
            }
        }
        meta.put("linked_participant", linked);
        return page;
    }

    private Object timeline(Client client, long eventId, Map<String, String> q) {
        // The results page is reached from the race finish, not the timeline.
        List<Object> updates = featured(eventId, type -> !"faq".equals(type) && !"results".equals(type));
        // Followed participants who started, and who finished, in this event.
        for (long id : client.following) {
            Map<String, Object> part = participant(client, id);
            if (num(part.get("event_id")) != eventId || ((List<?>) part.get("passings")).isEmpty()) continue;
            updates.add(obj("id", id * 1000 + 1, "type", "participant_started", "participant", part,
                    "date", part.get("start_time")));
            if (part.get("finish_time") != null) {
                updates.add(obj("id", id * 1000 + 2, "type", "participant_finished", "participant", part,
                        "date", part.get("finish_time")));
            }
        }
        // The client's own selfies on top, newest first, each served as an image of the stand-in.
        List<Map<String, Object>> selfies = client.selfies.getOrDefault(eventId, new ArrayList<>());
        for (int i = 0; i < selfies.size(); i++) {
            updates.add(0, obj("id", eventId * 1000 + 900 + i, "type", "selfie",
                    "image_url", baseUrl + selfies.get(i).get("image"), "date", selfies.get(i).get("date")));
        }
        Map<String, Object> page = page(updates, q, "events/" + eventId + "/timeline");
        Map<String, Object> event = event(client, eventId);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("meta", page.get("meta"));
        // The header counts down to the event's start.
        out.put("header", list(obj("type", "counter", "title", event.get("name"), "date", event.get("start_date"))));
        out.put("shortcuts", itemsWhere(data.shortcuts, m -> num(m.get("event_id")) == eventId));
        out.put("updates", page.get("data"));
        return out;
    }

    /** The event's articles whose type passes [types], as the timeline's featured items. */
    private List<Object> featured(long eventId, Predicate<Object> types) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> a : data.articles) {
            if (num(a.get("event_id")) != eventId || !types.test(a.get("type"))) continue;
            out.add(obj("id", a.get("id"), "type", "featured", "title", a.get("title"), "subtitle", a.get("subtitle"),
                    "image_url", a.get("image_url"), "article_id", a.get("id"), "date", a.get("date")));
        }
        return out;
    }

    private Object notifications(Client client, long eventId, Map<String, String> q, String base) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> note : data.notifications) {
            if (num(note.get("event_id")) != eventId) continue;
            Map<String, Object> copy = new LinkedHashMap<>(note);
            if (copy.get("read_at") == null) copy.put("read_at", client.readNotifications.get(num(note.get("id"))));
            if ("official_results".equals(note.get("type"))) {
                // Milliseconds since the results came out (less than 0 before they do).
                copy.put("duration", java.time.Duration.between(java.time.OffsetDateTime.parse((String) note.get("time")),
                        java.time.OffsetDateTime.now()).toMillis());
            }
            out.add(copy);
        }
        // The cursor is the index to start from.
        Map<String, String> paging = new HashMap<>(q);
        if (q.containsKey("cursor")) paging.put("page", String.valueOf(Integer.parseInt(q.get("cursor")) / pageSize(q) + 1));
        return page(out, paging, base);
    }

    private Object unread(Client client, long eventId) {
        int count = 0;
        for (Map<String, Object> note : data.notifications) {
            if (num(note.get("event_id")) == eventId && note.get("read_at") == null
                    && !client.readNotifications.containsKey(num(note.get("id")))) count++;
        }
        return obj("count", count);
    }

    // ---------------------------------------------------------------- profile

    private Object profile(HttpExchange ex, String method, String[] p, Map<String, String> q, Client client) throws IOException {
        if (p.length == 2 && p[1].equals("events")) {
            List<Object> favs = new ArrayList<>();
            for (long id : client.favourites) favs.add(event(client, id));
            return page(favs, q, "profile/events");
        }
        if (p.length == 1 && method.equals("POST")) {
            // The profile of the signed-in account starts with the account's details.
            Map<String, Object> user = AccountApiServer.account(ex.getRequestHeaders().getFirst("Authorization"));
            if (user == null) user = obj();
            Map<String, Object> profile = obj("id", (long) (clients.size() + 1), "first_name", user.get("first_name"),
                    "last_name", user.get("last_name"), "date_of_birth", user.get("date_of_birth"), "email", user.get("email"),
                    "country", user.get("country"), "gender", null,
                    "avatar_url", user.get("avatar") instanceof Map ? ((Map<?, ?>) user.get("avatar")).get("original") : null,
                    "is_private", false, "pincode", String.format("%04d", 1000 + clients.size()),
                    "following_count", client.following.size(), "followers_count", 0);
            client.profile = profile;
            client.events.clear();
            update(ex, q, forEvent(client, q), bodyMap(ex));
            return forEvent(client, q);
        }
        if (client.profile == null) throw new HttpError(404, "No profile", null);
        forEvent(client, q);
        if (p.length == 1) {
            switch (method) {
                case "GET":
                    client.profile.put("following_count", client.following.size());
                    return client.profile;
                case "PATCH":
                    update(ex, q, client.profile, bodyMap(ex));
                    return forEvent(client, q);
                case "DELETE":
                    client.profile = null;
                    return null;
                default:
                    throw notFound();
            }
        }
        if (p[1].equals("avatar") && method.equals("POST")) {
            byte[] avatar = readBody(ex);
            if (avatar.length == 0) throw new HttpError(422, "The image is required", "image");
            // Kept and served at a URL of its own (a new photo gets a new one).
            String image = "avatars/" + client.profile.get("id") + "-" + images.size();
            images.put("/v1/images/" + image + ".png", avatar);
            client.profile.put("avatar_url", data.image(image));
            return client.profile;
        }
        if (p[1].equals("start_number") && method.equals("DELETE")) {
            client.profile.put("participant", null);
            cast(client.profile.get("event_settings")).put("start_number", null);
            return forEvent(client, q);
        }
        throw notFound();
    }

    /**
     * The profile with the event's own settings and linked participant (?event_id=N; the account's
     * own without one): the participant the last update linked is kept for the event first.
     */
    private static Map<String, Object> forEvent(Client client, Map<String, String> q) {
        Map<String, Object> event = client.events.computeIfAbsent(q.getOrDefault("event_id", ""), k -> obj(
                "event_settings", obj("general_updates", true, "live_tracking_updates", true, "role", null,
                        "newsletter", false, "start_number", null), "participant", null));
        if (client.profile.get("event_settings") == event.get("event_settings")) event.put("participant", client.profile.get("participant"));
        client.profile.putAll(event);
        return client.profile;
    }

    /**
     * Applies a profile update: event_settings merged (a start_number links the event's participant
     * with that number, else 422), a password change checked and made on the signed-in account
     * (old_password and new_password), every other key set on the profile.
     */
    private void update(HttpExchange ex, Map<String, String> q, Map<String, Object> profile, Map<String, Object> changes) {
        if (changes.containsKey("old_password") || changes.containsKey("new_password")) {
            String refused = AccountApiServer.changePassword(ex.getRequestHeaders().getFirst("Authorization"),
                    (String) changes.get("old_password"), (String) changes.get("new_password"));
            if (refused != null) throw new HttpError(422, refused, "old_password");
        }
        for (Map.Entry<String, Object> change : changes.entrySet()) {
            String key = change.getKey();
            Object value = change.getValue();
            if (key.equals("old_password") || key.equals("new_password")) continue;
            if (key.equals("event_settings") && value instanceof Map) {
                Map<String, Object> settings = cast(value);
                if (settings.containsKey("start_number")) {
                    Object number = settings.get("start_number");
                    Map<String, Object> found = null;
                    for (Map<String, Object> part : data.participants.values()) {
                        if (part.get("start_number").equals(String.valueOf(number))
                                && (!q.containsKey("event_id") || String.valueOf(part.get("event_id")).equals(q.get("event_id")))) found = part;
                    }
                    String refused = "No participant has start number " + number;
                    if (found == null) throw new HttpError(422, refused, "start_number");
                    profile.put("participant", found);
                }
                Map<String, Object> eventSettings = cast(profile.get("event_settings"));
                eventSettings.putAll(settings);
                // Once a role is chosen the event's settings are a record of their own (the app's
                // setup for the event is then done).
                if (eventSettings.get("role") != null) eventSettings.putIfAbsent("id", num(profile.get("id")));
            } else {
                profile.put(key, value);
            }
        }
    }

    // ---------------------------------------------------------------- helpers

    /** One page of items in the {meta: {pagination: {..., links: {next, previous}}}, data: [...]} shape. */
    private Map<String, Object> page(List<Object> items, Map<String, String> q, String path) {
        int size = pageSize(q);
        int page = Math.max(1, q.containsKey("page") ? Integer.parseInt(q.get("page")) : 1);
        int total = items.size();
        int pages = Math.max(1, (total + size - 1) / size);
        int from = Math.min(total, (page - 1) * size);
        int to = Math.min(total, from + size);
        Map<String, Object> links = obj("next", page < pages ? link(path, q, page + 1) : null,
                "previous", page > 1 ? link(path, q, page - 1) : null);
        Map<String, Object> pagination = obj("total", total, "count", to - from, "per_page", size,
                "current_page", page, "total_pages", pages, "last_page", pages, "links", links);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("meta", obj("pagination", pagination));
        out.put("data", new ArrayList<>(items.subList(from, to)));
        return out;
    }

    private String link(String path, Map<String, String> q, int page) {
        StringBuilder sb = new StringBuilder(baseUrl).append(path).append("?page=").append(page);
        for (Map.Entry<String, String> e : q.entrySet()) {
            if (e.getKey().equals("page") || e.getKey().equals("cursor")) continue;
            sb.append('&').append(e.getKey()).append('=').append(java.net.URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8));
        }
        return sb.toString();
    }

    private static int pageSize(Map<String, String> q) {
        return q.containsKey("page_size") ? Math.max(1, Integer.parseInt(q.get("page_size"))) : 5;
    }

    private Client client(HttpExchange ex) {
        String key = ex.getRequestHeaders().getFirst("Authorization");
        Map<String, Object> account = AccountApiServer.account(key);
        // A signed-in user's data belongs to the account, whichever of its tokens is sent.
        if (account != null) key = "account " + account.get("id");
        if (key == null) key = ex.getRequestHeaders().getFirst("X-Unique-Identifier");
        if (key == null) key = "anonymous";
        return clients.computeIfAbsent(key, k -> new Client());
    }

    private static List<Object> itemsWhere(Iterable<Map<String, Object>> items, Predicate<Map<String, Object>> test) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> item : items) if (test.test(item)) out.add(item);
        return out;
    }

    private static Map<String, Object> find(List<Map<String, Object>> items, Predicate<Map<String, Object>> test) {
        for (Map<String, Object> item : items) if (test.test(item)) return item;
        throw notFound();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            if (!v.isEmpty()) q.put(k, v);
        }
        return q;
    }

    private static byte[] readBody(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    private static Map<String, Object> bodyMap(HttpExchange ex) throws IOException {
        Object parsed = Json.read(new String(readBody(ex), StandardCharsets.UTF_8));
        if (parsed instanceof Map) return cast(parsed);
        return new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cast(Object o) {
        return (Map<String, Object>) o;
    }

    private static long num(Object o) {
        return o == null ? -1 : ((Number) o).longValue();
    }

    private static long id(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            throw notFound();
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static String lower(String s) {
        return s == null ? null : s.toLowerCase(Locale.ROOT);
    }

    private static HttpError notFound() {
        return new HttpError(404, "Not found", null);
    }
}
