/*
 * Part of the stand-in for the event platform's API (see EventApiServer): the small data set it
 * serves. Several events in more than one country and sport, with races (paths, timing loops),
 * participants (passings), rankings, timeline items, articles and FAQ,
 * shortcuts, sponsors, contacts, countries, notifications and selfie overlays.
 * Its image URLs point at the stand-in itself (images/...), which serves a placeholder for each.
 */
package stub.eventapi;

import static stub.eventapi.Json.list;
import static stub.eventapi.Json.obj;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class EventData {

    final Map<Long, Map<String, Object>> events = new LinkedHashMap<>();
    final Map<Long, Map<String, Object>> races = new LinkedHashMap<>();
    final Map<Long, Map<String, Object>> participants = new LinkedHashMap<>();
    final List<Map<String, Object>> rankings = new ArrayList<>();
    final List<Map<String, Object>> articles = new ArrayList<>();
    final List<Map<String, Object>> shortcuts = new ArrayList<>();
    final List<Map<String, Object>> notifications = new ArrayList<>();
    final Map<Long, List<Object>> sponsors = new LinkedHashMap<>();
    final Map<Long, Map<String, Object>> contacts = new LinkedHashMap<>();
    final Map<Long, List<Object>> overlays = new LinkedHashMap<>();
    final List<Map<String, Object>> continents = new ArrayList<>();
    /** country alpha2 -> continent key */
    final Map<String, String> countryContinent = new LinkedHashMap<>();
    /** The stand-in's base URL, ending in /v1/. */
    private final String baseUrl;

    EventData(String baseUrl) {
        this.baseUrl = baseUrl;
        continent("europe", "Europe", "ES", "NL", "DE", "FR");
        continent("north_america", "North America", "US", "CA");
        continent("asia", "Asia", "JP");
        continent("oceania", "Oceania", "AU", "NZ");

        // id, name, sport, country, city, lat, lng, start, end, state
        event(1, "Mitja Marató Santa Pola", "running", "ES", "Santa Pola", 38.191, -0.556,
                "2025-01-19T09:00:00Z", "2025-01-19T13:00:00Z", "after");
        event(2, "Valencia Triatló", "triathlon", "ES", "Valencia", 39.469, -0.376,
                "2030-06-08T07:00:00Z", "2030-06-08T15:00:00Z", "before");
        events.get(2L).put("image_overlay", obj("title", "Your finish photo", "text", "Frame your selfie with the finish line.",
                "button_title", "Take a selfie", "url", baseUrl + "images/events/2/overlay.png"));
        event(3, "Amsterdam Fietstocht", "cycling", "NL", "Amsterdam", 52.370, 4.895,
                "2024-05-12T08:00:00Z", "2030-12-31T18:00:00Z", "during");
        event(4, "Berlin Open Water", "swimming", "DE", "Berlin", 52.520, 13.405,
                "2030-07-20T09:00:00Z", "2030-07-20T12:00:00Z", "before");
        event(5, "Boston Trail Run", "running", "US", "Boston", 42.360, -71.058,
                "2024-09-14T08:00:00Z", "2024-09-14T14:00:00Z", "after");
        // A second page of events (pages of five): rides without races, in a later year
        event(6, "Sydney Harbour Ride", "cycling", "AU", "Sydney", -33.857, 151.215,
                "2031-03-09T20:00:00Z", "2031-03-10T02:00:00Z", "before");
        event(7, "Melbourne Bay Ride", "cycling", "AU", "Melbourne", -37.814, 144.963,
                "2031-03-16T20:00:00Z", "2031-03-17T02:00:00Z", "before");
        event(8, "Auckland Harbour Ride", "cycling", "NZ", "Auckland", -36.848, 174.763,
                "2031-03-22T19:00:00Z", "2031-03-23T01:00:00Z", "before");

        race(11, 1, "21K", "running", 21097, 38.191, -0.556, "after");
        race(12, 1, "10K", "running", 10000, 38.193, -0.560, "after");
        race(21, 2, "Olympic distance", "triathlon", 51500, 39.469, -0.376, "before");
        race(31, 3, "Tour 60K", "cycling", 60000, 52.370, 4.895, "during");
        race(41, 4, "3K swim", "swimming", 3000, 52.520, 13.405, "before");
        race(51, 5, "Trail 30K", "running", 30000, 42.360, -71.058, "after");

        String[][] names = {
                {"Laura", "García"}, {"Marc", "Soler"}, {"Ana", "Martínez"}, {"Pau", "Vidal"},
                {"Sofia", "Navarro"}, {"Jordi", "Ferrer"}, {"Lucía", "Romero"}, {"Hugo", "Torres"},
                {"Eva", "Molina"}, {"Nil", "Serra"}, {"Emma", "de Vries"}, {"Daan", "Bakker"},
                {"Lena", "Schmidt"}, {"Jonas", "Weber"}, {"Olivia", "Brown"}, {"Noah", "Miller"}
        };
        long pid = 100;
        int n = 0;
        for (Map<String, Object> race : races.values()) {
            long raceId = ((Number) race.get("id")).longValue();
            long eventId = ((Number) race.get("event_id")).longValue();
            int count = raceId == 11 ? 9 : 3;
            for (int i = 0; i < count; i++) {
                String[] name = names[n % names.length];
                participant(pid, eventId, raceId, name[0], name[1], i);
                pid++;
                n++;
            }
        }

        for (Map<String, Object> event : events.values()) {
            long eventId = ((Number) event.get("id")).longValue();
            for (Map<String, Object> race : races.values()) {
                if (((Number) race.get("event_id")).longValue() != eventId) continue;
                long raceId = ((Number) race.get("id")).longValue();
                rankings.add(obj("id", raceId * 10 + 1, "event_id", eventId, "race_id", raceId,
                        "name", race.get("name") + " overall", "type", "overall"));
                rankings.add(obj("id", raceId * 10 + 2, "event_id", eventId, "race_id", raceId,
                        "name", race.get("name") + " women", "type", "gender", "gender", "female"));
            }
            String eventName = (String) event.get("name");
            article(eventId * 100 + 1, eventId, "general", "Welcome to " + eventName, "Everything you need to know about " + eventName + ".");
            article(eventId * 100 + 2, eventId, "featured", "Race day schedule", "Start times, transport and the finish area.");
            article(eventId * 100 + 3, eventId, "faq", "Where do I collect my start number?", "At the event village, the day before the race.");
            article(eventId * 100 + 4, eventId, "faq", "Can I follow a runner live?", "Yes: search the participant and follow them with their pin code.");
            article(eventId * 100 + 5, eventId, "results", "Results of " + eventName, "Your splits, your pace and your place among the finishers.");

            // The types the app opens: the program sheet, the contact sheet, the selfie camera, a custom detail,
            // the sponsor sheet.
            shortcuts.add(obj("id", eventId * 10 + 1, "event_id", eventId, "type", "program",
                    "title", "Program", "subtitle", "Start times of every race", "icon", "timetable"));
            shortcuts.add(obj("id", eventId * 10 + 2, "event_id", eventId, "type", "contact",
                    "title", "Contact", "subtitle", "Questions for the organisation", "icon", "info"));
            shortcuts.add(obj("id", eventId * 10 + 3, "event_id", eventId, "type", "selfie",
                    "title", "Selfie", "subtitle", "A photo with the event's frame", "icon", "general_social"));
            shortcuts.add(obj("id", eventId * 10 + 4, "event_id", eventId, "type", "custom",
                    "title", "Website", "subtitle", "Registration and results", "icon", "website",
                    "description", "All about " + eventName + " on the organisation's website.",
                    "action_text", "Open the website", "action_url", "https://events.example/" + event.get("slug")));
            shortcuts.add(obj("id", eventId * 10 + 5, "event_id", eventId, "type", "sponsors",
                    "title", "Sponsors", "subtitle", "The partners of the event", "icon", "general_social"));

            sponsors.put(eventId, list(
                    obj("id", eventId * 10 + 1, "name", "Main partners", "sponsors", list(
                            obj("id", eventId * 100 + 1, "name", "Sport Drinks Co", "image_url", image("sponsors/" + (eventId * 100 + 1)), "url", "https://sponsor.example/drinks"),
                            obj("id", eventId * 100 + 2, "name", "Fast Shoes", "image_url", image("sponsors/" + (eventId * 100 + 2)), "url", "https://sponsor.example/shoes"))),
                    obj("id", eventId * 10 + 2, "name", "Suppliers", "sponsors", list(
                            obj("id", eventId * 100 + 3, "name", "Local Bakery", "image_url", image("sponsors/" + (eventId * 100 + 3)), "url", null)))));

            contacts.put(eventId, obj("event_id", eventId, "text", "The organisation answers on weekdays.",
                    "address", obj("organization", eventName + " organisation", "street", "Main street", "house_number", "1",
                            "postal_code", "0000" + eventId, "city", event.get("city")),
                    "email", "info@" + event.get("slug") + ".example", "phone", "+34 600 000 00" + eventId,
                    "social_links", list(obj("name", "Instagram", "url", "https://instagram.example/" + event.get("slug"), "icon", "instagram")),
                    "url", event.get("primary_url")));

            overlays.put(eventId, list(
                    obj("id", eventId * 10 + 1, "event_id", eventId, "name", "Finish", "url", image("overlays/" + eventId + "/finish"), "is_dynamic", false),
                    obj("id", eventId * 10 + 2, "event_id", eventId, "name", "Result", "url", image("overlays/" + eventId + "/result"), "is_dynamic", true)));

            notifications.add(obj("id", eventId * 10 + 1, "event_id", eventId, "type", "general",
                    "title", eventName, "subtitle", "Bag drop opens at 07:00.", "time", event.get("start_date"), "read_at", null));
            notifications.add(obj("id", eventId * 10 + 2, "event_id", eventId, "type", "article",
                    "title", "New article", "subtitle", "Race day schedule", "article_id", eventId * 100 + 2,
                    "time", event.get("start_date"), "read_at", null));
            notifications.add(obj("id", eventId * 10 + 3, "event_id", eventId, "type", "official_results",
                    "title", "Official results", "subtitle", "The official results are online.", "time", event.get("end_date"),
                    "read_at", event.get("end_date")));
            // The first finisher of the event's races, once there is one.
            for (Map<String, Object> part : participants.values()) {
                if (((Number) part.get("event_id")).longValue() != eventId || part.get("finish_time") == null) continue;
                notifications.add(obj("id", eventId * 10 + 4, "event_id", eventId, "type", "participant_finished",
                        "participant", part, "subtitle", part.get("name") + " finished", "time", part.get("finish_time"), "read_at", null));
                break;
            }
        }
    }

    /** The URL under which the stand-in serves a placeholder image for [name]. */
    String image(String name) {
        return baseUrl + "images/" + name + ".png";
    }

    private void article(long id, long eventId, String type, String title, String content) {
        Map<String, Object> event = events.get(eventId);
        articles.add(obj("id", id, "event_id", eventId, "type", type, "title", title, "subtitle", content,
                "content", "<p>" + content + "</p>", "image_url", "featured".equals(type) ? image("articles/" + id) : null,
                "date", event.get("start_date")));
    }

    private void continent(String key, String name, String... countries) {
        for (String c : countries) countryContinent.put(c, key);
        continents.add(obj("key", key, "name", name));
    }

    private void event(long id, String name, String sport, String country, String city, double lat, double lng,
                       String start, String end, String state) {
        String slug = java.text.Normalizer.normalize(name, java.text.Normalizer.Form.NFD)
                .replaceAll("\\p{M}", "").toLowerCase().replaceAll("[^a-z0-9]+", "_");
        events.put(id, obj("id", id, "name", name, "slug", slug, "sport", sport, "sports", list(sport),
                "country", country, "city", city, "location", city + ", " + country,
                "description", name + " in " + city + ". A day of " + sport + " for everyone.",
                "start_date", start, "end_date", end, "state", state,
                "position", obj("latitude", lat, "longitude", lng),
                "image_url", image("events/" + id + "/cover"),
                "logo_url", image("events/" + id + "/logo"),
                "primary_url", "https://events.example/" + slug, "secondary_url", "https://events.example/" + slug + "/register",
                "application", obj("id", id, "url", "https://play.example/apps/" + slug),
                "participant_count", 0, "is_favourite", false,
                // The result overlay (the finish dialog's share) and the article of the results page
                "dynamic_overlay", "tracx", "results_page_article_id", id * 100 + 5));
    }

    private void race(long id, long eventId, String name, String sport, int distance, double lat, double lng, String state) {
        // A straight course heading north-east; the timing loops sit at the start, halfway and the finish,
        // each with the time the leader (0.30 s a metre) is expected there.
        Map<String, Object> event = events.get(eventId);
        java.time.OffsetDateTime start = java.time.OffsetDateTime.parse((String) event.get("start_date"));
        double dLat = distance / 111_000.0 / 2, dLng = distance / 111_000.0 / 2;
        List<Object> coordinates = new ArrayList<>();
        for (int i = 0; i <= 4; i++) coordinates.add(list(lng + dLng * i / 4, lat + dLat * i / 4));
        races.put(id, obj("id", id, "event_id", eventId, "name", name, "sport", sport, "distance", distance,
                "date", event.get("start_date"), "start_time", event.get("start_date"), "state", state, "order", (int) (id % 10),
                "path", obj("type", "FeatureCollection", "features", list(obj("type", "Feature", "properties", obj(),
                        "geometry", obj("type", "LineString", "coordinates", coordinates)))),
                "timing_loops", list(
                        obj("id", id * 10 + 1, "name", "Start", "type", "start", "distance", 0,
                                "latitude", lat, "longitude", lng, "path_index", 0, "time", start.toString()),
                        obj("id", id * 10 + 2, "name", "Halfway", "type", "split", "distance", distance / 2,
                                "latitude", lat + dLat / 2, "longitude", lng + dLng / 2, "path_index", 2,
                                "time", start.plusSeconds(distance / 2 * 3 / 10).toString()),
                        obj("id", id * 10 + 3, "name", "Finish", "type", "finish", "distance", distance,
                                "latitude", lat + dLat, "longitude", lng + dLng, "path_index", 4,
                                "time", start.plusSeconds(distance * 3 / 10).toString())),
                "pois", list(
                        obj("id", id * 10 + 5, "name", "Drinks", "info", "Water and isotonic drinks", "icon", "water",
                                "latitude", lat + dLat / 4, "longitude", lng + dLng / 4),
                        obj("id", id * 10 + 6, "name", "First aid", "info", "Medical post", "icon", "first_aid",
                                "latitude", lat + dLat * 3 / 4, "longitude", lng + dLng * 3 / 4))));
        Map<String, Object> e = events.get(eventId);
        e.put("participant_count", ((Number) e.get("participant_count")).intValue());
    }

    @SuppressWarnings("unchecked")
    private void participant(long id, long eventId, long raceId, String first, String last, int index) {
        Map<String, Object> race = races.get(raceId);
        String state = (String) race.get("state");
        List<Object> loops = (List<Object>) race.get("timing_loops");
        List<Object> passings = new ArrayList<>();
        // Finished races: every loop passed; a running race: start and halfway; before the start: none.
        int passed = "after".equals(state) ? 3 : "during".equals(state) ? 2 : 0;
        java.time.OffsetDateTime start = java.time.OffsetDateTime.parse((String) race.get("start_time"));
        int distance = ((Number) race.get("distance")).intValue();
        long total = (long) (distance * (0.30 + 0.02 * index));
        for (int i = 0; i < passed; i++) {
            Map<String, Object> loop = (Map<String, Object>) loops.get(i);
            long elapsed = total * ((Number) loop.get("distance")).intValue() / Math.max(1, distance);
            passings.add(obj("timing_loop_id", loop.get("id"), "name", loop.get("name"),
                    "time", start.plusSeconds(elapsed).toString(),
                    "elapsed_seconds", elapsed, "distance", loop.get("distance")));
        }
        List<Object> splits = new ArrayList<>();
        for (Object o : passings) {
            Map<String, Object> passing = (Map<String, Object>) o;
            long ms = ((Number) passing.get("elapsed_seconds")).longValue() * 1000;
            int metres = ((Number) passing.get("distance")).intValue();
            splits.add(obj("id", passing.get("timing_loop_id"), "name", passing.get("name"), "duration", ms,
                    "pace", metres == 0 ? 0 : ms * 1000 / metres, "progress", (double) metres / distance));
        }
        participants.put(id, obj("id", id, "event_id", eventId, "race_id", raceId, "race", race,
                "first_name", first, "last_name", last, "name", first + " " + last,
                "bib_number", String.valueOf(id), "start_number", String.valueOf(id), "gender", index % 2 == 0 ? "female" : "male",
                "country", events.get(eventId).get("country"), "club", index % 3 == 0 ? "Club Atletisme" : null,
                "state", passed == 3 ? "finished" : passed > 0 ? "during" : "before",
                "passings", passings, "splits", splits, "percentage", passed == 3 ? 100 : passed * 25,
                "start_time", passed > 0 ? start.toString() : null,
                "finish_time", passed == 3 ? start.plusSeconds(total).toString() : null,
                "elapsed_seconds", passed == 3 ? total : null,
                "followed", false, "follow_position", null));
        Map<String, Object> e = events.get(eventId);
        e.put("participant_count", ((Number) e.get("participant_count")).intValue() + 1);
    }
}
