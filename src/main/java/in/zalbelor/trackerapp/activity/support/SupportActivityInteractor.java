/*
 * Interactor for the support screen; it declares no members of its own.
 */
package in.zalbelor.trackerapp.activity.support;

import in.zalbelor.trackerapp.activity.contract.SupportActivityContract;

public class SupportActivityInteractor implements SupportActivityContract.Interactor {
    public SupportActivityInteractor() {
    }
}
