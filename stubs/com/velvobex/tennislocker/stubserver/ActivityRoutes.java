/*
 * Stand-in for the app's REST API server: the endpoints of AnalyticsService, AssignedGoalService,
 * CoachNotesService, FacilityEventService, FilesService, FitnessTestService, LeaderboardService,
 * PlayerCalendarService, PracticeMatchesService, PushNotificationService, RankingService,
 * ReportService, TimelineService, TournamentsService and VideoAnalyticService. Every answer is read
 * from, or written to, the Store; leaderboards, counts and the timeline are computed from it.
 */
package com.velvobex.tennislocker.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.function.Function;

import static com.velvobex.tennislocker.stubserver.Store.bool;
import static com.velvobex.tennislocker.stubserver.Store.date;
import static com.velvobex.tennislocker.stubserver.Store.dbl;
import static com.velvobex.tennislocker.stubserver.Store.has;
import static com.velvobex.tennislocker.stubserver.Store.lng;
import static com.velvobex.tennislocker.stubserver.Store.longs;
import static com.velvobex.tennislocker.stubserver.Store.str;

final class ActivityRoutes extends RouteSupport {

    ActivityRoutes(StubApiServer server, Store store) {
        super(server, store);
    }

    void register(Router r) {
        registerAnalytics(r);
        registerGoalsAndNotes(r);
        registerEventsAndCalendar(r);
        registerFiles(r);
        registerFitness(r);
        registerLeaderboards(r);
        registerPracticeMatches(r);
        registerTournamentsAndRankings(r);
        registerVideos(r);
        registerMisc(r);
    }

    // ---------------------------------------------------------------- AnalyticsService

    private void registerAnalytics(Router r) {
        r.add("GET", "/comparativeAnalytics/fitnessTests/trend/facility/{facilityId}/player/{playerId}/fitnessTest/{fitnessTestId}/{numberOfDays}", q -> {
            List<JsonObject> tests = testsOf(q.l("playerId"), q.l("fitnessTestId")).stream()
                    .filter(t -> withinDays(t, "createDate", q.i("numberOfDays"))).toList();
            JsonArray a = new JsonArray();
            int i = 0;
            for (JsonObject t : tests) {
                JsonObject e = new JsonObject();
                e.addProperty("createDate", str(t, "createDate"));
                e.addProperty("testTime", lng(t, "testTime"));
                e.addProperty("index", i++);
                a.add(e);
            }
            return a;
        });
        r.add("GET", "/comparativeAnalytics/practiceMatchCount/facility/{facilityId}/player/{playerId}/{numberOfDays}/{matchType}/{status}", q -> {
            String mode = mode(q.s("matchType"));
            int res = result(q.s("status"));
            long pid = q.l("playerId");
            long n = 0;
            if (!"doubles".equals(mode)) {
                n += singlesOf(pid).stream().filter(m -> withinDays(m, "date", q.i("numberOfDays")) && wins(res, singlesWon(m, pid))).count();
            }
            if (!"singles".equals(mode)) {
                n += doublesOf(pid).stream().filter(m -> withinDays(m, "date", q.i("numberOfDays")) && wins(res, doublesWon(m, pid))).count();
            }
            return new JsonPrimitive(n);
        });
        r.add("GET", "/comparativeAnalytics/tournamentCounts/player/{playerId}/{numberOfDays}/{matchType}/{draw}/{status}", q ->
                new JsonPrimitive(tournamentMatches(q.l("playerId"), 0, q.s("draw"), q.s("status"), q.s("matchType"), null).stream()
                        .filter(m -> withinDays(matchView(m), "startDate", q.i("numberOfDays"))).count()));
        r.add("GET", "/comparativeAnalytics/attendanceCount/facility/{facilityId}/group/{groupId}/player/{playerId}/{numberOfDays}", q ->
                new JsonPrimitive(store.where("attendance", a -> lng(a, "playerId") == q.l("playerId") && bool(a, "absentOrPresent")
                        && (isAll(q.l("groupId")) || lng(a, "groupId") == q.l("groupId"))
                        && withinDays(a, "attendanceDate", q.i("numberOfDays"))).size()));
        r.add("GET", "/comparativeAnalytics/dailyEvals/trend/metric/facility/{facilityId}/metric/{metricId}/player/{playerId}/{numberOfRecords}", q -> {
            List<JsonObject> evals = store.where("dailyEvals", e -> lng(e, "playerId") == q.l("playerId"));
            evals.sort(Store.byDate("dailyEvalDate"));
            JsonArray a = new JsonArray();
            int i = 0;
            for (JsonObject e : lastN(evals, q.i("numberOfRecords"))) {
                JsonObject t = new JsonObject();
                t.addProperty("playerId", lng(e, "playerId"));
                t.addProperty("dailyEvalId", lng(e, "dailyEvalId"));
                t.addProperty("date", str(e, "dailyEvalDate"));
                t.addProperty("score", evalScore(e, q.l("metricId")));
                t.addProperty("index", i++);
                a.add(t);
            }
            return a;
        });
        r.add("GET", "/analytics/racketBrand/facility/{facilityId}/group/{groupId}", q -> brandCounts(q, "racquetBrandName"));
        r.add("GET", "/analytics/shoeBrand/facility/{facilityId}/group/{groupId}", q -> brandCounts(q, "shoeBrandName"));
        r.add("GET", "/analytics/stringBrand/facility/{facilityId}/group/{groupId}", q -> brandCounts(q, "stringBrandName"));
    }

    private JsonArray brandCounts(StubApiServer.Req q, String field) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject p : playersOf(q.l("facilityId"), q.l("groupId"))) {
            counts.merge(String.valueOf(str(p, field)), 1, Integer::sum);
        }
        JsonArray a = new JsonArray();
        counts.forEach((name, n) -> {
            JsonObject o = new JsonObject();
            if ("null".equals(name)) {
                o.add(field, Store.NULL);
            } else {
                o.addProperty(field, name);
            }
            o.addProperty("count", n);
            a.add(o);
        });
        return a;
    }

    private static boolean wins(int filter, boolean won) {
        return filter == 0 || (filter > 0) == won;
    }

    // ---------------------------------------------------------------- goals and coach notes

    /** A goal with the name and picture of the coach who assigned it (firstName, lastName, pictureUrl). */
    private JsonObject goalView(JsonObject g) {
        JsonObject v = g.deepCopy();
        JsonObject c = store.find("coaches", lng(g, "coachId"));
        v.addProperty("firstName", c == null ? "" : str(c, "firstName"));
        v.addProperty("lastName", c == null ? "" : str(c, "lastName"));
        v.addProperty("pictureUrl", c == null ? null : str(c, "pictureUrl"));
        return v;
    }

    /** A new goal, assigned by the logged coach, else by the player's coach. */
    private JsonObject newGoal(JsonObject b, long playerId, JsonObject user) {
        JsonObject g = new JsonObject();
        Store.merge(g, b, "playerIds", "firstName", "lastName");
        g.addProperty("playerId", playerId);
        JsonObject p = store.find("players", playerId);
        g.addProperty("coachId", lng(user, "coachId") > 0 ? lng(user, "coachId") : lng(p, "coachId"));
        g.addProperty("createDate", Store.now());
        g.addProperty("isCompleted", false);
        if (!has(g, "isActive")) {
            g.addProperty("isActive", true);
        }
        store.insert("goals", g);
        return g;
    }

    private JsonObject noteView(JsonObject n) {
        JsonObject v = n.deepCopy();
        v.addProperty("coachName", fullName(store.find("coaches", lng(n, "coachId"))));
        JsonObject type = store.lookupEntry("coachNoteTypes", "coachNoteTypeId", lng(n, "coachNoteTypeId"));
        v.addProperty("noteType", type == null ? null : str(type, "noteTypeName"));
        if (!has(v, "mediaFileUris")) {
            v.add("mediaFileUris", new JsonArray());
        }
        return v;
    }

    /** Notes a player or parent may read: the ones shared with players or with parents. */
    private boolean visibleTo(JsonObject note, JsonObject user) {
        if (lng(user, "parentId") > 0) {
            return bool(note, "sharedWithParents");
        }
        if (lng(user, "playerId") > 0) {
            return bool(note, "sharedWithPlayer");
        }
        return true;
    }

    private static boolean privacyMatches(JsonObject n, String filter) {
        if (isAll(filter)) {
            return true;
        }
        String f = filter.toLowerCase(Locale.ROOT);
        if (f.contains("parent")) {
            return bool(n, "sharedWithParents");
        }
        if (f.contains("coach")) {
            return bool(n, "sharedWithCoaches");
        }
        if (f.contains("player")) {
            return bool(n, "sharedWithPlayer");
        }
        if (f.contains("private")) {
            return !bool(n, "sharedWithPlayer") && !bool(n, "sharedWithParents") && !bool(n, "sharedWithCoaches");
        }
        return true;
    }

    private JsonArray attachments(long noteId, JsonObject b) {
        JsonArray a = new JsonArray();
        if (has(b, "mediaFiles")) {
            int i = 1;
            for (JsonElement e : b.getAsJsonArray("mediaFiles")) {
                JsonObject m = e.getAsJsonObject();
                JsonObject at = new JsonObject();
                at.addProperty("coachNoteMediaFileId", noteId + "-" + i++);
                at.addProperty("coachNoteId", noteId);
                at.addProperty("fileUrl", str(m, "uri"));
                at.add("fileTypeId", m.get("fileType"));
                a.add(at);
            }
        }
        return a;
    }

    private void registerGoalsAndNotes(Router r) {
        r.add("GET", "/goals/list/facility/{facilityId}/player/{playerId}/areasOfFocusType/{areaOfFocusTypeId}", q -> Store.array(
                store.where("goals", g -> lng(g, "playerId") == q.l("playerId") && lng(g, "facilityId") == q.l("facilityId")
                        && (isAll(q.l("areaOfFocusTypeId")) || lng(g, "areasOfFocusTypeId") == q.l("areaOfFocusTypeId")))
                        .stream().sorted(Store.byDate("dueDate")).map(this::goalView).toList()));
        r.add("GET", "/goals/summary/facility/{facilityId}/player/{playerId}", q -> {
            get("players", q.l("playerId"));
            return null;
        });
        r.add("POST", "/goals", q -> {
            JsonObject b = q.json();
            List<Long> ids = has(b, "playerId") ? List.of(lng(b, "playerId")) : longs(b, "playerIds");
            JsonObject first = null;
            for (long id : ids) {
                JsonObject g = newGoal(b, id, q.user);
                first = first == null ? g : first;
            }
            if (first == null) {
                throw badRequest("playerId or playerIds is required");
            }
            return goalView(first);
        });
        r.add("POST", "/goals/bulk", q -> {
            List<Long> ids = longs(q.json(), "playerIds");
            ids.forEach(id -> newGoal(q.json(), id, q.user));
            return new JsonPrimitive(ids.size() + " goals saved");
        });
        r.add("GET", "/coachnotes/list/player/{playerId}/currentCoach/{currentCoachId}/filterByAuthor/{filterByAuthor}/filterByPrivacy/{filterByPrivacy}", q -> {
            List<Long> types = q.queryLongs("noteTypeIds");
            String author = q.s("filterByAuthor").toLowerCase(Locale.ROOT);
            boolean mine = author.contains("me") || author.contains("mine") || author.contains("current");
            boolean others = author.contains("other");
            return Store.array(store.where("coachNotes", n -> lng(n, "playerId") == q.l("playerId") && visibleTo(n, q.user)
                            && (!mine || lng(n, "coachId") == q.l("currentCoachId"))
                            && (!others || lng(n, "coachId") != q.l("currentCoachId"))
                            && privacyMatches(n, q.s("filterByPrivacy"))
                            && (types.isEmpty() || types.contains(lng(n, "coachNoteTypeId"))))
                    .stream().sorted(Store.byDate("createdDate").reversed()).map(this::noteView).toList());
        });
        r.add("GET", "/coachnotes/facility/{facilityId}/player/{playerId}/privacyFilter/{privacyFilterId}/noteType/{noteTypeId}", q ->
                Store.array(store.where("coachNotes", n -> lng(n, "playerId") == q.l("playerId") && visibleTo(n, q.user)
                                && lng(n, "facilityId") == q.l("facilityId") && privacyMatches(n, q.s("privacyFilterId"))
                                && (isAll(q.l("noteTypeId")) || lng(n, "coachNoteTypeId") == q.l("noteTypeId")))
                        .stream().sorted(Store.byDate("createdDate").reversed()).map(this::noteView).toList()));
        r.add("POST", "/coachnotes", q -> {
            JsonObject b = q.json();
            JsonObject n = new JsonObject();
            Store.merge(n, b, "noteTypeId", "mediaFiles");
            n.addProperty("coachNoteTypeId", lng(b, "noteTypeId"));
            n.addProperty("createdDate", Store.now());
            long id = store.insert("coachNotes", n);
            n.add("mediaFileUris", attachments(id, b));
            return noteView(n);
        });
        r.add("GET", "/coachnotes/{coachNoteId}", q -> noteView(get("coachNotes", q.l("coachNoteId"))));
        r.add("PUT", "/coachnotes/{coachNoteId}", q -> {
            JsonObject n = get("coachNotes", q.l("coachNoteId"));
            JsonObject b = q.json();
            Store.merge(n, b, "coachNoteId", "noteTypeId", "mediaFiles");
            if (has(b, "noteTypeId")) {
                n.addProperty("coachNoteTypeId", lng(b, "noteTypeId"));
            }
            if (has(b, "mediaFiles")) {
                n.add("mediaFileUris", attachments(q.l("coachNoteId"), b));
            }
            return null;
        });
        r.add("DELETE", "/coachnotes/{coachNoteId}", q -> {
            if (!store.remove("coachNotes", q.l("coachNoteId"))) {
                throw notFound("coachNotes", q.l("coachNoteId"));
            }
            return null;
        });
    }

    // ---------------------------------------------------------------- facility events and player calendar

    private static boolean overlaps(JsonObject o, LocalDate from, LocalDate to) {
        LocalDate s = date(o, "startDate");
        LocalDate e = date(o, "endDate");
        if (s == null) {
            return false;
        }
        if (e == null || e.isBefore(s)) {
            e = s;
        }
        return !s.isAfter(to) && !e.isBefore(from);
    }

    private JsonObject calendarView(JsonObject c) {
        JsonObject v = c.deepCopy();
        JsonObject type = store.lookupEntry("playerCalendarActivityTypes", "calendarActivityTypeId", lng(c, "calendarActivityTypeId"));
        v.addProperty("calendarActivityName", type == null ? "" : str(type, "calendarActivityName"));
        v.addProperty("color", type == null ? "#888888" : str(type, "color"));
        if (!has(v, "description")) {
            v.addProperty("description", "");
        }
        return v;
    }

    private void registerEventsAndCalendar(Router r) {
        r.add("POST", "/events", q -> {
            JsonObject e = new JsonObject();
            Store.merge(e, q.json(), "eventId");
            e.addProperty("createdBy", fullName(q.user));
            e.addProperty("createdDate", Store.now());
            store.insert("events", e);
            return null;
        });
        r.add("PUT", "/events/{eventId}", q -> {
            Store.merge(get("events", q.l("eventId")), q.json(), "eventId");
            return null;
        });
        r.add("DELETE", "/events/{eventId}", q -> {
            if (!store.remove("events", q.l("eventId"))) {
                throw notFound("events", q.l("eventId"));
            }
            return null;
        });
        r.add("GET", "/events/facility/{facilityId}/{year}/{month}/{day}", q -> {
            LocalDate d = LocalDate.of(q.i("year"), q.i("month"), q.i("day"));
            return Store.array(store.where("events", e -> lng(e, "facilityId") == q.l("facilityId") && overlaps(e, d, d))
                    .stream().sorted(Store.byDate("startDate")).toList());
        });
        r.add("GET", "/events/facility/{facilityId}/{year}/{month}", q -> {
            YearMonth ym = YearMonth.of(q.i("year"), q.i("month"));
            return Store.array(store.where("events", e -> lng(e, "facilityId") == q.l("facilityId")
                    && overlaps(e, ym.atDay(1), ym.atEndOfMonth())).stream().sorted(Store.byDate("startDate")).toList());
        });
        // Day 0 asks for the whole month.
        r.add("GET", "/playerCalendar/{facilityId}/{playerId}/{year}/{month}/{day}", q -> {
            YearMonth ym = YearMonth.of(q.i("year"), q.i("month"));
            LocalDate from = q.i("day") <= 0 ? ym.atDay(1) : ym.atDay(q.i("day"));
            LocalDate to = q.i("day") <= 0 ? ym.atEndOfMonth() : from;
            return Store.array(store.where("playerCalendar", c -> lng(c, "playerId") == q.l("playerId") && overlaps(c, from, to))
                    .stream().sorted(Store.byDate("startDate")).map(this::calendarView).toList());
        });
        r.add("PUT", "/playerCalendar/{playerCalendarId}", q -> {
            Store.merge(get("playerCalendar", q.l("playerCalendarId")), q.json(), "playerCalendarId");
            return null;
        });
        r.add("POST", "/playerCalendar", q -> {
            JsonObject b = q.json();
            JsonArray out = new JsonArray();
            for (JsonElement e : b.getAsJsonArray("dates")) {
                JsonObject pair = e.getAsJsonObject();
                JsonObject c = new JsonObject();
                Store.merge(c, b, "dates");
                c.addProperty("startDate", str(pair, "startDate"));
                c.addProperty("endDate", str(pair, "endDate"));
                long id = store.insert("playerCalendar", c);
                JsonObject o = new JsonObject();
                o.addProperty("playerCalendarId", id);
                o.addProperty("startDate", str(pair, "startDate"));
                o.addProperty("endDate", str(pair, "endDate"));
                out.add(o);
            }
            return out;
        });
        r.add("DELETE", "/playerCalendar/{playerCalendarId}", q -> {
            if (!store.remove("playerCalendar", q.l("playerCalendarId"))) {
                throw notFound("playerCalendar", q.l("playerCalendarId"));
            }
            return null;
        });
        r.add("GET", "/notifications/facility/{facilityId}/{groupId}/{numberOfRecords}", q -> {
            List<JsonObject> l = store.where("notifications", n -> lng(n, "facilityId") == q.l("facilityId")
                    && (isAll(q.l("groupId")) || isAll(lng(n, "groupId")) || lng(n, "groupId") == q.l("groupId")));
            l.sort(Store.byDate("createDate").reversed());
            return Store.array(q.i("numberOfRecords") > 0 && l.size() > q.i("numberOfRecords")
                    ? l.subList(0, q.i("numberOfRecords")) : l);
        });
    }

    // ---------------------------------------------------------------- FilesService

    private boolean sharedWith(JsonObject f, JsonObject p) {
        return bool(f, "sharedWithEveryOne") || longs(f, "playerIds").contains(lng(p, "playerId"))
                || longs(f, "groupIds").contains(lng(p, "groupId"));
    }

    private JsonObject fileView(JsonObject f, long playerId) {
        JsonObject v = f.deepCopy();
        v.addProperty("coachName", fullName(store.find("coaches", lng(f, "createdBy"))));
        v.addProperty("playerId", playerId);
        return v;
    }

    private JsonObject allFiles(List<JsonObject> files, long playerId) {
        JsonObject o = new JsonObject();
        o.add("allFiles", Store.array(files.stream().sorted(Store.byDate("createdDate").reversed())
                .map(f -> fileView(f, playerId)).toList()));
        return o;
    }

    private void registerFiles(Router r) {
        r.add("POST", "/facilityFile", q -> {
            JsonObject b = q.json();
            JsonObject f = new JsonObject();
            Store.merge(f, b, "description", "coachId");
            f.addProperty("comments", str(b, "description"));
            f.addProperty("createdBy", has(b, "coachId") ? lng(b, "coachId") : lng(q.user, "coachId"));
            f.addProperty("createdDate", Store.now());
            boolean groups = !longs(b, "groupIds").isEmpty();
            boolean players = !longs(b, "playerIds").isEmpty();
            f.addProperty("sharedWithGroups", groups);
            f.addProperty("sharedWithPlayers", players);
            f.addProperty("sharedWithEveryOne", !groups && !players);
            return store.insert("files", f);
        });
        r.add("PUT", "/facilityFile/{facilityFileId}", q -> {
            JsonObject f = get("files", q.l("facilityFileId"));
            Store.merge(f, q.json(), "facilityFileId", "playerId", "coachName");
            return fileView(f, lng(q.json(), "playerId"));
        });
        r.add("GET", "/facilityFile/facility/{facilityId}", q -> allFiles(
                store.where("files", f -> lng(f, "facilityId") == q.l("facilityId")), 0));
        r.add("GET", "/facilityFile/facility/{facilityId}/coach/{coachId}", q -> allFiles(
                store.where("files", f -> lng(f, "facilityId") == q.l("facilityId") && lng(f, "createdBy") == q.l("coachId")), 0));
        // Scope by the ids given: a player's files, a group's files (player 0), or the academy's (both 0).
        r.add("GET", "/facilityFile/player/{facilityId}/{groupId}/{playerId}", q -> {
            long fid = q.l("facilityId"), groupId = q.l("groupId"), playerId = q.l("playerId");
            if (playerId != 0) {
                JsonObject p = get("players", playerId);
                return allFiles(store.where("files", f -> lng(f, "facilityId") == fid && sharedWith(f, p)), playerId);
            }
            return allFiles(store.where("files", f -> lng(f, "facilityId") == fid && (groupId != 0
                    ? longs(f, "groupIds").contains(groupId) : bool(f, "sharedWithEveryOne"))), 0);
        });
        r.add("GET", "/facilityFile/sharedWith/{facilityFileId}", q -> {
            JsonObject f = get("files", q.l("facilityFileId"));
            JsonObject o = new JsonObject();
            o.add("players", playerViews(longs(f, "playerIds").stream().map(id -> store.find("players", id))
                    .filter(java.util.Objects::nonNull).toList()));
            JsonArray groups = new JsonArray();
            longs(f, "groupIds").stream().map(id -> store.find("groups", id)).filter(java.util.Objects::nonNull).map(this::groupView).forEach(groups::add);
            o.add("groups", groups);
            o.addProperty("sharedWithEveryOne", bool(f, "sharedWithEveryOne"));
            o.addProperty("sharedWithGroups", bool(f, "sharedWithGroups"));
            o.addProperty("sharedWithPlayers", bool(f, "sharedWithPlayers"));
            return o;
        });
    }

    // ---------------------------------------------------------------- FitnessTestService

    private List<JsonObject> testsOf(long playerId, long testId) {
        List<JsonObject> l = store.where("fitnessTests", t -> lng(t, "playerId") == playerId
                && (isAll(testId) || lng(t, "fitnessTestId") == testId));
        l.sort(Store.byDate("createDate"));
        return l;
    }

    /** Test times are milliseconds; the app reads them as mm:ss:SSS text. */
    static String timeString(long ms) {
        return String.format(Locale.ROOT, "%02d:%02d:%03d", ms / 60000, (ms / 1000) % 60, ms % 1000);
    }

    private boolean minimumBest(long testId) {
        JsonObject type = store.find("fitnessTestTypes", testId);
        return type == null || !has(type, "isMinimumBest") || bool(type, "isMinimumBest");
    }

    /** A FitnessTest with its name, best time and deltas computed from the player's earlier tests. */
    private JsonObject testView(JsonObject t) {
        JsonObject v = t.deepCopy();
        long testId = lng(t, "fitnessTestId");
        JsonObject type = store.find("fitnessTestTypes", testId);
        v.addProperty("fitnessTestName", type == null ? null : str(type, "fitnessTestName"));
        long time = lng(t, "testTime");
        v.addProperty("testTimeString", timeString(time));
        List<JsonObject> earlier = testsOf(lng(t, "playerId"), testId).stream()
                .filter(x -> !Store.dateTime(x, "createDate").isAfter(Store.dateTime(t, "createDate"))).toList();
        boolean min = minimumBest(testId);
        long best = earlier.stream().mapToLong(x -> lng(x, "testTime")).reduce(min ? Math::min : Math::max).orElse(time);
        v.addProperty("bestTime", best);
        v.addProperty("bestTimeString", timeString(best));
        long dBest = time - best;
        v.addProperty("deltaBetweenBest", dBest);
        v.addProperty("deltaBetweenBestString", timeString(Math.abs(dBest)));
        int idx = earlier.indexOf(t);
        if (idx > 0) {
            long dPrev = time - lng(earlier.get(idx - 1), "testTime");
            v.addProperty("deltaBetweenPrevious", dPrev);
            v.addProperty("deltaBetweenPreviousString", timeString(Math.abs(dPrev)));
        }
        v.addProperty("createDate", Store.longDate(date(t, "createDate")));
        v.addProperty("fitnessTestDate", Store.longDate(date(t, "createDate")));
        if (type != null && has(type, "fitnessTestValueTypeId")) {
            v.addProperty("fitnessTestValueTypeId", lng(type, "fitnessTestValueTypeId"));
        }
        return v;
    }

    private void registerFitness(Router r) {
        r.add("GET", "/fitnessTests/list", q -> Store.array(store.where("fitnessTestTypes", t -> !bool(t, "isCustom"))));
        r.add("GET", "/fitnessTests/facility/{facilityId}", q -> Store.array(
                store.where("fitnessTestTypes", t -> !bool(t, "isCustom") || lng(t, "facilityId") == q.l("facilityId"))));
        r.add("GET", "/fitnessTests/overview/facility/{facilityId}/player/{playerId}/fitnessTest/{testId}/{rowCount}", q ->
                Store.array(lastN(testsOf(q.l("playerId"), q.l("testId")), q.i("rowCount")).stream().map(this::testView).toList()));
        r.add("GET", "/fitnessTests/availablePlayers/facility/{facilityId}/fitnessTest/{fitnessTestId}/{year}/{month}/{day}/{groupId}/{showPresentPlayersOnly}", q -> {
            int y = q.i("year");
            int m = q.i("month");
            int d = q.i("day");
            JsonArray a = new JsonArray();
            for (JsonObject p : playersOf(q.l("facilityId"), q.l("groupId"))) {
                if (!bool(p, "isActive") || (q.i("showPresentPlayersOnly") == 1 && !presentOn(p, y, m, d))) {
                    continue;
                }
                JsonObject t = testsOf(lng(p, "playerId"), q.l("fitnessTestId")).stream()
                        .filter(x -> onDay(x, "createDate", y, m, d)).findFirst().orElse(null);
                JsonObject v = new JsonObject();
                v.addProperty("playerId", lng(p, "playerId"));
                v.addProperty("coachId", lng(p, "coachId"));
                v.addProperty("groupId", lng(p, "groupId"));
                v.addProperty("firstName", str(p, "firstName"));
                v.addProperty("lastName", str(p, "lastName"));
                v.addProperty("pictureUrl", str(p, "pictureUrl"));
                v.addProperty("fitnessTestId", q.l("fitnessTestId"));
                v.addProperty("date", Store.shortest(LocalDate.of(y, m, d)));
                if (t != null) {
                    v.addProperty("playerFitnessTestId", lng(t, "playerFitnessTestId"));
                    v.addProperty("testTime", lng(t, "testTime"));
                    v.addProperty("timeString", timeString(lng(t, "testTime")));
                    v.addProperty("fitnessTestDate", Store.longDate(date(t, "createDate")));
                }
                a.add(v);
            }
            return a;
        });
        r.add("POST", "/fitnessTests", q -> {
            JsonObject t = new JsonObject();
            Store.merge(t, q.json());
            t.addProperty("createDate", Store.now());
            store.insert("fitnessTests", t);
            return testView(t);
        });
        r.add("POST", "/customFitnessTests", q -> {
            JsonObject t = new JsonObject();
            Store.merge(t, q.json(), "fitnessTestId");
            t.addProperty("isCustom", true);
            t.addProperty("fitnessTestTypeName", "Custom");
            if (!has(t, "communityTest")) {
                t.addProperty("communityTest", false);
            }
            return store.insert("fitnessTestTypes", t);
        });
        r.add("PUT", "/customFitnessTests", q -> {
            Store.merge(get("fitnessTestTypes", lng(q.json(), "fitnessTestId")), q.json(), "fitnessTestId");
            return null;
        });
        r.add("GET", "/customFitnessTests/{fitnessTestId}", q -> get("fitnessTestTypes", q.l("fitnessTestId")));
        r.add("DELETE", "/customFitnessTests/{fitnessTestId}", q -> {
            JsonObject t = get("fitnessTestTypes", q.l("fitnessTestId"));
            if (!bool(t, "isCustom")) {
                throw badRequest("Only custom fitness tests can be deleted");
            }
            store.remove("fitnessTestTypes", q.l("fitnessTestId"));
            return null;
        });
    }

    // ---------------------------------------------------------------- LeaderboardService

    /** Ranked rows (best first) of the players of a facility, group and gender. */
    private List<Object[]> rank(long facilityId, long groupId, String genderText, Function<JsonObject, Double> score, boolean lowIsBest) {
        String g = gender(genderText);
        List<Object[]> rows = new ArrayList<>();
        for (JsonObject p : playersOf(facilityId, groupId)) {
            if (g != null && !g.equals(str(p, "gender"))) {
                continue;
            }
            Double s = score.apply(p);
            if (s != null) {
                rows.add(new Object[]{p, s});
            }
        }
        Comparator<Object[]> c = Comparator.comparingDouble(x -> (Double) x[1]);
        rows.sort(lowIsBest ? c : c.reversed());
        return rows;
    }

    private Double evalScoreOf(JsonObject p, long metricId) {
        List<JsonObject> evals = store.where("dailyEvals", e -> lng(e, "playerId") == lng(p, "playerId"));
        if (evals.isEmpty()) {
            return null;
        }
        return Math.round(evals.stream().mapToDouble(e -> evalScore(e, metricId)).average().orElse(0) * 100) / 100.0;
    }

    private Double bestTestOf(JsonObject p, long testId) {
        List<JsonObject> tests = testsOf(lng(p, "playerId"), testId);
        if (tests.isEmpty()) {
            return null;
        }
        return (double) tests.stream().mapToLong(t -> lng(t, "testTime"))
                .reduce(minimumBest(testId) ? Math::min : Math::max).getAsLong();
    }

    private static JsonObject rankRow(Object[] row, int ranking, String scoreField) {
        JsonObject p = (JsonObject) row[0];
        JsonObject o = new JsonObject();
        o.addProperty(scoreField, (Double) row[1]);
        o.addProperty("ranking", ranking);
        o.addProperty("playerId", lng(p, "playerId"));
        o.addProperty("firstName", str(p, "firstName"));
        o.addProperty("lastName", str(p, "lastName"));
        o.addProperty("pictureUrl", str(p, "pictureUrl"));
        return o;
    }

    private JsonObject evalBoard(StubApiServer.Req q, long metricId) {
        List<Object[]> rows = rank(q.l("facilityId"), q.l("groupId"), q.s("gender"), p -> evalScoreOf(p, metricId), false);
        JsonArray all = new JsonArray();
        JsonObject mine = null;
        for (int i = 0; i < rows.size(); i++) {
            JsonObject row = rankRow(rows.get(i), i + 1, "avgScore");
            if (q.i("rowCount") <= 0 || i < q.i("rowCount")) {
                all.add(row);
            }
            if (lng(row, "playerId") == q.l("playerId")) {
                mine = row;
            }
        }
        JsonObject o = new JsonObject();
        o.add("allRankings", all);
        o.add("myRanking", mine);
        return o;
    }

    private static String ordinal(int n) {
        int m100 = n % 100;
        String suffix = (m100 >= 11 && m100 <= 13) ? "th" : switch (n % 10) {
            case 1 -> "st";
            case 2 -> "nd";
            case 3 -> "rd";
            default -> "th";
        };
        return n + suffix;
    }

    private void registerLeaderboards(Router r) {
        r.add("GET", "/leaderBoards/avgRankings/facility/{facilityId}/group/{groupId}/gender/{gender}/player/{playerId}/{rowCount}",
                q -> evalBoard(q, 0));
        r.add("GET", "/leaderBoards/rankings/facility/{facilityId}/group/{groupId}/dailyEvalType/{dailyEvalTypeId}/gender/{gender}/player/{playerId}/{rowCount}",
                q -> evalBoard(q, q.l("dailyEvalTypeId")));
        r.add("GET", "/leaderBoards/rankings/facility/{facilityId}/group/{groupId}/fitnessTest/{fitnessTestId}/gender/{gender}/player/{playerId}/{rowCount}", q -> {
            long testId = q.l("fitnessTestId");
            List<Object[]> rows = rank(q.l("facilityId"), q.l("groupId"), q.s("gender"), p -> bestTestOf(p, testId), minimumBest(testId));
            JsonArray all = new JsonArray();
            JsonArray mine = new JsonArray();
            for (int i = 0; i < rows.size(); i++) {
                JsonObject row = rankRow(rows.get(i), i + 1, "score");
                row.addProperty("testId", testId);
                if (q.i("rowCount") <= 0 || i < q.i("rowCount")) {
                    all.add(row);
                }
                if (lng(row, "playerId") == q.l("playerId")) {
                    mine.add(row);
                }
            }
            JsonObject o = new JsonObject();
            o.add("allTests", all);
            o.add("myTests", mine);
            return o;
        });
        r.add("GET", "/leaderBoards/rankings/facility/{facilityId}/group/{groupId}/player/{playerId}", q -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : store.lookup("dailyEvalMetrics")) {
                long metric = lng(e.getAsJsonObject(), "value");
                List<Object[]> rows = rank(q.l("facilityId"), q.l("groupId"), "all", p -> evalScoreOf(p, metric), false);
                for (int i = 0; i < rows.size(); i++) {
                    if (lng((JsonObject) rows.get(i)[0], "playerId") == q.l("playerId")) {
                        JsonObject o = new JsonObject();
                        o.addProperty("dailyEvalName", str(e.getAsJsonObject(), "text"));
                        o.addProperty("ranking", i + 1);
                        o.addProperty("rankingStr", ordinal(i + 1));
                        o.addProperty("score", (Double) rows.get(i)[1]);
                        a.add(o);
                    }
                }
            }
            return a;
        });
        r.add("GET", "/leaderBoards/rankings/allFitnessTests/facility/{facilityId}/group/{groupId}/player/{playerId}", q -> {
            JsonArray a = new JsonArray();
            Set<Long> testIds = new TreeSet<>();
            testsOf(q.l("playerId"), 0).forEach(t -> testIds.add(lng(t, "fitnessTestId")));
            for (long testId : testIds) {
                List<Object[]> rows = rank(q.l("facilityId"), q.l("groupId"), "all", p -> bestTestOf(p, testId), minimumBest(testId));
                for (int i = 0; i < rows.size(); i++) {
                    if (lng((JsonObject) rows.get(i)[0], "playerId") == q.l("playerId")) {
                        JsonObject type = store.find("fitnessTestTypes", testId);
                        JsonObject o = new JsonObject();
                        o.addProperty("testName", type == null ? "" : str(type, "fitnessTestName"));
                        o.addProperty("ranking", i + 1);
                        o.addProperty("rankingStr", ordinal(i + 1));
                        o.addProperty("score", (Double) rows.get(i)[1]);
                        a.add(o);
                    }
                }
            }
            return a;
        });
    }

    // ---------------------------------------------------------------- PracticeMatchesService

    private List<JsonObject> singlesOf(long playerId) {
        List<JsonObject> l = store.where("singlesMatches", m -> lng(m, "playerOneId") == playerId || lng(m, "playerTwoId") == playerId);
        l.sort(Store.byDate("date"));
        return l;
    }

    private static final String[] TEAM_FIELDS = {"teamOnePlayerOneId", "teamOnePlayerTwoId", "teamTwoPlayerOneId", "teamTwoPlayerTwoId"};

    private List<JsonObject> doublesOf(long playerId) {
        List<JsonObject> l = store.where("doublesMatches", m -> {
            for (String f : TEAM_FIELDS) {
                if (lng(m, f) == playerId) {
                    return true;
                }
            }
            return false;
        });
        l.sort(Store.byDate("date"));
        return l;
    }

    private static boolean singlesWon(JsonObject m, long playerId) {
        return lng(m, "winnerId") == playerId;
    }

    private static boolean doublesWon(JsonObject m, long playerId) {
        return lng(m, "winnerOnePlayerId") == playerId || lng(m, "winnerTwoPlayerId") == playerId;
    }

    private static int sets(JsonObject m, String[][] pairs) {
        int balance = 0;
        for (String[] p : pairs) {
            if (has(m, p[0]) && has(m, p[1])) {
                balance += Long.compare(lng(m, p[0]), lng(m, p[1]));
            }
        }
        return balance;
    }

    private static final String[][] SINGLES_SETS = {{"playerOneSetOneScore", "playerTwoSetOneScore"},
            {"playerOneSetTwoScore", "playerTwoSetTwoScore"}, {"playerOneSetThreeScore", "playerTwoSetThreeScore"}};
    private static final String[][] DOUBLES_SETS = {{"setOneTeamOneScore", "setOneTeamTwoScore"},
            {"setTwoTeamOneScore", "setTwoTeamTwoScore"}, {"setThreeTeamOneScore", "setThreeTeamTwoScore"}};

    /** Fills names, court, session date and winner of a singles match. */
    private void completeSingles(JsonObject m) {
        JsonObject one = store.find("players", lng(m, "playerOneId"));
        JsonObject two = store.find("players", lng(m, "playerTwoId"));
        m.addProperty("playerOneFirstName", one == null ? null : str(one, "firstName"));
        m.addProperty("playerOneLastName", one == null ? null : str(one, "lastName"));
        m.addProperty("playerTwoFirstName", two == null ? null : str(two, "firstName"));
        m.addProperty("playerTwoLastName", two == null ? null : str(two, "lastName"));
        completeCourtAndDate(m);
        int balance = sets(m, SINGLES_SETS);
        m.addProperty("winnerId", balance > 0 ? lng(m, "playerOneId") : balance < 0 ? lng(m, "playerTwoId") : 0);
        m.addProperty("status", balance == 0 ? "Incomplete" : "Complete");
    }

    private void completeDoubles(JsonObject m) {
        for (String f : TEAM_FIELDS) {
            JsonObject p = store.find("players", lng(m, f));
            String base = f.substring(0, f.length() - 2);
            m.addProperty(base + "FirstName", p == null ? null : str(p, "firstName"));
            m.addProperty(base + "LastName", p == null ? null : str(p, "lastName"));
        }
        completeCourtAndDate(m);
        int balance = sets(m, DOUBLES_SETS);
        String w1 = balance > 0 ? "teamOnePlayerOneId" : "teamTwoPlayerOneId";
        String w2 = balance > 0 ? "teamOnePlayerTwoId" : "teamTwoPlayerTwoId";
        m.addProperty("winnerOnePlayerId", balance == 0 ? 0 : lng(m, w1));
        m.addProperty("winnerTwoPlayerId", balance == 0 ? 0 : lng(m, w2));
        m.addProperty("winnerId", balance == 0 ? 0 : balance > 0 ? lng(m, "teamOneId") : lng(m, "teamTwoId"));
    }

    private void completeCourtAndDate(JsonObject m) {
        JsonObject court = store.find("courts", lng(m, "courtId"));
        m.addProperty("courtNumber", court == null ? null : str(court, "courtNumber"));
        m.addProperty("courtType", court == null ? null : str(court, "courtType"));
        JsonObject session = store.find("practiceSessions", lng(m, "practiceSessionId"));
        if (!has(m, "date")) {
            m.addProperty("date", session == null ? Store.now() : str(session, "createDate"));
        }
        if (!has(m, "facilityId") && session != null) {
            m.addProperty("facilityId", lng(session, "facilityId"));
        }
        if (!has(m, "flipped")) {
            m.addProperty("flipped", false);
        }
    }

    /** Maps the field names of NewSinglePracticeMatch / NewDoublesPracticeMatch onto the stored ones. */
    private static JsonObject renameNewMatch(JsonObject b) {
        JsonObject m = new JsonObject();
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            String k = e.getKey();
            if (k.equals("practiceMatchSessionId")) {
                k = "practiceSessionId";
            } else if (k.matches("player(One|Two)Set(One|Two|Three)GameScore")) {
                k = k.replace("GameScore", "Score");
            } else if (k.matches("team(One|Two)Set(One|Two|Three)GameScore")) {
                String team = k.substring(4, k.indexOf("Set"));
                String set = k.substring(k.indexOf("Set") + 3, k.indexOf("GameScore"));
                k = "set" + set + "Team" + team + "Score";
            }
            if (!e.getValue().isJsonNull()) {
                m.add(k, e.getValue().deepCopy());
            }
        }
        return m;
    }

    /**
     * A singles match under both key sets the app's code knows: the stored (Room column) names and the
     * API's names (practiceMatchSessionDetailId, ...GameScore, winner, longDate, shortDate).
     */
    private JsonObject singlesView(JsonObject m, long playerId) {
        JsonObject v = m.deepCopy();
        v.addProperty("playerId", playerId > 0 ? playerId : lng(m, "playerOneId"));
        v.addProperty("practiceMatchSessionDetailId", lng(m, "id"));
        v.addProperty("practiceMatchSessionId", lng(m, "practiceSessionId"));
        for (String[] set : SINGLES_SETS) {
            for (String f : set) {
                v.add(f.replace("Score", "GameScore"), m.has(f) ? m.get(f).deepCopy() : null);
            }
        }
        v.addProperty("winner", lng(m, "winnerId") == 0 ? null : lng(m, "winnerId"));
        matchDates(v, m);
        return v;
    }

    private JsonObject doublesView(JsonObject m) {
        JsonObject v = m.deepCopy();
        v.addProperty("practiceMatchDoublesSessionDetailId", lng(m, "id"));
        v.addProperty("practiceMatchSessionDetailId", lng(m, "id"));
        v.addProperty("practiceMatchSessionId", lng(m, "practiceSessionId"));
        for (String[] set : DOUBLES_SETS) {
            for (String f : set) {
                String setName = f.substring(3, f.indexOf("Team"));
                String team = f.substring(f.indexOf("Team") + 4, f.indexOf("Score"));
                v.add("team" + team + "Set" + setName + "GameScore", m.has(f) ? m.get(f).deepCopy() : null);
            }
        }
        matchDates(v, m);
        return v;
    }

    private static void matchDates(JsonObject v, JsonObject m) {
        LocalDate d = date(m, "date");
        v.addProperty("longDate", Store.longDate(d));
        v.addProperty("shortDate", Store.shortest(d));
    }

    private void registerPracticeMatches(Router r) {
        r.add("GET", "/practiceMatches/session/facility/{facilityId}/{year}", q -> {
            JsonArray a = new JsonArray();
            for (JsonObject s : store.where("practiceSessions", s -> lng(s, "facilityId") == q.l("facilityId")
                    && inYear(s, "createDate", q.i("year")))) {
                JsonObject v = s.deepCopy();
                long id = lng(s, "practiceMatchSessionId");
                v.addProperty("numberOfMatches", store.where("singlesMatches", m -> lng(m, "practiceSessionId") == id).size()
                        + store.where("doublesMatches", m -> lng(m, "practiceSessionId") == id).size());
                a.add(v);
            }
            return a;
        });
        r.add("POST", "/practiceMatches", q -> {
            JsonObject s = new JsonObject();
            Store.merge(s, q.json());
            s.addProperty("createDate", Store.now());
            s.addProperty("createdByFirstName", str(q.user, "firstName"));
            s.addProperty("createdByLastName", str(q.user, "lastName"));
            return store.insert("practiceSessions", s);
        });
        r.add("GET", "/practiceMatches/years/session/facility/{facilityId}", q -> {
            Set<Integer> years = new TreeSet<>(Comparator.reverseOrder());
            store.where("practiceSessions", s -> lng(s, "facilityId") == q.l("facilityId"))
                    .forEach(s -> years.add(date(s, "createDate").getYear()));
            JsonArray a = new JsonArray();
            years.forEach(a::add);
            return a;
        });
        r.add("GET", "/practiceMatches/details/singles/practiceMatchSession/{sessionId}", q -> Store.array(
                store.where("singlesMatches", m -> lng(m, "practiceSessionId") == q.l("sessionId")).stream()
                        .map(m -> singlesView(m, 0)).toList()));
        r.add("GET", "/practiceMatches/details/doubles/practiceMatchSession/{sessionId}", q -> Store.array(
                store.where("doublesMatches", m -> lng(m, "practiceSessionId") == q.l("sessionId")).stream().map(this::doublesView).toList()));
        r.add("GET", "/practiceMatches/opponentsList/singles/facility/{facilityId}/player/{playerId}/year/{year}", q -> {
            long pid = q.l("playerId");
            Set<Long> ids = new LinkedHashSet<>();
            singlesOf(pid).stream().filter(m -> inYear(m, "date", q.i("year")))
                    .forEach(m -> ids.add(lng(m, "playerOneId") == pid ? lng(m, "playerTwoId") : lng(m, "playerOneId")));
            return opponents(ids);
        });
        r.add("GET", "/practiceMatches/opponentsList/doubles/facility/{facilityId}/player/{playerId}/year/{year}", q -> {
            long pid = q.l("playerId");
            Set<Long> ids = new LinkedHashSet<>();
            doublesOf(pid).stream().filter(m -> inYear(m, "date", q.i("year"))).forEach(m -> {
                boolean teamOne = lng(m, "teamOnePlayerOneId") == pid || lng(m, "teamOnePlayerTwoId") == pid;
                ids.add(lng(m, teamOne ? "teamTwoPlayerOneId" : "teamOnePlayerOneId"));
                ids.add(lng(m, teamOne ? "teamTwoPlayerTwoId" : "teamOnePlayerTwoId"));
            });
            return opponents(ids);
        });
        r.add("GET", "/practiceMatches/matches/singles/facility/{facilityId}/player/{playerId}/year/{year}/{result}", q -> {
            long pid = q.l("playerId");
            int res = result(q.s("result"));
            return Store.array(singlesOf(pid).stream().filter(m -> inYear(m, "date", q.i("year")) && wins(res, singlesWon(m, pid)))
                    .sorted(Store.byDate("date").reversed()).map(m -> singlesView(m, pid)).toList());
        });
        r.add("GET", "/practiceMatches/matchesWithOpponent/singles/facility/{facilityId}/player/{playerId}/year/{year}/oppenent/{opponentId}/{result}", q -> {
            long pid = q.l("playerId");
            long opp = q.l("opponentId");
            int res = result(q.s("result"));
            return Store.array(singlesOf(pid).stream().filter(m -> inYear(m, "date", q.i("year")) && wins(res, singlesWon(m, pid))
                            && (isAll(opp) || lng(m, "playerOneId") == opp || lng(m, "playerTwoId") == opp))
                    .sorted(Store.byDate("date").reversed()).map(m -> singlesView(m, pid)).toList());
        });
        r.add("GET", "/practiceMatches/matchesWithOpponent/doubles/facility/{facilityId}/player/{playerId}/year/{year}/oppenent/{opponentId}/{result}", q -> {
            long pid = q.l("playerId");
            long opp = q.l("opponentId");
            int res = result(q.s("result"));
            return Store.array(doublesOf(pid).stream().filter(m -> inYear(m, "date", q.i("year")) && wins(res, doublesWon(m, pid))
                            && (isAll(opp) || doublesOf(opp).contains(m)))
                    .sorted(Store.byDate("date").reversed()).map(this::doublesView).toList());
        });
        r.add("POST", "/practiceMatches/details/single", q -> {
            JsonObject m = renameNewMatch(q.json());
            completeSingles(m);
            return store.insert("singlesMatches", m);
        });
        r.add("POST", "/practiceMatches/details/doubles", q -> {
            JsonObject m = renameNewMatch(q.json());
            m.addProperty("teamOneId", lng(m, "teamOnePlayerOneId") * 100000 + lng(m, "teamOnePlayerTwoId"));
            m.addProperty("teamTwoId", lng(m, "teamTwoPlayerOneId") * 100000 + lng(m, "teamTwoPlayerTwoId"));
            completeDoubles(m);
            store.insert("doublesMatches", m);
            // The app reads the answer as the match's practiceMatchSessionId.
            return lng(m, "practiceSessionId");
        });
        r.add("PUT", "/practiceMatches/details/singles/{practiceMatchSessionDetailId}", q -> {
            JsonObject m = get("singlesMatches", q.l("practiceMatchSessionDetailId"));
            Store.merge(m, renameNewMatch(q.json()), "id");
            completeSingles(m);
            return null;
        });
        r.add("PUT", "/practiceMatches/details/doubles/{practiceMatchDoublesSessionDetailId}", q -> {
            long id = q.l("practiceMatchDoublesSessionDetailId");
            // A new match's update (NewDoublesPracticeMatch) names the session the save answered: the
            // match is that session's newest doubles match.
            JsonObject m = has(q.json(), "practiceMatchSessionId")
                    ? store.where("doublesMatches", x -> lng(x, "practiceSessionId") == id).stream()
                            .max(Comparator.comparingLong(x -> lng(x, "id"))).orElseThrow(() -> notFound("doubles match of session", id))
                    : get("doublesMatches", id);
            Store.merge(m, renameNewMatch(q.json()), "id");
            completeDoubles(m);
            return null;
        });
    }

    private JsonArray opponents(Set<Long> ids) {
        JsonArray a = new JsonArray();
        for (long id : ids) {
            JsonObject p = store.find("players", id);
            if (p != null) {
                JsonObject o = new JsonObject();
                o.addProperty("playerId", id);
                o.addProperty("firstName", str(p, "firstName"));
                o.addProperty("lastName", str(p, "lastName"));
                a.add(o);
            }
        }
        return a;
    }

    // ---------------------------------------------------------------- TournamentsService, RankingService

    /** The opponent segment names the opponent as the app sends it: without spaces or slashes ("Clarke / Gray" is ClarkeGray). */
    private List<JsonObject> tournamentMatches(long playerId, long tournamentId, String draw, String result, String eventType, String opponent) {
        int res = result(result);
        String mode = mode(eventType);
        String d = isAll(draw) ? null : draw.toLowerCase(Locale.ROOT);
        List<JsonObject> l = store.where("tournamentMatches", m -> lng(m, "playerId") == playerId
                && (isAll(tournamentId) || lng(m, "tournamentId") == tournamentId)
                && wins(res, "WON".equalsIgnoreCase(str(m, "wonOrLost")))
                && (mode == null || String.valueOf(str(m, "eventType")).toLowerCase(Locale.ROOT).contains(mode))
                && (d == null || (d.startsWith("c") || d.equals("true")) == bool(m, "consolation"))
                && (isAll(opponent) || opponent.equalsIgnoreCase(String.valueOf(str(m, "opponent")).replace(" ", "").replace("/", ""))));
        l.sort(Store.byDate("startDate").reversed());
        return l;
    }

    /** A tournament match in both shapes the app reads (TournamentMatchDetails and H2HMatch). */
    private JsonObject matchView(JsonObject m) {
        JsonObject v = m.deepCopy();
        JsonObject t = store.find("tournaments", lng(m, "tournamentId"));
        if (t != null) {
            v.addProperty("tournamentName", str(t, "name"));
            v.addProperty("startDate", str(t, "startDate"));
            v.addProperty("endDate", str(t, "endDate"));
            v.addProperty("city", str(t, "city"));
            v.addProperty("state", str(t, "state"));
            v.addProperty("zipCode", str(t, "zipcode"));
            v.addProperty("section", str(t, "section"));
            v.addProperty("disctrict", str(t, "district"));
        }
        v.addProperty("isConsolation", bool(m, "consolation"));
        v.addProperty("startDateStr", Store.shortest(date(v, "startDate")));
        v.addProperty("endDateStr", Store.shortest(date(v, "endDate")));
        for (int s = 1; s <= 3; s++) {
            if (has(m, "set" + s + "GamesWon")) {
                long won = lng(m, "set" + s + "GamesWon");
                long lost = lng(m, "set" + s + "GamesLost");
                v.addProperty("set" + s, won + "-" + lost);
                v.addProperty("set" + s + "Result", won > lost ? "WON" : "LOST");
            }
        }
        return v;
    }

    private void registerTournamentsAndRankings(Router r) {
        r.add("GET", "/tournaments/opponents/player/{playerId}/eventType/{matchMode}/{year}", q -> {
            Map<String, Integer> counts = new TreeMap<>();
            tournamentMatches(q.l("playerId"), 0, "all", "all", q.s("matchMode"), null).stream()
                    .filter(m -> inYear(matchView(m), "startDate", q.i("year")) || isAll(q.s("year")))
                    .forEach(m -> counts.merge(str(m, "opponent"), 1, Integer::sum));
            JsonArray a = new JsonArray();
            counts.forEach((n, c) -> {
                JsonObject o = new JsonObject();
                o.addProperty("opponent", n);
                o.addProperty("matchCount", c);
                a.add(o);
            });
            return a;
        });
        r.add("GET", "/tournaments/matches/player/{playerId}/tournament/{tournamentId}/consolation/{draw}/result/{result}/eventType/{matchMode}/opponent/{opponent}",
                q -> Store.array(tournamentMatches(q.l("playerId"), q.l("tournamentId"), q.s("draw"), q.s("result"), q.s("matchMode"), q.s("opponent"))
                        .stream().map(this::matchView).toList()));
        r.add("GET", "/tournaments/h2hopponents/player/{playerId}", q -> {
            Map<String, int[]> counts = new TreeMap<>();
            for (JsonObject m : tournamentMatches(q.l("playerId"), 0, "all", "all", "all", null)) {
                int[] c = counts.computeIfAbsent(str(m, "opponent"), k -> new int[2]);
                c["WON".equalsIgnoreCase(str(m, "wonOrLost")) ? 0 : 1]++;
            }
            JsonArray a = new JsonArray();
            counts.forEach((opp, c) -> {
                JsonObject o = new JsonObject();
                o.addProperty("opponent", opp);
                o.addProperty("winCount", c[0]);
                o.addProperty("lossCount", c[1]);
                o.addProperty("matchCount", c[0] + c[1]);
                a.add(o);
            });
            return a;
        });
        r.add("GET", "/tournaments/years/player/{playerId}", q -> {
            Set<Integer> years = new TreeSet<>(Comparator.reverseOrder());
            store.where("tournaments", t -> lng(t, "playerId") == q.l("playerId")).forEach(t -> years.add(date(t, "startDate").getYear()));
            JsonArray a = new JsonArray();
            years.forEach(a::add);
            return a;
        });
        r.add("GET", "/tournaments/list/player/{playerId}/{year}", q -> {
            JsonArray a = new JsonArray();
            for (JsonObject t : store.where("tournaments", t -> lng(t, "playerId") == q.l("playerId") && inYear(t, "startDate", q.i("year")))) {
                a.add(tournamentView(t));
            }
            return a;
        });
        r.add("GET", "/tournaments/tournamentMatchPlay/player/{playerId}/{startYear}/{startMonth}/{endYear}/{endMonth}", q -> {
            JsonArray a = new JsonArray();
            monthCounts(q).forEach((ym, c) -> {
                JsonObject o = new JsonObject();
                o.addProperty("date", Store.monthYear(ym.atDay(1)));
                o.addProperty("matchCount", c[0] + c[1]);
                a.add(o);
            });
            return a;
        });
        r.add("GET", "/tournaments/tournamentMatchWonLost/player/{playerId}/{startYear}/{startMonth}/{endYear}/{endMonth}", q -> {
            JsonArray a = new JsonArray();
            monthCounts(q).forEach((ym, c) -> {
                JsonObject o = new JsonObject();
                o.addProperty("date", Store.monthYear(ym.atDay(1)));
                o.addProperty("wonCount", c[0]);
                o.addProperty("lostCount", c[1]);
                a.add(o);
            });
            return a;
        });
        r.add("GET", "/rankings/player/{playerId}", q -> get("rankings", q.l("playerId")));
        r.add("GET", "/rankings/listDetailId/{listId}", q -> Store.array(
                store.where("rankingPlayers", p -> lng(p, "listId") == q.l("listId")).stream()
                        .sorted(ApiRoutes.byLong("rank")).toList()));
    }

    private JsonObject tournamentView(JsonObject t) {
        JsonObject v = t.deepCopy();
        List<JsonObject> ms = store.where("tournamentMatches", m -> lng(m, "tournamentId") == lng(t, "id"));
        long singles = ms.stream().filter(m -> String.valueOf(str(m, "eventType")).toLowerCase(Locale.ROOT).contains("single")).count();
        v.addProperty("singlesCount", singles);
        v.addProperty("doublesCount", ms.size() - singles);
        v.addProperty("totalCount", ms.size());
        return v;
    }

    /** Won and lost tournament matches per month of the range (every month present, oldest first). */
    private Map<YearMonth, int[]> monthCounts(StubApiServer.Req q) {
        YearMonth from = YearMonth.of(q.i("startYear"), q.i("startMonth"));
        YearMonth to = YearMonth.of(q.i("endYear"), q.i("endMonth"));
        Map<YearMonth, int[]> out = new LinkedHashMap<>();
        for (YearMonth ym = from; !ym.isAfter(to); ym = ym.plusMonths(1)) {
            out.put(ym, new int[2]);
        }
        for (JsonObject m : tournamentMatches(q.l("playerId"), 0, "all", "all", "all", null)) {
            LocalDate d = date(matchView(m), "startDate");
            int[] c = d == null ? null : out.get(YearMonth.from(d));
            if (c != null) {
                c["WON".equalsIgnoreCase(str(m, "wonOrLost")) ? 0 : 1]++;
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- VideoAnalyticService

    private JsonObject videoView(JsonObject v) {
        JsonObject o = v.deepCopy();
        JsonObject coach = store.find("coaches", lng(v, "coachId"));
        o.addProperty("coachName", coach == null ? null : fullName(coach));
        o.addProperty("coachPictureUrl", coach == null ? null : str(coach, "pictureURL"));
        JsonObject p = store.find("players", lng(v, "playerId"));
        o.addProperty("playerName", p == null ? null : fullName(p));
        JsonObject stroke = store.lookupEntry("videoAnalysisStrokeTypes", "value", lng(v, "strokeTypeId"));
        o.addProperty("stroke", stroke == null ? null : str(stroke, "text"));
        long id = lng(v, "videoAnalysisId");
        o.add("comments", Store.array(comments(id)));
        o.addProperty("hasChild", !store.where("videos", x -> lng(x, "parentVideoId") == id).isEmpty());
        return o;
    }

    private List<JsonObject> comments(long videoId) {
        List<JsonObject> l = store.where("videoComments", c -> lng(c, "videoAnalysisId") == videoId);
        l.sort(Store.byDate("createdDate"));
        return l;
    }

    private static final DateTimeFormatter PERIOD = DateTimeFormatter.ofPattern("yyyy-MM", Locale.ENGLISH);

    /** Videos grouped by the month they were recorded in, newest month first. */
    private JsonArray groupByMonth(List<JsonObject> videos) {
        Map<YearMonth, List<JsonObject>> groups = new TreeMap<>(Comparator.reverseOrder());
        for (JsonObject v : videos) {
            LocalDate d = date(v, "recordedDate") != null ? date(v, "recordedDate") : date(v, "createdDate");
            groups.computeIfAbsent(YearMonth.from(d), k -> new ArrayList<>()).add(v);
        }
        JsonArray a = new JsonArray();
        int i = 1;
        for (Map.Entry<YearMonth, List<JsonObject>> e : groups.entrySet()) {
            JsonObject g = new JsonObject();
            g.addProperty("groupdId", i++);
            g.addProperty("period", e.getKey().atDay(1).format(PERIOD));
            g.add("videoAnalysisItems", Store.array(e.getValue().stream().sorted(Store.byDate("recordedDate").reversed())
                    .map(this::videoView).toList()));
            g.addProperty("isExpand", true);
            a.add(g);
        }
        return a;
    }

    private List<JsonObject> coachVideos(StubApiServer.Req q) {
        return store.where("videos", v -> lng(v, "facilityId") == q.l("facilityId")
                && (isAll(q.l("coachId")) || lng(v, "coachId") == q.l("coachId")));
    }

    private JsonObject newVideo(JsonObject b, JsonObject user) {
        JsonObject v = new JsonObject();
        Store.merge(v, b, "strokeId", "playerStrokeId", "videoDuration");
        // A coach's post names the stroke strokeId, a player's or parent's playerStrokeId.
        v.addProperty("strokeTypeId", has(b, "strokeId") ? lng(b, "strokeId") : has(b, "playerStrokeId") ? lng(b, "playerStrokeId") : null);
        // A player's own post carries no playerId: the video is the signed-in player's.
        if (!has(v, "playerId") && lng(user, "playerId") > 0) {
            v.addProperty("playerId", lng(user, "playerId"));
        }
        v.addProperty("duration", str(b, "videoDuration"));
        v.addProperty("createdBy", fullName(user));
        v.addProperty("createdById", lng(user, lng(user, "parentId") > 0 ? "parentId" : lng(user, "playerId") > 0 ? "playerId" : "coachId"));
        v.addProperty("authorType", lng(user, "parentId") > 0 ? "Parent" : lng(user, "playerId") > 0 ? "Player" : "Coach");
        v.addProperty("createdDate", Store.now());
        if (!has(v, "recordedDate")) {
            v.addProperty("recordedDate", Store.now());
        }
        if (!has(v, "facilityId")) {
            v.addProperty("facilityId", lng(user, "facilityId"));
        }
        if (!has(v, "private")) {
            v.addProperty("private", false);
        }
        return v;
    }

    private void registerVideos(Router r) {
        r.add("GET", "/videoAnalysis/facility/{facilityId}/coach/{coachId}/stroke/{strokeId}", q -> groupByMonth(
                coachVideos(q).stream().filter(v -> lng(v, "strokeTypeId") == q.l("strokeId")).toList()));
        r.add("GET", "/videoAnalysis/facility/{facilityId}/coach/{coachId}/untagged", q -> groupByMonth(
                coachVideos(q).stream().filter(v -> lng(v, "playerId") == 0 || lng(v, "strokeTypeId") == 0).toList()));
        r.add("GET", "/videoAnalysis/facility/{facilityId}/coach/{coachId}", q -> groupByMonth(coachVideos(q)));
        r.add("GET", "/videoAnalysis/facility/{facilityId}/player/{playerId}", q -> groupByMonth(
                store.where("videos", v -> lng(v, "facilityId") == q.l("facilityId") && lng(v, "playerId") == q.l("playerId"))));
        r.add("GET", "/videoAnalysis/facility/{facilityId}/coach/{coachId}/groupBy/{responsetype}", q -> {
            boolean byStroke = q.s("responsetype").toLowerCase(Locale.ROOT).contains("stroke");
            Map<Long, Integer> counts = new LinkedHashMap<>();
            for (JsonObject v : coachVideos(q)) {
                counts.merge(lng(v, byStroke ? "strokeTypeId" : "playerId"), 1, Integer::sum);
            }
            JsonArray a = new JsonArray();
            counts.forEach((id, n) -> {
                JsonObject o = new JsonObject();
                o.addProperty("id", id);
                o.addProperty("count", n);
                if (byStroke) {
                    JsonObject s = store.lookupEntry("videoAnalysisStrokeTypes", "value", id);
                    o.addProperty("name", s == null ? "Untagged" : str(s, "text"));
                } else {
                    JsonObject p = store.find("players", id);
                    o.addProperty("name", p == null ? "Untagged" : fullName(p));
                    o.addProperty("pictureUrl", p == null ? null : str(p, "pictureUrl"));
                }
                a.add(o);
            });
            return a;
        });
        r.add("GET", "/videoAnalysis/{videoAnalysisId}", q -> videoView(get("videos", q.l("videoAnalysisId"))));
        r.add("GET", "/videoAnalysis/{videoAnalysisId}/comments", q -> {
            get("videos", q.l("videoAnalysisId"));
            return Store.array(comments(q.l("videoAnalysisId")));
        });
        r.add("POST", "/videoAnalysis/{videoAnalysisId}/comments", q -> {
            get("videos", q.l("videoAnalysisId"));
            JsonObject b = q.json();
            JsonObject c = new JsonObject();
            c.addProperty("videoAnalysisId", q.l("videoAnalysisId"));
            c.addProperty("commentText", str(b, "commentText"));
            c.addProperty("commenterType", has(b, "commenterType") ? str(b, "commenterType") : "Player");
            c.addProperty("commenterId", lng(b, "commenterId"));
            c.addProperty("createdBy", fullName(q.user));
            JsonObject author = lng(q.user, "parentId") > 0 ? store.find("parents", lng(q.user, "parentId"))
                    : store.find("players", lng(q.user, "playerId"));
            c.addProperty("createdByPictureUrl", author == null ? null : str(author, "pictureUrl"));
            c.addProperty("createdDate", Store.now());
            store.insert("videoComments", c);
            return c;
        });
        r.add("POST", "/videoAnalysis/parentPlayer", q -> store.insert("videos", newVideo(q.json(), q.user)));
        r.add("POST", "/videoAnalysis", q -> store.insert("videos", newVideo(q.json(), q.user)));
        r.add("PUT", "/videoAnalysis", q -> {
            JsonObject b = q.json();
            JsonObject v = get("videos", lng(b, "videoAnalysisId"));
            Store.merge(v, b, "videoAnalysisId", "strokeId");
            if (has(b, "strokeId")) {
                v.addProperty("strokeTypeId", lng(b, "strokeId"));
            }
            v.addProperty("modifiedDate", Store.now());
            return null;
        });
        r.add("DELETE", "/videoAnalysis/{videoAnalysisId}", q -> {
            if (!store.remove("videos", q.l("videoAnalysisId"))) {
                throw notFound("videos", q.l("videoAnalysisId"));
            }
            store.all("videoComments").removeIf(c -> lng(c, "videoAnalysisId") == q.l("videoAnalysisId"));
            return null;
        });
    }

    // ---------------------------------------------------------------- ReportService, TimelineService

    private void registerMisc(Router r) {
        r.add("GET", "/reports/list/reporttype/{reportTypeId}", q -> Store.array(
                store.where("reports", x -> lng(x, "reportTypeId") == q.l("reportTypeId"))));
        r.add("GET", "/reports/{reportId}/facility/{facilityId}", q -> reportOutput(get("reports", q.l("reportId")), q.l("facilityId"), 0));
        r.add("GET", "/reports/{reportId}/facility/{facilityId}/lastXDays/{lastXDays}", q ->
                reportOutput(get("reports", q.l("reportId")), q.l("facilityId"), q.i("lastXDays")));
        r.add("GET", "/timeLine/{facilityId}/{playerId}/{pageIndex}", this::timelinePage);
    }

    private static final String[] PROFILE_PARTS = {"rankingsAndRatingsSaved", "biosSaved", "myGameSaved", "bagCheckSaved", "hydrationSaved"};

    /**
     * The rows of a report, computed by its stored procedure over the last days (0: all time). The rows
     * are of the report's type (1 coaches, 2 parents, 3 players), which the app opens by that type.
     */
    private JsonArray reportOutput(JsonObject report, long facilityId, int days) {
        List<JsonObject> players = store.where("players", p -> lng(p, "facilityId") == facilityId && bool(p, "isActive"));
        players.sort(Comparator.comparing(RouteSupport::fullName));
        List<JsonObject> rows = switch (String.valueOf(str(report, "referenceStoredProc"))) {
            case "rpt_PlayersWithoutEvals" -> players.stream().filter(p -> store.where("dailyEvals", e ->
                    lng(e, "playerId") == lng(p, "playerId") && withinDays(e, "dailyEvalDate", days)).isEmpty()).toList();
            case "rpt_MissingProfiles" -> players.stream().filter(p -> Arrays.stream(PROFILE_PARTS).anyMatch(f -> !bool(p, f))).toList();
            case "rpt_AbsentPlayers" -> {
                Map<JsonObject, Long> absences = new LinkedHashMap<>();
                for (JsonObject p : players) {
                    long n = store.where("attendance", a -> lng(a, "playerId") == lng(p, "playerId") && !bool(a, "absentOrPresent")
                            && withinDays(a, "attendanceDate", days)).size();
                    if (n > 0) {
                        absences.put(p, n);
                    }
                }
                yield absences.keySet().stream().sorted(Comparator.comparing(absences::get).reversed()).toList();
            }
            case "rpt_CoachesWithoutEvals" -> store.where("coaches", c -> lng(c, "facilityId") == facilityId
                    && store.where("dailyEvals", e -> lng(e, "coachId") == lng(c, "coachId") && withinDays(e, "dailyEvalDate", days)).isEmpty());
            case "rpt_ParentsWithoutAccount" -> store.where("parents", pa -> lng(pa, "facilityId") == facilityId && bool(pa, "isActive")
                    && (str(pa, "userId") == null || str(pa, "userId").isEmpty()));
            default -> List.of();
        };
        long type = lng(report, "reportTypeId");
        String[] idFields = {"coachId", "parentId", "playerId"};
        String[] typeNames = {"Coach", "Parent", "Player"};
        JsonArray a = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject o = new JsonObject();
            o.addProperty("entityId", lng(row, idFields[(int) type - 1]));
            o.addProperty("entityName", fullName(row));
            o.addProperty("entityTypeId", type);
            o.addProperty("entityTypeName", typeNames[(int) type - 1]);
            o.addProperty("pictureUrl", str(row, "pictureUrl"));
            a.add(o);
        }
        return a;
    }

    private static final int TIMELINE_DAYS_PER_PAGE = 7;

    /**
     * One page of the player's timeline: the days up to today that have items, newest first, seven days a page.
     * currentPageIndex is the page to ask for next, or -1 (END_OF_FEED) after the last page.
     */
    private Object timelinePage(StubApiServer.Req q) {
        long pid = q.l("playerId");
        long fid = q.l("facilityId");
        JsonObject player = get("players", pid);
        TreeMap<LocalDate, JsonObject> days = new TreeMap<>(Comparator.reverseOrder());
        Function<LocalDate, JsonObject> day = d -> days.computeIfAbsent(d, k -> new JsonObject());
        addAll(day, "dailyEvals", "dailyEvalDate", store.where("dailyEvals", e -> lng(e, "playerId") == pid).stream().map(this::evalView).toList(), "dailyEvalDateCalendar");
        addAll(day, "fitnessTests", "createDate", testsOf(pid, 0).stream().map(t -> {
            JsonObject v = testView(t);
            v.addProperty("sortDate", str(t, "createDate"));
            return v;
        }).toList(), "sortDate");
        addAll(day, "practiceMatchesSingles", "date", singlesOf(pid).stream().map(m -> singlesView(m, pid)).toList(), "date");
        addAll(day, "practiceMatchesDoubles", "date", doublesOf(pid).stream().map(this::doublesView).toList(), "date");
        addAll(day, "goals", "createDate", store.where("goals", g -> lng(g, "playerId") == pid).stream().map(this::goalView).toList(), "createDate");
        addAll(day, "tournaments", "startDate", store.where("tournaments", t -> lng(t, "playerId") == pid).stream().map(this::tournamentView).toList(), "startDate");
        addAll(day, "facilityFiles", "createdDate", store.where("files", f -> lng(f, "facilityId") == fid && sharedWith(f, player))
                .stream().map(f -> fileView(f, pid)).toList(), "createdDate");
        addAll(day, "coachNotes", "createdDate", store.where("coachNotes", n -> lng(n, "playerId") == pid && visibleTo(n, q.user))
                .stream().map(this::noteView).toList(), "createdDate");
        addAll(day, "events", "startDate", store.where("events", e -> lng(e, "facilityId") == fid), "startDate");
        List<JsonObject> notes = new ArrayList<>();
        for (JsonObject n : store.where("notifications", n -> lng(n, "facilityId") == fid
                && (isAll(lng(n, "groupId")) || lng(n, "groupId") == lng(player, "groupId")))) {
            JsonObject t = new JsonObject();
            t.addProperty("message", str(n, "message"));
            t.addProperty("createdByFirstName", str(n, "createdByFirstName"));
            t.addProperty("createdByLastName", str(n, "createdByLastName"));
            t.addProperty("image", str(n, "image"));
            t.addProperty("createDate", str(n, "createDate"));
            notes.add(t);
        }
        addAll(day, "notifications", "createDate", notes, "createDate");
        List<JsonObject> attendances = new ArrayList<>();
        for (JsonObject a : store.where("attendance", a -> lng(a, "playerId") == pid && bool(a, "absentOrPresent"))) {
            JsonObject v = a.deepCopy();
            JsonObject s = store.find("sessions", lng(a, "sessionId"));
            JsonObject sv = s == null ? new JsonObject() : sessionView(s);
            for (String f : new String[]{"groupName", "sessionName", "sessionTypeName", "color", "startTime", "endTime"}) {
                v.addProperty(f, str(sv, f));
            }
            attendances.add(v);
        }
        addAll(day, "attendances", "attendanceDate", attendances, "attendanceDate");
        List<JsonObject> rankings = new ArrayList<>();
        JsonObject rk = store.find("rankings", pid);
        if (rk != null) {
            // rankingTypeId as the app's RankingType: UTR 0, sectional 1, national 2.
            String[][] kinds = {{"ustaNationalRankings", "2"}, {"ustaSectionalRankings", "1"}, {"utrRatings", "0"}};
            for (String[] k : kinds) {
                if (!has(rk, k[0])) {
                    continue;
                }
                for (JsonElement e : rk.getAsJsonArray(k[0])) {
                    JsonObject x = e.getAsJsonObject();
                    JsonObject t = new JsonObject();
                    t.addProperty("playerId", pid);
                    t.addProperty("rankingTypeId", Integer.parseInt(k[1]));
                    t.addProperty("ranking", Math.round(dbl(x, "rank")));
                    t.addProperty("points", lng(x, "points"));
                    t.addProperty("divisionId", str(rk, "divisionId"));
                    t.addProperty("divisionName", str(rk, "divisionName"));
                    t.addProperty("listLastUpdatedDate", str(x, "lastUpdated"));
                    t.addProperty("createdDate", str(x, "lastUpdated"));
                    rankings.add(t);
                }
            }
        }
        addAll(day, "playerRankings", "createdDate", rankings, "createdDate");

        int page = Math.max(1, q.i("pageIndex"));
        List<LocalDate> dates = new ArrayList<>(days.tailMap(LocalDate.now(), true).keySet());
        int from = (page - 1) * TIMELINE_DAYS_PER_PAGE;
        int to = Math.min(dates.size(), from + TIMELINE_DAYS_PER_PAGE);
        JsonArray groups = new JsonArray();
        for (int i = from; i < to; i++) {
            JsonObject g = days.get(dates.get(i));
            g.addProperty("date", Store.twoDigit(dates.get(i)));
            groups.add(g);
        }
        JsonObject out = new JsonObject();
        out.add("timeLineGroups", groups);
        out.addProperty("currentPageIndex", to < dates.size() ? page + 1 : -1);
        return out;
    }

    private static void addAll(Function<LocalDate, JsonObject> day, String key, String dateField, List<JsonObject> items, String viewDateField) {
        for (JsonObject item : items) {
            LocalDateTime t = Store.dateTime(item, viewDateField);
            if (t == null) {
                t = Store.dateTime(item, dateField);
            }
            if (t == null) {
                continue;
            }
            JsonObject g = day.apply(t.toLocalDate());
            if (!g.has(key)) {
                g.add(key, new JsonArray());
            }
            g.getAsJsonArray(key).add(item);
        }
    }
}
