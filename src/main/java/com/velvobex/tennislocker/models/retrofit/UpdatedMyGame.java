/*
 * Wraps a game style id, a dominant hand and a backhand into a Gson request body. Their keys are
 * "gameStyleId", "dominantHand" and "backhand".
 */
package com.velvobex.tennislocker.models.retrofit;

import com.google.gson.annotations.SerializedName;

public class UpdatedMyGame {
    /**
     * The boxed Integer lets the style be left null. A primitive int field would always hold a
     * number, 0 when unset.
     */
    @SerializedName("gameStyleId")
    private Integer mGameStyleId;

    @SerializedName("dominantHand")
    private String mDominantHand;

    @SerializedName("backhand")
    private String mBackhand;

    public UpdatedMyGame(Integer gameStyleId, String dominantHand, String backhand) {
        this.mGameStyleId = gameStyleId;
        this.mDominantHand = dominantHand;
        this.mBackhand = backhand;
    }

    public Integer getGameStyleId() {
        return mGameStyleId;
    }

    public void setGameStyleId(Integer gameStyleId) {
        this.mGameStyleId = gameStyleId;
    }

    public String getDominantHand() {
        return mDominantHand;
    }

    public void setDominantHand(String dominantHand) {
        this.mDominantHand = dominantHand;
    }

    public String getBackhand() {
        return mBackhand;
    }

    public void setBackhand(String backhand) {
        this.mBackhand = backhand;
    }
}
