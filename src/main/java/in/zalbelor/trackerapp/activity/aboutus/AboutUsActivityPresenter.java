/*
 * Presenter for the About Us screen, with no behavior beyond what the Rx base presenter provides.
 */
package in.zalbelor.trackerapp.activity.aboutus;

import in.zalbelor.basemvprx.base.BaseMvpPresenterRx;
import in.zalbelor.trackerapp.activity.contract.AboutUsActivityContract;

public class AboutUsActivityPresenter extends BaseMvpPresenterRx<AboutUsActivityContract.View> implements AboutUsActivityContract.Presenter {
}
