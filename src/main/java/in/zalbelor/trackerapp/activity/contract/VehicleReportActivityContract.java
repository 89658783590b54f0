/*
 * Declares the vehicle report screen's MVP roles for three jobs on a device identified by its
 * IMEI. These are emailing a report for a date range, reading and saving expiry dates, and reading
 * and adding fuel data. Each presenter method has an interactor counterpart that returns a Single
 * of a response.
 */
package in.zalbelor.trackerapp.activity.contract;

import in.zalbelor.basemvp.mvp.MvpView;
import in.zalbelor.trackerapp.data.remote.model.response.CommonResponse;
import in.zalbelor.trackerapp.data.remote.model.response.FuelItems;
import in.zalbelor.trackerapp.data.remote.model.response.FuelResponse;
import in.zalbelor.trackerapp.data.remote.model.response.InsuranceDataResponse;
import in.zalbelor.trackerapp.data.remote.model.response.VehicleInsurance;

import io.reactivex.Single;

public interface VehicleReportActivityContract {
    interface View extends MvpView {
        void showEmailDialog();

        void showInsuranceDialog(VehicleInsurance insurance);

        void showFuelCostDialog(FuelItems deviceFuelResponse);

        void saveDeviceFuelResponse(FuelItems deviceFuelResponse);
    }

    interface Presenter {
        /**
         * Start and end dates travel as plain strings, and the contract sets no format for them.
         */
        void emailReport(String userId, String reportType, String imei, String email, String startDate, String endDate);

        void getInsuranceData(String imei);

        /**
         * All four expiry dates are strings, and the same values go unchanged to the interactor's
         * setInsuranceData.
         */
        void setInsuranceData(String imei, String expireDate, String pucExpire, String taxExpire, String fitnessExpire);

        /**
         * Pairs with the interactor's getFuel, which yields a FuelResponse, while the view's
         * dialogs receive FuelItems.
         */
        void getFuelPrice(String imei);

        void addFuel(String imei, String fuelType, String fuelPrice, String cityMileage, String highwayMileage);
    }

    interface Interactor {

        Single<CommonResponse> emailReport(String userId, String reportType, String imei, String email, String startDate, String endDate);

        Single<InsuranceDataResponse> getInsuranceData(String imei);

        Single<CommonResponse> setInsuranceData(String imei, String expireDate, String pucExpire, String taxExpire, String fitnessExpire);

        Single<FuelResponse> getFuel(String imei);

        Single<CommonResponse> addFuel(String imei, String fuelType, String fuelPrice, String cityMileage, String highwayMileage);
    }
}
