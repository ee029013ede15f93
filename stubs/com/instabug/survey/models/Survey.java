// Stand-in for the Instabug survey SDK's survey model (com.instabug.library:instabug is not served by Maven
// Central). ui/b/d/a.java asks it isLifeVersion(), and shows the question text only when it is.
package com.instabug.survey.models;

public class Survey {

    private final boolean lifeVersion;

    public Survey(boolean lifeVersion) {
        this.lifeVersion = lifeVersion;
    }

    public boolean isLifeVersion() {
        return lifeVersion;
    }
}
