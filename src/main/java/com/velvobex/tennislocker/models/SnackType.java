/*
 * Holds one snack option as an id and a display name, read from JSON by Gson through the "value"
 * and "text" keys. It can be passed through a Parcel. The id is written with writeValue so that a
 * null Long survives the round trip, and the name is written after it.
 */
package com.velvobex.tennislocker.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SnackType implements Parcelable {

    /**
     * A nullable boxed Long, so it stays null when the JSON has no "value" key.
     */
    @SerializedName("value")
    private Long mId;

    @SerializedName("text")
    private String mName;

    public Long getId() {
        return mId;
    }

    public void setId(Long mId) {
        this.mId = mId;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public SnackType() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag with the value, so a null id comes back as null instead of
        // failing.
        dest.writeValue(mId);
        dest.writeString(mName);
    }

    protected SnackType(Parcel in) {
        // Reads in the same order writeToParcel writes: id first, then name.
        mId = (Long) in.readValue(Long.class.getClassLoader());
        mName = in.readString();
    }

    public static final Parcelable.Creator<SnackType> CREATOR = new Parcelable.Creator<SnackType>() {
        @Override
        public SnackType createFromParcel(Parcel source) {
            return new SnackType(source);
        }

        @Override
        public SnackType[] newArray(int size) {
            return new SnackType[size];
        }
    };

    @Override
    public String toString() {
        // Returns only the name, so it is null when no name has been set.
        return mName;
    }
}
