/*
 * Presenter for the dashboard view; it adds nothing to BaseMvpPresenter because its contract
 * declares no presenter methods.
 */
package in.zalbelor.trackerapp.fragment.dashboardFragment;

import in.zalbelor.basemvp.base.BaseMvpPresenter;
import in.zalbelor.trackerapp.fragment.contract.DashboardFragmentContract;

public class DashboardFragmentPresenter extends BaseMvpPresenter<DashboardFragmentContract.View>
        implements DashboardFragmentContract.Presenter {
}
