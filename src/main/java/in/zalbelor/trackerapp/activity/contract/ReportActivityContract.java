/*
 * Report contract. getReportData fetches a GetReportResponse that the view uses to fill its
 * adapters. emailReport sends user, report type, IMEI, email address and date range as strings and
 * returns a Single of CommonResponse.
 */
package in.zalbelor.trackerapp.activity.contract;

import in.zalbelor.basemvp.mvp.MvpView;
import in.zalbelor.trackerapp.data.remote.model.response.CommonResponse;
import in.zalbelor.trackerapp.data.remote.model.response.GetReportResponse;

import io.reactivex.Single;

public interface ReportActivityContract {
  interface View extends MvpView {
    void loadAdapters(GetReportResponse response);
  }

  interface Presenter {
    void getReportData();
    /**
     * Start and end dates are plain strings, so the caller decides their format.
     */
    void emailReport(String userId, String reportType, String imei, String email, String startDate, String endDate);
  }

  interface Interactor {
    Single<GetReportResponse> getReportData();
    Single<CommonResponse> emailReport(String userId, String reportType, String imei, String email, String startDate, String endDate);
  }
}
