/*
 * Uses the same history fetch as the list contract, a URL and timediff returning a Single of
 * DeviceHistoryResponse. The view only receives the HistoryItem list, with no navigation members.
 */
package in.zalbelor.trackerapp.activity.contract;

import in.zalbelor.basemvp.mvp.MvpView;
import in.zalbelor.trackerapp.data.remote.model.response.DeviceHistoryResponse;
import in.zalbelor.trackerapp.data.remote.model.response.HistoryItem;

import io.reactivex.Single;

import java.util.List;

public interface DeviceHistoryMapActivityContract {
  interface View extends MvpView {
    void updateLocations(List<HistoryItem> response);
  }

  interface Presenter {
    void getHistory(String url, String timediff);
  }

  interface Interactor {
    Single<DeviceHistoryResponse> getHistory(String url, String timediff);
  }
}
