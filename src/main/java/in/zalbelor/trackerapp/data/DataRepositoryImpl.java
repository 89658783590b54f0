/*
 * Implements DataRepository as a facade over two backends: remote calls through the
 * Retrofit-generated ApiInterface, and local storage through static PreferencesManager methods.
 * Each network method asks getApiClient for a Retrofit instance, creates an ApiInterface proxy
 * from it and returns that interface's Observable or Single unchanged, adding no caching, mapping,
 * threading or error handling. The local methods read and write fixed keys ("user_info",
 * "user_mobile", "lan", "user_permission") plus one key per device for engine state. The class
 * holds no fields of its own, so all shared state lives in ApiClient and PreferencesManager, and
 * saveUser must run before getUserId can succeed.
 */
package in.zalbelor.trackerapp.data;

import in.zalbelor.trackerapp.data.prefs.PreferencesManager;
import in.zalbelor.trackerapp.data.remote.ApiClient;
import in.zalbelor.trackerapp.data.remote.ApiInterface;
import in.zalbelor.trackerapp.data.remote.model.request.AddDeviceRequest;
import in.zalbelor.trackerapp.data.remote.model.request.AddFuelRequest;
import in.zalbelor.trackerapp.data.remote.model.request.CreatePoiRequest;
import in.zalbelor.trackerapp.data.remote.model.request.CreateZoneRequest;
import in.zalbelor.trackerapp.data.remote.model.request.EndTripRequest;
import in.zalbelor.trackerapp.data.remote.model.request.FeedbackRequest;
import in.zalbelor.trackerapp.data.remote.model.request.ParkingRequest;
import in.zalbelor.trackerapp.data.remote.model.request.PurchaseRequest;
import in.zalbelor.trackerapp.data.remote.model.request.PushSettingRequest;
import in.zalbelor.trackerapp.data.remote.model.request.RouteTrackingRequest;
import in.zalbelor.trackerapp.data.remote.model.request.SaveDeviceTokenRequest;
import in.zalbelor.trackerapp.data.remote.model.request.SignupRequest;
import in.zalbelor.trackerapp.data.remote.model.request.StartTripRequest;
import in.zalbelor.trackerapp.data.remote.model.request.UpdateDeviceRequest;
import in.zalbelor.trackerapp.data.remote.model.response.CheckBuildResponse;
import in.zalbelor.trackerapp.data.remote.model.response.CommonResponse;
import in.zalbelor.trackerapp.data.remote.model.response.DeviceHistoryResponse;
import in.zalbelor.trackerapp.data.remote.model.response.DeviceListResponse;
import in.zalbelor.trackerapp.data.remote.model.response.FuelResponse;
import in.zalbelor.trackerapp.data.remote.model.response.GetDeviceLocationResponse;
import in.zalbelor.trackerapp.data.remote.model.response.GetReportResponse;
import in.zalbelor.trackerapp.data.remote.model.response.ImageUploadResponse;
import in.zalbelor.trackerapp.data.remote.model.response.InsuranceDataResponse;
import in.zalbelor.trackerapp.data.remote.model.response.PurchaseResponse;
import in.zalbelor.trackerapp.data.remote.model.response.PushMessageResponse;
import in.zalbelor.trackerapp.data.remote.model.response.PushSettingResponse;
import in.zalbelor.trackerapp.data.remote.model.response.RouteTrackingResponse;
import in.zalbelor.trackerapp.data.remote.model.response.TripHistoryResponse;
import in.zalbelor.trackerapp.data.remote.model.response.User;
import in.zalbelor.trackerapp.data.remote.model.response.UserPermission;
import in.zalbelor.trackerapp.data.remote.model.response.UserPoiResponse;
import in.zalbelor.trackerapp.data.remote.model.response.UserZoneResponse;
import in.zalbelor.trackerapp.data.remote.model.response.VehicleReport;
import in.zalbelor.trackerapp.data.remote.model.response.VehicleReportData;
import in.zalbelor.trackerapp.data.remote.model.response.VerifyOtpResponse;
import in.zalbelor.trackerapp.utils.Optional;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

/**
 * Stateless, so instances are interchangeable; every result depends only on ApiClient.getClient
 * and on what PreferencesManager currently holds.
 */
public class DataRepositoryImpl implements DataRepository {

    @Override
    public Retrofit getApiClient() {
        // Every network method below goes through this method rather than calling ApiClient
        // directly, so whatever Retrofit instance it returns decides the base URL, converters and
        // call adapters for all of them.
        return ApiClient.getClient();
    }

    @Override
    public Observable<CommonResponse> singupRequest(SignupRequest request) {
        // Retrofit.create builds a proxy for ApiInterface on each call, and the returned stream is
        // handed back untouched, so subscribing, scheduling and handling errors are all left to
        // the caller.
        return getApiClient().create(ApiInterface.class).signup(request);
    }

    @Override
    public Single<CommonResponse> editProfile(SignupRequest request) {
        // Reuses SignupRequest as its body but returns a Single rather than the Observable that
        // signup returns, so callers get exactly one success or error signal.
        return getApiClient().create(ApiInterface.class).editProfile(request);
    }

    @Override
    public Observable<CommonResponse> requestOTP(String mobile) {
        return getApiClient().create(ApiInterface.class).requestOTP(mobile);
    }

    @Override
    public Observable<VerifyOtpResponse> verifyOTP(String mobile, String otp) {
        // The mobile and otp strings are forwarded exactly as given; nothing here checks their
        // format or length before the request.
        return getApiClient().create(ApiInterface.class).verifyOTP(mobile, otp);
    }

    @Override
    public Observable<CommonResponse> addDevice(AddDeviceRequest request) {
        return getApiClient().create(ApiInterface.class).addDevice(request);
    }

    @Override
    public Observable<CommonResponse> updateDevice(UpdateDeviceRequest request) {
        return getApiClient().create(ApiInterface.class).updateDevice(request);
    }

    @Override
    public Observable<CommonResponse> shareDevice(String deviceId, String sharedByMobile, String mobile, String isAdmin) {
        // isAdmin travels as a String, so the caller chooses its textual form; the four arguments
        // are passed in order, and because all are Strings a swapped argument still compiles.
        return getApiClient().create(ApiInterface.class).shareDevice(deviceId, sharedByMobile, mobile, isAdmin);
    }

    @Override
    public Observable<CommonResponse> deleteDevice(String deviceId) {
        return getApiClient().create(ApiInterface.class).deleteDevice(deviceId);
    }

    @Override
    public Observable<DeviceListResponse> getDeviceList(String mobile, String shared, String pageNumber, String pageSize) {
        // pageNumber and pageSize are strings passed straight through, so the repository neither
        // validates nor defaults paging; a caller asking for page "2" with size "20" sends exactly
        // those values.
        return getApiClient().create(ApiInterface.class).getDeviceList(mobile, shared, pageNumber, pageSize);
    }

    @Override
    public Observable<DeviceListResponse> getMySharedDeviceList(String mobile) {
        return getApiClient().create(ApiInterface.class).getMySharedDeviceList(mobile);
    }

    @Override
    public Single<DeviceListResponse> getRadarDeviceList(String mobile, String location, String radius) {
        // location and radius are opaque strings here; their format and units are decided by the
        // caller and the API, not by this method.
        return getApiClient().create(ApiInterface.class).getRadarDeviceList(mobile, location, radius);
    }

    @Override
    public Single<CommonResponse> saveDeviceToken(SaveDeviceTokenRequest request) {
        return getApiClient().create(ApiInterface.class).saveDeviceToken(request);
    }

    @Override
    public Single<GetDeviceLocationResponse> getDevieCurrentLocation(String url) {
        // The caller supplies the complete url string and it is forwarded unchanged; no part of it
        // is built in this class.
        return getApiClient().create(ApiInterface.class).getcurrentlocation(url);
    }

    @Override
    public Single<CommonResponse> startTrip(StartTripRequest request) {
        return getApiClient().create(ApiInterface.class).startTrip(request);
    }

    @Override
    public Single<CommonResponse> endTrip(EndTripRequest request) {
        return getApiClient().create(ApiInterface.class).endTrip(request);
    }

    @Override
    public Single<TripHistoryResponse> getAllTrip(String imei) {
        // The device is identified by its imei string, which also keys getFuel, getInsuranceData
        // and refreshDevice below.
        return getApiClient().create(ApiInterface.class).getAllTrip(imei);
    }

    @Override
    public Single<CommonResponse> deleteTrip(String tripId) {
        return getApiClient().create(ApiInterface.class).deleteTrip(tripId);
    }

    @Override
    public Single<CommonResponse> createZone(CreateZoneRequest request) {
        return getApiClient().create(ApiInterface.class).createZone(request);
    }

    @Override
    public Single<CommonResponse> deleteZone(String zoneId) {
        return getApiClient().create(ApiInterface.class).deleteZone(zoneId);
    }

    @Override
    public Single<UserZoneResponse> getAllZone(String userId) {
        return getApiClient().create(ApiInterface.class).getAllZone(userId);
    }

    @Override
    public Single<CommonResponse> feedback(FeedbackRequest request) {
        return getApiClient().create(ApiInterface.class).feedback(request);
    }

    @Override
    public Single<CommonResponse> createPoi(CreatePoiRequest request) {
        return getApiClient().create(ApiInterface.class).createPoi(request);
    }

    @Override
    public Single<CommonResponse> deletePoi(String poiId) {
        return getApiClient().create(ApiInterface.class).deletePoi(poiId);
    }

    @Override
    public Single<UserPoiResponse> getAllPoi(String userId, String location) {
        return getApiClient().create(ApiInterface.class).getAllPoi(userId, location);
    }

    @Override
    public Single<CommonResponse> createParking(ParkingRequest request) {
        return getApiClient().create(ApiInterface.class).createParking(request);
    }

    /**
     * Only url reaches the API call; hours is accepted to match the repository interface.
     */
    @Override
    public Single<DeviceHistoryResponse> getHistory(String url, String hours) {
        return getApiClient().create(ApiInterface.class).getHistory(url);
    }

    /**
     * Only url is passed on; startDate and endDate do not reach the request.
     */
    @Override
    public Single<VehicleReport> getVehicleReport(String url, String startDate, String endDate) {
        return getApiClient().create(ApiInterface.class).getVehicleReport(url);
    }

    /**
     * As with getVehicleReport, only url is forwarded to the API.
     */
    @Override
    public Single<VehicleReportData> getVehicleReportDataDistance(String url, String date, String reportType) {
        return getApiClient().create(ApiInterface.class).getVehicleReportDataDistance(url);
    }

    @Override
    public Single<PushSettingResponse> getPushSetting(String userId) {
        return getApiClient().create(ApiInterface.class).getPushSetting(userId);
    }

    @Override
    public Single<CommonResponse> pushSetting(PushSettingRequest request) {
        return getApiClient().create(ApiInterface.class).pushSetting(request);
    }

    @Override
    public Single<PushMessageResponse> getPushMessage(String userId) {
        return getApiClient().create(ApiInterface.class).getPushMessage(userId);
    }

    @Override
    public Single<CommonResponse> clearPushMessages(String userId) {
        return getApiClient().create(ApiInterface.class).clearPushMessages(userId);
    }

    @Override
    public Single<ImageUploadResponse> postUserImage(MultipartBody.Part photoPart, RequestBody mobile) {
        // Both parts are already OkHttp multipart objects, so file reading and media-type choice
        // happen before this call; the repository only forwards them.
        return getApiClient().create(ApiInterface.class).postUserImage(photoPart, mobile);
    }

    @Override
    public Single<CommonResponse> addFuel(AddFuelRequest request) {
        return getApiClient().create(ApiInterface.class).addFuel(request);
    }

    @Override
    public Single<FuelResponse> getFuel(String imei) {
        return getApiClient().create(ApiInterface.class).getFuel(imei);
    }

    @Override
    public Single<CommonResponse> changeAdmin(String mobile, String imei) {
        return getApiClient().create(ApiInterface.class).changeAdmin(mobile, imei);
    }

    @Override
    public Single<CommonResponse> engineOperation(String imei, String operation, String userId) {
        // operation is a free-form string passed through unchanged; this method neither checks it
        // nor updates the locally cached engine status, which saveEngineStatus handles separately.
        return getApiClient().create(ApiInterface.class).engineOperation(imei, operation, userId);
    }

    @Override
    public Single<GetReportResponse> getReportData(String userId) {
        return getApiClient().create(ApiInterface.class).getReportData(userId);
    }

    @Override
    public Single<CommonResponse> emailReport(String userId, String imei, String reportType, String email, String startDate, String endDate) {
        // All six parameters are Strings forwarded positionally, so their order must match the
        // ApiInterface method exactly; swapping startDate and endDate would compile and send
        // reversed values.
        return getApiClient().create(ApiInterface.class).emailReport(userId, imei, reportType, email, startDate, endDate);
    }

    @Override
    public Single<CheckBuildResponse> checkBuildVersion(Map<String, String> headers) {
        // The header map is forwarded as given, so any version or platform headers the server
        // expects must already be in it.
        return getApiClient().create(ApiInterface.class).checkBuildVersion(headers);
    }

    @Override
    public Single<CommonResponse> setInsuranceData(String imei, String insuranceExpiry, String pucExpiry, String taxExpiry, String fitnessExpiry) {
        // Four expiry strings follow the imei in a fixed order; as with emailReport, a misordered
        // argument compiles silently because every parameter is a String.
        return getApiClient().create(ApiInterface.class).setInsuranceData(imei, insuranceExpiry, pucExpiry, taxExpiry, fitnessExpiry);
    }

    @Override
    public Single<InsuranceDataResponse> getInsuranceData(String imei) {
        return getApiClient().create(ApiInterface.class).getInsuranceData(imei);
    }

    @Override
    public Single<CommonResponse> saveRoute(RouteTrackingRequest request) {
        return getApiClient().create(ApiInterface.class).saveRoute(request);
    }

    @Override
    public Single<PurchaseResponse> purchase(PurchaseRequest request) {
        return getApiClient().create(ApiInterface.class).purchase(request);
    }

    @Override
    public Single<RouteTrackingResponse> getRouteTracking(String tripId) {
        return getApiClient().create(ApiInterface.class).getRouteTracking(tripId);
    }

    @Override
    public Single<CommonResponse> refreshDevice(String imei) {
        return getApiClient().create(ApiInterface.class).refreshDevice(imei);
    }

    @Override
    public Single<CommonResponse> complaints(String imei, String mobile) {
        return getApiClient().create(ApiInterface.class).complaints(imei, mobile);
    }

    @Override
    public void saveUser(User user) {
        // Writes under "user_info", the same key that getUserInfo and getUserFromCache read, so
        // all three must keep that key in sync.
        PreferencesManager.putObject("user_info", user);
    }

    @Override
    public void saveMobile(String mobile) {
        // Kept under its own key, separate from the stored User, so getMobile works even before a
        // user object has been saved.
        PreferencesManager.savePref("user_mobile", mobile);
    }

    @Override
    public Single<Optional<User>> getUserInfo() {
        // fromCallable defers the preference read until subscription, and the null check matters
        // because an RxJava 2 Single cannot emit null; wrapping the value in Optional lets an
        // empty store arrive as a success rather than an error.
        return Single.fromCallable(() -> {
            User user = PreferencesManager.getObject("user_info", User.class);
            if (user == null) {
                // Both branches build an Optional from the read value, so the null branch only
                // makes the empty case explicit.
                return new Optional<>(null);
            } else {
                return new Optional<>(user);
            }
        });
    }

    @Override
    public String getMobile() {
        // Returns an empty string rather than null when no mobile has been saved, so callers can
        // compare or concatenate without a null check.
        return PreferencesManager.getPref("user_mobile", "");
    }

    @Override
    public String getUserId() {
        // Relies on a saved user: getUserFromCache is dereferenced directly, so an empty store
        // throws a NullPointerException here. Concatenating with an empty string turns the id into
        // text, for example an id of 42 becomes "42".
        return getUserFromCache().getId() + "";
    }

    @Override
    public User getUserFromCache() {
        // Synchronous counterpart of getUserInfo with no Optional wrapping, so it can return null
        // when nothing is stored, the case that getUserInfo's check allows for.
        return PreferencesManager.getObject("user_info", User.class);
    }

    @Override
    public void saveEngineStatus(String deviceId, boolean status) {
        // The raw deviceId is the preference key, so each device gets its own boolean, and these
        // keys share the store with the fixed keys used elsewhere in this class.
        PreferencesManager.savePref(deviceId, status);
    }

    @Override
    public boolean getEngineStatus(String deviceId) {
        // Defaults to true for a device that has never been saved, so a new device reads as on
        // until saveEngineStatus records otherwise.
        return PreferencesManager.getPref(deviceId, true);
    }

    @Override
    public void setLanguage(String lang) {
        // Stored under "lan"; getLanguage reads the same key.
        PreferencesManager.savePref("lan", lang);
    }

    @Override
    public String getLanguage() {
        // Falls back to "en" when no language has been set, so callers always receive a non-null
        // code.
        return PreferencesManager.getPref("lan", "en");
    }

    @Override
    public void saveUserPermission(UserPermission userPermission) {
        // Stored as an object under "user_permission", separate from "user_info", so permissions
        // can be replaced without rewriting the User.
        PreferencesManager.putObject("user_permission", userPermission);
    }

    @Override
    public UserPermission getUserPermission() {
        // Like getUserFromCache, reads synchronously and has no fallback value, so callers must
        // allow for nothing having been saved.
        return PreferencesManager.getObject("user_permission", UserPermission.class);
    }

    @Override
    public void clearPreference() {
        // Delegates entirely to PreferencesManager.clear; afterwards each getter here returns
        // whatever that store yields for a missing key, such as "en" for the language or true for
        // engine status.
        PreferencesManager.clear();
    }
}
