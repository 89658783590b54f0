package in.zalbelor.trackerapp.data;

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
 * Single entry point for locally saved preferences and remote calls. Methods returning Single emit
 * exactly one value or an error; Observable ones may emit any number of values before completing,
 * so callers must not assume a single result.
 */
public interface DataRepository {

    String getLanguage();

    String getMobile();

    /**
     * Exposes the Retrofit instance so callers can build service interfaces beyond the calls
     * wrapped here.
     */
    Retrofit getApiClient();

    String getUserId();

    UserPermission getUserPermission();

    //-------------------------------------------------------------
    // Shared pref
    //-------------------------------------------------------------

    void saveEngineStatus(String deviceId, boolean status);

    void saveUser(User user);

    void setLanguage(String language);

    /**
     * Returns synchronously with a plain User, unlike getUserInfo, which goes through a Single.
     */
    User getUserFromCache();

    /**
     * Engine status is kept per deviceId, so each device needs its own saveEngineStatus call
     * before this reads a stored value.
     */
    boolean getEngineStatus(String deviceId);

    void saveMobile(String mobile);

    void saveUserPermission(UserPermission userPermission);

    void clearPreference();


    //-------------------------------------------------------------
    //Check build
    //-------------------------------------------------------------

    Single<CheckBuildResponse> checkBuildVersion(Map<String, String> params);

    //-------------------------------------------------------------
    //Engine operation
    //-------------------------------------------------------------


    Single<CommonResponse> engineOperation(String userId, String deviceId, String type);

    //-------------------------------------------------------------
    //Login
    //-------------------------------------------------------------

    Observable<CommonResponse> requestOTP(String phone);

    /**
     * The mobile passed here should be the one given to requestOTP.
     */
    Observable<VerifyOtpResponse> verifyOTP(String mobile, String otp);

    /**
     * Uses the same SignupRequest type as editProfile.
     */
    Observable<CommonResponse> singupRequest(SignupRequest request);

    //-------------------------------------------------------------
    // Shared Device
    //-------------------------------------------------------------

    Observable<DeviceListResponse> getMySharedDeviceList(String userId);

    Observable<CommonResponse> shareDevice(String deviceId, String userId, String email, String mobile);

    //-------------------------------------------------------------
    // Profile details
    //-------------------------------------------------------------

    Single<CommonResponse> editProfile(SignupRequest request);

    /**
     * Wrapped in Optional because an RxJava 2 Single cannot emit null, so a missing user has to be
     * carried inside the wrapper instead.
     */
    Single<Optional<User>> getUserInfo();

    //-------------------------------------------------------------
    //Radar device list
    //-------------------------------------------------------------

    Single<DeviceListResponse> getRadarDeviceList(String userId, String latitude, String longitude);

    //-------------------------------------------------------------
    //Device List
    //-------------------------------------------------------------

    Observable<DeviceListResponse> getDeviceList(String userId, String page, String size, String filter);

    Observable<CommonResponse> updateDevice(UpdateDeviceRequest request);

    Observable<CommonResponse> addDevice(AddDeviceRequest request);

    /**
     * Returns a Single, while updateDevice, addDevice and deleteDevice return Observable.
     */
    Single<CommonResponse> refreshDevice(String deviceId);

    Observable<CommonResponse> deleteDevice(String deviceId);

    //-------------------------------------------------------------
    //Report
    //-------------------------------------------------------------

    Single<GetReportResponse> getReportData(String deviceId);

    /**
     * Month and year are strings and come in that order, as in getVehicleReportDataDistance.
     */
    Single<VehicleReport> getVehicleReport(String deviceId, String month, String year);

    Single<VehicleReportData> getVehicleReportDataDistance(String deviceId, String month, String year);

    /**
     * The image goes as a MultipartBody.Part and the user id as a separate RequestBody part, not a
     * String, so both must be built as multipart pieces.
     */
    Single<ImageUploadResponse> postUserImage(MultipartBody.Part multipartBody, RequestBody userId);

    Single<GetDeviceLocationResponse> getDevieCurrentLocation(String deviceId);

    //-------------------------------------------------------------
    // Trip
    //-------------------------------------------------------------

    Single<CommonResponse> startTrip(StartTripRequest request);

    Single<CommonResponse> endTrip(EndTripRequest request);

    Single<CommonResponse> deleteTrip(String tripId);

    /**
     * Trips are listed by deviceId but deleted one at a time by tripId.
     */
    Single<TripHistoryResponse> getAllTrip(String deviceId);



    Single<CommonResponse> createParking(ParkingRequest request);
    //-------------------------------------------------------------
    //History And Location
    //-------------------------------------------------------------

    Single<DeviceHistoryResponse> getHistory(String deviceId, String date);

    /**
     * Date range and time zone are plain strings; callers must format them as the receiving side
     * expects, since no type enforces it.
     */
    Single<CommonResponse> emailReport(String deviceId, String fromData, String toData, String emailId, String type, String timeZone);

    //-------------------------------------------------------------
    //POI
    //-------------------------------------------------------------

    Single<UserPoiResponse> getAllPoi(String userId, String deviceId);

    Single<CommonResponse> createPoi(CreatePoiRequest request);

    Single<CommonResponse> deletePoi(String poiId);

    //-------------------------------------------------------------
    // ZONE
    //-------------------------------------------------------------

    Single<UserZoneResponse> getAllZone(String userId);

    Single<CommonResponse> createZone(CreateZoneRequest request);

    Single<CommonResponse> deleteZone(String zoneId);

    //-------------------------------------------------------------
    // Admin
    //-------------------------------------------------------------

    Single<CommonResponse> changeAdmin(String userId, String isAdmin);

    //-------------------------------------------------------------
    // Fuel
    //-------------------------------------------------------------

    Single<CommonResponse> addFuel(AddFuelRequest request);

    Single<FuelResponse> getFuel(String deviceId);

    //-------------------------------------------------------------
    // Insurance
    //-------------------------------------------------------------

    Single<CommonResponse> setInsuranceData(
            String insuranceExpDate,
            String deviceId,
            String insuranceCompanyName,
            String policeNumber,
            String keeperId);

    /**
     * Read by userId, while setInsuranceData writes with a deviceId and keeperId.
     */
    Single<InsuranceDataResponse> getInsuranceData(String userId);

    //-------------------------------------------------------------
    // Purchase
    //-------------------------------------------------------------

    Single<PurchaseResponse> purchase(PurchaseRequest request);

    //-------------------------------------------------------------
    // Feedback
    //-------------------------------------------------------------

    Single<CommonResponse> feedback(FeedbackRequest request);

    //-------------------------------------------------------------
    //notification
    //-------------------------------------------------------------

    Single<CommonResponse> saveDeviceToken(SaveDeviceTokenRequest request);

    Single<PushMessageResponse> getPushMessage(String userId);

    Single<PushSettingResponse> getPushSetting(String userId);

    Single<CommonResponse> clearPushMessages(String userId);

    Single<CommonResponse> pushSetting(PushSettingRequest request);

    Single<CommonResponse> complaints(String userId, String des);

    //-------------------------------------------------------------
    // Save Route
    //-------------------------------------------------------------

    Single<CommonResponse> saveRoute(RouteTrackingRequest request);

    /**
     * Returns routes stored through saveRoute, looked up by deviceId.
     */
    Single<RouteTrackingResponse> getRouteTracking(String deviceId);
}
