/*
 * Packs height, weight, shoe size and T-shirt size as strings into a Gson request body. They go
 * under the keys "height", "weight", "shoeSize" and "tShirtSize".
 */
package com.velvobex.tennislocker.models.retrofit;

import com.google.gson.annotations.SerializedName;
import com.velvobex.tennislocker.models.ShirtSize;

public class UpdatedBios {
    @SerializedName("height")
    private String mHeight;

    @SerializedName("weight")
    private String mWeight;

    @SerializedName("shoeSize")
    private String mShoeSize;

    @SerializedName("tShirtSize")
    private String mShirtSize;

    public UpdatedBios(String height, String weight, String shoeSize, ShirtSize shirtSize) {
        this.mHeight = height;
        this.mWeight = weight;
        // The shirt size arrives as a ShirtSize and is stored as its toString() text. A null
        // shirtSize therefore throws NullPointerException here.
        this.mShirtSize = shirtSize.toString();
        this.mShoeSize = shoeSize;
    }

    public String getHeight() {
        return mHeight;
    }

    public void setHeight(String height) {
        this.mHeight = height;
    }

    public String getWeight() {
        return mWeight;
    }

    public void setWeight(String weight) {
        this.mWeight = weight;
    }

    public String getShoeSize() {
        return mShoeSize;
    }

    public void setShoeSize(String shoeSize) {
        this.mShoeSize = shoeSize;
    }

    public String getShirtSize() {
        return mShirtSize;
    }

    /**
     * Takes the text as given, without the ShirtSize-to-string step the constructor performs.
     */
    public void setShirtSize(String shirtSize) {
        this.mShirtSize = shirtSize;
    }
}
