/*
 * Declares empty view, presenter and interactor roles for the dashboard; the view adds nothing
 * beyond MvpView.
 */
package in.zalbelor.trackerapp.fragment.contract;

import in.zalbelor.basemvp.mvp.MvpView;

public interface DashboardFragmentContract {

    interface View extends MvpView {

    }

    interface Presenter {

    }

    interface Interactor {

    }
}
