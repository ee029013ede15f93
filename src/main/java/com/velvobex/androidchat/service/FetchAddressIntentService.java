/*
 * Reverse-geocodes a Location passed in the intent into a postal address and reports the outcome
 * through the ResultReceiver passed in the same intent. onHandleIntent first reads the receiver,
 * then the location, then asks Geocoder for at most one match. Each path ends in
 * deliverResultToReceiver: a failure code with an error message, or a success code with the whole
 * address, its first line as title and the remaining lines as subtitle. The receiver field is set
 * from each intent before any delivery, so deliverResultToReceiver must only run after that read.
 */
package com.velvobex.androidchat.service;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;

import com.velvobex.androidchat.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FetchAddressIntentService extends IntentService {

    /**
     * Reassigned from every incoming intent; deliverResultToReceiver sends through whatever this
     * holds at that moment.
     */
    private ResultReceiver mReceiver;
    private static final String TAG = "FetchAddressIS";

    /**
     * IntentService takes a name for its worker thread, so TAG is passed here.
     */
    public FetchAddressIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String errorMessage = "";
        mReceiver = intent.getParcelableExtra("com.velvobex.androidchat.service.locationaddress.RECEIVER");

        // With no receiver there is nowhere to report anything, so the intent is dropped without a
        // result.
        if (mReceiver == null) {
            return;
        }

        Location location = intent.getParcelableExtra("com.velvobex.androidchat.service.locationaddress.LOCATION_DATA_EXTRA");

        if (location == null) {
            // Failure results carry no title or subtitle.
            deliverResultToReceiver(Constants.FAILURE_RESULT, getString(R.string.no_location_data_provided), null, null);
            return;
        }

        Geocoder geocoder = new Geocoder(this, Locale.getDefault());

        List<Address> addresses = null;

        // A limit of 1 asks for at most one Address; an IOException or IllegalArgumentException
        // leaves addresses null and records a message specific to that failure.
        try {
            addresses = geocoder.getFromLocation(
                    location.getLatitude(), location.getLongitude(), 1);
        } catch (IOException ioException) {
            errorMessage = getString(R.string.service_not_available);
        } catch (IllegalArgumentException illegalArgumentException) {
            errorMessage = getString(R.string.invalid_lat_long_used);
        }

        if (addresses == null || addresses.size() == 0) {
            // The generic no-address text is used only when no exception supplied a message, e.g.
            // a lookup that succeeded but matched nothing.
            if (errorMessage.isEmpty()) {
                errorMessage = getString(R.string.no_address_found);
            }
            deliverResultToReceiver(Constants.FAILURE_RESULT, errorMessage, null, null);
        } else {
            Address address = addresses.get(0);
            ArrayList<String> addressFragments = new ArrayList<>();
            ArrayList<String> addressSub = new ArrayList<>();
            String title = "";
            // getMaxAddressLineIndex is inclusive, hence <=; lines "1 Main St", "Springfield",
            // "USA" (max index 2) give title "1 Main St", subtitle "Springfield" and "USA" joined
            // by the line separator, and a message of all three joined.
            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                addressFragments.add(address.getAddressLine(i));
                if (i != 0) {
                    addressSub.add(address.getAddressLine(i));
                } else {
                    title = address.getAddressLine(i);
                }
            }
            deliverResultToReceiver(Constants.SUCCESS_RESULT,
                    TextUtils.join(System.getProperty("line.separator"), addressFragments), title,
                    TextUtils.join(System.getProperty("line.separator"), addressSub));
        }
    }

    /**
     * Stores message, title and subtitle under three fixed keys; on failure the title and subtitle
     * are stored as null.
     */
    private void deliverResultToReceiver(int resultCode, String message, String title, String subTittle) {
        Bundle bundle = new Bundle();
        bundle.putString("com.velvobex.androidchat.service.locationaddress.RESULT_DATA_KEY", message);
        bundle.putString("com.velvobex.androidchat.service.locationaddress.RESULT_LABEL_KEY", title);
        bundle.putString("com.velvobex.androidchat.service.locationaddress.RESULT_ADDRESS_KEY", subTittle);
        mReceiver.send(resultCode, bundle);
    }
}
