// Stand-in for Google Maps Android API's Polyline (com.google.android.gms.maps.model): the Maps SDK
// needs the Google Play services app, which these machines lack. Own code written from the app's
// calls: a line GoogleMap.addPolyline drew; it keeps its state so screens can be checked.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {

    private final MapObjectHost host;
    private List<LatLng> points;
    private float width;
    private int color;
    private final boolean geodesic;
    private boolean removed;

    public Polyline(PolylineOptions options, MapObjectHost host) {
        this.host = host;
        this.points = new ArrayList<>(options.getPoints());
        this.width = options.getWidth();
        this.color = options.getColor();
        this.geodesic = options.isGeodesic();
    }

    /** A copy; changing it does not change the line. */
    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
        host.changed();
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
        host.changed();
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        host.changed();
    }

    public boolean isGeodesic() {
        return geodesic;
    }

    public void remove() {
        if (!removed) {
            removed = true;
            host.remove(this);
        }
    }
}
