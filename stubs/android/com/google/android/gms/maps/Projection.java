// Stand-in for Google Maps Android API's Projection (com.google.android.gms.maps): the Maps SDK needs
// the Google Play services app, which these machines lack. Converts between map positions and
// pixels of the map view with the Web Mercator projection Google Maps uses (a world 256 dp wide at
// zoom 0, doubling with each zoom level), the camera target at the view's centre. Like the real
// one it is a snapshot: a later camera move does not change it.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class Projection {

    private final double worldSize;
    private final double targetX;
    private final double targetY;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height, float density) {
        this.worldSize = 256.0 * density * Math.pow(2.0, camera.zoom);
        this.targetX = worldX(camera.target.longitude);
        this.targetY = worldY(camera.target.latitude);
        this.width = width;
        this.height = height;
    }

    public Point toScreenLocation(LatLng location) {
        double dx = worldX(location.longitude) - targetX;
        // the shorter way round the world
        if (dx > worldSize / 2) dx -= worldSize;
        if (dx < -worldSize / 2) dx += worldSize;
        double dy = worldY(location.latitude) - targetY;
        return new Point((int) Math.round(width / 2.0 + dx), (int) Math.round(height / 2.0 + dy));
    }

    public LatLng fromScreenLocation(Point point) {
        double x = targetX + (point.x - width / 2.0);
        double y = targetY + (point.y - height / 2.0);
        double lng = x / worldSize * 360.0 - 180.0;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1.0 - 2.0 * y / worldSize))));
        return new LatLng(lat, lng);
    }

    private double worldX(double longitude) {
        return fractionX(longitude) * worldSize;
    }

    private double worldY(double latitude) {
        return fractionY(latitude) * worldSize;
    }

    /** Where the longitude lies across the world map, 0 (180 W) to 1 (180 E). */
    static double fractionX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    /** Where the latitude lies down the world map, 0 (north edge) to 1 (south edge). */
    static double fractionY(double latitude) {
        // Mercator cannot show the poles; Google Maps stops at about 85.05 degrees.
        double sin = Math.sin(Math.toRadians(Math.max(-85.05113, Math.min(85.05113, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
