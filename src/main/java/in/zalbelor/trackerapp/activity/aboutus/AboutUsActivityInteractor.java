/*
 * Empty interactor for the About Us contract; this screen loads no data.
 */
package in.zalbelor.trackerapp.activity.aboutus;

import in.zalbelor.trackerapp.activity.contract.AboutUsActivityContract;

public class AboutUsActivityInteractor implements AboutUsActivityContract.Interactor {
}
