// Stand-in for the legacy Google Places API for Android's AutocompleteFilter
// (com.google.android.gms.location.places): that API ran inside the Google Play services app, which
// these machines lack, and Google no longer serves it. Restricts predictions to a country and a
// kind of place; Parcelable, as it travels to the autocomplete screen in an intent.
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutocompleteFilter implements Parcelable {

    // The values the Places API gives these filters.
    public static final int TYPE_FILTER_NONE = 0;
    public static final int TYPE_FILTER_REGIONS = 4;
    public static final int TYPE_FILTER_CITIES = 5;
    public static final int TYPE_FILTER_ESTABLISHMENT = 34;

    private final String country;
    private final int typeFilter;

    private AutocompleteFilter(String country, int typeFilter) {
        this.country = country;
        this.typeFilter = typeFilter;
    }

    /** ISO 3166-1 alpha-2 country code, or null for any country. */
    public String getCountry() {
        return country;
    }

    public int getTypeFilter() {
        return typeFilter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(country);
        dest.writeInt(typeFilter);
    }

    public static final Creator<AutocompleteFilter> CREATOR = new Creator<AutocompleteFilter>() {
        @Override
        public AutocompleteFilter createFromParcel(Parcel in) {
            return new AutocompleteFilter(in.readString(), in.readInt());
        }

        @Override
        public AutocompleteFilter[] newArray(int size) {
            return new AutocompleteFilter[size];
        }
    };

    public static final class Builder {
        private String country;
        private int typeFilter = TYPE_FILTER_NONE;

        public Builder setCountry(String country) {
            this.country = country;
            return this;
        }

        public Builder setTypeFilter(int typeFilter) {
            this.typeFilter = typeFilter;
            return this;
        }

        public AutocompleteFilter build() {
            return new AutocompleteFilter(country, typeFilter);
        }
    }
}
