/*
 * Placeholder contract whose view, presenter and interactor interfaces declare no members of their
 * own.
 */
package in.zalbelor.trackerapp.activity.contract;

import in.zalbelor.basemvp.mvp.MvpView;

public interface CreateTripActivityContract {
  interface View extends MvpView {
  }

  interface Presenter {
  }

  interface Interactor {
  }
}
