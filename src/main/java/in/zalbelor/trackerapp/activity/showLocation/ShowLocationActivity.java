/*
 * Turns two optional intent extras into position lists. Once the map is ready, it draws the
 * planned route and the tracked path and fits the camera to every point of both. The MapView is
 * driven by hand, so its onCreate, onResume, onPause and onDestroy are forwarded from the matching
 * activity callbacks. Parsing runs in onCreate before the map is ready, so a malformed point text
 * fails while the screen is created.
 */
package in.zalbelor.trackerapp.activity.showLocation;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.app.trenchtech.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.peldelix.hawkitrack.databinding.ActivityShowLocationBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws "lat,lng" point lists on the map. "location_array" (ArrayList of String) is a tracked
 * path: a line with start and end markers. "location_array_1" (same type, from a route trip) is
 * the planned route, start, stops and end, drawn as a second line; with "waypoint_list" true its
 * start, end and stops get markers.
 */
public class ShowLocationActivity extends AppCompatActivity {

    ActivityShowLocationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_show_location);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle(getString(R.string.lbl_show_location));

        // Both lists are built before the asynchronous map callback reads them. Either list is
        // empty when its extra is absent, so a caller may send only one.
        List<LatLng> track = points("location_array");
        List<LatLng> route = points("location_array_1");
        boolean markStops = getIntent().getBooleanExtra("waypoint_list", false);

        // MapView needs the saved state forwarded before getMapAsync; this is the first of the
        // lifecycle calls it requires.
        binding.mapview.onCreate(savedInstanceState);
        binding.mapview.getMapAsync(googleMap -> {
            LatLngBounds.Builder bounds = new LatLngBounds.Builder();
            if (!route.isEmpty()) {
                googleMap.addPolyline(new PolylineOptions().addAll(route).width(6)
                        .color(getResources().getColor(R.color.colorAccent)));
                if (markStops) {
                    addMarker(googleMap, route.get(0), getString(R.string.lbl_start_location), BitmapDescriptorFactory.fromResource(R.drawable.ic_trip_start));
                    // Only inner points count as stops. For a 4-point route, i takes 1 and 2,
                    // giving stops 1 and 2, while points 0 and 3 get the start and end icons. A
                    // 1-point route gets no stops, and its start and end markers fall on the same
                    // spot.
                    for (int i = 1; i < route.size() - 1; i++) {
                        addMarker(googleMap, route.get(i), getString(R.string.lbl_stop) + " " + i, BitmapDescriptorFactory.defaultMarker());
                    }
                    addMarker(googleMap, route.get(route.size() - 1), getString(R.string.lbl_end_location), BitmapDescriptorFactory.fromResource(R.drawable.ic_trip_end));
                }
            }
            if (!track.isEmpty()) {
                googleMap.addPolyline(new PolylineOptions().addAll(track).width(8)
                        .color(getResources().getColor(R.color.colorPrimary)));
                // Only the first and last tracked points get markers. For a one-point track, both
                // markers sit on that point.
                addMarker(googleMap, track.get(0), getString(R.string.lbl_trip_start), BitmapDescriptorFactory.fromResource(R.drawable.ic_trip_start));
                addMarker(googleMap, track.get(track.size() - 1), getString(R.string.lbl_trip_end), BitmapDescriptorFactory.fromResource(R.drawable.ic_trip_end));
            }
            // The route and the track together set the view, so the camera shows both even where
            // they do not overlap.
            List<LatLng> all = new ArrayList<>(route);
            all.addAll(track);
            for (LatLng point : all) {
                bounds.include(point);
            }
            // LatLngBounds.Builder.build throws when no point was included, so the camera moves
            // only if at least one point exists; otherwise the map keeps its default view. 64 is
            // the padding in pixels around the bounds.
            if (!all.isEmpty()) {
                googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 64));
            }
        });
        // Initialises the Maps classes, such as BitmapDescriptorFactory, that the marker icons
        // come from.
        MapsInitializer.initialize(this);
    }

    /** The extra's "lat,lng" texts as positions; a missing extra gives none. */
    @SuppressWarnings("unchecked")
    private List<LatLng> points(String extra) {
        List<LatLng> points = new ArrayList<>();
        ArrayList<String> locations = (ArrayList<String>) getIntent().getSerializableExtra(extra);
        if (locations != null) {
            for (String location : locations) {
                // split(",") cuts at every comma, and only the first two parts are used. "12.9,
                // 77.6" gives 12.9 and 77.6 after trimming. A text with no comma throws
                // ArrayIndexOutOfBoundsException, and a part that is not a number throws
                // NumberFormatException.
                String[] latLng = location.split(",");
                points.add(new LatLng(Double.parseDouble(latLng[0].trim()), Double.parseDouble(latLng[1].trim())));
            }
        }
        return points;
    }

    /**
     * Every marker is built the same way from its position, title and icon.
     */
    private static void addMarker(GoogleMap googleMap, LatLng position, String title, BitmapDescriptor icon) {
        googleMap.addMarker(new MarkerOptions().position(position).title(title).icon(icon));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each lifecycle call is passed to the MapView after super, so the map follows the activity's
     * state.
     */
    @Override
    public void onResume() {
        super.onResume();
        binding.mapview.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapview.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mapview.onDestroy();
    }
}
