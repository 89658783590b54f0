/*
 * Tests device management and sharing end to end: the manage list, the add and edit form, delete,
 * change of admin and sharing, each with fresh accounts on the server replacement. Setup goes
 * straight through one repository: sign-up, adding devices, shares and fed points. The screens are
 * then driven through the host. Results are checked both on screen and by asking the server again
 * through the same repository. Tests that switch user call the static signIn again, which stores
 * the new user as the current one.
 */
package in.zalbelor.trackerapp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.trenchtech.R;

import in.zalbelor.trackerapp.activity.addDevice.AddDeviceActivity;
import in.zalbelor.trackerapp.activity.dashboard.DashboardActivity;
import in.zalbelor.trackerapp.activity.deviceDetail.DeviceDetailActivity;
import in.zalbelor.trackerapp.activity.deviceDetailList.DeviceDetailListActivity;
import in.zalbelor.trackerapp.activity.mydevices.MyDeviceActivity;
import in.zalbelor.trackerapp.activity.shareDevice.ShareDeviceActivity;
import in.zalbelor.trackerapp.data.DataRepositoryImpl;
import in.zalbelor.trackerapp.data.remote.model.request.AddDeviceRequest;
import in.zalbelor.trackerapp.data.remote.model.request.SignupRequest;
import in.zalbelor.trackerapp.data.remote.model.response.Device;
import in.zalbelor.trackerapp.utils.CommonUtils;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Device management and sharing (issue 6): the manage list reached from the dashboard, the add and
 * edit form, delete, change admin and share, with two accounts on the server replacement.
 */
public class DeviceManagementTest extends AppTest {

    /**
     * Calls the server directly, outside any screen, to set up state and to read it back after a
     * UI action.
     */
    private final DataRepositoryImpl repo = new DataRepositoryImpl();

    @Test
    public void manageListFromDashboardShowsDevicesAndOpensOne() {
        String mobile = signIn();
        String imei = addDevice(mobile, "Car");
        // The fed point gives the device something to show as its last track time.
        server.feedPoint(imei, 28.6139, 77.2090, 42, true, false, System.currentTimeMillis());
        host.start(new Intent(app(), DashboardActivity.class));
        shadowOf(host.current()).clickMenuItem(R.id.action_manage_devices);
        waitFor(() -> loaded(DeviceDetailListActivity.class) && host.screenText().contains(imei));
        // The expected date comes from the device as the server now returns it, formatted the way
        // the app formats dates.
        Device device = devices(mobile, false).get(0);
        assertTrue(text("lastTrackTimeTv").contains(CommonUtils.getReadableDate(device.getCreatedOn())));
        // Row actions are shown for the user's own list.
        assertEquals(View.VISIBLE, host.view("controlFrame").getVisibility());

        ((RecyclerView) host.view("recycleView")).getChildAt(0).performClick();
        // Tapping a row opens the detail screen with that device's IMEI in the device_detail
        // extra.
        host.settle();
        assertTrue(host.current() instanceof DeviceDetailActivity);
        assertEquals(imei, ((Device) host.current().getIntent().getSerializableExtra("device_detail")).getIMEI());

        // A list handed in is shown as it is, without the row actions.
        ArrayList<Device> handed = new ArrayList<>(devices(mobile, false));
        // The extra key used for a single device carries a whole ArrayList here.
        host.start(new Intent(app(), MyDeviceActivity.class).putExtra("device_detail", handed));
        assertTrue(host.screenText().contains(imei));
        assertEquals(View.GONE, host.view("controlFrame").getVisibility());
    }

    @Test
    public void addDeviceFromManageList() {
        String mobile = signIn();
        openManageList();
        shadowOf(host.current()).clickMenuItem(R.id.action_add_device);
        host.settle();
        assertTrue(host.current() instanceof AddDeviceActivity);
        host.type("deviceNameEt", "Bike one");
        host.type("deviceIdEt", "351" + mobile);
        ((Spinner) host.view("deviceTypeEt")).setSelection(2);
        // Spinner position 2 is stored by the server as marker type 3. Settling lets the selection
        // listener run before the submit.
        host.settle();
        host.click("submitBtn");
        waitFor(() -> loaded(DeviceDetailListActivity.class) && host.screenText().contains("351" + mobile));
        assertEquals(3, devices(mobile, false).get(0).getMarkerType());
    }

    @Test
    public void addFormNeedsThreeCharactersAndAnUnusedImei() {
        String mobile = signIn();
        String taken = addDevice(signUp(), "Other");
        host.start(new Intent(app(), AddDeviceActivity.class));
        View submit = host.view("submitBtn");
        // Submit stays disabled until both fields pass the form's own checks. Two letters with a
        // taken IMEI fail, three letters enable it, and a two-digit ID disables it again.
        assertFalse(submit.isEnabled());
        host.type("deviceNameEt", "Va");
        host.type("deviceIdEt", taken);
        assertFalse(submit.isEnabled());
        host.type("deviceNameEt", "Van");
        assertTrue(submit.isEnabled());
        host.type("deviceIdEt", "35");
        assertFalse(submit.isEnabled());

        // A taken IMEI passes the local checks, so the refusal must come from the server. The form
        // stays open with the server's message, and nothing is added to this user.
        host.type("deviceIdEt", taken);
        host.click("submitBtn");
        waitFor(() -> loaded(AddDeviceActivity.class) && host.screenText().contains("is already added"));
        assertTrue(devices(mobile, false).isEmpty());
    }

    @Test
    public void editDeviceFromItsRow() {
        String mobile = signIn();
        addDevice(mobile, "Car");
        openManageList();
        host.click("actionEdit");
        // Editing reuses the add form, with the IMEI field locked.
        assertTrue(host.current() instanceof AddDeviceActivity);
        assertFalse(host.view("deviceIdEt").isEnabled());
        host.type("deviceNameEt", "Family car");
        host.type("overSpeedEt", "80");
        host.type("sos1", "9876543210");
        host.click("submitBtn");
        waitFor(() -> loaded(DeviceDetailListActivity.class) && host.screenText().contains("Family car"));
        Device device = devices(mobile, false).get(0);
        assertEquals(80, device.getOverSpeed());
        assertEquals("9876543210", device.getSosNumber1());
        // Fields left untouched keep their values, so the marker type stays 1 as added.
        assertEquals(1, device.getMarkerType());
    }

    @Test
    public void deleteDeviceFromItsRow() {
        String mobile = signIn();
        addDevice(mobile, "Car");
        openManageList();
        host.click("actionDelete");
        confirmDialog();
        waitFor(() -> loaded(DeviceDetailListActivity.class) && host.screenText().contains("Device deleted")
                && host.view("emptyView").getVisibility() == View.VISIBLE);
        assertTrue(devices(mobile, false).isEmpty());
    }

    @Test
    public void deleteOfADeviceAlreadyGoneShowsTheServerMessage() {
        String mobile = signIn();
        addDevice(mobile, "Car");
        openManageList();
        // The device is deleted behind the open list, so the row's delete reaches the server for
        // an id it no longer has.
        repo.deleteDevice("" + devices(mobile, false).get(0).getDeviceId()).blockingFirst();
        host.click("actionDelete");
        confirmDialog();
        waitFor(() -> loaded(DeviceDetailListActivity.class) && host.screenText().contains("No device with id"));
    }

    @Test
    public void changeAdminMovesTheDeviceToTheOtherAccount() {
        String mobile = signIn();
        String imei = addDevice(mobile, "Car");
        String other = signUp();
        openManageList();
        host.click("actionChangeAdmin");
        host.type("numberEt", other);
        // The device leaves this user's list, which ends empty, and shows up in the other
        // account's own list.
        confirmDialog();
        waitFor(() -> loaded(DeviceDetailListActivity.class) && host.screenText().contains("is now the admin")
                && host.view("emptyView").getVisibility() == View.VISIBLE);
        assertEquals(imei, devices(other, false).get(0).getIMEI());
    }

    @Test
    public void changeAdminNeedsTenDigitsAndAnAccount() {
        String mobile = signIn();
        addDevice(mobile, "Car");
        openManageList();
        host.click("actionChangeAdmin");
        // Five digits fail the form's own check, whose message is asserted right after the click.
        host.type("numberEt", "98765");
        confirmDialog();
        assertTrue(host.screenText().contains(app().getString(R.string.please_enter_valid_mobile)));

        String nobody = newMobile();
        host.click("actionChangeAdmin");
        // A well-formed number with no account passes that check and is refused by the server; the
        // device stays with its admin.
        host.type("numberEt", nobody);
        confirmDialog();
        waitFor(() -> loaded(DeviceDetailListActivity.class) && host.screenText().contains("No account with mobile number " + nobody));
        assertEquals(1, devices(mobile, false).size());
    }

    @Test
    public void shareDeviceWithAnotherAccount() {
        String mobile = signIn();
        String imei = addDevice(mobile, "Car");
        String other = signUp();
        openManageList();
        host.click("actionShare");
        assertTrue(host.current() instanceof ShareDeviceActivity);

        String nobody = newMobile();
        // An unknown number is tried first. The refusal keeps the share screen open, so the second
        // attempt runs on the same screen.
        host.type("mobileEt", nobody);
        host.click("shareBtn");
        waitFor(() -> loaded(ShareDeviceActivity.class) && host.screenText().contains("No account with mobile number " + nobody));

        host.type("mobileEt", other);
        host.click("shareBtn");
        waitFor(() -> loaded(DeviceDetailListActivity.class));
        // In the receiver's shared list usermobile holds the owner. In the owner's list of shares
        // it holds the receiver, so each side sees the other's number.
        Device received = devices(other, true).get(0);
        assertEquals(imei, received.getIMEI());
        assertEquals(mobile, received.getUsermobile());
        assertEquals(other, repo.getMySharedDeviceList(mobile).blockingFirst().getDevices().get(0).getUsermobile());
    }

    @Test
    public void sharedListsShowTheShareOnBothSidesAndDeleteIt() {
        // The other account is only signed up, so signing in the owner afterwards leaves the owner
        // as the stored user.
        String other = signUp();
        String mobile = signIn();
        String imei = addDevice(mobile, "Car");
        repo.shareDevice("" + devices(mobile, false).get(0).getDeviceId(), mobile, other, "false").blockingFirst();

        openManageList();
        shadowOf(host.current()).clickMenuItem(R.id.action_my_shared_devices);
        // The owner's list of shares shows the receiver's number. Deleting that row removes the
        // share, which is then checked from the receiver's side.
        waitFor(() -> loaded(DeviceDetailListActivity.class) && host.screenText().contains(other));
        host.click("actionDelete");
        confirmDialog();
        waitFor(() -> loaded(DeviceDetailListActivity.class) && host.view("emptyView").getVisibility() == View.VISIBLE);
        assertTrue(devices(other, true).isEmpty());

        repo.shareDevice("" + devices(mobile, false).get(0).getDeviceId(), mobile, other, "false").blockingFirst();
        // Signing in again replaces the stored user, so the manage list now belongs to the
        // receiver. The receiver's existing account is kept.
        signIn(other);
        openManageList();
        shadowOf(host.current()).clickMenuItem(R.id.action_shared_with_me);
        waitFor(() -> loaded(DeviceDetailListActivity.class) && host.screenText().contains(mobile));
        RecyclerView list = (RecyclerView) host.view("recycleView");
        list.getChildAt(0).performClick();
        host.settle();
        assertTrue(host.current() instanceof DeviceDetailActivity);
        assertEquals(imei, ((Device) host.current().getIntent().getSerializableExtra("device_detail")).getIMEI());
    }

    @Test
    public void rowsOfATrackerWithoutAFixShowNoAddressOfAnother() {
        String other = signUp();
        String mobile = signIn();
        // Adds six devices with IMEIs ending in 0 to 5, and only the first five get a fix. All six
        // are shared, so the same check can run in the owner's list, the owner's shares and the
        // receiver's shared-with-me list.
        for (int i = 0; i < 6; i++) {
            String imei = addDevice(mobile, "Car " + i, "35" + mobile + i);
            if (i < 5) {
                server.feedPoint(imei, 28.61, 77.21, 0, false, false, System.currentTimeMillis());
            }
        }
        for (Device device : devices(mobile, false)) {
            repo.shareDevice("" + device.getDeviceId(), mobile, other, "false").blockingFirst();
        }
        openManageList();
        assertEquals("", lastRowsAddress());
        shadowOf(host.current()).clickMenuItem(R.id.action_my_shared_devices);
        waitFor(() -> loaded(DeviceDetailListActivity.class));
        assertEquals("", lastRowsAddress());

        signIn(other);
        openManageList();
        shadowOf(host.current()).clickMenuItem(R.id.action_shared_with_me);
        waitFor(() -> loaded(DeviceDetailListActivity.class));
        assertEquals("", lastRowsAddress());
    }

    /** The address the list's last row shows once scrolled to, the first row having one. */
    private String lastRowsAddress() {
        RecyclerView list = (RecyclerView) host.view("recycleView");
        // All six rows must be in before scrolling. The first row must show an address, so that a
        // reused view has one to carry over.
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.addressTv)).getText().length() > 0);
        // the last row reuses a row scrolled away
        while (list.canScrollVertically(1)) {
            // Scrolls by the list's own height, settling each step so that rows are rebound.
            list.scrollBy(0, list.getHeight());
            host.settle();
        }
        // Position 5 is the row the test expects for the device without a fix. Its address must be
        // empty, not left over from the view's earlier row.
        return ((TextView) list.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.addressTv)).getText().toString();
    }

    @Test
    public void scrollingToTheEndAddsTheNextPage() {
        String mobile = signIn();
        // Adds 101 devices, one more than the list shows at first.
        for (int i = 0; i < 101; i++) {
            addDevice(mobile, "Car " + i, "35" + mobile + i);
        }
        openManageList();
        RecyclerView list = (RecyclerView) host.view("recycleView");
        assertEquals(100, list.getAdapter().getItemCount());
        while (list.canScrollVertically(1)) {
            // Scrolls 5000 px at a time until the end, settling each step so the list can ask for
            // the next page. The one remaining device must then be appended.
            list.scrollBy(0, 5000);
            host.settle();
        }
        waitFor(() -> list.getAdapter().getItemCount() == 101);
    }

    /** Signs a new user up and in the way the OTP screen does; returns the mobile number. */
    private String signIn() {
        String mobile = newMobile();
        signIn(mobile);
        return mobile;
    }

    /** An account on the server for a new number. */
    private String signUp() {
        // Registers the number without the OTP step, so the stored user stays unchanged.
        String mobile = newMobile();
        SignupRequest signup = new SignupRequest();
        signup.setName("Meera");
        signup.setMobileno(mobile);
        repo.singupRequest(signup).blockingFirst();
        return mobile;
    }

    private String addDevice(String mobile, String name) {
        // The IMEI is 35 followed by the mobile number, e.g. 359000123456 for 9000123456, so this
        // form gives one device per number. More devices need the three-argument form with a
        // suffix.
        return addDevice(mobile, name, "35" + mobile);
    }

    private String addDevice(String mobile, String name, String imei) {
        AddDeviceRequest request = new AddDeviceRequest();
        request.setMobileno(mobile);
        request.setDeviceName(name);
        request.setDeviceId(imei);
        // Every device is added with marker type 1.
        request.setMarkerType("1");
        repo.addDevice(request).blockingFirst();
        return imei;
    }

    private List<Device> devices(String mobile, boolean shared) {
        // The shared flag goes as the string true or false. True gives the devices shared with
        // this number, false gives its own.
        return repo.getDeviceList(mobile, String.valueOf(shared), "0", "100").blockingFirst().getDevices();
    }

    private void openManageList() {
        // Starts the manage list directly and waits until it is on top with no loading dialog.
        host.start(new Intent(app(), DeviceDetailListActivity.class));
        waitFor(() -> loaded(DeviceDetailListActivity.class));
    }

    private String text(String idName) {
        return ((TextView) host.view(idName)).getText().toString();
    }

    private void confirmDialog() {
        ((AlertDialog) host.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
    }
}
