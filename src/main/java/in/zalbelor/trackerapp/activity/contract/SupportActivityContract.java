/*
 * Declares the support screen's view, presenter and interactor roles, all of them with no members.
 */
package in.zalbelor.trackerapp.activity.contract;

import in.zalbelor.basemvp.mvp.MvpView;

public interface SupportActivityContract {
    interface View extends MvpView {
    }

    interface Presenter {
    }

    interface Interactor {
    }
}
