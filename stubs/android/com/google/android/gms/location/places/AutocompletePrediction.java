// Stand-in for the legacy Google Places API for Android's AutocompletePrediction
// (com.google.android.gms.location.places): that API ran inside the Google Play services app, which
// these machines lack, and Google no longer serves it. One suggestion for typed text: the place's
// name (primary text) and the rest of its address (secondary text), with the typed text marked in
// the style the caller passes.
package com.google.android.gms.location.places;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import java.util.Locale;

public final class AutocompletePrediction {

    private final String placeId;
    private final String primaryText;
    private final String secondaryText;
    private final String query;

    AutocompletePrediction(Place place, String query) {
        this.placeId = place.getId();
        this.primaryText = place.getName().toString();
        String address = place.getAddress().toString();
        String namePrefix = primaryText + ", ";
        this.secondaryText = address.startsWith(namePrefix) ? address.substring(namePrefix.length()) : address;
        this.query = query;
    }

    public String getPlaceId() {
        return placeId;
    }

    public CharSequence getPrimaryText(CharacterStyle matchStyle) {
        return styled(primaryText, matchStyle);
    }

    public CharSequence getSecondaryText(CharacterStyle matchStyle) {
        return styled(secondaryText, matchStyle);
    }

    public CharSequence getFullText(CharacterStyle matchStyle) {
        return styled(primaryText + ", " + secondaryText, matchStyle);
    }

    /** The first case-insensitive match of the typed text gets the style; null style: plain text. */
    private CharSequence styled(String text, CharacterStyle matchStyle) {
        if (matchStyle == null || query.isEmpty()) {
            return text;
        }
        int start = text.toLowerCase(Locale.ROOT).indexOf(query.toLowerCase(Locale.ROOT));
        if (start < 0) {
            return text;
        }
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(CharacterStyle.wrap(matchStyle), start, start + query.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    @Override
    public String toString() {
        return primaryText + ", " + secondaryText;
    }
}
