/*
 * History list contract. The presenter fetches history with a URL and a timediff string, and the
 * interactor returns a Single of DeviceHistoryResponse. The view receives HistoryItem entries and
 * can open a map for the device or a location screen for one item.
 */
package in.zalbelor.trackerapp.activity.contract;

import in.zalbelor.basemvp.mvp.MvpView;
import in.zalbelor.trackerapp.data.remote.model.response.Device;
import in.zalbelor.trackerapp.data.remote.model.response.DeviceHistoryResponse;
import in.zalbelor.trackerapp.data.remote.model.response.HistoryItem;

import io.reactivex.Single;

import java.util.List;

public interface DeviceHistoryListActivityContract {
  interface View extends MvpView {
    void updateLocations(List<HistoryItem> response);
    void openMapActivity(Device device);
    void openLocationActivity(HistoryItem historyItem);
  }

  interface Presenter {
    void getHistory(String url, String timediff);
  }

  interface Interactor {
    Single<DeviceHistoryResponse> getHistory(String url, String timediff);
  }
}
