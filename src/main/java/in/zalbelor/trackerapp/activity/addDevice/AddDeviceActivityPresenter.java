/*
 * Runs the interactor's add and update calls on the io scheduler and reports results to the view
 * on the main thread. Both methods share one pipeline. On subscribe it hides the keyboard and
 * shows a progress message, and on termination it hides the progress. A success status closes the
 * screen, any other status shows the server message in a snackbar, and an error goes to onError.
 * Each subscription joins the base class's composite disposable, and every view call goes through
 * ifViewAttached so no call reaches a detached view.
 */
package in.zalbelor.trackerapp.activity.addDevice;

import com.app.trenchtech.R;

import in.zalbelor.basemvprx.base.BaseMvpPresenterRx;
import in.zalbelor.trackerapp.GlobalConstant;
import in.zalbelor.trackerapp.activity.contract.AddDeviceActivityContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class AddDeviceActivityPresenter extends BaseMvpPresenterRx<AddDeviceActivityContract.View>
    implements AddDeviceActivityContract.Presenter {

  private AddDeviceActivityInteractor mAddDeviceActivityInteractor;

  /**
   * The presenter creates the interactor itself rather than receiving it.
   */
  public AddDeviceActivityPresenter() {
    mAddDeviceActivityInteractor = new AddDeviceActivityInteractor();
  }

  @Override
  public void addDevice(String deviceName, String deviceId, String markerType) {
    getCompositeDisposable().add(
        mAddDeviceActivityInteractor.addDevice(deviceName, deviceId, markerType)
            .doOnNext(commonResponse -> {
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(disposable -> {
              // doOnSubscribe runs when subscribe is called, on the calling thread, before the
              // request moves to the io scheduler.
              ifViewAttached(view -> view.hideKeyboard());
              ifViewAttached(view -> view.showLoading(R.string.adding_device));
            })
            .doOnTerminate(() -> {
              // doOnTerminate fires on both completion and error, so the loading indicator is
              // hidden in either case.
              ifViewAttached(view -> view.hideLoading());
            })
            .subscribe(response -> {
                  int code = response.getStatus();
                  Timber.d("Requested OTP : Response Code %d", code);
                  // Only the SUCCESS status closes the screen; any other status, even in a
                  // response that arrived normally, shows response.getMessage instead.
                  if (code == GlobalConstant.ResponseCode.SUCCESS) {
                    ifViewAttached(view -> view.goBackToParent());
                  } else {
                    ifViewAttached(view -> view.showSnackbar(response.getMessage()));
                  }
                }, throwable -> ifViewAttached(view -> view.onError(throwable.getLocalizedMessage()))
            )
    );
  }

  /**
   * Uses the same pipeline as addDevice; only the interactor call and the loading text differ.
   */
  @Override
  public void updateDevice(String id, String deviceName, String overspeed, String markerType, String sos1, String sos2, String sos3) {
    getCompositeDisposable().add(
        mAddDeviceActivityInteractor.updateDevice(id, deviceName, overspeed, markerType, sos1, sos2, sos3)
            .doOnNext(commonResponse -> {
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(disposable -> {
              ifViewAttached(view -> view.hideKeyboard());
              ifViewAttached(view -> view.showLoading(R.string.updating_device));
            })
            .doOnTerminate(() -> {
              ifViewAttached(view -> view.hideLoading());
            })
            .subscribe(response -> {
                  int code = response.getStatus();
                  Timber.d("Requested OTP : Response Code %d", code);
                  if (code == GlobalConstant.ResponseCode.SUCCESS) {
                    ifViewAttached(view -> view.goBackToParent());
                  } else {
                    ifViewAttached(view -> view.showSnackbar(response.getMessage()));
                  }
                }, throwable -> ifViewAttached(view -> view.onError(throwable.getLocalizedMessage()))
            )
    );
  }

}
