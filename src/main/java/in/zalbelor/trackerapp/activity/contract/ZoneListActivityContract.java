/*
 * Declares the zone list screen's MVP roles. The presenter fetches every zone or deletes one
 * through the interactor, whose Singles yield a UserZoneResponse or a CommonResponse. The view
 * lists zones, removes one, or opens zone creation.
 */
package in.zalbelor.trackerapp.activity.contract;

import in.zalbelor.basemvp.mvp.MvpView;
import in.zalbelor.trackerapp.data.remote.model.response.CommonResponse;
import in.zalbelor.trackerapp.data.remote.model.response.UserZone;
import in.zalbelor.trackerapp.data.remote.model.response.UserZoneResponse;

import io.reactivex.Single;

import java.util.List;

public interface ZoneListActivityContract {
    interface View extends MvpView {
        void loadUserZones(List<UserZone> userZones);

        void openZoneCreateActivity();

        void deleteZone(UserZone zone);
    }

    interface Presenter {
        void getAllZone();

        void deleteZone(UserZone zone);
    }

    interface Interactor {
        Single<UserZoneResponse> getAllZone();

        /**
         * The interactor receives the whole zone object rather than an id.
         */
        Single<CommonResponse> deleteZone(UserZone zone);
    }
}
