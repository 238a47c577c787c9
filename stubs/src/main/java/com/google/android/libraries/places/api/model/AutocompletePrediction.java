/*
 * Stand-in for Google Places SDK's AutocompletePrediction: a place id with its primary text and
 * full text; the secondary text is what the full text holds after the primary text.
 */
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

public final class AutocompletePrediction {
    private final String placeId;
    private final String primaryText;
    private final String fullText;

    public AutocompletePrediction(String placeId, String primaryText, String fullText) {
        this.placeId = placeId;
        this.primaryText = primaryText;
        this.fullText = fullText;
    }

    public String getPlaceId() {
        return placeId;
    }

    public SpannableString getFullText(CharacterStyle matchStyle) {
        return new SpannableString(fullText);
    }

    public SpannableString getPrimaryText(CharacterStyle matchStyle) {
        return new SpannableString(primaryText);
    }

    public SpannableString getSecondaryText(CharacterStyle matchStyle) {
        String rest = fullText.startsWith(primaryText) ? fullText.substring(primaryText.length()) : fullText;
        return new SpannableString(rest.replaceFirst("^[,\\s]+", ""));
    }
}
