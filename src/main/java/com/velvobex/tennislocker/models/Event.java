/*
 * Models an event at a venue, with contact details, an address, a description and start and end
 * dates. Gson fills most fields from JSON by their @SerializedName keys. The class can be sent
 * through a Parcel by writing strings and then the two dates as epoch milliseconds, and the parcel
 * constructor reads them back in the same order. isOnDate checks whether a given date falls on the
 * same calendar day as the start date.
 */
package com.velvobex.tennislocker.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;
import java.util.Date;

public class Event implements Parcelable {
    @SerializedName("eventId")
    private Integer mEventId;
    @SerializedName("facilityId")
    private Integer mFacilityId;
    @SerializedName("eventName")
    private String mEventName;
    @SerializedName("coordinator")
    private String mCoordinator;
    @SerializedName("phone")
    private String mPhone;
    @SerializedName("email")
    private String mEmail;
    @SerializedName("website")
    private String mWebsite;
    @SerializedName("venue")
    private String mVenue;
    @SerializedName("venueStreet1")
    private String mVenueStreet1;
    @SerializedName("venueStreet2")
    private String mVenueStreet2;
    @SerializedName("venueCity")
    private String mCity;
    @SerializedName("venueState")
    private String mState;
    @SerializedName("venueZip")
    private String mVenueZip;
    @SerializedName("description")
    private String mDescription;

    private Date mStartDate;
    private Date mEndDate;

    public Event() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. mEventId and mFacilityId are
     * not in the parcel, so an Event rebuilt here has both set to null.
     */
    protected Event(Parcel in) {
        mEventName = in.readString();
        mCoordinator = in.readString();
        mPhone = in.readString();
        mEmail = in.readString();
        mWebsite = in.readString();
        mVenue = in.readString();
        mVenueStreet1 = in.readString();
        mVenueStreet2 = in.readString();
        mCity = in.readString();
        mState = in.readString();
        mVenueZip = in.readString();
        mDescription = in.readString();
        // Each date is rebuilt from the millisecond value written by writeToParcel.
        mStartDate = new Date(in.readLong());
        mEndDate = new Date(in.readLong());
    }

    public Integer getEventId() {
        return mEventId;
    }

    public void setEventId(Integer eventId) {
        this.mEventId = eventId;
    }

    public Integer getFacilityId() {
        return mFacilityId;
    }

    public void setFacilityId(Integer facilityId) {
        this.mFacilityId = facilityId;
    }

    public String getEventName() {
        return mEventName;
    }

    public void setEventName(String eventName) {
        this.mEventName = eventName;
    }

    public Date getStartDate() {
        return mStartDate;
    }

    public void setStartDate(Date startDate) {
        this.mStartDate = startDate;
    }

    public Date getEndDate() {
        return mEndDate;
    }

    public void setEndDate(Date endDate) {
        this.mEndDate = endDate;
    }

    public String getCoordinator() {
        return mCoordinator;
    }

    public void setCoordinator(String coordinator) {
        this.mCoordinator = coordinator;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String phone) {
        this.mPhone = phone;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        this.mEmail = email;
    }

    public String getWebsite() {
        return mWebsite;
    }

    public void setWebsite(String website) {
        this.mWebsite = website;
    }

    public String getVenue() {
        return mVenue;
    }

    public void setVenue(String venue) {
        this.mVenue = venue;
    }

    public String getVenueStreet1() {
        return mVenueStreet1;
    }

    public void setVenueStreet1(String venueStreet1) {
        this.mVenueStreet1 = venueStreet1;
    }

    public String getVenueStreet2() {
        return mVenueStreet2;
    }

    public void setVenueStreet2(String venueStreet2) {
        this.mVenueStreet2 = venueStreet2;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String city) {
        this.mCity = city;
    }

    public String getState() {
        return mState;
    }

    public void setState(String state) {
        this.mState = state;
    }

    public String getVenueZip() {
        return mVenueZip;
    }

    public void setVenueZip(String venueZip) {
        this.mVenueZip = venueZip;
    }

    /**
     * Returns false unless both dates are set. The end date only has to be non-null and is not
     * compared. For example, an event that starts at 23:30 and ends the next morning gives false
     * for a time on that next morning.
     */
    public boolean isOnDate(Date date) {
        boolean result = false;
        if (mStartDate != null && mEndDate != null) {
            // Calendar.getInstance uses the default time zone and locale, so the calendar day of a
            // given instant depends on the device settings.
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.setTime(mStartDate);

            Calendar dateCalendar = Calendar.getInstance();
            dateCalendar.setTime(date);

            // Comparing year, month and day of month together ignores the time of day. So 08:00
            // and 22:00 on the same day match, while the same day of the month in a different
            // month does not.
            result = startCalendar.get(Calendar.YEAR) == dateCalendar.get(Calendar.YEAR) &&
                    startCalendar.get(Calendar.MONTH) == dateCalendar.get(Calendar.MONTH) &&
                    startCalendar.get(Calendar.DAY_OF_MONTH) == dateCalendar.get(Calendar.DAY_OF_MONTH);
        }

        return result;
    }

    public static final Creator<Event> CREATOR = new Creator<Event>() {
        @Override
        public Event createFromParcel(Parcel in) {
            return new Event(in);
        }

        @Override
        public Event[] newArray(int size) {
            return new Event[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order here must match the read order in the Event(Parcel) constructor;
        // changing one without the other shifts every field.
        parcel.writeString(mEventName);
        parcel.writeString(mCoordinator);
        parcel.writeString(mPhone);
        parcel.writeString(mEmail);
        parcel.writeString(mWebsite);
        parcel.writeString(mVenue);
        parcel.writeString(mVenueStreet1);
        parcel.writeString(mVenueStreet2);
        parcel.writeString(mCity);
        parcel.writeString(mState);
        parcel.writeString(mVenueZip);
        parcel.writeString(mDescription);
        // getTime() is called on both dates, so both must be non-null before the Event is written
        // to a Parcel.
        parcel.writeLong(mStartDate.getTime());
        parcel.writeLong(mEndDate.getTime());
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String mDescription) {
        this.mDescription = mDescription;
    }
}
