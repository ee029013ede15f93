/*
 * Holds a favourite drink and a favourite snack, each as an id plus a display name. The ids carry
 * the JSON keys "drinkTypeId" and "snackTypeId" for Gson, and the names sit beside them for
 * callers that need the label.
 */
package com.velvobex.tennislocker.models.retrofit;

import com.google.gson.annotations.SerializedName;

public class UpdatedFavorites {
    @SerializedName("drinkTypeId")
    private Long mDrinkTypeId;

    private String mDrinkTypeName;

    @SerializedName("snackTypeId")
    private Long mSnackTypeId;

    private String mSnackTypeName;

    public UpdatedFavorites(
            Long drinkTypeId, String drinkTypeName, Long snackTypeId, String snackTypeName) {
        this.mDrinkTypeId = drinkTypeId;
        this.mDrinkTypeName = drinkTypeName;
        this.mSnackTypeId = snackTypeId;
        this.mSnackTypeName = snackTypeName;
    }

    public Long getDrinkTypeId() {
        return mDrinkTypeId;
    }

    public void setDrinkTypeId(Long drinkTypeId) {
        this.mDrinkTypeId = drinkTypeId;
    }

    public Long getSnackTypeId() {
        return mSnackTypeId;
    }

    public void setSnackTypeId(Long snackTypeId) {
        this.mSnackTypeId = snackTypeId;
    }

    public String getDrinkTypeName() {
        return mDrinkTypeName;
    }

    public void setDrinkTypeName(String drinkTypeName) {
        this.mDrinkTypeName = drinkTypeName;
    }

    public String getSnackTypeName() {
        return mSnackTypeName;
    }

    public void setSnackTypeName(String snackTypeName) {
        this.mSnackTypeName = snackTypeName;
    }
}
