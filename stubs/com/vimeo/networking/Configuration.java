// Stand-in for Vimeo networking 1.x's com.vimeo.networking.Configuration (com.vimeo.networking:vimeo-networking,
// not served by Maven Central). Written from NetModule.provideVimeoConfig: client id, secret and scope,
// Gson deserializer, access token, cache directory, certificate pinning switch. Requests go to baseUrl:
// the setting vimeo.baseUrl (a system property, e.g. the API stand-in's http://localhost:18080/), else Vimeo's API.
package com.vimeo.networking;

import java.io.File;

public class Configuration {

    public static final String DEFAULT_BASE_URL = "https://api.vimeo.com/";

    /** The setting that points the client at another server than Vimeo's. */
    public static final String BASE_URL_SETTING = "vimeo.baseUrl";

    public final String baseUrl;
    public final String clientId;
    public final String clientSecret;
    public final String scope;
    public final String accessToken;
    public final GsonDeserializer gsonDeserializer;
    public final File cacheDirectory;
    /** Kept as given; the stand-in knows no pins, so it never pins certificates. */
    public final boolean certPinningEnabled;

    private Configuration(Builder builder) {
        baseUrl = System.getProperty(BASE_URL_SETTING, DEFAULT_BASE_URL);
        clientId = builder.clientId;
        clientSecret = builder.clientSecret;
        scope = builder.scope;
        accessToken = builder.accessToken;
        gsonDeserializer = builder.gsonDeserializer != null ? builder.gsonDeserializer : new GsonDeserializer();
        cacheDirectory = builder.cacheDirectory;
        certPinningEnabled = builder.certPinningEnabled;
    }

    public static class Builder {
        private final String clientId;
        private final String clientSecret;
        private final String scope;
        private String accessToken;
        private GsonDeserializer gsonDeserializer;
        private File cacheDirectory;
        private boolean certPinningEnabled = true;

        public Builder(String clientId, String clientSecret, String scope) {
            this.clientId = clientId;
            this.clientSecret = clientSecret;
            this.scope = scope;
        }

        public Builder setGsonDeserializer(GsonDeserializer gsonDeserializer) {
            this.gsonDeserializer = gsonDeserializer;
            return this;
        }

        public Builder setAccessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public Builder setCacheDirectory(File cacheDirectory) {
            this.cacheDirectory = cacheDirectory;
            return this;
        }

        public Builder enableCertPinning(boolean enabled) {
            this.certPinningEnabled = enabled;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
