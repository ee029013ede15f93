// Stand-in for com.google.android.play.core.splitinstall.SplitInstallRequest (Play Core, not served by Maven
// Central), written from FeatureHelperImpl: SplitInstallRequest.newBuilder().addModule(name).build().
package com.google.android.play.core.splitinstall;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike Play Core's request, this stub carries only module names and has no languages to request.
 */
public class SplitInstallRequest {

    public static class Builder {
        private final List<String> moduleNames = new ArrayList<>();

        private Builder() {
        }

        public Builder addModule(String moduleName) {
            moduleNames.add(moduleName);
            return this;
        }

        public SplitInstallRequest build() {
            return new SplitInstallRequest(moduleNames);
        }
    }

    private final List<String> moduleNames;

    private SplitInstallRequest(List<String> moduleNames) {
        this.moduleNames = Collections.unmodifiableList(new ArrayList<>(moduleNames));
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public List<String> getModuleNames() {
        return moduleNames;
    }
}
