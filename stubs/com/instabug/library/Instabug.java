// Stand-in for Instabug's com.instabug.library.Instabug (com.instabug.library:instabug, not served by Maven
// Central). Written from the survey screen com/instabug/survey/ui/b/d/a.java (getPrimaryColor) and for the
// app's setup: Builder(application, token).setInvocationEvents(...).build(). No bug-report service:
// the settings are kept as given.
package com.instabug.library;

import android.app.Application;
import android.graphics.Color;

import com.instabug.library.invocation.InstabugInvocationEvent;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Instabug {

    private static volatile Instabug instance;
    private static volatile int primaryColor = Color.parseColor("#1D82DC");

    private final Application application;
    private final String token;
    private final List<InstabugInvocationEvent> invocationEvents;

    private Instabug(Builder builder) {
        application = builder.application;
        token = builder.token;
        invocationEvents = builder.invocationEvents;
    }

    public static int getPrimaryColor() {
        return primaryColor;
    }

    public static void setPrimaryColor(int color) {
        primaryColor = color;
    }

    public static class Builder {
        private final Application application;
        private final String token;
        private List<InstabugInvocationEvent> invocationEvents =
                Collections.singletonList(InstabugInvocationEvent.SHAKE);

        public Builder(Application application, String token) {
            this.application = application;
            this.token = token;
        }

        public Builder setInvocationEvents(InstabugInvocationEvent... events) {
            invocationEvents = Collections.unmodifiableList(Arrays.asList(events.clone()));
            return this;
        }

        /** Makes the shared instance; a later build replaces it. */
        public Instabug build() {
            Instabug built = new Instabug(this);
            instance = built;
            return built;
        }
    }
}
