// Stand-in for the legacy Google Places API for Android's GeoDataApi
// (com.google.android.gms.location.places): that API ran inside the Google Play services app, which
// these machines lack, and Google no longer serves it. Own code written from the app's calls;
// answers from PlaceDirectory. A client that is not connected, or was built without
// Places.GEO_DATA_API, gets an empty answer with status API_NOT_CONNECTED.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GeoDataApi {

    GeoDataApi() {
    }

    /** Up to five predictions for query; bounds biases the order (may be null), filter may be null. */
    public PendingResult<AutocompletePredictionBuffer> getAutocompletePredictions(
            GoogleApiClient client, String query, LatLngBounds bounds, AutocompleteFilter filter) {
        if (!client.hasConnectedApi(Places.GEO_DATA_API)) {
            return new PendingResult<>(new AutocompletePredictionBuffer(
                    Collections.<AutocompletePrediction>emptyList(), notConnected()));
        }
        List<AutocompletePrediction> predictions = new ArrayList<>();
        for (Place place : PlaceDirectory.search(query, bounds, filter)) {
            if (predictions.size() == PlaceDirectory.MAX_PREDICTIONS) {
                break;
            }
            predictions.add(new AutocompletePrediction(place, query.trim()));
        }
        return new PendingResult<>(new AutocompletePredictionBuffer(predictions, Status.RESULT_SUCCESS));
    }

    /** The places with these ids, in the same order; ids that name no place are left out. */
    public PendingResult<PlaceBuffer> getPlaceById(GoogleApiClient client, String... placeIds) {
        if (!client.hasConnectedApi(Places.GEO_DATA_API)) {
            return new PendingResult<>(new PlaceBuffer(Collections.<Place>emptyList(), notConnected()));
        }
        List<Place> places = new ArrayList<>();
        for (String placeId : placeIds) {
            Place place = PlaceDirectory.byId(placeId);
            if (place != null) {
                places.add(place);
            }
        }
        return new PendingResult<>(new PlaceBuffer(places, Status.RESULT_SUCCESS));
    }

    private static Status notConnected() {
        return new Status(CommonStatusCodes.API_NOT_CONNECTED, "GoogleApiClient is not connected to Places.GEO_DATA_API");
    }
}
