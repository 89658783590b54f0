/*
 * Turns the vehicle report screen's contract calls into DataRepositoryImpl calls and returns each
 * repository Single unchanged. addFuel packs its five strings into an AddFuelRequest. emailReport
 * ignores its userId argument and reorders its arguments for the repository. The other methods
 * pass their arguments straight through.
 */
package in.zalbelor.trackerapp.activity.vehicleReport;

import in.zalbelor.trackerapp.activity.contract.VehicleReportActivityContract;
import in.zalbelor.trackerapp.data.DataRepositoryImpl;
import in.zalbelor.trackerapp.data.remote.model.request.AddFuelRequest;
import in.zalbelor.trackerapp.data.remote.model.response.CommonResponse;
import in.zalbelor.trackerapp.data.remote.model.response.FuelResponse;
import in.zalbelor.trackerapp.data.remote.model.response.InsuranceDataResponse;

import io.reactivex.Single;

public class VehicleReportActivityInterector implements VehicleReportActivityContract.Interactor {

    /**
     * Each interactor builds its own repository in the constructor, so the field is never null
     * afterwards.
     */
    DataRepositoryImpl dataRepository;

    public VehicleReportActivityInterector (){
        dataRepository = new DataRepositoryImpl();
    }

    @Override
    public Single<FuelResponse> getFuel(String imei) {
        return dataRepository.getFuel(imei);
    }

    @Override
    public Single<CommonResponse> addFuel(String imei, String fuelType, String fuelPrice, String cityMileage, String highwayMileage) {
        // Copies the arguments one-to-one into the request's setters; the values are not checked
        // or converted.
        AddFuelRequest request = new AddFuelRequest();
        request.setImei(imei);
        request.setFueltype(fuelType);
        request.setFuelprice(fuelPrice);
        request.setCitymileage(cityMileage);
        request.setHighwaymileage(highwayMileage);
        return dataRepository.addFuel(request);
    }

    @Override
    public Single<CommonResponse> emailReport(String userId, String reportType, String imei, String emailId, String fromDate, String toDate) {
        // The signed-in user's id is sent; the repository takes ApiInterface's order: user id,
        // IMEI, report type, email, dates.
        return dataRepository.emailReport(dataRepository.getUserId()+"", imei, reportType, emailId, fromDate, toDate);
    }

    @Override
    public Single<CommonResponse> setInsuranceData(String imeil, String expireDate, String pucExpire, String taxExpire, String fitnessExpire) {
        return dataRepository.setInsuranceData(imeil, expireDate, pucExpire, taxExpire, fitnessExpire);
    }

    @Override
    public Single<InsuranceDataResponse> getInsuranceData(String imel) {
        return dataRepository.getInsuranceData(imel);
    }

}
