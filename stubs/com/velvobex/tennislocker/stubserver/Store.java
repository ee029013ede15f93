/*
 * Stand-in for the app's REST API server (the backend behind R.string.base_url): the in-memory data
 * store of StubApiServer. It is loaded from the seed file api-seed.json (stubs/api-seed.json, copied
 * onto the class path) and changed only by the requests the server receives.
 */
package com.velvobex.tennislocker.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Collections of JSON records, each record keyed by its collection's id field. */
final class Store {

    static final String SEED_RESOURCE = "/api-seed.json";

    /** Id field of each collection of the seed. */
    static final Map<String, String> ID_FIELDS = new LinkedHashMap<>();

    static {
        ID_FIELDS.put("users", "userId");
        ID_FIELDS.put("facilities", "facilityId");
        ID_FIELDS.put("coaches", "coachId");
        ID_FIELDS.put("players", "playerId");
        ID_FIELDS.put("parents", "parentId");
        ID_FIELDS.put("groups", "groupId");
        ID_FIELDS.put("sessions", "sessionId");
        ID_FIELDS.put("courts", "courtId");
        ID_FIELDS.put("dailyEvals", "dailyEvalId");
        ID_FIELDS.put("attendance", "attendanceId");
        ID_FIELDS.put("fitnessTestTypes", "fitnessTestId");
        ID_FIELDS.put("fitnessTests", "playerFitnessTestId");
        ID_FIELDS.put("practiceSessions", "practiceMatchSessionId");
        ID_FIELDS.put("singlesMatches", "id");
        ID_FIELDS.put("doublesMatches", "id");
        ID_FIELDS.put("tournaments", "id");
        ID_FIELDS.put("tournamentMatches", "id");
        ID_FIELDS.put("rankings", "playerId");
        ID_FIELDS.put("rankingPlayers", "scrapingPlayerId");
        ID_FIELDS.put("goals", "areasOfFocusId");
        ID_FIELDS.put("coachNotes", "coachNoteId");
        ID_FIELDS.put("files", "facilityFileId");
        ID_FIELDS.put("videos", "videoAnalysisId");
        ID_FIELDS.put("videoComments", "commentId");
        ID_FIELDS.put("notifications", "notificationId");
        ID_FIELDS.put("playerCalendar", "playerCalendarId");
        ID_FIELDS.put("events", "eventId");
        ID_FIELDS.put("reports", "reportId");
        ID_FIELDS.put("invitations", "invitationId");
        ID_FIELDS.put("passwordResets", "passwordResetId");
        ID_FIELDS.put("vimeoVideos", "id");
    }

    private final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();
    private JsonObject lookups = new JsonObject();

    /** Loads the seed; its dates are moved by whole days so that its anchorDate falls on today. */
    synchronized void load() {
        JsonObject seed;
        try (InputStream in = Store.class.getResourceAsStream(SEED_RESOURCE)) {
            if (in == null) {
                throw new IllegalStateException("seed " + SEED_RESOURCE + " is not on the class path");
            }
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed " + SEED_RESOURCE, e);
        }
        long shift = 0;
        if (seed.has("anchorDate")) {
            shift = ChronoUnit.DAYS.between(LocalDate.parse(seed.get("anchorDate").getAsString()), LocalDate.now());
        }
        collections.clear();
        for (String name : ID_FIELDS.keySet()) {
            List<JsonObject> list = new ArrayList<>();
            if (seed.has(name)) {
                for (JsonElement e : seed.getAsJsonArray(name)) {
                    list.add(shiftDates(e, shift).getAsJsonObject());
                }
            }
            collections.put(name, list);
        }
        lookups = seed.has("lookups") ? seed.getAsJsonObject("lookups") : new JsonObject();
    }

    private static final Pattern ISO_DATE = Pattern.compile("^(\\d{4}-\\d{2}-\\d{2})(T.*)?$");

    private static JsonElement shiftDates(JsonElement e, long days) {
        if (days == 0) {
            return e;
        }
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                out.add(en.getKey(), shiftDates(en.getValue(), days));
            }
            return out;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                out.add(shiftDates(x, days));
            }
            return out;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = ISO_DATE.matcher(e.getAsString());
            if (m.matches()) {
                String day = LocalDate.parse(m.group(1)).plusDays(days).toString();
                return new JsonPrimitive(day + (m.group(2) == null ? "" : m.group(2)));
            }
        }
        return e;
    }

    synchronized List<JsonObject> all(String collection) {
        List<JsonObject> list = collections.get(collection);
        if (list == null) {
            throw new IllegalArgumentException("no collection " + collection);
        }
        return list;
    }

    synchronized List<JsonObject> where(String collection, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(collection)) {
            if (p.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    synchronized JsonObject find(String collection, long id) {
        String idField = ID_FIELDS.get(collection);
        for (JsonObject o : all(collection)) {
            if (lng(o, idField) == id) {
                return o;
            }
        }
        return null;
    }

    synchronized JsonObject findBy(String collection, String field, String value) {
        for (JsonObject o : all(collection)) {
            if (value != null && value.equalsIgnoreCase(str(o, field))) {
                return o;
            }
        }
        return null;
    }

    /** Adds a record under the next free id, sets that id on it and returns the id. */
    synchronized long insert(String collection, JsonObject record) {
        String idField = ID_FIELDS.get(collection);
        long next = 1;
        for (JsonObject o : all(collection)) {
            next = Math.max(next, lng(o, idField) + 1);
        }
        record.addProperty(idField, next);
        all(collection).add(record);
        return next;
    }

    synchronized boolean remove(String collection, long id) {
        JsonObject o = find(collection, id);
        return o != null && all(collection).remove(o);
    }

    synchronized JsonArray lookup(String name) {
        return lookups.has(name) ? lookups.getAsJsonArray(name) : new JsonArray();
    }

    /** The lookup entry whose value (or id field) equals id. */
    synchronized JsonObject lookupEntry(String name, String idField, long id) {
        for (JsonElement e : lookup(name)) {
            if (lng(e.getAsJsonObject(), idField) == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- field helpers ----

    static boolean has(JsonObject o, String f) {
        return o != null && o.has(f) && !o.get(f).isJsonNull();
    }

    static long lng(JsonObject o, String f) {
        if (!has(o, f)) {
            return 0;
        }
        JsonElement e = o.get(f);
        try {
            return e.getAsLong();
        } catch (RuntimeException ex) {
            return 0;
        }
    }

    static double dbl(JsonObject o, String f) {
        return has(o, f) ? o.get(f).getAsDouble() : 0;
    }

    static String str(JsonObject o, String f) {
        return has(o, f) ? o.get(f).getAsString() : null;
    }

    static boolean bool(JsonObject o, String f) {
        if (!has(o, f)) {
            return false;
        }
        JsonElement e = o.get(f);
        return e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : "true".equalsIgnoreCase(e.getAsString());
    }

    static List<Long> longs(JsonObject o, String f) {
        List<Long> out = new ArrayList<>();
        if (has(o, f) && o.get(f).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(f)) {
                out.add(e.getAsLong());
            }
        }
        return out;
    }

    static JsonArray array(List<? extends JsonElement> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    /** Copies every non-null field of src onto dst, except the listed ones. */
    static void merge(JsonObject dst, JsonObject src, String... except) {
        outer:
        for (Map.Entry<String, JsonElement> en : src.entrySet()) {
            for (String x : except) {
                if (x.equals(en.getKey())) {
                    continue outer;
                }
            }
            if (!(en.getValue() instanceof JsonNull)) {
                dst.add(en.getKey(), en.getValue().deepCopy());
            }
        }
    }

    // ---- dates: the store keeps ISO text; the app sends ISO with millis and 'Z' ----

    private static final DateTimeFormatter SHORTEST = DateTimeFormatter.ofPattern("M/d/yyyy", Locale.ENGLISH);
    private static final DateTimeFormatter MONTH_DAY_YEAR = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.ENGLISH);
    private static final DateTimeFormatter MONTH_YEAR = DateTimeFormatter.ofPattern("MMM yyyy", Locale.ENGLISH);
    private static final DateTimeFormatter TWO_DIGIT = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.ENGLISH);
    private static final DateTimeFormatter YEAR_FIRST = DateTimeFormatter.ofPattern("yyyy/M/d", Locale.ENGLISH);
    private static final Pattern MS_DATE = Pattern.compile("/?Date\\((\\d+)\\)/?");

    /** Parses ISO date-times (with or without millis and Z), M/d/yyyy, yyyy/MM/dd, MMM d, yyyy and /Date(ms)/. */
    static LocalDateTime parseDateTime(String s) {
        if (s == null || s.isEmpty()) {
            return null;
        }
        Matcher ms = MS_DATE.matcher(s);
        if (ms.matches()) {
            return LocalDateTime.ofInstant(Instant.ofEpochMilli(Long.parseLong(ms.group(1))), ZoneId.systemDefault());
        }
        Matcher iso = ISO_DATE.matcher(s);
        if (iso.matches()) {
            LocalDate d = LocalDate.parse(iso.group(1));
            String t = iso.group(2);
            if (t == null || t.length() < 6) {
                return d.atStartOfDay();
            }
            String hms = t.substring(1);
            int h = Integer.parseInt(hms.substring(0, 2));
            int m = Integer.parseInt(hms.substring(3, 5));
            int sec = hms.length() >= 8 ? Integer.parseInt(hms.substring(6, 8)) : 0;
            return d.atTime(h % 24, m, sec);
        }
        for (DateTimeFormatter f : new DateTimeFormatter[]{SHORTEST, YEAR_FIRST, MONTH_DAY_YEAR}) {
            try {
                return LocalDate.parse(s.trim().replaceAll("(\\d)(st|nd|rd|th),", "$1,"), f).atStartOfDay();
            } catch (RuntimeException ignored) {
                // next format
            }
        }
        return null;
    }

    static LocalDate date(JsonObject o, String f) {
        LocalDateTime t = parseDateTime(str(o, f));
        return t == null ? null : t.toLocalDate();
    }

    static LocalDateTime dateTime(JsonObject o, String f) {
        return parseDateTime(str(o, f));
    }

    static String iso(LocalDateTime t) {
        return t.truncatedTo(ChronoUnit.SECONDS).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME);
    }

    static String iso(LocalDate d) {
        return d.atStartOfDay().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME);
    }

    static String now() {
        return iso(LocalDateTime.now());
    }

    static String shortest(LocalDate d) {
        return d == null ? null : d.format(SHORTEST);
    }

    static String twoDigit(LocalDate d) {
        return d == null ? null : d.format(TWO_DIGIT);
    }

    /** "Oct 22nd, 2019", the long date form of the API. */
    static String longDate(LocalDate d) {
        if (d == null) {
            return null;
        }
        int n = d.getDayOfMonth();
        String suffix = (n >= 11 && n <= 13) ? "th" : switch (n % 10) {
            case 1 -> "st";
            case 2 -> "nd";
            case 3 -> "rd";
            default -> "th";
        };
        return d.format(DateTimeFormatter.ofPattern("MMM", Locale.ENGLISH)) + " " + n + suffix + ", " + d.getYear();
    }

    private static final Pattern ISO_DATE_TIME = Pattern.compile("^\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}.*");

    /** A null the API writes out (a player's missing picture); the answers leave other nulls off. */
    @SuppressWarnings("deprecation")
    static final JsonNull NULL = new JsonNull();

    /** Prefix of the seed's paths of files that the server itself serves (StubApiServer.FILES). */
    static final String FILES_PATH = "/files/";

    /**
     * The answer form of a stored record: ISO date-times become the API's "/Date(ms)/" text, which the
     * app's CalendarAdapter reads with their time of day, and the paths of served files become URLs
     * on the server (base, e.g. http://localhost:18080).
     */
    static JsonElement toWire(JsonElement e, String base) {
        if (e == null) {
            return null;
        }
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                if (en.getValue() != NULL && en.getValue().isJsonNull()) {
                    continue;
                }
                out.add(en.getKey(), toWire(en.getValue(), base));
            }
            return out;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                out.add(toWire(x, base));
            }
            return out;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && ISO_DATE_TIME.matcher(e.getAsString()).matches()) {
            long ms = parseDateTime(e.getAsString()).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            return new JsonPrimitive("/Date(" + ms + ")/");
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith(FILES_PATH)) {
            return new JsonPrimitive(base + e.getAsString());
        }
        return e;
    }

    static String monthYear(LocalDate d) {
        return d == null ? null : d.format(MONTH_YEAR);
    }

    static Comparator<JsonObject> byDate(String field) {
        return Comparator.comparing(o -> {
            LocalDateTime t = dateTime(o, field);
            return t == null ? LocalDateTime.MIN : t;
        });
    }
}
