// Stand-in for the legacy Google Places API for Android's PlaceAutocomplete
// (com.google.android.gms.location.places.ui): the real autocomplete screen lives in the Google
// Play services app, which these machines lack, and Google no longer serves the API. Own code
// written from the app's calls: the intent opens PlaceAutocompleteActivity (the stand-in screen in
// this package), which returns the chosen place.
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.Place;

public class PlaceAutocomplete {

    public static final int MODE_FULLSCREEN = 1;
    public static final int MODE_OVERLAY = 2;

    /** Result code of a search that failed; getStatus says why. */
    public static final int RESULT_ERROR = Activity.RESULT_FIRST_USER + 1;

    static final String EXTRA_FILTER = "place_autocomplete_filter";
    static final String EXTRA_PLACE = "place_autocomplete_place";
    static final String EXTRA_STATUS = "place_autocomplete_status";

    private PlaceAutocomplete() {
    }

    /** The place a RESULT_OK answer carries, or null. */
    public static Place getPlace(Context context, Intent intent) {
        return intent != null ? intent.getParcelableExtra(EXTRA_PLACE) : null;
    }

    /** The status of the answer; an answer without one (e.g. back pressed) counts as cancelled. */
    public static Status getStatus(Context context, Intent intent) {
        Status status = intent != null ? intent.getParcelableExtra(EXTRA_STATUS) : null;
        return status != null ? status : Status.RESULT_CANCELED;
    }

    public static class IntentBuilder {
        private AutocompleteFilter filter;

        /** Both modes open the same full-screen list. */
        public IntentBuilder(int mode) {
            if (mode != MODE_FULLSCREEN && mode != MODE_OVERLAY) {
                throw new IllegalArgumentException("unknown mode " + mode);
            }
        }

        public IntentBuilder setFilter(AutocompleteFilter filter) {
            this.filter = filter;
            return this;
        }

        /** The stand-in screen is always there, so neither exception is ever thrown. */
        public Intent build(Activity activity)
                throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
            Intent intent = new Intent(activity, PlaceAutocompleteActivity.class);
            if (filter != null) {
                intent.putExtra(EXTRA_FILTER, filter);
            }
            return intent;
        }
    }
}
