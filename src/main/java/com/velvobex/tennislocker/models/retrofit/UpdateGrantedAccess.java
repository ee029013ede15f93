/*
 * Gson turns this into a JSON request body with the keys "playerId" and "accessGrantedByParent",
 * pairing one player id with a yes-or-no flag. The constructor sets both values, and the setters
 * let a caller change either one before the body is sent.
 */
package com.velvobex.tennislocker.models.retrofit;

import com.google.gson.annotations.SerializedName;

public class UpdateGrantedAccess {

    @SerializedName("playerId")
    private long mPlayerId;

    @SerializedName("accessGrantedByParent")
    private boolean mAccessGrantedByParent;

    public UpdateGrantedAccess(long playerId, boolean accessGrantedByParent) {
        this.mPlayerId = playerId;
        this.mAccessGrantedByParent = accessGrantedByParent;
    }

    public long getPlayerId() {
        return mPlayerId;
    }

    public void setPlayerId(long playerId) {
        this.mPlayerId = playerId;
    }

    public boolean isAccessGrantedByParent() {
        return mAccessGrantedByParent;
    }

    public void setAccessGrantedByParent(boolean accessGrantedByParent) {
        this.mAccessGrantedByParent = accessGrantedByParent;
    }
}
