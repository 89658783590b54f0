/*
 * Empty interactor for the dashboard contract, which declares no methods.
 */
package in.zalbelor.trackerapp.fragment.dashboardFragment;

import in.zalbelor.trackerapp.fragment.contract.DashboardFragmentContract;

public class DashboardFragmentInteracter implements DashboardFragmentContract.Interactor {
}
