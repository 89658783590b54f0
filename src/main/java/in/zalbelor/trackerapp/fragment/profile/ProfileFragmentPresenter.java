/*
 * Loads, edits and uploads the user's profile for the profile view. Each call runs its repository
 * work on the io scheduler and posts results on the main thread. Results reach the view only
 * through ifViewAttached, so any that arrive after the view detaches are dropped. Successful edits
 * and uploads are written to the stored user inside map, before the view is told, so the stored
 * copy is already current when the snackbar appears.
 */
package in.zalbelor.trackerapp.fragment.profile;

import in.zalbelor.basemvprx.base.BaseMvpPresenterRx;
import in.zalbelor.trackerapp.GlobalConstant;
import in.zalbelor.trackerapp.data.remote.model.response.User;
import in.zalbelor.trackerapp.data.remote.model.response.UserPermission;
import in.zalbelor.trackerapp.fragment.contract.ProfileFragmentContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import timber.log.Timber;

public class ProfileFragmentPresenter extends BaseMvpPresenterRx<ProfileFragmentContract.View> implements ProfileFragmentContract.Presenter {

    private ProfileFragmentInteractor profileFragmentInteractor;

    public ProfileFragmentPresenter() {
        this.profileFragmentInteractor = new ProfileFragmentInteractor();
    }

    @Override
    public void getUserInfo() {

        getCompositeDisposable().add(profileFragmentInteractor.getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userOptional -> {
                    // An empty Optional means there is no stored user, which sends the view to
                    // signup.
                    if (userOptional.isEmpty()) {
                        ifViewAttached(view -> view.openSignupActivity());
                    } else {
                        ifViewAttached(view -> view.fillUserInfor(userOptional.get()));
                    }
                }, e -> {
                    ifViewAttached(view -> view.onError(e.getLocalizedMessage()));
                }));
    }

    @Override
    public void editProfile(String name, String mobileNo, String email) {
        getCompositeDisposable().add(profileFragmentInteractor.editProfile(name, mobileNo, email)
                .map(commonResponse -> {
                    if (commonResponse.getStatus() == GlobalConstant.ResponseCode.SUCCESS) {
                        User user = new User();
                        user.setName(name);
                        user.setMobile(mobileNo);
                        user.setEmail(email);
                        // getUserId must parse as an int. If it does not, the
                        // NumberFormatException goes to the error handler, nothing is saved and
                        // onError is shown.
                        user.setId(Integer.parseInt(profileFragmentInteractor.getUserId()));
                        // The image and web login password are copied from the stored user,
                        // because the edit request carries neither and the saved user must keep
                        // them.
                        user.setProfileImage(profileFragmentInteractor.getUser().getProfileImage());
                        user.setWebloginPassword(profileFragmentInteractor.getUser().getWebloginPassword());
                        profileFragmentInteractor.saveUser(user);
                    }
                    return commonResponse;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                    int responseCode = response.getStatus();
                    Timber.d("Requested OTP : Edit Profile Code %d", responseCode);

                    // Both outcomes show the server's message in a snackbar; only the save above
                    // depends on success.
                    if (responseCode == GlobalConstant.ResponseCode.SUCCESS) {
                        ifViewAttached(view -> view.showSnackbar(response.getMessage()));
                    } else {
                        ifViewAttached(view -> view.showSnackbar(response.getMessage()));
                    }
                }, e -> {
                    ifViewAttached(view -> view.onError(e.getLocalizedMessage()));
                }));
    }

    @Override
    public void uploadImage(File file) {
        getCompositeDisposable().add(profileFragmentInteractor.uploadImage(file)
                .map(imageUploadResponse -> {
                    if (imageUploadResponse.getStatus() == GlobalConstant.ResponseCode.SUCCESS) {
                        // The stored user is changed in place and saved again with the image URL
                        // from the response.
                        User user = profileFragmentInteractor.getUser();
                        user.setProfileImage(imageUploadResponse.getImageUrl());
                        profileFragmentInteractor.saveUser(user);
                    }
                    return imageUploadResponse;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                    int responseCode = response.getStatus();
                    Timber.d("Upload image response Code %d", responseCode);

                    if (responseCode == GlobalConstant.ResponseCode.SUCCESS) {
                        ifViewAttached(view -> view.showSnackbar(response.getMessage()));
                    } else {
                        ifViewAttached(view -> view.showSnackbar(response.getMessage()));
                    }
                }, e -> {
                    // Network, mapping and save errors all reach the view as the error's localized
                    // message.
                    ifViewAttached(view -> view.onError(e.getLocalizedMessage()));
                }));
    }

    @Override
    public UserPermission getUserPermission() {
        // Read synchronously from the repository, unlike the other presenter calls.
        return profileFragmentInteractor.getUserPermission();
    }
}
