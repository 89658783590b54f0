package in.zalbelor.trackerapp.activity.makeRoute;

import in.zalbelor.trackerapp.activity.contract.MakeRouteActivityContract;
import in.zalbelor.trackerapp.data.DataRepositoryImpl;
import in.zalbelor.trackerapp.data.remote.model.request.RouteTrackingRequest;
import in.zalbelor.trackerapp.data.remote.model.response.CommonResponse;

import io.reactivex.Single;

public class MakeRouteActivityInteractor implements MakeRouteActivityContract.Interactor {

    DataRepositoryImpl dataRepository = new DataRepositoryImpl();

    /**
     * The route's owner is the signed-in mobile number, as for trips.
     */
    @Override
    public Single<CommonResponse> saveRoute(RouteTrackingRequest routeTrackingRequest) {
        routeTrackingRequest.setMobileno(dataRepository.getMobile());
        return dataRepository.saveRoute(routeTrackingRequest);
    }
}
