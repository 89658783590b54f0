/*
 * Presenter for the support screen that adds nothing to the base Rx presenter and contract.
 */
package in.zalbelor.trackerapp.activity.support;

import in.zalbelor.basemvprx.base.BaseMvpPresenterRx;
import in.zalbelor.trackerapp.activity.contract.SupportActivityContract;

public class SupportActivityPresentar  extends BaseMvpPresenterRx<SupportActivityContract.View> implements SupportActivityContract.Presenter{

}
