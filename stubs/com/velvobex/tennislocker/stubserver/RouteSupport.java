/*
 * Stand-in for the app's REST API server: helpers shared by the route classes of StubApiServer
 * (lookups of records, filters on path values, and the JSON views the app's models read).
 */
package com.velvobex.tennislocker.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static com.velvobex.tennislocker.stubserver.Store.bool;
import static com.velvobex.tennislocker.stubserver.Store.date;
import static com.velvobex.tennislocker.stubserver.Store.has;
import static com.velvobex.tennislocker.stubserver.Store.lng;
import static com.velvobex.tennislocker.stubserver.Store.str;

abstract class RouteSupport {

    final StubApiServer server;
    final Store store;

    RouteSupport(StubApiServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    static StubApiServer.ApiException notFound(String what, long id) {
        return new StubApiServer.ApiException(404, "not_found", what + " " + id + " does not exist");
    }

    static StubApiServer.ApiException badRequest(String description) {
        return new StubApiServer.ApiException(400, "bad_request", description);
    }

    JsonObject get(String collection, long id) {
        JsonObject o = store.find(collection, id);
        if (o == null) {
            throw notFound(collection, id);
        }
        return o;
    }

    static String fullName(JsonObject o) {
        if (o == null) {
            return "";
        }
        String f = str(o, "firstName");
        String l = str(o, "lastName");
        return ((f == null ? "" : f) + " " + (l == null ? "" : l)).trim();
    }

    /** A path value that means "no filter": all, 0, -1, any, none or empty. */
    static boolean isAll(String v) {
        if (v == null) {
            return true;
        }
        String s = v.trim().toLowerCase(Locale.ROOT);
        return s.isEmpty() || s.equals("all") || s.equals("0") || s.equals("-1") || s.equals("any")
                || s.equals("none") || s.equals("null");
    }

    static boolean isAll(long v) {
        return v <= 0;
    }

    /** Result filter text: +1 won, -1 lost, 0 all. */
    static int result(String v) {
        if (isAll(v)) {
            return 0;
        }
        String s = v.trim().toLowerCase(Locale.ROOT);
        if (s.startsWith("w") || s.equals("1") || s.equals("true")) {
            return 1;
        }
        if (s.startsWith("l") || s.equals("2") || s.equals("false")) {
            return -1;
        }
        return 0;
    }

    /** Match-mode filter text: "singles", "doubles" or null for all. */
    static String mode(String v) {
        if (isAll(v)) {
            return null;
        }
        String s = v.trim().toLowerCase(Locale.ROOT);
        if (s.startsWith("s") || s.equals("1")) {
            return "singles";
        }
        if (s.startsWith("d") || s.equals("2")) {
            return "doubles";
        }
        return null;
    }

    /** Gender filter text: "M", "F" or null for all. */
    static String gender(String v) {
        if (isAll(v)) {
            return null;
        }
        String s = v.trim().toUpperCase(Locale.ROOT);
        if (s.startsWith("F")) {
            return "F";
        }
        if (s.startsWith("M")) {
            return "M";
        }
        return null;
    }

    static boolean onDay(JsonObject o, String field, int y, int m, int d) {
        LocalDate t = date(o, field);
        return t != null && t.getYear() == y && t.getMonthValue() == m && (d <= 0 || t.getDayOfMonth() == d);
    }

    static boolean inYear(JsonObject o, String field, int y) {
        LocalDate t = date(o, field);
        return t != null && t.getYear() == y;
    }

    static boolean withinDays(JsonObject o, String field, int days) {
        LocalDate t = date(o, field);
        return t != null && (days <= 0 || !t.isBefore(LocalDate.now().minusDays(days)));
    }

    // ---- views ----

    /** A Player as the app's Player model reads it, with group, facility and eval trend filled in. */
    JsonObject playerView(JsonObject p) {
        JsonObject v = p.deepCopy();
        v.remove("password");
        JsonObject g = store.find("groups", lng(p, "groupId"));
        JsonObject f = store.find("facilities", lng(p, "facilityId"));
        v.addProperty("groupName", g == null ? "" : str(g, "groupName"));
        v.addProperty("facilityName", f == null ? "" : str(f, "facilityName"));
        if (!has(v, "userId")) {
            v.addProperty("userId", "");
        }
        if (!has(v, "isActive")) {
            v.addProperty("isActive", true);
        }
        JsonArray trend = new JsonArray();
        List<JsonObject> evals = store.where("dailyEvals", e -> lng(e, "playerId") == lng(p, "playerId"));
        evals.sort(Store.byDate("dailyEvalDate"));
        for (JsonObject e : evals.subList(Math.max(0, evals.size() - 10), evals.size())) {
            trend.add(evalAverageEntry(e));
        }
        v.add("dailyEvalTrend", trend);
        return v;
    }

    JsonArray playerViews(List<JsonObject> players) {
        JsonArray a = new JsonArray();
        players.stream().sorted(java.util.Comparator.comparing(RouteSupport::fullName)).forEach(p -> a.add(playerView(p)));
        return a;
    }

    /** A DailyEvalAverageTrendEntryForPlayerProfile. */
    static JsonObject evalAverageEntry(JsonObject e) {
        JsonObject t = new JsonObject();
        t.addProperty("playerId", lng(e, "playerId"));
        t.addProperty("dailyEvalId", lng(e, "dailyEvalId"));
        t.addProperty("shortDate", str(e, "dailyEvalDate"));
        t.addProperty("avg", evalAverage(e));
        t.addProperty("coachComments", str(e, "coachComments"));
        return t;
    }

    static final String[] EVAL_METRICS = {"effort", "engagement", "competeLevel", "attitude"};

    static double evalAverage(JsonObject e) {
        double sum = 0;
        for (String m : EVAL_METRICS) {
            sum += Store.dbl(e, m);
        }
        return Math.round(sum / EVAL_METRICS.length * 100) / 100.0;
    }

    /** The eval score of a metric id of the dailyEvalMetrics lookup (1..4), or the average. */
    static double evalScore(JsonObject e, long metricId) {
        if (metricId >= 1 && metricId <= EVAL_METRICS.length) {
            return Store.dbl(e, EVAL_METRICS[(int) metricId - 1]);
        }
        return evalAverage(e);
    }

    /** A DailyEval with its date as M/d/yyyy text, as the app compares it. */
    JsonObject evalView(JsonObject e) {
        JsonObject v = e.deepCopy();
        LocalDate d = date(e, "dailyEvalDate");
        v.addProperty("dailyEvalDate", Store.shortest(d));
        v.addProperty("shortDate", Store.shortest(d));
        v.addProperty("dailyEvalDateCalendar", d == null ? null : Store.iso(d));
        v.addProperty("avg", evalAverage(e));
        if (!has(v, "coachComments")) {
            v.addProperty("coachComments", "");
        }
        return v;
    }

    /** A PlayerParent with its players. */
    JsonObject parentView(JsonObject parent) {
        JsonObject v = parent.deepCopy();
        JsonArray players = new JsonArray();
        for (long id : Store.longs(parent, "playerIds")) {
            JsonObject p = store.find("players", id);
            if (p != null) {
                players.add(playerView(p));
            }
        }
        v.add("players", players);
        return v;
    }

    List<JsonObject> parentsOf(long playerId) {
        return store.where("parents", pa -> Store.longs(pa, "playerIds").contains(playerId));
    }

    /** A Coach with its players. */
    JsonObject coachView(JsonObject c) {
        JsonObject v = c.deepCopy();
        v.add("players", playerViews(store.where("players", p -> lng(p, "coachId") == lng(c, "coachId"))));
        if (!has(v, "certifications")) {
            v.add("certifications", new JsonArray());
        }
        return v;
    }

    /** Players of a facility, narrowed to a group unless the group id means all. */
    List<JsonObject> playersOf(long facilityId, long groupId) {
        return store.where("players", p -> lng(p, "facilityId") == facilityId
                && (isAll(groupId) || lng(p, "groupId") == groupId));
    }

    static List<JsonObject> lastN(List<JsonObject> sortedAscending, int n) {
        if (n <= 0 || sortedAscending.size() <= n) {
            return sortedAscending;
        }
        return new ArrayList<>(sortedAscending.subList(sortedAscending.size() - n, sortedAscending.size()));
    }

    JsonObject groupView(JsonObject g) {
        JsonObject v = g.deepCopy();
        List<JsonObject> players = store.where("players", p -> lng(p, "groupId") == lng(g, "groupId") && bool(p, "isActive"));
        v.addProperty("maleCount", players.stream().filter(p -> "M".equals(str(p, "gender"))).count());
        v.addProperty("femaleCount", players.stream().filter(p -> "F".equals(str(p, "gender"))).count());
        JsonObject coach = store.find("coaches", lng(g, "leadCoachId"));
        v.addProperty("leadCoachName", fullName(coach));
        JsonObject ball = store.lookupEntry("groupBallTypes", "value", lng(g, "groupBallTypeId"));
        v.addProperty("groupBallName", ball == null ? null : str(ball, "text"));
        return v;
    }

    /** A Session (and TennisLockerSession) with its type name, colour and group name. */
    JsonObject sessionView(JsonObject s) {
        JsonObject v = s.deepCopy();
        JsonObject type = store.lookupEntry("sessionTypes", "sessionTypeId", lng(s, "sessionTypeId"));
        v.addProperty("sessionTypeName", type == null ? "" : str(type, "sessionTypeName"));
        v.addProperty("color", type == null ? "#888888" : str(type, "color"));
        JsonObject g = store.find("groups", lng(s, "groupId"));
        v.addProperty("groupName", g == null ? "" : str(g, "groupName"));
        return v;
    }

    String lookupText(String lookup, long id) {
        JsonObject e = store.lookupEntry(lookup, "value", id);
        return e == null ? null : str(e, "text");
    }


    boolean presentOn(JsonObject p, int y, int m, int d) {
        return !store.where("attendance", a -> lng(a, "playerId") == lng(p, "playerId") && bool(a, "absentOrPresent")
                && onDay(a, "attendanceDate", y, m, d)).isEmpty();
    }

}
