package in.zalbelor.trackerapp;

import android.app.Activity;
import android.content.Intent;

import com.app.trenchtech.R;
import com.google.android.gms.maps.GoogleMap;

import in.zalbelor.trackerapp.activity.deviceDetail.DeviceDetailActivity;
import in.zalbelor.trackerapp.data.DataRepositoryImpl;
import in.zalbelor.trackerapp.data.remote.model.request.AddDeviceRequest;
import in.zalbelor.trackerapp.data.remote.model.response.Device;

import org.robolectric.RuntimeEnvironment;

import stubs.host.AppHost;

/**
 * What the history and trip tests start from: a user signed in as the OTP screen leaves one, with
 * a tracker added through the server replacement, and that device's screen.
 */
final class TrackerSetup {

    private TrackerSetup() {
    }

    /** Signs up a new number, verifies the OTP the server "sent", stores the user, adds a tracker. */
    static String signInWithTracker(String mobile) {
        AppTest.signIn(mobile);
        DataRepositoryImpl repository = new DataRepositoryImpl();
        String imei = "35" + mobile + "123";
        AddDeviceRequest add = new AddDeviceRequest();
        add.setMobileno(mobile);
        add.setDeviceName("Van");
        add.setDeviceId(imei);
        add.setMarkerType("1");
        repository.addDevice(add).blockingFirst();
        return imei;
    }

    /** The signed-in user's device as the server lists it now. */
    static Device device(String mobile) {
        return new DataRepositoryImpl().getDeviceList(mobile, "false", "0", "10").blockingFirst().getDevices().get(0);
    }

    /** Opens the device screen, as a tap on the device in the dashboard's list does. */
    static Activity deviceScreen(AppHost host, Device device) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceDetailActivity.class);
        intent.putExtra("device_detail", device);
        return host.start(intent);
    }

    /** The map of the screen's map view. */
    static GoogleMap map(AppHost host) {
        return AppHost.map(host.current().findViewById(R.id.mapview));
    }
}
