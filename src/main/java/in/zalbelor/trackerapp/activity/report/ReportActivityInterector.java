/*
 * Forwards the report screen's two requests to a data repository, adding the stored user id to
 * each, and returns the repository's Single without subscribing.
 */
package in.zalbelor.trackerapp.activity.report;

import in.zalbelor.trackerapp.activity.contract.ReportActivityContract;
import in.zalbelor.trackerapp.data.DataRepositoryImpl;
import in.zalbelor.trackerapp.data.remote.model.response.CommonResponse;
import in.zalbelor.trackerapp.data.remote.model.response.GetReportResponse;

import io.reactivex.Single;

public class ReportActivityInterector implements ReportActivityContract.Interactor {

    DataRepositoryImpl dataRepository = new DataRepositoryImpl();

    @Override
    public Single<GetReportResponse> getReportData() {
        return dataRepository.getReportData(dataRepository.getUserId());
    }

    @Override
    public Single<CommonResponse> emailReport(String emailId, String reportType, String vehicleId,String email, String startDate,String endDate) {
        // The user id is turned into a string, and the repository receives the vehicle id before
        // the report type, the reverse of this method's parameter order.
        return dataRepository.emailReport(dataRepository.getUserId()+"",vehicleId,reportType,email,startDate,endDate);
    }
}
