// Stand-in for Google Maps Android API's Circle (com.google.android.gms.maps.model): the Maps SDK
// needs the Google Play services app, which these machines lack. Own code: a circle
// GoogleMap.addCircle drew; it keeps its state so screens can be checked.
package com.google.android.gms.maps.model;

public final class Circle {

    private final MapObjectHost host;
    private LatLng center;
    private double radius;
    private final int strokeColor;
    private final float strokeWidth;
    private final int fillColor;
    private boolean removed;

    public Circle(CircleOptions options, MapObjectHost host) {
        if (options.getCenter() == null) {
            throw new IllegalArgumentException("a circle needs a center");
        }
        this.host = host;
        this.center = options.getCenter();
        this.radius = options.getRadius();
        this.strokeColor = options.getStrokeColor();
        this.strokeWidth = options.getStrokeWidth();
        this.fillColor = options.getFillColor();
    }

    public LatLng getCenter() {
        return center;
    }

    public void setCenter(LatLng center) {
        this.center = center;
        host.changed();
    }

    /** Radius in metres. */
    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
        host.changed();
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void remove() {
        if (!removed) {
            removed = true;
            host.remove(this);
        }
    }
}
