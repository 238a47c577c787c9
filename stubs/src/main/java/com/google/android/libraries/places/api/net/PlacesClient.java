/*
 * Stand-in for Google Places SDK's PlacesClient. GeocoderClient answers autocomplete queries with
 * the addresses Android's Geocoder finds for the text (biased to the request's bounds), and fetches
 * a place by the id it gave out for one of those addresses.
 */
package com.google.android.libraries.places.api.net;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public interface PlacesClient {

    Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request);

    Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request);

    final class GeocoderClient implements PlacesClient {
        /**
         * Shared by all clients and never cleared; ids are "latitude,longitude" text, so
         * fetchPlace resolves only ids from an earlier autocomplete call.
         */
        private static final Map<String, Address> FOUND = new ConcurrentHashMap<>();
        private final Context context;

        public GeocoderClient(Context context) {
            this.context = context;
        }

        @Override
        public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
            Address address = FOUND.get(request.getPlaceId());
            if (address == null) {
                return Tasks.forException(new Exception("Place not found: " + request.getPlaceId()));
            }
            // Fills every field, whatever fields the request asks for.
            return Tasks.forResult(FetchPlaceResponse.newInstance(toPlace(request.getPlaceId(), address)));
        }

        @Override
        public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
            List<AutocompletePrediction> predictions = new ArrayList<>();
            try {
                // The Geocoder lookup runs on the calling thread and the returned Task is already
                // complete, unlike the SDK.
                Geocoder geocoder = new Geocoder(context);
                RectangularBounds bias = request.getLocationBias();
                List<Address> addresses = bias == null
                        ? geocoder.getFromLocationName(request.getQuery(), 5)
                        : geocoder.getFromLocationName(request.getQuery(), 5,
                        bias.getSouthwest().latitude, bias.getSouthwest().longitude,
                        bias.getNortheast().latitude, bias.getNortheast().longitude);
                if (addresses != null) {
                    for (Address address : addresses) {
                        String id = address.getLatitude() + "," + address.getLongitude();
                        FOUND.put(id, address);
                        String primary = address.getFeatureName() != null ? address.getFeatureName() : request.getQuery();
                        String full = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : primary;
                        predictions.add(new AutocompletePrediction(id, primary, full));
                    }
                }
            } catch (Exception e) {
                return Tasks.forException(e);
            }
            return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(predictions));
        }

        private static Place toPlace(String id, Address address) {
            String line = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null;
            return new Place(id, address.getFeatureName(), line,
                    new LatLng(address.getLatitude(), address.getLongitude()));
        }
    }
}
