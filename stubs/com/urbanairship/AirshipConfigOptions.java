// Stand-in for Urban Airship's com.urbanairship.AirshipConfigOptions (urbanairship-core, not served by
// Maven Central). Written from MainAutopilot's builder calls; the options are kept as given.
package com.urbanairship;

public class AirshipConfigOptions {

    public final boolean inProduction;
    public final String developmentAppKey;
    public final String developmentAppSecret;
    public final String productionAppKey;
    public final String productionAppSecret;
    public final int notificationAccentColor;
    public final int notificationIcon;

    private AirshipConfigOptions(Builder builder) {
        inProduction = builder.inProduction;
        developmentAppKey = builder.developmentAppKey;
        developmentAppSecret = builder.developmentAppSecret;
        productionAppKey = builder.productionAppKey;
        productionAppSecret = builder.productionAppSecret;
        notificationAccentColor = builder.notificationAccentColor;
        notificationIcon = builder.notificationIcon;
    }

    public static class Builder {
        private boolean inProduction;
        private String developmentAppKey;
        private String developmentAppSecret;
        private String productionAppKey;
        private String productionAppSecret;
        private int notificationAccentColor;
        private int notificationIcon;

        public Builder setInProduction(boolean inProduction) {
            this.inProduction = inProduction;
            return this;
        }

        public Builder setDevelopmentAppKey(String developmentAppKey) {
            this.developmentAppKey = developmentAppKey;
            return this;
        }

        public Builder setDevelopmentAppSecret(String developmentAppSecret) {
            this.developmentAppSecret = developmentAppSecret;
            return this;
        }

        public Builder setProductionAppKey(String productionAppKey) {
            this.productionAppKey = productionAppKey;
            return this;
        }

        public Builder setProductionAppSecret(String productionAppSecret) {
            this.productionAppSecret = productionAppSecret;
            return this;
        }

        public Builder setNotificationAccentColor(int notificationAccentColor) {
            this.notificationAccentColor = notificationAccentColor;
            return this;
        }

        public Builder setNotificationIcon(int notificationIcon) {
            this.notificationIcon = notificationIcon;
            return this;
        }

        /**
         * Keeps every option as given and checks none of them, while the Airship SDK rejects
         * missing or malformed app keys and secrets for the selected mode when taking off.
         */
        public AirshipConfigOptions build() {
            return new AirshipConfigOptions(this);
        }
    }
}
