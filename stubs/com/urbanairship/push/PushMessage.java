// Stand-in for Urban Airship's com.urbanairship.push.PushMessage (urbanairship-core, not served by Maven
// Central). Written from MainActivity (a Parcelable intent extra; title, alert, stylePayload) and
// AirshipListener. It wraps the push's extras bundle.
package com.urbanairship.push;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class PushMessage implements Parcelable {

    public static final String EXTRA_TITLE = "com.urbanairship.title";
    public static final String EXTRA_ALERT = "com.urbanairship.push.ALERT";
    public static final String EXTRA_STYLE = "com.urbanairship.style";

    private final Bundle pushBundle;

    public PushMessage(Bundle pushBundle) {
        this.pushBundle = pushBundle != null ? new Bundle(pushBundle) : new Bundle();
    }

    public String getTitle() {
        return pushBundle.getString(EXTRA_TITLE);
    }

    public String getAlert() {
        return pushBundle.getString(EXTRA_ALERT);
    }

    /** The notification style as JSON, or null. */
    public String getStylePayload() {
        return pushBundle.getString(EXTRA_STYLE);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(pushBundle);
    }

    public static final Creator<PushMessage> CREATOR = new Creator<PushMessage>() {
        @Override
        public PushMessage createFromParcel(Parcel in) {
            return new PushMessage(in.readBundle(PushMessage.class.getClassLoader()));
        }

        @Override
        public PushMessage[] newArray(int size) {
            return new PushMessage[size];
        }
    };
}
