/*
 * Stand-in for Vimeo's API (api.vimeo.com), which the app reaches through the Vimeo networking
 * stand-in (com.vimeo.networking.VimeoClient, base URL from the vimeo.baseUrl setting): the two calls
 * the app makes, GET /me/videos (the how-to videos) and GET /videos/{id} (the player), answered from
 * the seed's vimeoVideos with the fields the app's Video model reads; each video's file is served by
 * StubApiServer under /files/. Vimeo's access token is not this server's, so these routes are public.
 */
package com.velvobex.tennislocker.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static com.velvobex.tennislocker.stubserver.Store.lng;
import static com.velvobex.tennislocker.stubserver.Store.str;

final class VimeoRoutes extends RouteSupport {

    VimeoRoutes(StubApiServer server, Store store) {
        super(server, store);
    }

    void register(Router r) {
        r.addPublic("GET", "/me/videos", q -> {
            JsonArray data = new JsonArray();
            store.all("vimeoVideos").forEach(v -> data.add(video(v)));
            JsonObject page = new JsonObject();
            page.addProperty("total", data.size());
            page.addProperty("page", 1);
            page.addProperty("per_page", 25);
            page.add("data", data);
            return page;
        });
        r.addPublic("GET", "/videos/{id}", q -> video(get("vimeoVideos", q.l("id"))));
    }

    /** A video as Vimeo's API answers it: uri, name, description, duration, link, user, embed, play and files. */
    private JsonObject video(JsonObject v) {
        String file = server.base() + str(v, "file");
        JsonObject o = new JsonObject();
        o.addProperty("uri", "/videos/" + lng(v, "id"));
        o.addProperty("name", str(v, "name"));
        o.addProperty("description", str(v, "description"));
        o.addProperty("duration", lng(v, "duration"));
        o.addProperty("link", str(v, "link"));
        o.add("user", v.get("user").deepCopy());
        JsonObject embed = new JsonObject();
        embed.addProperty("html", "<video controls src=\"" + file + "\"></video>");
        o.add("embed", embed);
        JsonObject link = new JsonObject();
        link.addProperty("link", file);
        JsonObject play = new JsonObject();
        play.add("hls", link);
        o.add("play", play);
        JsonArray files = new JsonArray();
        files.add(link.deepCopy());
        o.add("files", files);
        return o;
    }
}
