/*
 * Builds the dashboard's server requests and passes reads of stored data to a repository it
 * creates itself. getUserPermission and clearPreference go straight to that repository.
 * saveDeviceToken fills a SaveDeviceTokenRequest from the token, the stored mobile number, the
 * Android type and the OS release. checkBuildVersion puts the app's version code into a header map
 * first. Requests come back as Singles that this class never subscribes to; the presenter picks
 * their threads and subscribes.
 */
package in.zalbelor.trackerapp.activity.dashboard;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import in.zalbelor.trackerapp.GlobalConstant;
import in.zalbelor.trackerapp.activity.contract.DashboardActivityContract;
import in.zalbelor.trackerapp.data.DataRepositoryImpl;
import in.zalbelor.trackerapp.data.remote.model.request.SaveDeviceTokenRequest;
import in.zalbelor.trackerapp.data.remote.model.response.CheckBuildResponse;
import in.zalbelor.trackerapp.data.remote.model.response.CommonResponse;
import in.zalbelor.trackerapp.data.remote.model.response.UserPermission;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads the stored permissions and talks to the server for the dashboard. The context is only
 * used to read the app's build number for the build check.
 */
public class DashboardActivityInteractor implements DashboardActivityContract.Interactor {

    /**
     * Created per interactor, and so once for each presenter that builds one.
     */
    private final DataRepositoryImpl mAppDataManager = new DataRepositoryImpl();
    private final Context context;

    public DashboardActivityInteractor(Context context) {
        this.context = context;
    }

    @Override
    public UserPermission getUserPermission() {
        return mAppDataManager.getUserPermission();
    }

    @Override
    public Single<CommonResponse> saveDeviceToken(String deviceToken) {
        // The push token goes in the deviceId field, next to the mobile number the repository has
        // stored.
        SaveDeviceTokenRequest request = new SaveDeviceTokenRequest();
        request.setDeviceId(deviceToken);
        request.setMobileno(mAppDataManager.getMobile());
        request.setOsType(GlobalConstant.ApplicationTypeEnum.ANDROID);
        // RELEASE is the user-visible version text, such as "13", not the API level.
        request.setOsVersion(Build.VERSION.RELEASE);
        return mAppDataManager.saveDeviceToken(request);
    }

    @Override
    public void clearPreference() {
        mAppDataManager.clearPreference();
    }

    /**
     * Sends the app's version code in the "buildNumber" header; the server compares it with its
     * latest build.
     */
    @Override
    public Single<CheckBuildResponse> checkBuildVersion() {
        Map<String, String> headers = new HashMap<>();
        try {
            // The integer versionCode becomes header text, so a version code of 42 is sent as
            // buildNumber "42".
            headers.put("buildNumber", String.valueOf(
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode));
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup of the app's own package is returned down the Single's error path
            // instead of being thrown, so no request is sent and the presenter's error handler
            // receives it.
            return Single.error(e);
        }
        return mAppDataManager.checkBuildVersion(headers);
    }
}
