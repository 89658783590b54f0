// Stand-in for the legacy Google Places API for Android's PlaceBuffer
// (com.google.android.gms.location.places): that API ran inside the Google Play services app, which
// these machines lack, and Google no longer serves it. The places of one lookup and its status.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.AbstractDataBuffer;

import java.util.List;

public class PlaceBuffer extends AbstractDataBuffer<Place> implements Result {

    private final Status status;

    PlaceBuffer(List<Place> places, Status status) {
        super(places);
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
