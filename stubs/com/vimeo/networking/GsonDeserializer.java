// Stand-in for Vimeo networking 1.x's com.vimeo.networking.GsonDeserializer (com.vimeo.networking:vimeo-networking,
// not served by Maven Central). NetModule hands one to the Configuration; VimeoClient reads responses with it.
package com.vimeo.networking;

import com.google.gson.Gson;

public class GsonDeserializer {

    private final Gson gson = new Gson();

    /** Reads a JSON response body into the given model class. */
    public <T> T deserialize(String json, Class<T> modelClass) {
        return gson.fromJson(json, modelClass);
    }
}
