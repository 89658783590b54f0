// Stand-in for the legacy Google Places API for Android's AutocompletePredictionBuffer
// (com.google.android.gms.location.places): that API ran inside the Google Play services app, which
// these machines lack, and Google no longer serves it. The predictions of one query and its status.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.AbstractDataBuffer;

import java.util.List;

public class AutocompletePredictionBuffer extends AbstractDataBuffer<AutocompletePrediction> implements Result {

    private final Status status;

    AutocompletePredictionBuffer(List<AutocompletePrediction> predictions, Status status) {
        super(predictions);
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
