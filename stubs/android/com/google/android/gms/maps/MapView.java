// Stand-in for Google Maps Android API's MapView (com.google.android.gms.maps): Google Play services
// is not on these machines, so the real MapView cannot load. Own code written from the app's calls:
// a real FrameLayout that, once onCreate has reached it, hands getMapAsync callers a GoogleMap
// (posted on the main looper, as the real map arrives later too) and draws that map's circles,
// polylines and markers on a plain background (no map tiles). Taps on markers, on the open info
// window and on the map reach the GoogleMap's listeners; the info window is a child view placed
// above its marker.
package com.google.android.gms.maps;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SparseArray<Drawable> iconCache = new SparseArray<>();
    private GoogleMap map;
    private View infoWindow;
    private float downX;
    private float downY;

    public MapView(Context context) {
        super(context);
        init();
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setWillNotDraw(false);
        setClickable(true);
    }

    /** Must be forwarded from the host's onCreate; the map exists from then on. */
    public void onCreate(Bundle savedInstanceState) {
        if (map == null) {
            map = new GoogleMap(this);
        }
        for (OnMapReadyCallback callback : waiting) {
            deliver(callback);
        }
        waiting.clear();
    }

    /** The callback gets the map on the main looper, after onCreate. */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) {
            waiting.add(callback);
        } else {
            deliver(callback);
        }
    }

    private void deliver(OnMapReadyCallback callback) {
        final GoogleMap readyMap = map;
        mainHandler.post(() -> {
            // a map destroyed before the callback ran is not handed out
            if (map == readyMap) {
                callback.onMapReady(readyMap);
            }
        });
    }

    // Nothing runs in the background (no tiles, no location updates), so the lifecycle calls
    // other than onCreate and onDestroy have nothing to start or stop.
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
        iconCache.clear();
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        waiting.clear();
        setInfoWindow(null);
        map = null;
    }

    // ---- called by GoogleMap ----

    void mapChanged() {
        if (infoWindow != null) {
            requestLayout();
        }
        invalidate();
    }

    void setInfoWindow(View window) {
        if (infoWindow != null) {
            removeView(infoWindow);
        }
        infoWindow = window;
        if (window != null) {
            addView(window, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        invalidate();
    }

    View getInfoWindow() {
        return infoWindow;
    }

    // ---- layout, drawing and touch ----

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Marker marker = map != null ? map.getInfoWindowMarker() : null;
        if (infoWindow != null && marker != null) {
            RectF icon = markerBounds(marker, map.getProjection());
            int w = infoWindow.getMeasuredWidth();
            int h = infoWindow.getMeasuredHeight();
            int l = Math.round(icon.centerX() - w / 2f);
            int t = Math.round(icon.top) - h;
            infoWindow.layout(l, t, l + w, t + h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int type = map != null ? map.getMapType() : GoogleMap.MAP_TYPE_NORMAL;
        canvas.drawColor(type == GoogleMap.MAP_TYPE_SATELLITE || type == GoogleMap.MAP_TYPE_HYBRID
                ? Color.rgb(60, 80, 60) : Color.rgb(236, 233, 225));
        if (map == null) {
            return;
        }
        Projection projection = map.getProjection();
        float metresPerPixel = metresPerPixel(map);
        for (Circle circle : map.circles()) {
            Point c = projection.toScreenLocation(circle.getCenter());
            float r = (float) (circle.getRadius() / metresPerPixel);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(circle.getFillColor());
            canvas.drawCircle(c.x, c.y, r, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(circle.getStrokeWidth());
            paint.setColor(circle.getStrokeColor());
            canvas.drawCircle(c.x, c.y, r, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        for (Polyline polyline : map.polylines()) {
            paint.setStrokeWidth(polyline.getWidth());
            paint.setColor(polyline.getColor());
            Point previous = null;
            for (LatLng point : polyline.getPoints()) {
                Point p = projection.toScreenLocation(point);
                if (previous != null) {
                    canvas.drawLine(previous.x, previous.y, p.x, p.y, paint);
                }
                previous = p;
            }
        }
        paint.setStyle(Paint.Style.FILL);
        for (Marker marker : map.markers()) {
            if (!marker.isVisible()) {
                continue;
            }
            RectF bounds = markerBounds(marker, projection);
            Point at = projection.toScreenLocation(marker.getPosition());
            canvas.save();
            canvas.rotate(marker.getRotation(), at.x, at.y);
            BitmapDescriptor icon = marker.getIcon();
            Drawable drawable = icon.getResourceId() != 0 ? iconDrawable(icon.getResourceId()) : null;
            if (icon.getBitmap() != null) {
                canvas.drawBitmap(icon.getBitmap(), null, bounds, paint);
            } else if (drawable != null) {
                drawable.setBounds(Math.round(bounds.left), Math.round(bounds.top),
                        Math.round(bounds.right), Math.round(bounds.bottom));
                drawable.draw(canvas);
            } else {
                // default pin: a dot in the marker's hue
                paint.setColor(Color.HSVToColor(new float[]{icon.getHue(), 0.9f, 0.9f}));
                canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() / 2, paint);
            }
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (map == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop) {
                    performClick();
                    tap(event.getX(), event.getY());
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** The open info window first, then the top-most marker under the finger, else the map. */
    private void tap(float x, float y) {
        if (infoWindow != null && x >= infoWindow.getLeft() && x < infoWindow.getRight()
                && y >= infoWindow.getTop() && y < infoWindow.getBottom()) {
            map.clickInfoWindow();
            return;
        }
        Projection projection = map.getProjection();
        List<Marker> markers = map.markers();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            if (marker.isVisible() && markerBounds(marker, projection).contains(x, y)) {
                map.clickMarker(marker);
                return;
            }
        }
        map.clickMap(projection.fromScreenLocation(new Point(Math.round(x), Math.round(y))));
    }

    /** Where the marker's image lies on screen, placed by its anchor (rotation not counted). */
    private RectF markerBounds(Marker marker, Projection projection) {
        Point at = projection.toScreenLocation(marker.getPosition());
        BitmapDescriptor icon = marker.getIcon();
        float width;
        float height;
        Drawable drawable = icon.getResourceId() != 0 ? iconDrawable(icon.getResourceId()) : null;
        if (icon.getBitmap() != null) {
            width = icon.getBitmap().getWidth();
            height = icon.getBitmap().getHeight();
        } else if (drawable != null && drawable.getIntrinsicWidth() > 0) {
            width = drawable.getIntrinsicWidth();
            height = drawable.getIntrinsicHeight();
        } else {
            width = height = 24 * map.density();
        }
        float left = at.x - marker.getAnchorU() * width;
        float top = at.y - marker.getAnchorV() * height;
        return new RectF(left, top, left + width, top + height);
    }

    private Drawable iconDrawable(int resourceId) {
        Drawable drawable = iconCache.get(resourceId);
        if (drawable == null) {
            try {
                drawable = ContextCompat.getDrawable(getContext(), resourceId);
            } catch (Resources.NotFoundException e) {
                // an id that names no drawable is drawn as the default pin
                drawable = null;
            }
            if (drawable != null) {
                iconCache.put(resourceId, drawable);
            }
        }
        return drawable;
    }

    /** Ground metres one screen pixel covers at the camera target. */
    private static float metresPerPixel(GoogleMap map) {
        double latitude = Math.toRadians(map.getCameraPosition().target.latitude);
        double worldPixels = 256.0 * map.density() * Math.pow(2.0, map.getCameraPosition().zoom);
        return (float) (40075016.686 * Math.cos(latitude) / worldPixels);
    }
}
