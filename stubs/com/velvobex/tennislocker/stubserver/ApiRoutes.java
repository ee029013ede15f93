/*
 * Stand-in for the app's REST API server: the endpoints of AccountService, PlayerService,
 * ParentService, CoachService, CourtService, SessionsService, FacilityService and LookupService
 * (people, groups, sessions, courts, daily evals, attendance and lookups). The other services are in
 * ActivityRoutes. Every answer is read from, or written to, the Store.
 */
package com.velvobex.tennislocker.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.velvobex.tennislocker.stubserver.Store.bool;
import static com.velvobex.tennislocker.stubserver.Store.date;
import static com.velvobex.tennislocker.stubserver.Store.has;
import static com.velvobex.tennislocker.stubserver.Store.lng;
import static com.velvobex.tennislocker.stubserver.Store.longs;
import static com.velvobex.tennislocker.stubserver.Store.str;

final class ApiRoutes extends RouteSupport {

    ApiRoutes(StubApiServer server, Store store) {
        super(server, store);
    }

    void register(Router r) {
        registerAccount(r);
        registerPlayers(r);
        registerParents(r);
        registerCoachesCourtsSessions(r);
        registerEvals(r);
        registerAttendance(r);
        registerLookups(r);
        new ActivityRoutes(server, store).register(r);
    }

    // ---------------------------------------------------------------- AccountService

    private void registerAccount(Router r) {
        r.addPublic("GET", "/accounts/{email}/", q -> {
            JsonObject o = new JsonObject();
            o.addProperty("accountExists", store.findBy("users", "email", q.s("email")) != null);
            return o;
        });
        r.addPublic("POST", "/oauth/token", q -> {
            String grant = q.form.get("grant_type");
            if ("password".equals(grant)) {
                JsonObject u = store.findBy("users", "email", q.form.get("username"));
                if (u == null || !str(u, "password").equals(q.form.get("password"))) {
                    throw new StubApiServer.ApiException(400, "invalid_grant", "The user name or password is incorrect.");
                }
                return server.issueTokens(str(u, "userId"));
            }
            if ("refresh_token".equals(grant)) {
                String userId = server.redeemRefreshToken(q.form.get("refresh_token"));
                if (userId == null) {
                    throw new StubApiServer.ApiException(400, "invalid_grant", "The refresh token is invalid or expired.");
                }
                return server.issueTokens(userId);
            }
            throw new StubApiServer.ApiException(400, "unsupported_grant_type", "grant_type must be password or refresh_token");
        });
        r.add("GET", "/Accounts/loggedInUser", q -> {
            JsonObject v = q.user.deepCopy();
            v.remove("password");
            v.addProperty("hasMoreThanOneChild",
                    lng(q.user, "parentId") > 0 && longs(get("parents", lng(q.user, "parentId")), "playerIds").size() > 1);
            return v;
        });
        // The custom token for Firebase Auth is "uid:<user id>" (the Firebase Auth stand-in signs in that uid).
        r.add("GET", "/accounts/firebaseToken", q -> {
            JsonObject o = new JsonObject();
            o.addProperty("token", "uid:" + str(q.user, "userId"));
            return o;
        });
        r.add("PUT", "/accounts/updateTermsAndConditions", q -> {
            JsonObject b = q.json();
            setOnAccount(str(b, "userId"), "termsAndConditions", bool(b, "acceptTermsAndConditions"));
            return null;
        });
        r.add("PUT", "/accounts/updatePrivacyPolicy", q -> {
            JsonObject b = q.json();
            setOnAccount(str(b, "userId"), "privacyPolicy", bool(b, "acceptedPrivacyPolicy"));
            return null;
        });
        r.addPublic("POST", "/accounts/forgetPassword", q -> {
            JsonObject b = q.json();
            if (store.findBy("users", "email", str(b, "email")) == null) {
                throw new StubApiServer.ApiException(404, "not_found", "No account uses this email");
            }
            JsonObject reset = new JsonObject();
            reset.addProperty("email", str(b, "email"));
            reset.addProperty("deviceType", str(b, "deviceType"));
            reset.addProperty("createdDate", Store.now());
            store.insert("passwordResets", reset);
            return null;
        });
        r.add("POST", "/accounts/changePassword", q -> {
            JsonObject b = q.json();
            if (!str(q.user, "password").equals(str(b, "oldPassword"))) {
                throw new StubApiServer.ApiException(400, "invalid_password", "The old password is incorrect.");
            }
            String np = str(b, "newPassword");
            if (np == null || np.isEmpty() || !np.equals(str(b, "confirmPassword"))) {
                throw new StubApiServer.ApiException(400, "invalid_password", "The new passwords do not match.");
            }
            q.user.addProperty("password", np);
            q.user.addProperty("passwordChanged", true);
            return null;
        });
    }

    /** Sets a flag on the player, parent or coach whose account is userId. */
    private void setOnAccount(String userId, String field, boolean value) {
        boolean found = false;
        for (String c : new String[]{"players", "parents", "coaches"}) {
            JsonObject o = store.findBy(c, "userId", userId);
            if (o != null) {
                o.addProperty(field, value);
                found = true;
            }
        }
        if (!found) {
            throw new StubApiServer.ApiException(404, "not_found", "No account " + userId);
        }
    }

    // ---------------------------------------------------------------- PlayerService: players

    private void registerPlayers(Router r) {
        r.add("GET", "/players/facility/{facilityId}", q -> playerViews(
                store.where("players", p -> lng(p, "facilityId") == q.l("facilityId") && bool(p, "isActive"))));
        r.add("GET", "/players/facility/{facilityId}/coach/{coachId}", q -> playerViews(
                store.where("players", p -> lng(p, "facilityId") == q.l("facilityId") && lng(p, "coachId") == q.l("coachId"))));
        r.add("GET", "/players/inactive/facility/{facilityId}/group/{groupId}", q -> playerViews(
                playersOf(q.l("facilityId"), q.l("groupId")).stream().filter(p -> !bool(p, "isActive")).toList()));
        r.add("GET", "/players/superLightWeight/facility/{facilityId}/group/{groupId}", q -> playerViews(
                playersOf(q.l("facilityId"), q.l("groupId")).stream().filter(p -> bool(p, "isActive")).toList()));
        r.add("GET", "/players/superLightWeight/facility/{facilityId}/coach/{coachId}/group/{groupId}", q -> playerViews(
                playersOf(q.l("facilityId"), q.l("groupId")).stream()
                        .filter(p -> bool(p, "isActive") && lng(p, "coachId") == q.l("coachId")).toList()));
        r.add("GET", "/practiceMatches/availableplayers/facility/{facilityId}/group/{groupId}", q -> playerViews(
                playersOf(q.l("facilityId"), q.l("groupId")).stream().filter(p -> bool(p, "isActive")).toList()));
        r.add("GET", "/players/parent/{parentId}", q -> parentView(get("parents", q.l("parentId"))).get("players"));
        r.add("GET", "/players/{playerId}", q -> playerView(get("players", q.l("playerId"))));
        r.add("GET", "/players/rankingAndRatingPerType/playerId/{playerId}/numberOfRecords/10", q -> {
            JsonObject rk = get("rankings", q.l("playerId"));
            JsonObject t = new JsonObject();
            t.add("utrRatings", trend(rk, "utrRatings"));
            t.add("ustaNationalRanking", trend(rk, "ustaNationalRankings"));
            t.add("ustaSectionalRanking", trend(rk, "ustaSectionalRankings"));
            return t;
        });
        r.add("POST", "/players", q -> {
            JsonObject b = q.json();
            JsonObject p = new JsonObject();
            Store.merge(p, b, "parent", "photoUri", "hasNoEmail", "zipCode");
            p.addProperty("ustaNumber", has(b, "ustaNumber") ? b.get("ustaNumber").getAsString() : null);
            p.addProperty("isActive", true);
            p.addProperty("coachId", 0);
            p.addProperty("utrRating", 0);
            p.addProperty("ustaSectionalRanking", 0);
            p.addProperty("ustaNationalRanking", 0);
            long id = store.insert("players", p);
            if (has(b, "parent")) {
                JsonObject pa = b.getAsJsonObject("parent");
                JsonObject parent = new JsonObject();
                parent.addProperty("firstName", str(pa, "firstName"));
                parent.addProperty("lastName", str(pa, "lastName"));
                parent.addProperty("emailAddress", str(pa, "email"));
                parent.addProperty("phoneNumber", str(pa, "phone"));
                parent.addProperty("relationship", str(pa, "relationship"));
                parent.addProperty("facilityId", lng(b, "facilityId"));
                parent.addProperty("isActive", true);
                parent.addProperty("isPrimaryContact", true);
                parent.addProperty("termsAndConditions", false);
                parent.addProperty("privacyPolicy", false);
                JsonArray ids = new JsonArray();
                ids.add(id);
                parent.add("playerIds", ids);
                p.addProperty("parentId", store.insert("parents", parent));
            }
            JsonObject o = new JsonObject();
            o.addProperty("message", "Player created");
            o.addProperty("playerId", id);
            return o;
        });
        r.add("PUT", "/players/coach/{playerId}", q -> setFields(q, "coachId"));
        r.add("PUT", "/players/group/{playerId}", q -> setFields(q, "groupId"));
        r.add("PUT", "/players/ustaNumber/{playerId}", q -> setFields(q, "ustaNumber"));
        r.add("PUT", "/players/rankingAndRating/{playerId}", q -> {
            setFields(q, "utrRating", "ustaSectionalRanking", "ustaNationalRanking");
            get("players", q.l("playerId")).addProperty("rankingsAndRatingsSaved", true);
            return null;
        });
        // Two bodies reach this URL: a whole Player or a PlayerUpdateInfo; either carries pictureUrl.
        r.add("PUT", "/players/profilePicture/{playerId}", q -> setFields(q, "pictureUrl", "timeLineBackroundImageUrl"));
        // Two bodies reach this URL: a whole Player (Void answer) or a PlayerUpdateInfo (Player answer).
        r.add("PUT", "/players/contactInfo/{playerId}", q -> {
            setFields(q, "email", "phone");
            return playerView(get("players", q.l("playerId")));
        });
        r.add("PUT", "/players/activate/{playerId}/{isActive}", q -> {
            get("players", q.l("playerId")).addProperty("isActive", q.b("isActive"));
            return null;
        });
        r.add("POST", "/players/bulkSendInvitationEmail", q -> {
            for (long id : longs(q.json(), "playerIds")) {
                invite("player", get("players", id), false);
            }
            return null;
        });
        r.add("POST", "/players/bulkActivate", q -> bulkSet(q.json(), "isActive", q.json().get("isActive")));
        r.add("POST", "/players/bulkUpdateGroup", q -> bulkSet(q.json(), "groupId", q.json().get("groupId")));
        r.add("POST", "/players/bulkUpdateCoach", q -> bulkSet(q.json(), "coachId", q.json().get("coachId")));
        r.add("GET", "/players/sendInvitationEmail/{playerId}/{fromParent}", q -> {
            invite("player", get("players", q.l("playerId")), q.b("fromParent"));
            return null;
        });
        r.add("PUT", "/players/updateAccessGrantedByParent", q -> {
            JsonObject b = q.json();
            get("players", lng(b, "playerId")).addProperty("accessGrantedByParent", bool(b, "accessGrantedByParent"));
            return null;
        });
        r.add("PUT", "/players/updateParentConsent", q -> {
            JsonObject b = q.json();
            get("players", lng(b, "playerId")).addProperty("parentConsent", bool(b, "consent"));
            return null;
        });
        r.add("PUT", "/players/tennisStuff/{playerId}", q -> {
            JsonObject p = get("players", q.l("playerId"));
            JsonObject b = q.json();
            Store.merge(p, b);
            JsonObject style = store.lookupEntry("gameStyles", "value", lng(b, "gameStyleId"));
            p.addProperty("gameStyleDescription", style == null ? null : str(style, "text"));
            p.addProperty("myGameSaved", true);
            return null;
        });
        r.add("PUT", "/players/biometric/{playerId}", q -> {
            JsonObject p = get("players", q.l("playerId"));
            JsonObject b = q.json();
            Store.merge(p, b);
            p.addProperty("biosSaved", true);
            return null;
        });
        r.add("PUT", "/players/bagCheck/{playerId}", q -> {
            JsonObject p = get("players", q.l("playerId"));
            JsonObject b = q.json();
            Store.merge(p, b, "mRacquetBrand", "mStringBrand", "mShoeBrand");
            p.addProperty("racquetBrandName", lookupText("racquetBrands", lng(b, "racquetBrandId")));
            p.addProperty("stringBrandName", lookupText("stringBrands", lng(b, "stringBrandId")));
            p.addProperty("shoeBrandName", lookupText("shoeBrands", lng(b, "shoeBrandId")));
            p.addProperty("bagCheckSaved", true);
            return null;
        });
        r.add("PUT", "/players/favorites/{playerId}", q -> {
            JsonObject p = get("players", q.l("playerId"));
            JsonObject b = q.json();
            p.addProperty("drinkTypeId", lng(b, "drinkTypeId"));
            p.addProperty("snackTypeId", lng(b, "snackTypeId"));
            p.addProperty("drinkName", lookupText("drinkTypes", lng(b, "drinkTypeId")));
            p.addProperty("snackName", lookupText("snackTypes", lng(b, "snackTypeId")));
            p.addProperty("hydrationSaved", true);
            return null;
        });
        r.add("GET", "/group/list/facility/{facilityId}", q -> {
            JsonArray a = new JsonArray();
            for (JsonObject g : store.where("groups", g -> lng(g, "facilityId") == q.l("facilityId"))) {
                a.add(groupView(g));
            }
            return a;
        });
        r.add("POST", "/group", q -> {
            JsonObject g = new JsonObject();
            Store.merge(g, q.json(), "groupId");
            g.addProperty("createdDate", Store.now());
            return store.insert("groups", g);
        });
        r.add("PUT", "/group/{groupId}", q -> {
            Store.merge(get("groups", q.l("groupId")), q.json(), "groupId");
            return null;
        });
    }

    private static JsonArray trend(JsonObject ranking, String listField) {
        JsonArray out = new JsonArray();
        if (has(ranking, listField)) {
            for (JsonElement e : ranking.getAsJsonArray(listField)) {
                JsonObject x = e.getAsJsonObject();
                JsonObject t = new JsonObject();
                t.addProperty("createdDate", str(x, "lastUpdated"));
                t.addProperty("rating", Store.dbl(x, "rank"));
                out.add(t);
            }
        }
        return out;
    }

    /** Copies the named fields of the body onto the player of the path. */
    private Object setFields(StubApiServer.Req q, String... fields) {
        JsonObject p = get("players", q.l("playerId"));
        JsonObject b = q.json();
        for (String f : fields) {
            if (has(b, f)) {
                p.add(f, b.get(f).deepCopy());
            }
        }
        return null;
    }

    private Object bulkSet(JsonObject body, String field, JsonElement value) {
        for (long id : longs(body, "playerIds")) {
            get("players", id).add(field, value == null ? null : value.deepCopy());
        }
        return null;
    }

    /** Records an invitation email (the stand-in sends no mail). */
    private void invite(String kind, JsonObject to, boolean fromParent) {
        JsonObject inv = new JsonObject();
        inv.addProperty("kind", kind);
        inv.addProperty("recipientId", lng(to, "player".equals(kind) ? "playerId" : "parentId"));
        inv.addProperty("email", has(to, "email") ? str(to, "email") : str(to, "emailAddress"));
        inv.addProperty("fromParent", fromParent);
        inv.addProperty("createdDate", Store.now());
        store.insert("invitations", inv);
    }

    // ---------------------------------------------------------------- ParentService

    private void registerParents(Router r) {
        Router.Handler list = q -> {
            long facilityId = q.l("facilityId");
            long groupId = q.l("groupId");
            long playerId = q.l("playerId");
            JsonArray a = new JsonArray();
            for (JsonObject pa : store.where("parents", pa -> lng(pa, "facilityId") == facilityId)) {
                List<Long> kids = longs(pa, "playerIds");
                boolean ok = isAll(playerId) ? (isAll(groupId) || kids.stream().anyMatch(k -> {
                    JsonObject p = store.find("players", k);
                    return p != null && lng(p, "groupId") == groupId;
                })) : kids.contains(playerId);
                if (ok) {
                    a.add(parentView(pa));
                }
            }
            return a;
        };
        r.add("GET", "/parents/list/facility/{facilityId}/{groupId}/{playerId}", list);
        r.add("GET", "/parents/{parentId}", q -> parentView(get("parents", q.l("parentId"))));
        r.add("POST", "/parents", q -> {
            JsonObject b = q.json();
            JsonObject pa = new JsonObject();
            pa.addProperty("facilityId", lng(b, "facilityId"));
            pa.addProperty("firstName", str(b, "firstName"));
            pa.addProperty("lastName", str(b, "lastName"));
            pa.addProperty("relationship", str(b, "relationship"));
            pa.addProperty("emailAddress", str(b, "email"));
            pa.addProperty("phoneNumber", str(b, "phone"));
            pa.add("playerIds", b.has("playerIds") ? b.get("playerIds").deepCopy() : new JsonArray());
            pa.addProperty("isActive", true);
            pa.addProperty("isPrimaryContact", parentsOf(longs(b, "playerIds").isEmpty() ? -1 : longs(b, "playerIds").get(0)).isEmpty());
            pa.addProperty("termsAndConditions", false);
            pa.addProperty("privacyPolicy", false);
            long id = store.insert("parents", pa);
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("message", "Parent created");
            return o;
        });
        r.add("PUT", "/parents/{parentId}", q -> {
            JsonObject pa = get("parents", q.l("parentId"));
            JsonObject b = q.json();
            Store.merge(pa, b, "parentId", "email", "phone", "localUri");
            if (has(b, "email")) {
                pa.addProperty("emailAddress", str(b, "email"));
            }
            if (has(b, "phone")) {
                pa.addProperty("phoneNumber", str(b, "phone"));
            }
            return null;
        });
        r.add("PUT", "/parents/activate/{parentId}/{isActive}", q -> {
            get("parents", q.l("parentId")).addProperty("isActive", q.b("isActive"));
            return null;
        });
        r.add("GET", "/parents/resendInvitationEmail/{parentId}", q -> {
            invite("parent", get("parents", q.l("parentId")), false);
            return null;
        });
    }

    // ---------------------------------------------------------------- Coach, Court, Sessions, Facility

    private void registerCoachesCourtsSessions(Router r) {
        r.add("GET", "/coaches/{coachId}", q -> coachView(get("coaches", q.l("coachId"))));
        r.add("GET", "/coaches/facility/{facilityId}/coachType/{coachTypeId}", q -> {
            JsonArray a = new JsonArray();
            for (JsonObject c : store.where("coaches", c -> lng(c, "facilityId") == q.l("facilityId")
                    && (isAll(q.l("coachTypeId")) || lng(c, "coachTypeId") == q.l("coachTypeId")))) {
                a.add(coachView(c));
            }
            return a;
        });
        r.add("POST", "/coaches", q -> {
            JsonObject b = q.json();
            JsonObject c = new JsonObject();
            Store.merge(c, b, "roleName", "ceritifications", "localPhotoUri", "racquetBrandId", "clothingBrandId", "shoeBrandId");
            c.addProperty("coachTypeId", coachType(b.get("roleName")));
            c.addProperty("isActive", true);
            c.addProperty("racquetBrandName", lookupText("racquetBrands", lng(b, "racquetBrandId")));
            c.addProperty("clothingBrandName", lookupText("clothingBrands", lng(b, "clothingBrandId")));
            c.addProperty("shoeBrandName", lookupText("shoeBrands", lng(b, "shoeBrandId")));
            long id = store.insert("coaches", c);
            c.add("certifications", certifications(id, longs(b, "ceritifications")));
            return id;
        });
        r.add("PUT", "/coaches/{coachId}", q -> {
            JsonObject c = get("coaches", q.l("coachId"));
            JsonObject b = q.json();
            Store.merge(c, b, "coachId", "players", "certificationIds", "coachTypeId", "racquetBrandId", "clothingBrandId", "shoeBrandId");
            if (has(b, "coachTypeId")) {
                c.addProperty("coachTypeId", coachType(b.get("coachTypeId")));
            }
            if (has(b, "certificationIds")) {
                c.add("certifications", certifications(q.l("coachId"), longs(b, "certificationIds")));
            }
            if (has(b, "racquetBrandId")) {
                c.addProperty("racquetBrandName", lookupText("racquetBrands", lng(b, "racquetBrandId")));
            }
            if (has(b, "clothingBrandId")) {
                c.addProperty("clothingBrandName", lookupText("clothingBrands", lng(b, "clothingBrandId")));
            }
            if (has(b, "shoeBrandId")) {
                c.addProperty("shoeBrandName", lookupText("shoeBrands", lng(b, "shoeBrandId")));
            }
            return null;
        });
        r.add("GET", "/courts/list/facility/{facilityId}", q -> Store.array(
                store.where("courts", c -> lng(c, "facilityId") == q.l("facilityId"))));
        r.add("POST", "/courts", q -> {
            JsonObject c = new JsonObject();
            Store.merge(c, q.json());
            c.addProperty("courtType", lookupText("courtTypes", lng(c, "courtTypeId")));
            return store.insert("courts", c);
        });
        r.add("GET", "/sessions/facility/{facilityId}/group/{groupId}", q -> Store.array(
                store.where("sessions", s -> lng(s, "facilityId") == q.l("facilityId")
                        && (isAll(q.l("groupId")) || lng(s, "groupId") == q.l("groupId"))).stream().map(this::sessionView).toList()));
        r.add("POST", "/sessions", q -> {
            JsonObject s = new JsonObject();
            Store.merge(s, q.json());
            timeColumns(s);
            s.addProperty("createdBy", lng(q.user, "coachId"));
            s.addProperty("createdDate", Store.now());
            s.addProperty("isActive", true);
            return store.insert("sessions", s);
        });
        r.add("PUT", "/sessions/{sessionId}", q -> {
            JsonObject s = get("sessions", q.l("sessionId"));
            Store.merge(s, q.json(), "sessionId");
            timeColumns(s);
            s.addProperty("modifiedBy", lng(q.user, "coachId"));
            s.addProperty("modifiedDate", Store.now());
            return null;
        });
        r.add("GET", "/facility/{facilityId}", q -> get("facilities", q.l("facilityId")));
    }

    /** A session's times kept as a time column answers them ("09:00:00", as the seed), from the app's "9:0". */
    private static void timeColumns(JsonObject s) {
        for (String f : new String[]{"startTime", "endTime"}) {
            if (has(s, f)) {
                s.addProperty(f, LocalTime.parse(str(s, f), DateTimeFormatter.ofPattern("H:m[:s]")).format(DateTimeFormatter.ofPattern("HH:mm:ss")));
            }
        }
    }

    /** CoachType: the app reads the number (1 coach, 2 lead coach) and writes "coach" or "leadcoach". */
    private static int coachType(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return 1;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isNumber()) {
            return p.getAsInt();
        }
        return p.getAsString().toLowerCase().startsWith("lead") ? 2 : 1;
    }

    private JsonArray certifications(long coachId, List<Long> ids) {
        JsonArray a = new JsonArray();
        for (long id : ids) {
            JsonObject c = new JsonObject();
            c.addProperty("coachId", coachId);
            c.addProperty("certificationId", id);
            c.addProperty("certificationName", lookupText("certifications", id));
            a.add(c);
        }
        return a;
    }

    // ---------------------------------------------------------------- PlayerService: daily evals

    private List<JsonObject> evalsOf(long facilityId, long playerId) {
        List<JsonObject> l = store.where("dailyEvals", e -> lng(e, "playerId") == playerId
                && (isAll(facilityId) || lng(e, "facilityId") == facilityId));
        l.sort(Store.byDate("dailyEvalDate"));
        return l;
    }

    private List<JsonObject> evalsUpTo(StubApiServer.Req q) {
        LocalDate until = LocalDate.of(q.i("year"), q.i("month"), q.i("day"));
        return lastN(evalsOf(q.l("facilityId"), q.l("playerId")).stream()
                .filter(e -> !date(e, "dailyEvalDate").isAfter(until)).toList(), q.i("rows"));
    }

    private void registerEvals(Router r) {
        r.add("GET", "/dailyEvals/facility/{facilityId}/player/{playerId}", q -> {
            List<JsonObject> l = evalsOf(q.l("facilityId"), q.l("playerId"));
            if (l.isEmpty()) {
                throw new StubApiServer.ApiException(404, "not_found", "The player has no evals");
            }
            return evalView(l.get(l.size() - 1));
        });
        r.add("GET", "/dailyEvals/{dailyEvalId}", q -> evalView(get("dailyEvals", q.l("dailyEvalId"))));
        r.add("GET", "/dailyEvals/month/facility/{facilityId}/player/{playerId}/{year}/{month}", q -> Store.array(
                evalsOf(q.l("facilityId"), q.l("playerId")).stream()
                        .filter(e -> onDay(e, "dailyEvalDate", q.i("year"), q.i("month"), 0)).map(this::evalView).toList()));
        r.add("GET", "/dailyEvals/dates/facility/{facilityId}/player/{playerId}/{rows}", q -> {
            JsonArray a = new JsonArray();
            for (JsonObject e : lastN(evalsOf(q.l("facilityId"), q.l("playerId")), q.i("rows"))) {
                JsonObject d = new JsonObject();
                d.addProperty("shortDate", str(e, "dailyEvalDate"));
                d.addProperty("dailyEvalId", lng(e, "dailyEvalId"));
                d.addProperty("playerId", lng(e, "playerId"));
                a.add(d);
            }
            return a;
        });
        r.add("GET", "/dailyEvals/tilldate/facility/{facilityId}/player/{playerId}/{year}/{month}/{day}/{rows}",
                q -> Store.array(evalsUpTo(q).stream().map(this::evalView).toList()));
        r.add("GET", "/dailyEvals/trend/avg/facility/{facilityId}/player/{playerId}/{year}/{month}/{day}/{rows}",
                q -> Store.array(evalsUpTo(q).stream().map(RouteSupport::evalAverageEntry).toList()));
        r.add("GET", "/dailyEvals/trend/metric/facility/{facilityId}/metric/{metricId}/player/{playerId}/{year}/{month}/{day}/{rows}", q -> {
            JsonArray a = new JsonArray();
            for (JsonObject e : evalsUpTo(q)) {
                JsonObject t = new JsonObject();
                t.addProperty("playerId", lng(e, "playerId"));
                t.addProperty("metricId", q.l("metricId"));
                t.addProperty("dailyEvalId", lng(e, "dailyEvalId"));
                t.addProperty("date", str(e, "dailyEvalDate"));
                t.addProperty("score", evalScore(e, q.l("metricId")));
                t.addProperty("coachComments", str(e, "coachComments"));
                a.add(t);
            }
            return a;
        });
        r.add("POST", "/dailyEvals", q -> {
            saveEval(q.json(), lng(q.json(), "playerId"), q.user);
            return null;
        });
        r.add("POST", "/dailyEvals/bulk", q -> {
            List<Long> ids = longs(q.json(), "playerIds");
            for (long id : ids) {
                saveEval(q.json(), id, q.user);
            }
            return new JsonPrimitive(ids.size() + " evals saved");
        });
        r.add("PUT", "/dailyEvals/{dailyEvalId}", q -> {
            JsonObject e = get("dailyEvals", q.l("dailyEvalId"));
            Store.merge(e, evalBody(q.json()), "dailyEvalId");
            return null;
        });
        r.add("DELETE", "/dailyEvals/{dailyEvalId}", q -> {
            if (!store.remove("dailyEvals", q.l("dailyEvalId"))) {
                throw notFound("dailyEvals", q.l("dailyEvalId"));
            }
            return null;
        });
        r.add("GET", "/dailyEvals/availablePlayers/{facilityId}/{year}/{month}/{day}/{groupId}/{showPresentPlayersOnly}", q -> {
            int y = q.i("year");
            int m = q.i("month");
            int d = q.i("day");
            JsonArray a = new JsonArray();
            for (JsonObject p : playersOf(q.l("facilityId"), q.l("groupId"))) {
                if (!bool(p, "isActive") || (q.i("showPresentPlayersOnly") == 1 && !presentOn(p, y, m, d))) {
                    continue;
                }
                JsonObject v = new JsonObject();
                v.addProperty("playerId", lng(p, "playerId"));
                v.addProperty("groupId", lng(p, "groupId"));
                v.addProperty("facilityId", lng(p, "facilityId"));
                v.addProperty("firstName", str(p, "firstName"));
                v.addProperty("lastName", str(p, "lastName"));
                v.add("pictureUrl", str(p, "pictureUrl") == null ? Store.NULL : p.get("pictureUrl"));
                v.addProperty("date", Store.shortest(LocalDate.of(y, m, d)));
                JsonObject e = store.where("dailyEvals", x -> lng(x, "playerId") == lng(p, "playerId")
                        && onDay(x, "dailyEvalDate", y, m, d)).stream().findFirst().orElse(null);
                v.addProperty("dailyEvalId", e == null ? 0 : lng(e, "dailyEvalId"));
                for (String f : EVAL_METRICS) {
                    v.addProperty(f, e == null ? 0 : lng(e, f));
                }
                v.addProperty("avg", e == null ? 0 : evalAverage(e));
                v.addProperty("avgString", String.valueOf(e == null ? 0.0 : evalAverage(e)));
                v.addProperty("coachId", e == null ? null : lng(e, "coachId"));
                v.addProperty("coachComments", e == null ? null : str(e, "coachComments"));
                v.addProperty("isRetro", e != null && bool(e, "isRetro"));
                v.addProperty("dailyEvalDate", e == null ? null : Store.shortest(date(e, "dailyEvalDate")));
                a.add(v);
            }
            return a;
        });
    }

    /** The stored form of a DailyEval body: the date under dailyEvalDate, no list of player ids. */
    private static JsonObject evalBody(JsonObject b) {
        JsonObject e = new JsonObject();
        Store.merge(e, b, "playerIds", "avg", "shortDate", "dailyEvalDateCalendar", "dailyEvalDate", "dailyEvalId");
        String d = has(b, "dailyEvalDateCalendar") ? str(b, "dailyEvalDateCalendar") : str(b, "dailyEvalDate");
        if (d != null && Store.parseDateTime(d) != null) {
            e.addProperty("dailyEvalDate", Store.iso(Store.parseDateTime(d).toLocalDate()));
        }
        return e;
    }

    private void saveEval(JsonObject body, long playerId, JsonObject user) {
        JsonObject e = evalBody(body);
        JsonObject p = get("players", playerId);
        e.addProperty("playerId", playerId);
        e.addProperty("groupId", lng(p, "groupId"));
        if (!has(e, "dailyEvalDate")) {
            e.addProperty("dailyEvalDate", Store.iso(LocalDate.now()));
        }
        if (!has(e, "coachId")) {
            e.addProperty("coachId", lng(user, "coachId"));
        }
        e.addProperty("createdDate", Store.now());
        store.insert("dailyEvals", e);
    }

    // ---------------------------------------------------------------- PlayerService: attendance

    private JsonObject attendanceRecord(JsonObject b, long playerId, long groupId, JsonObject user) {
        JsonObject a = new JsonObject();
        a.addProperty("playerId", playerId);
        a.addProperty("groupId", groupId);
        a.addProperty("sessionId", lng(b, "sessionId"));
        a.addProperty("facilityId", lng(b, "facilityId"));
        a.addProperty("coachId", has(b, "coachId") ? lng(b, "coachId") : lng(user, "coachId"));
        LocalDate d = date(b, "attendanceDate");
        a.addProperty("attendanceDate", Store.iso(d == null ? LocalDate.now() : d));
        a.addProperty("absentOrPresent", true);
        for (String f : new String[]{"isRetro", "wasLate", "lateByMinutes", "leftEarly", "leftEarlyByMinutes"}) {
            if (has(b, f)) {
                a.add(f, b.get(f).deepCopy());
            }
        }
        a.addProperty("createDate", Store.now());
        return a;
    }

    private void registerAttendance(Router r) {
        r.add("POST", "/attendance", q -> {
            JsonObject b = q.json();
            return store.insert("attendance", attendanceRecord(b, lng(b, "playerId"), lng(b, "groupId"), q.user));
        });
        r.add("POST", "/attendance/bulkPost", q -> {
            JsonObject b = q.json();
            for (JsonElement e : b.getAsJsonArray("playerGroupPairs")) {
                JsonObject pair = e.getAsJsonObject();
                store.insert("attendance", attendanceRecord(b, lng(pair, "playerId"), lng(pair, "groupId"), q.user));
            }
            return null;
        });
        r.add("GET", "/attendance/presentAbsentList/facility/{facilityId}/group/{groupId}/{year}/{month}/{day}", q -> {
            int y = q.i("year");
            int m = q.i("month");
            int d = q.i("day");
            JsonArray out = new JsonArray();
            for (JsonObject p : playersOf(q.l("facilityId"), q.l("groupId"))) {
                if (!bool(p, "isActive")) {
                    continue;
                }
                List<JsonObject> recs = store.where("attendance", a -> lng(a, "playerId") == lng(p, "playerId"));
                JsonObject today = recs.stream().filter(a -> onDay(a, "attendanceDate", y, m, d)).findFirst().orElse(null);
                long absences = recs.stream().filter(a -> !bool(a, "absentOrPresent")).count();
                JsonObject v = new JsonObject();
                v.addProperty("attendanceId", today == null ? 0 : lng(today, "attendanceId"));
                v.addProperty("groupId", lng(p, "groupId"));
                v.addProperty("playerId", lng(p, "playerId"));
                v.addProperty("facilityId", lng(p, "facilityId"));
                v.addProperty("absentOrPresent", today != null && bool(today, "absentOrPresent"));
                v.addProperty("firstName", str(p, "firstName"));
                v.addProperty("lastName", str(p, "lastName"));
                v.addProperty("pictureUrl", str(p, "pictureUrl"));
                v.addProperty("absentCount", absences);
                v.addProperty("date", Store.iso(LocalDate.of(y, m, d)));
                out.add(v);
            }
            return out;
        });
        r.add("GET", "/attendance/playersByMonth/{playerId}/{year}/{month}", q -> {
            Map<LocalDate, List<JsonObject>> byDay = new LinkedHashMap<>();
            List<JsonObject> recs = store.where("attendance", a -> lng(a, "playerId") == q.l("playerId")
                    && bool(a, "absentOrPresent") && onDay(a, "attendanceDate", q.i("year"), q.i("month"), 0));
            recs.sort(Store.byDate("attendanceDate"));
            for (JsonObject a : recs) {
                byDay.computeIfAbsent(date(a, "attendanceDate"), k -> new ArrayList<>()).add(a);
            }
            JsonArray out = new JsonArray();
            byDay.forEach((day, list) -> {
                JsonObject pa = new JsonObject();
                pa.addProperty("attendanceDate", Store.iso(day));
                pa.addProperty("isRetro", list.stream().anyMatch(a -> bool(a, "isRetro")));
                pa.addProperty("wasLate", list.stream().anyMatch(a -> bool(a, "wasLate")));
                pa.addProperty("leftEarly", list.stream().anyMatch(a -> bool(a, "leftEarly")));
                JsonArray sessions = new JsonArray();
                for (JsonObject a : list) {
                    JsonObject s = sessionView(store.find("sessions", lng(a, "sessionId")) == null
                            ? new JsonObject() : store.find("sessions", lng(a, "sessionId")));
                    JsonObject sr = new JsonObject();
                    sr.addProperty("attendanceId", lng(a, "attendanceId"));
                    sr.addProperty("sessionId", lng(a, "sessionId"));
                    sr.addProperty("startTime", str(s, "startTime"));
                    sr.addProperty("endTime", str(s, "endTime"));
                    sr.addProperty("sessionName", has(s, "sessionName") ? str(s, "sessionName") : "");
                    sr.addProperty("sessionTypeName", str(s, "sessionTypeName"));
                    sr.addProperty("color", str(s, "color"));
                    for (String f : new String[]{"wasLate", "lateByMinutes", "leftEarly", "leftEarlyByMinutes"}) {
                        sr.add(f, a.has(f) ? a.get(f).deepCopy() : null);
                    }
                    sr.addProperty("forDate", Store.iso(day));
                    sessions.add(sr);
                }
                pa.add("sessions", sessions);
                out.add(pa);
            });
            return out;
        });
        r.add("GET", "/attendance/group/facility/{facilityId}/group/{groupId}/player/{playerId}/{year}/{month}", q -> {
            int y = q.i("year");
            int m = q.i("month");
            List<JsonObject> players = isAll(q.l("playerId")) ? playersOf(q.l("facilityId"), q.l("groupId"))
                    : List.of(get("players", q.l("playerId")));
            Map<LocalDate, int[]> counts = new java.util.TreeMap<>();
            for (JsonObject a : store.where("attendance", a -> onDay(a, "attendanceDate", y, m, 0)
                    && (isAll(q.l("groupId")) || lng(a, "groupId") == q.l("groupId")))) {
                if (players.stream().noneMatch(p -> lng(p, "playerId") == lng(a, "playerId"))) {
                    continue;
                }
                int[] c = counts.computeIfAbsent(date(a, "attendanceDate"), k -> new int[2]);
                c[bool(a, "absentOrPresent") ? 0 : 1]++;
            }
            JsonArray out = new JsonArray();
            counts.forEach((day, c) -> {
                JsonObject s = new JsonObject();
                s.addProperty("date", Store.iso(day));
                s.addProperty("totalPresent", c[0]);
                s.addProperty("totalAbsent", c[1]);
                s.addProperty("groupId", q.l("groupId"));
                out.add(s);
            });
            return out;
        });
        r.add("DELETE", "/attendance/{attendanceId}", q -> {
            boolean ok = store.remove("attendance", q.l("attendanceId"));
            JsonObject o = new JsonObject();
            o.addProperty("wasSuccessful", ok);
            o.addProperty("message", ok ? "Attendance deleted" : "Attendance " + q.l("attendanceId") + " does not exist");
            return o;
        });
        r.add("PUT", "/attendance/{attendanceId}", q -> {
            JsonObject a = get("attendance", q.l("attendanceId"));
            JsonObject b = q.json();
            Store.merge(a, b, "attendanceId", "attendanceDate");
            if (date(b, "attendanceDate") != null) {
                a.addProperty("attendanceDate", Store.iso(date(b, "attendanceDate")));
            }
            return null;
        });
        r.add("GET", "/attendance/rollCall/{facilityId}/{sessionId}/{year}/{month}/{day}/{groupId}", q -> {
            int y = q.i("year");
            int m = q.i("month");
            int d = q.i("day");
            JsonArray out = new JsonArray();
            for (JsonObject p : playersOf(q.l("facilityId"), q.l("groupId"))) {
                if (!bool(p, "isActive")) {
                    continue;
                }
                List<JsonObject> recs = store.where("attendance", a -> lng(a, "playerId") == lng(p, "playerId")
                        && bool(a, "absentOrPresent"));
                recs.sort(Store.byDate("attendanceDate"));
                JsonObject now = recs.stream().filter(a -> lng(a, "sessionId") == q.l("sessionId")
                        && onDay(a, "attendanceDate", y, m, d)).findFirst().orElse(null);
                JsonObject v = new JsonObject();
                v.addProperty("attendanceId", now == null ? 0 : lng(now, "attendanceId"));
                v.addProperty("playerId", lng(p, "playerId"));
                v.addProperty("firstName", str(p, "firstName"));
                v.addProperty("lastName", str(p, "lastName"));
                v.addProperty("pictureUrl", str(p, "pictureUrl"));
                v.addProperty("lastDatePresent", recs.isEmpty() ? null
                        : Store.shortest(date(recs.get(recs.size() - 1), "attendanceDate")));
                v.addProperty("attendanceDate", now == null ? null : str(now, "attendanceDate"));
                for (String f : new String[]{"wasLate", "lateByMinutes", "leftEarly", "leftEarlyByMinutes"}) {
                    v.add(f, now != null && now.has(f) ? now.get(f).deepCopy() : null);
                }
                v.addProperty("hasAttended", now != null);
                out.add(v);
            }
            return out;
        });
    }

    // ---------------------------------------------------------------- LookupService and friends

    private void registerLookups(Router r) {
        for (String name : new String[]{"drinkTypes", "snackTypes", "gameStyles", "certifications", "clothingBrands",
                "courtTypes", "dailyEvalMetrics", "groupBallTypes", "playerCalendarActivityTypes", "coachNoteTypes",
                "reportTypes", "sessionTypes", "shoeBrands", "racquetBrands", "stringBrands", "areasOfFocus",
                "videoAnalysisStrokeTypes"}) {
            r.add("GET", "/lookups/" + name, q -> store.lookup(name));
        }
    }

    static Comparator<JsonObject> byLong(String f) {
        return Comparator.comparingLong(o -> lng(o, f));
    }
}
