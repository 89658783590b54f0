/*
 * Tests the libraries under the app: object storage in preferences, the location command and its
 * fallback to a last known fix, the MVP presenter's view attachment and disposal, and the API
 * client against the test server. requestFix builds one location request whose callback appends to
 * results, so each test reads what the callbacks produced, in order. JUnit makes a new instance
 * for each test, so results starts empty in every one.
 */
package in.zalbelor.trackerapp;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

import in.zalbelor.basemvp.mvp.MvpView;
import in.zalbelor.basemvprx.base.BaseMvpPresenterRx;
import in.zalbelor.location.CommandLocation;
import in.zalbelor.location.callback.LocationResultCallback;
import in.zalbelor.trackerapp.data.DataRepositoryImpl;
import in.zalbelor.trackerapp.data.prefs.PreferencesManager;
import in.zalbelor.trackerapp.data.remote.model.request.SignupRequest;
import in.zalbelor.trackerapp.data.remote.model.response.CommonResponse;
import in.zalbelor.trackerapp.data.remote.model.response.User;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PlatformTest extends AppTest {

    @Test
    public void storedUserReadsBackAndClears() {
        User user = new User();
        user.setId(7);
        user.setName("Asha");
        user.setMobile("9876543210");
        // The User is stored under a key and read back as a new object of the given class.
        PreferencesManager.putObject("user_info", user);
        User read = PreferencesManager.getObject("user_info", User.class);
        assertEquals(7, read.getId());
        assertEquals("Asha", read.getName());
        PreferencesManager.clear();
        // After clear the key is gone and getObject returns null.
        assertNull(PreferencesManager.getObject("user_info", User.class));
    }

    private final List<String> results = new ArrayList<>();

    private void requestFix() {
        LocationRequest request = new LocationRequest();
        request.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        request.setInterval(2000);
        // A fall-back time of 4000 ms means that with no fix in four seconds the last known fix is
        // used; the tests idle five seconds to pass it.
        new CommandLocation.Builder(app())
                .setRequestMode(1)
                .setLocationRequest(request)
                .setFallBackToLastLocationTime(4000)
                .setLocationResultCallback(new LocationResultCallback() {
                    @Override
                    public void onLocationReceived(Location location) {
                        // Records each fix as "lat,lng", e.g. "28.6,77.2", so the list's toString
                        // can be compared whole.
                        results.add(location.getLatitude() + "," + location.getLongitude());
                    }

                    @Override
                    public void noLocationReceived() {
                        results.add("none");
                    }
                })
                .start();
    }

    private static Location at(String provider, double lat, double lng, long time) {
        Location location = new Location(provider);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(time);
        return location;
    }

    @Test
    public void locationComesFromProviderThenFallsBack() {
        LocationManager manager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);

        requestFix();
        shadowOf(manager).simulateLocation(at(LocationManager.NETWORK_PROVIDER, 28.6, 77.2, 1000));
        // Idling the main looper delivers the fix to the callback.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[28.6,77.2]", results.toString());

        // No fix within the fall-back time: the newest last known fix is used.
        results.clear();
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, at(LocationManager.GPS_PROVIDER, 19.0, 72.8, 5000));
        requestFix();
        // Five seconds passes the four-second fall-back, so the GPS fix set above is reported.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertEquals("[19.0,72.8]", results.toString());
    }

    @Test
    public void noLocationWhenNoFixAndNoLastKnown() {
        LocationManager manager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        // Every provider's last known fix is cleared, so the fall-back finds none and
        // noLocationReceived runs.
        for (String provider : manager.getAllProviders()) {
            shadowOf(manager).setLastKnownLocation(provider, null);
        }
        requestFix();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertEquals("[none]", results.toString());
    }

    static class ProbePresenter extends BaseMvpPresenterRx<MvpView> {
        void tell(String message) {
            // ifViewAttached runs the action only while a view is attached, so the second call
            // after detach must add nothing.
            ifViewAttached(view -> view.showMessage(message));
        }
    }

    @Test
    public void presenterReachesOnlyAnAttachedViewAndDisposesOnDetach() {
        List<String> shown = new ArrayList<>();
        // The proxy records each view call as its name and first argument; returning null is
        // enough for showMessage.
        MvpView view = (MvpView) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{MvpView.class},
                (proxy, method, args) -> {
                    shown.add(method.getName() + ":" + args[0]);
                    return null;
                });
        ProbePresenter presenter = new ProbePresenter();
        presenter.attachView(view);
        presenter.tell("one");
        Disposable request = PublishSubject.create().subscribe();
        // The subscription joins the presenter's composite, which detachView must dispose.
        presenter.getCompositeDisposable().add(request);

        presenter.detachView();
        presenter.tell("two");
        assertEquals("[showMessage:one]", shown.toString());
        assertTrue(request.isDisposed());
    }

    @Test
    public void apiClientReachesTheServer() {
        SignupRequest request = new SignupRequest();
        request.setName("Asha");
        request.setMobileno(newMobile());
        request.setEmail("asha@example.com");
        // singupRequest is the repository's name as it stands; a new mobile each run makes the
        // signup succeed with 201.
        CommonResponse reply = new DataRepositoryImpl().singupRequest(request).blockingFirst();
        assertEquals(201, reply.getStatus());
    }
}
