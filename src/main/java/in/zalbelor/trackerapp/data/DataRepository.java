/*
 * Declares one data access contract that mixes synchronous getters and setters for stored values
 * with reactive calls returning RxJava Single or Observable results. The stored values are the
 * user, mobile, language, permissions and per-device engine status. Each Single delivers one value
 * or an error, while an Observable may emit more than once, so subscribers must handle each kind
 * differently. Many reactive calls take a userId, mobile or imei as a plain String, which
 * getUserId and getMobile can supply. Several calls take a whole url string instead of separate
 * parameters, leaving its construction to the caller.
 */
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

public interface DataRepository {

    /**
     * Read counterpart of setLanguage; the contract fixes no format and no default for the case
     * where no language has been set.
     */
    String getLanguage();

    /**
     * Read counterpart of saveMobile; the value is the kind of mobile string that getDeviceList,
     * getMySharedDeviceList and getRadarDeviceList take.
     */
    String getMobile();

    /**
     * Exposes the Retrofit instance itself, so callers can create service interfaces beyond the
     * calls declared here.
     */
    Retrofit getApiClient();

    /**
     * Supplies the plain String id that the report, POI, zone, push and email calls take as their
     * userId argument.
     */
    String getUserId();

    /**
     * Read counterpart of saveUserPermission, returned synchronously rather than through a Single.
     */
    UserPermission getUserPermission();

    //-------------------------------------------------------------
    // Shared pref
    //-------------------------------------------------------------

    void saveEngineStatus(String deviceId, boolean status);

    /**
     * Stores the user that getUserFromCache reads back; unlike getUserInfo this works
     * synchronously, with no reactive wrapper.
     */
    void saveUser(User user);

    /**
     * Writer for the value getLanguage returns.
     */
    void setLanguage(String language);

    /**
     * Synchronous read of what saveUser stored; the contract states no result for the case where
     * nothing has been saved yet.
     */
    User getUserFromCache();

    /**
     * Pairs with saveEngineStatus by deviceId; because the return type is a primitive boolean, an
     * implementation must pick a value for a device that was never saved.
     */
    boolean getEngineStatus(String deviceId);

    /**
     * Writer for the value getMobile returns.
     */
    void saveMobile(String mobile);

    /**
     * Writer for the value getUserPermission returns.
     */
    void saveUserPermission(UserPermission userPermission);

    void clearPreference();


    //-------------------------------------------------------------
    //Check build
    //-------------------------------------------------------------

    Single<CheckBuildResponse> checkBuildVersion(Map<String, String> headers);

    //-------------------------------------------------------------
    //Engine operation
    //-------------------------------------------------------------


    Single<CommonResponse> engineOperation(String imei, String operation, String userId);

    //-------------------------------------------------------------
    //Login
    //-------------------------------------------------------------

    Observable<CommonResponse> requestOTP(String phone);

    /**
     * Takes the mobile and the otp together, unlike requestOTP which takes only the phone, and
     * yields a VerifyOtpResponse rather than a CommonResponse.
     */
    Observable<VerifyOtpResponse> verifyOTP(String mobile, String otp);

    /**
     * Sends a SignupRequest; editProfile takes the same request type but returns a Single instead
     * of an Observable.
     */
    Observable<CommonResponse> singupRequest(SignupRequest request);

    //-------------------------------------------------------------
    // Shared Device
    //-------------------------------------------------------------

    Observable<DeviceListResponse> getMySharedDeviceList(String mobile);

    /**
     * All four arguments are Strings, including isAdmin, so the flag goes as text rather than a
     * boolean; sharedByMobile and mobile name the two sides of the share.
     */
    Observable<CommonResponse> shareDevice(String deviceId, String sharedByMobile, String mobile, String isAdmin);

    //-------------------------------------------------------------
    // Profile details
    //-------------------------------------------------------------

    Single<CommonResponse> editProfile(SignupRequest request);

    /**
     * Wraps the user in the project's Optional type because an RxJava 2 Single cannot emit null,
     * so an absent user has to travel inside that wrapper.
     */
    Single<Optional<User>> getUserInfo();

    //-------------------------------------------------------------
    //Radar device list
    //-------------------------------------------------------------

    Single<DeviceListResponse> getRadarDeviceList(String mobile, String location, String radius);

    //-------------------------------------------------------------
    //Device List
    //-------------------------------------------------------------

    Observable<DeviceListResponse> getDeviceList(String mobile, String shared, String pageNumber, String pageSize);

    /**
     * Returns an Observable, so a subscriber may see more than one emission, unlike the
     * Single-based refreshDevice.
     */
    Observable<CommonResponse> updateDevice(UpdateDeviceRequest request);

    /**
     * Takes a whole AddDeviceRequest object, while deleteDevice needs only a deviceId string.
     */
    Observable<CommonResponse> addDevice(AddDeviceRequest request);

    /**
     * Keyed by imei, whereas updateDevice uses a request object and deleteDevice uses a deviceId.
     */
    Single<CommonResponse> refreshDevice(String imei);

    /**
     * Identifies the device by deviceId, the same key that saveEngineStatus and shareDevice use,
     * not by imei.
     */
    Observable<CommonResponse> deleteDevice(String deviceId);

    //-------------------------------------------------------------
    //Report
    //-------------------------------------------------------------

    Single<GetReportResponse> getReportData(String userId);

    /**
     * The url already holds the IMEI and both dates, which are passed again after it.
     */
    Single<VehicleReport> getVehicleReport(String url, String startDate, String endDate);

    /**
     * Like getVehicleReport, the caller supplies the url, but this call takes one date and a
     * reportType instead of a date range.
     */
    Single<VehicleReportData> getVehicleReportDataDistance(String url, String date, String reportType);

    /**
     * The image goes as a MultipartBody.Part and the mobile number as a separate RequestBody part,
     * not a String, so both must be built as multipart pieces.
     */
    Single<ImageUploadResponse> postUserImage(MultipartBody.Part multipartBody, RequestBody mobile);

    /**
     * Takes only a url, so every identifying value must already be inside that string.
     */
    Single<GetDeviceLocationResponse> getDevieCurrentLocation(String url);

    //-------------------------------------------------------------
    // Trip
    //-------------------------------------------------------------

    Single<CommonResponse> startTrip(StartTripRequest request);

    /**
     * Closes a trip opened through startTrip; both take request objects whose fields this
     * interface does not fix.
     */
    Single<CommonResponse> endTrip(EndTripRequest request);

    /**
     * Returns only a CommonResponse, with no updated trip list, so getAllTrip must be called again
     * to see the current trips.
     */
    Single<CommonResponse> deleteTrip(String tripId);

    /**
     * Trips are listed by the device's IMEI but deleted one at a time by tripId.
     */
    Single<TripHistoryResponse> getAllTrip(String imei);



    /**
     * Creates parking from a ParkingRequest; no matching read or delete call for parking is
     * declared here.
     */
    Single<CommonResponse> createParking(ParkingRequest request);
    //-------------------------------------------------------------
    //History And Location
    //-------------------------------------------------------------

    Single<DeviceHistoryResponse> getHistory(String url, String hours);

    /**
     * Report type and date range are plain strings; callers must format them as the receiving side
     * expects, since no type enforces it.
     */
    Single<CommonResponse> emailReport(String userId, String imei, String reportType, String email, String startDate, String endDate);

    //-------------------------------------------------------------
    //POI
    //-------------------------------------------------------------

    Single<UserPoiResponse> getAllPoi(String userId, String location);

    /**
     * Creation takes a CreatePoiRequest, while getAllPoi filters by userId plus a location string
     * and deletePoi works by poiId.
     */
    Single<CommonResponse> createPoi(CreatePoiRequest request);

    /**
     * Removes a single POI by its poiId rather than by userId.
     */
    Single<CommonResponse> deletePoi(String poiId);

    //-------------------------------------------------------------
    // ZONE
    //-------------------------------------------------------------

    Single<UserZoneResponse> getAllZone(String userId);

    /**
     * Mirrors the POI calls, except that getAllZone needs only a userId, with no location
     * argument.
     */
    Single<CommonResponse> createZone(CreateZoneRequest request);

    /**
     * Removes a single zone by its zoneId.
     */
    Single<CommonResponse> deleteZone(String zoneId);

    //-------------------------------------------------------------
    // Admin
    //-------------------------------------------------------------

    Single<CommonResponse> changeAdmin(String mobile, String imei);

    //-------------------------------------------------------------
    // Fuel
    //-------------------------------------------------------------

    Single<CommonResponse> addFuel(AddFuelRequest request);

    /**
     * Reads fuel data for one imei; addFuel carries its data inside an AddFuelRequest instead of
     * separate arguments.
     */
    Single<FuelResponse> getFuel(String imei);

    //-------------------------------------------------------------
    // Insurance
    //-------------------------------------------------------------

    Single<CommonResponse> setInsuranceData(
            String imei,
            String insuranceExpiry,
            String pucExpiry,
            String taxExpiry,
            String fitnessExpiry);

    /**
     * Read by the device's IMEI, the same key setInsuranceData writes under.
     */
    Single<InsuranceDataResponse> getInsuranceData(String imei);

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

    /**
     * Fetches push messages for a userId; clearPushMessages and getPushSetting take the same id.
     */
    Single<PushMessageResponse> getPushMessage(String userId);

    /**
     * Reads the settings that pushSetting writes from a PushSettingRequest.
     */
    Single<PushSettingResponse> getPushSetting(String userId);

    /**
     * Clears by userId and returns only a CommonResponse, so getPushMessage must be called again
     * to see the result.
     */
    Single<CommonResponse> clearPushMessages(String userId);

    /**
     * Write side of getPushSetting, taking a request object instead of a userId string.
     */
    Single<CommonResponse> pushSetting(PushSettingRequest request);

    /**
     * Sends a complaint tied to both an imei and a mobile, each passed as a plain String.
     */
    Single<CommonResponse> complaints(String imei, String mobile);

    //-------------------------------------------------------------
    // Save Route
    //-------------------------------------------------------------

    Single<CommonResponse> saveRoute(RouteTrackingRequest request);

    /**
     * Returns routes stored through saveRoute, looked up by tripId.
     */
    Single<RouteTrackingResponse> getRouteTracking(String tripId);
}
