/*
 * Saves a route: the presenter forwards a prebuilt RouteTrackingRequest to the interactor, which
 * returns a Single of CommonResponse. The view adds no members.
 */
package in.zalbelor.trackerapp.activity.contract;

import in.zalbelor.basemvp.mvp.MvpView;
import in.zalbelor.trackerapp.data.remote.model.request.RouteTrackingRequest;
import in.zalbelor.trackerapp.data.remote.model.response.CommonResponse;

import io.reactivex.Single;

public interface MakeRouteActivityContract {
  interface View extends MvpView {
  }

  interface Presenter {
    void saveRoute(RouteTrackingRequest routeTrackingRequest);
  }

  interface Interactor {
    Single<CommonResponse> saveRoute(RouteTrackingRequest routeTrackingRequest);
  }
}
