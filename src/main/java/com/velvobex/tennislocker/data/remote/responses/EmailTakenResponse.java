/*
 * Carries the accountExists value that Gson maps from JSON. The boxed Boolean stays null when the
 * key is absent.
 */
package com.velvobex.tennislocker.data.remote.responses;

import com.google.gson.annotations.SerializedName;

public class EmailTakenResponse {

    @SerializedName("accountExists")
    private Boolean mAccountExists;

    public Boolean getAccountExists() {
        return mAccountExists;
    }

    public void setAccountExists(Boolean accountExists) {
        mAccountExists = accountExists;
    }
}
