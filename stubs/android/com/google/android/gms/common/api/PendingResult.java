// Stand-in for Google Play services' PendingResult (com.google.android.gms.common.api): the real one
// carries a call answered by the Google Play services app, which these machines lack, and it is not
// in play-services-basement. The stand-in APIs answer from data in the app, so the result is ready
// when the PendingResult is made; a result callback is still delivered later, on the main looper,
// as the real one is.
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

public class PendingResult<R extends Result> {

    private final R result;

    /** Made by the stand-in APIs with their finished result. */
    public PendingResult(R result) {
        this.result = result;
    }

    /** callback.onResult runs on the main looper. */
    public void setResultCallback(ResultCallback<? super R> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
    }

    /** Blocks until the result is there (it already is) or time runs out. */
    public R await(long time, TimeUnit units) {
        return result;
    }
}
