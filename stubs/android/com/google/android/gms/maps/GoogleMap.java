// Stand-in for Google Maps Android API's GoogleMap (com.google.android.gms.maps): the Maps SDK needs
// the Google Play services app, which these machines lack. Own code written from the app's calls.
// The map keeps what the app put on it (markers, polylines, circles), its camera, map type,
// traffic layer, UI settings and listeners, so screens can be checked; its MapView draws it.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapObjectHost;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoogleMap {

    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    static final float MIN_ZOOM = 2.0f;
    static final float MAX_ZOOM = 21.0f;

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        /** true when the listener handled the click; false lets the map centre on the marker and open its info window. */
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        /** The whole info window, or null to use getInfoContents inside the default frame. */
        View getInfoWindow(Marker marker);

        /** The contents of the default frame, or null for the default title and snippet. */
        View getInfoContents(Marker marker);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0, 0);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled;
    private boolean myLocationEnabled;
    private OnMapClickListener onMapClickListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnInfoWindowClickListener onInfoWindowClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private Marker infoWindowMarker;

    /** Markers, polylines and circles talk back through this, so GoogleMap itself shows no such methods. */
    private final MapObjectHost host = new MapObjectHost() {
        @Override
        public void changed() {
            view.mapChanged();
        }

        @Override
        public void remove(Object mapObject) {
            markers.remove(mapObject);
            polylines.remove(mapObject);
            circles.remove(mapObject);
            if (mapObject == infoWindowMarker) {
                hideInfoWindow(infoWindowMarker);
            }
            view.mapChanged();
        }

        @Override
        public void showInfoWindow(Marker marker) {
            View window = buildInfoWindow(marker);
            infoWindowMarker = window != null ? marker : null;
            view.setInfoWindow(window);
        }

        @Override
        public void hideInfoWindow(Marker marker) {
            if (marker == infoWindowMarker) {
                infoWindowMarker = null;
                view.setInfoWindow(null);
            }
        }

        @Override
        public boolean isInfoWindowShown(Marker marker) {
            return marker == infoWindowMarker;
        }
    };

    GoogleMap(MapView view) {
        this.view = view;
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, host);
        markers.add(marker);
        view.mapChanged();
        return marker;
    }

    public final Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, host);
        polylines.add(polyline);
        view.mapChanged();
        return polyline;
    }

    public final Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options, host);
        circles.add(circle);
        view.mapChanged();
        return circle;
    }

    /** Removes every marker, polyline and circle (and the open info window). */
    public final void clear() {
        if (infoWindowMarker != null) {
            host.hideInfoWindow(infoWindowMarker);
        }
        markers.clear();
        polylines.clear();
        circles.clear();
        view.mapChanged();
    }

    public final void moveCamera(CameraUpdate update) {
        camera = apply(update);
        view.mapChanged();
    }

    /** The stand-in has no animation frames: the camera arrives at once. */
    public final void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public final CameraPosition getCameraPosition() {
        return camera;
    }

    public final Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight(), density());
    }

    public final int getMapType() {
        return mapType;
    }

    public final void setMapType(int type) {
        mapType = type;
        view.mapChanged();
    }

    public final boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public final void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
        view.mapChanged();
    }

    public final boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public final void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    public final void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public final void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    public final void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    // ---- test-facing accessors (not in the Maps API) ----

    /** Test-facing: the markers on the map, in the order they were added. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    /** Test-facing: the polylines on the map, in the order they were added. */
    public List<Polyline> getPolylines() {
        return Collections.unmodifiableList(new ArrayList<>(polylines));
    }

    /** Test-facing: the circles on the map, in the order they were added. */
    public List<Circle> getCircles() {
        return Collections.unmodifiableList(new ArrayList<>(circles));
    }

    /** Test-facing: the marker whose info window is open, or null. */
    public Marker getInfoWindowMarker() {
        return infoWindowMarker;
    }

    /** Test-facing: the open info window's view (built by the InfoWindowAdapter), or null. */
    public View getInfoWindowView() {
        return view.getInfoWindow();
    }

    /** Test-facing: what a tap on the map at point (away from markers) does. MapView's touch handling uses it too. */
    public void clickMap(LatLng point) {
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(point);
        }
    }

    /**
     * Test-facing: what a tap on the marker does. The marker click listener runs first; unless it
     * returns true the camera centres on the marker and its info window opens.
     */
    public void clickMarker(Marker marker) {
        if (onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker)) {
            return;
        }
        moveCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
        marker.showInfoWindow();
    }

    /** Test-facing: what a tap on the open info window does; nothing when none is open. */
    public void clickInfoWindow() {
        if (infoWindowMarker != null && onInfoWindowClickListener != null) {
            onInfoWindowClickListener.onInfoWindowClick(infoWindowMarker);
        }
    }

    // ---- internals ----

    float density() {
        return view.getResources().getDisplayMetrics().density;
    }

    List<Marker> markers() {
        return markers;
    }

    List<Polyline> polylines() {
        return polylines;
    }

    List<Circle> circles() {
        return circles;
    }

    private CameraPosition apply(CameraUpdate update) {
        LatLng target = camera.target;
        float zoom = camera.zoom;
        if (update.bounds != null) {
            target = update.bounds.getCenter();
            int width = view.getWidth() - 2 * update.padding;
            int height = view.getHeight() - 2 * update.padding;
            if (width > 0 && height > 0) {
                double spanX = Projection.fractionX(update.bounds.northeast.longitude)
                        - Projection.fractionX(update.bounds.southwest.longitude);
                if (spanX < 0) spanX += 1.0;
                double spanY = Projection.fractionY(update.bounds.southwest.latitude)
                        - Projection.fractionY(update.bounds.northeast.latitude);
                double zoom0 = 256.0 * density();
                double fitX = spanX > 0 ? Math.log(width / (spanX * zoom0)) / Math.log(2) : MAX_ZOOM;
                double fitY = spanY > 0 ? Math.log(height / (spanY * zoom0)) / Math.log(2) : MAX_ZOOM;
                zoom = (float) Math.min(fitX, fitY);
            }
        } else {
            if (update.target != null) {
                target = update.target;
            }
            if (!Float.isNaN(update.zoom)) {
                zoom = update.zoom;
            }
        }
        zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
        return new CameraPosition(target, zoom, camera.tilt, camera.bearing);
    }

    /**
     * The adapter's whole window, else its contents in the default frame, else the title and
     * snippet in the default frame; a marker without a title gets no default window.
     */
    private View buildInfoWindow(Marker marker) {
        if (infoWindowAdapter != null) {
            View window = infoWindowAdapter.getInfoWindow(marker);
            if (window != null) {
                return window;
            }
            View contents = infoWindowAdapter.getInfoContents(marker);
            if (contents != null) {
                return frame(contents);
            }
        }
        if (marker.getTitle() == null) {
            return null;
        }
        LinearLayout texts = new LinearLayout(view.getContext());
        texts.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(view.getContext());
        title.setText(marker.getTitle());
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextColor(Color.BLACK);
        texts.addView(title);
        if (marker.getSnippet() != null) {
            TextView snippet = new TextView(view.getContext());
            snippet.setText(marker.getSnippet());
            snippet.setTextColor(Color.DKGRAY);
            texts.addView(snippet);
        }
        return frame(texts);
    }

    private View frame(View contents) {
        LinearLayout frame = new LinearLayout(view.getContext());
        int pad = Math.round(8 * density());
        frame.setPadding(pad, pad, pad, pad);
        frame.setBackgroundColor(Color.WHITE);
        frame.addView(contents);
        return frame;
    }
}
