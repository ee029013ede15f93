/*
 * Holds a player id and a consent flag, which Gson writes as the JSON keys "playerId" and
 * "consent". The constructor takes the id first, and the flag is read back through
 * wasConsentGranted.
 */
package com.velvobex.tennislocker.models.retrofit;

import com.google.gson.annotations.SerializedName;

public class UpdateParentConsent {

    @SerializedName("consent")
    private boolean mConsent;

    @SerializedName("playerId")
    private long mPlayerId;

    public UpdateParentConsent(long playerId,  boolean consent) {
        this.mConsent = consent;
        this.mPlayerId = playerId;
    }

    public long getPlayerId() {
        return mPlayerId;
    }

    public void setPlayerId(long playerId) {
        this.mPlayerId = playerId;
    }

    public boolean wasConsentGranted() {
        return mConsent;
    }

    public void setConsent(boolean consent) {
        this.mConsent = consent;
    }

}
