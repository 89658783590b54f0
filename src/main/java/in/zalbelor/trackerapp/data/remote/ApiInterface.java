/*
 * Declares, for Retrofit, the HTTP calls the app makes to its backend. Each method pairs a verb
 * and a relative path template with arguments that fill path segments, a serialized body, headers
 * or multipart parts, and Retrofit generates the implementation at runtime. Results come back as
 * RxJava Observable or Single streams, so a request runs only when a caller subscribes, and each
 * new subscription sends it again. Relative paths resolve against the Retrofit instance's base
 * URL, while the @Url methods take their address from the caller. The interface keeps no state and
 * needs no particular call order.
 */
package in.zalbelor.trackerapp.data.remote;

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
import in.zalbelor.trackerapp.data.remote.model.response.UserPoiResponse;
import in.zalbelor.trackerapp.data.remote.model.response.UserZoneResponse;
import in.zalbelor.trackerapp.data.remote.model.response.VehicleReport;
import in.zalbelor.trackerapp.data.remote.model.response.VehicleReportData;
import in.zalbelor.trackerapp.data.remote.model.response.VerifyOtpResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Url;

/**
 * Interface for api calling
 */
public interface ApiInterface {
    /**
     * Path values are URL-encoded before substitution, so a mobile number stays inside its one
     * segment even if it holds characters such as a slash.
     */
    @GET("user/generateotp/{mobileno}")
    Observable<CommonResponse> requestOTP(@Path("mobileno") String mobileno);

    /**
     * For a Retrofit call an Observable emits the one parsed response and then completes, so
     * callers can treat it like the Single methods further down.
     */
    @GET("user/verifyotp/{mobileno}/{otp}")
    Observable<VerifyOtpResponse> verifyOTP(@Path("mobileno") String mobileno, @Path("otp") String otp);

    /**
     * The request object is serialized by the converter registered on the Retrofit instance and
     * sent as the POST body; editProfile sends the same SignupRequest type.
     */
    @POST("user/signup")
    Observable<CommonResponse> signup(@Body SignupRequest signupRequest);

    @POST("user/device/add")
    Observable<CommonResponse> addDevice(@Body AddDeviceRequest addDeviceRequest);

    @GET("user/device/list/myshared/{mobileno}")
    Observable<DeviceListResponse> getMySharedDeviceList(@Path("mobileno") String mobileno);

    /**
     * The paging values are strings because each one becomes a path segment; for example
     * pageNumber "2" and pageSize "20" give user/device/list/<mobileno>/<shared>/2/20.
     */
    @GET("user/device/list/{mobileno}/{shared}/{pageNumber}/{pageSize}")
    Observable<DeviceListResponse> getDeviceList(
            @Path("mobileno") String mobileno,
            @Path("shared") String shared,
            @Path("pageNumber") String pageNumber,
            @Path("pageSize") String pageSize
    );

    @GET
    Single<DeviceHistoryResponse> getHistory(@Url String url);

    @GET
    Single<GetDeviceLocationResponse> getcurrentlocation(@Url String url);

    @GET
    Single<VehicleReport> getVehicleReport(@Url String url);

    @GET
    Single<VehicleReportData> getVehicleReportDataDistance(@Url String url);

    @GET("device/complaints/{imei}/{mobile}")
    Single<CommonResponse> complaints(@Path("imei") String imei, @Path("mobile") String mobile);

    /**
     * Each map entry becomes one request header; Retrofit rejects a null map, key or value with an
     * IllegalArgumentException.
     */
    @GET("user/checkbuildversion")
    Single<CheckBuildResponse> checkBuildVersion(@HeaderMap Map<String, String> headers);

    @POST("postuserimage")
    @Multipart
    Single<ImageUploadResponse> postUserImage(
            @Part MultipartBody.Part file,
            @Part("mobileno") RequestBody mobileno);

    @POST("user/editprofile")
    Single<CommonResponse> editProfile(@Body SignupRequest editprofile);

    /**
     * No body is sent; the id segment alone picks the device to delete.
     */
    @DELETE("user/device/delete/{id}")
    Observable<CommonResponse> deleteDevice(@Path("id") String id);

    @POST("user/device/update")
    Observable<CommonResponse> updateDevice(@Body UpdateDeviceRequest updateDeviceRequest);


    @GET("user/device/share/{id}/{shareby}/{mobileno}/{IsAdmin}")
    Observable<CommonResponse> shareDevice(
            @Path("id") String id,
            @Path("shareby") String mobileNo,
            @Path("mobileno") String mobile,
            @Path("IsAdmin") String IsAdmin
    );

    @GET("user/device/changeadmin/{mobileno}/{imei}")
    Single<CommonResponse> changeAdmin(@Path("mobileno") String mobileno, @Path("imei") String imei);

    @POST("common/feedback")
    Single<CommonResponse> feedback(@Body FeedbackRequest feedback);

    @GET("user/getreportdata/{userId}")
    Single<GetReportResponse> getReportData(@Path("userId") String userId);

    /**
     * The trailing slash is kept, so the URL ends with "/" after enddate. Every value is encoded
     * as a single segment; a date written as 01/02 becomes 01%2F02 rather than two segments.
     */
    @GET("user/emailreport/{userId}/{imei}/{reporttype}/{email}/{startdate}/{enddate}/")
    Single<CommonResponse> emailReport(@Path("userId") String userId,
                                       @Path("imei") String imei,
                                       @Path("reporttype") String reporttype,
                                       @Path("email") String email,
                                       @Path("startdate") String startdate,
                                       @Path("enddate") String enddate);

    /**
     * The location value fills one segment and is encoded like any other path value, so separators
     * inside it stay in that segment.
     */
    @GET("user/poi/get/{userId}/{location}/")
    Single<UserPoiResponse> getAllPoi(@Path("userId") String userId, @Path("location") String location);

    @POST("user/poi/create")
    Single<CommonResponse> createPoi(@Body CreatePoiRequest createPoiRequest);

    @DELETE("user/poi/delete/{id}")
    Single<CommonResponse> deletePoi(@Path("id") String id);

    @GET("user/zone/get/{userId}")
    Single<UserZoneResponse> getAllZone(@Path("userId") String userId);

    @POST("user/zone/create")
    Single<CommonResponse> createZone(@Body CreateZoneRequest zoneRequest);

    @DELETE("user/zone/delete/{id}")
    Single<CommonResponse> deleteZone(@Path("id") String id);

    /**
     * Sent as a GET with no body; only the imei segment identifies the device.
     */
    @GET("device/refresh/{imei}")
    Single<CommonResponse> refreshDevice(@Path("imei") String imei);

    @GET("user/getpushsettings/{userid}")
    Single<PushSettingResponse> getPushSetting(@Path("userid") String userid);

    @POST("user/pushsettings")
    Single<CommonResponse> pushSetting(@Body PushSettingRequest pushSettingRequest);

    @POST("user/parking/create")
    Single<CommonResponse> createParking(@Body ParkingRequest parkingRequest);

    @POST("user/pushinfo")
    Single<CommonResponse> saveDeviceToken(@Body SaveDeviceTokenRequest saveDeviceTokenRequest);

    @GET("user/getpushmessages/{userId}")
    Single<PushMessageResponse> getPushMessage(@Path("userId") String userId);

    @GET("user/clearpushmessages/{userId}")
    Single<CommonResponse> clearPushMessages(@Path("userId") String userId);

    /**
     * Each of the five segments must get a value, because Retrofit throws IllegalArgumentException
     * for a null path value. The parameter spelling insuraceExpiry has to match the template name
     * exactly for the substitution to work.
     */
    @GET("device/insurance/{imei}/{insuraceExpiry}/{pucExpiry}/{taxExpiry}/{fitnessExpiry}")
    Single<CommonResponse> setInsuranceData(
            @Path("imei") String imei,
            @Path("insuraceExpiry") String insuraceExpiry,
            @Path("pucExpiry") String pucExpiry,
            @Path("taxExpiry") String taxExpiry,
            @Path("fitnessExpiry") String fitnessExpiry
    );

    @GET("device/getinsurancedata/{imei}")
    Single<InsuranceDataResponse> getInsuranceData(@Path("imei") String imei);

    @GET("user/device/engine/operation/{imei}/{engineOpertation}/{userId}")
    Single<CommonResponse> engineOperation(@Path("imei") String imei, @Path("engineOpertation") String engineOpertation, @Path("userId") String userId);

    /**
     * Location and radius are passed as strings and each fills one encoded segment.
     */
    @GET("user/device/redar/{mobileno}/{location}/{radius}")
    Single<DeviceListResponse> getRadarDeviceList(@Path("mobileno") String mobileno, @Path("location") String location, @Path("radius") String radius);

    /**
     * The route object becomes the POST body; the reply is only the shared CommonResponse.
     */
    @POST("user/routetracking")
    Single<CommonResponse> saveRoute(@Body RouteTrackingRequest routeTrackingRequest);

    @GET("user/getroutetracking/{tripId}")
    Single<RouteTrackingResponse> getRouteTracking(@Path("tripId") String tripId);

    /**
     * Unlike most POST calls here, purchase returns its own PurchaseResponse type rather than
     * CommonResponse.
     */
    @POST("user/purchase")
    Single<PurchaseResponse> purchase(@Body PurchaseRequest purchaseRequest);

    @POST("user/device/fuel/add")
    Single<CommonResponse> addFuel(@Body AddFuelRequest addFuelRequest);

    @GET("user/device/fuel/get/{imei}")
    Single<FuelResponse> getFuel(@Path("imei") String imei);

    /**
     * Trips are fetched per device by imei, while startTrip and endTrip below send their data in
     * request bodies.
     */
    @GET("user/trip/get/{imei}")
    Single<TripHistoryResponse> getAllTrip(@Path("imei") String imei);

    @POST("user/trip/start")
    Single<CommonResponse> startTrip(@Body StartTripRequest startTripRequest);

    @POST("user/trip/end")
    Single<CommonResponse> endTrip(@Body EndTripRequest endTripRequest);

    /**
     * The tripId argument fills the {Id} segment.
     */
    @DELETE("user/trip/delete/{Id}")
    Single<CommonResponse> deleteTrip(@Path("Id") String tripId);
}
