// Stand-in for Vimeo networking 1.x's com.vimeo.networking.VimeoClient (com.vimeo.networking:vimeo-networking,
// not served by Maven Central). Written from NetModule (initialize, getInstance) and LookupRepo
// (fetchNetworkContent(uri, ModelCallback)). Requests go through OkHttp to the configured base URL;
// the answer, or the failure to get one, comes back through the callback on the main thread.
package com.vimeo.networking;

import android.os.Handler;
import android.os.Looper;

import com.vimeo.networking.callbacks.ModelCallback;
import com.vimeo.networking.model.error.VimeoError;

import java.io.File;
import java.io.IOException;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Credentials;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class VimeoClient {

    private static final String ACCEPT = "application/vnd.vimeo.*+json;version=3.4";
    private static final long CACHE_SIZE = 10L * 1024 * 1024;

    private static volatile VimeoClient instance;

    private final Configuration configuration;
    private final OkHttpClient httpClient;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private VimeoClient(Configuration configuration) {
        this.configuration = configuration;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (configuration.cacheDirectory != null) {
            builder.cache(new Cache(new File(configuration.cacheDirectory, "vimeo-api"), CACHE_SIZE));
        }
        httpClient = builder.build();
    }

    /** Makes the shared client from the configuration; a later call replaces it. */
    public static void initialize(Configuration configuration) {
        instance = new VimeoClient(configuration);
    }

    public static VimeoClient getInstance() {
        VimeoClient client = instance;
        if (client == null) {
            throw new AssertionError("Instance must be configured before use");
        }
        return client;
    }

    /** GETs uri (a path such as "/videos/123") from the network, skipping the cache. */
    public <T> Call fetchNetworkContent(String uri, ModelCallback<T> callback) {
        HttpUrl url = HttpUrl.get(configuration.baseUrl).resolve(uri);
        if (url == null) {
            postFailure(callback, new VimeoError("Bad uri: " + uri, 0, null));
            return null;
        }
        Request request = new Request.Builder()
                .url(url)
                .header("Accept", ACCEPT)
                .header("Authorization", authorization())
                .cacheControl(CacheControl.FORCE_NETWORK)
                .build();
        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postFailure(callback, new VimeoError(e.getMessage(), 0, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    String text = body != null ? body.string() : "";
                    if (!response.isSuccessful()) {
                        postFailure(callback, new VimeoError(response.code() + " " + response.message(), response.code(), null));
                        return;
                    }
                    T model = configuration.gsonDeserializer.deserialize(text, callback.getModelClass());
                    if (model == null) {
                        postFailure(callback, new VimeoError("Empty response", response.code(), null));
                    } else {
                        mainHandler.post(() -> callback.success(model));
                    }
                } catch (IOException | RuntimeException e) {
                    postFailure(callback, new VimeoError(e.getMessage(), response.code(), e));
                }
            }
        });
        return call;
    }

    /** The access token when one is set, else the client's own id and secret. */
    private String authorization() {
        if (configuration.accessToken != null && !configuration.accessToken.isEmpty()) {
            return "Bearer " + configuration.accessToken;
        }
        return Credentials.basic(configuration.clientId, configuration.clientSecret);
    }

    private void postFailure(ModelCallback<?> callback, VimeoError error) {
        mainHandler.post(() -> callback.failure(error));
    }
}
