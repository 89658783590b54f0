// Stand-in for Google Play services' Api (com.google.android.gms.common.api): the client-side APIs
// need the Google Play services app, which these machines lack, and this class is not in
// play-services-basement. Names an API a GoogleApiClient is built with (e.g. Places.GEO_DATA_API).
package com.google.android.gms.common.api;

public final class Api {

    private final String name;

    public Api(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
