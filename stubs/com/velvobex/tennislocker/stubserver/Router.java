/*
 * Stand-in for the app's REST API server: the route table of StubApiServer. Paths are the ones the
 * app's Retrofit services declare; {name} segments are path parameters. Literal segments match
 * without regard to case, and when several routes fit, the one with more literal segments wins
 * (so /Accounts/loggedInUser beats /accounts/{email}/).
 */
package com.velvobex.tennislocker.stubserver;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Router {

    interface Handler {
        Object handle(StubApiServer.Req req);
    }

    static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;
        final boolean isPublic;
        final int literals;

        Route(String method, String path, Handler handler, boolean isPublic) {
            this.method = method;
            this.segments = split(path);
            this.handler = handler;
            this.isPublic = isPublic;
            int n = 0;
            for (String s : segments) {
                if (!s.startsWith("{")) {
                    n++;
                }
            }
            this.literals = n;
        }
    }

    static final class Match {
        final Route route;
        final Map<String, String> params;

        Match(Route route, Map<String, String> params) {
            this.route = route;
            this.params = params;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    void add(String method, String path, Handler h) {
        routes.add(new Route(method, path, h, false));
    }

    void addPublic(String method, String path, Handler h) {
        routes.add(new Route(method, path, h, true));
    }

    Match find(String method, String rawPath) {
        String[] parts = split(rawPath);
        Match best = null;
        for (Route r : routes) {
            if (!r.method.equals(method) || r.segments.length != parts.length) {
                continue;
            }
            Map<String, String> params = new LinkedHashMap<>();
            boolean ok = true;
            for (int i = 0; i < parts.length && ok; i++) {
                String seg = r.segments[i];
                String value = URLDecoder.decode(parts[i].replace("+", "%2B"), StandardCharsets.UTF_8);
                if (seg.startsWith("{")) {
                    params.put(seg.substring(1, seg.length() - 1), value);
                } else {
                    ok = seg.equalsIgnoreCase(value);
                }
            }
            if (ok && (best == null || r.literals > best.route.literals)) {
                best = new Match(r, params);
            }
        }
        return best;
    }

    private static String[] split(String path) {
        String p = path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p.isEmpty() ? new String[0] : p.split("/", -1);
    }
}
