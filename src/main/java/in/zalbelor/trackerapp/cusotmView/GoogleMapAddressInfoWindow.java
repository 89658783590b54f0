/*
 * Builds the map marker popup for one device: its name, the track time shown in the phone's time
 * zone, and the track address below. Device and track info are fixed at construction, so every
 * marker using this adapter shows the same text. Returning a full view from getInfoWindow and null
 * from getInfoContents makes the map use this layout as the whole window.
 */
package in.zalbelor.trackerapp.cusotmView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.app.trenchtech.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import in.zalbelor.trackerapp.data.remote.model.response.Device;
import in.zalbelor.trackerapp.data.remote.model.response.DeviceTrackInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class GoogleMapAddressInfoWindow implements GoogleMap.InfoWindowAdapter {

    Context context;
    Device device;
    DeviceTrackInfo deviceTrackInfo;

    /**
     * Reads track times with two fraction digits, interpreted as UTC; sdf1 renders 12-hour time
     * with AM/PM, then day and short month name.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SS");
    SimpleDateFormat sdf1 = new SimpleDateFormat("hh:mm aa dd-MMM");

    public GoogleMapAddressInfoWindow(Context context, Device device, DeviceTrackInfo deviceTrackInfo) {
        this.context = context;
        this.device = device;
        this.deviceTrackInfo = deviceTrackInfo;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getInfoWindow(Marker marker) {

        // Zones are set before every parse, so both formatters are configured whichever marker
        // asks.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        sdf1.setTimeZone(TimeZone.getDefault());

        View view = LayoutInflater.from(context).inflate(R.layout.view_map_custom_info_window, null, false);
        TextView title = view.findViewById(R.id.title);
        TextView tvSnippet = view.findViewById(R.id.snippet);


        // Without track info only the device name appears and the snippet keeps its layout text.
        if (deviceTrackInfo != null) {
            try {

                title.setText(device.getDeviceName() + " \n "+sdf1.format(sdf.parse(deviceTrackInfo.getTracktime())));
            } catch (ParseException e) {
                // A track time in any other shape is shown raw after the name instead of being
                // converted.
                title.setText(device.getDeviceName() + " " + deviceTrackInfo.getTracktime());
            }

            tvSnippet.setText(deviceTrackInfo.getAddress());

        } else {
            title.setText(device.getDeviceName());
        }

        return (view);
    }

    @Override
    public View getInfoContents(Marker marker) {
        return (null);
    }
}
