/*
 * Lists the sections of a profile that can be edited, and makes each section Parcelable so it can
 * be passed through a Parcel. A section is written as its ordinal and read back by indexing
 * values(). The order of the constants is therefore part of the parcel format.
 */
package com.velvobex.tennislocker.models;

import android.os.Parcel;
import android.os.Parcelable;

public enum ProfileEditionSection implements Parcelable {
    PROFILE,
    TIMELIME_BACKGROUND,
    USTA,
    RANKINGS,
    BIOS,
    MY_GAME,
    BAG_CHECK,
    FAVORITES;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the ordinal is stored, for example 3 for RANKINGS; reordering or inserting
        // constants changes which section an int stands for.
        dest.writeInt(ordinal());
    }

    public static final Creator<ProfileEditionSection> CREATOR = new Creator<ProfileEditionSection>() {
        @Override
        public ProfileEditionSection createFromParcel(Parcel in) {
            // Indexes values() with the stored ordinal; an int outside 0 to 7 throws
            // ArrayIndexOutOfBoundsException.
            return ProfileEditionSection.values()[in.readInt()];
        }

        @Override
        public ProfileEditionSection[] newArray(int size) {
            return new ProfileEditionSection[size];
        }
    };
}
