/*
 * Defines the MVP roles for the profile screen. The presenter fetches user info, uploads an image
 * file, edits name, mobile and email, and exposes the user's permissions. The interactor provides
 * those remote calls as Singles, along with the stored user, a save for it, the user id and the
 * permissions. The view fills in the user and opens the signup, report and device screens.
 */
package in.zalbelor.trackerapp.fragment.contract;

import in.zalbelor.basemvp.mvp.MvpView;
import in.zalbelor.trackerapp.data.remote.model.response.CommonResponse;
import in.zalbelor.trackerapp.data.remote.model.response.ImageUploadResponse;
import in.zalbelor.trackerapp.data.remote.model.response.User;
import in.zalbelor.trackerapp.data.remote.model.response.UserPermission;
import in.zalbelor.trackerapp.utils.Optional;

import io.reactivex.Single;

import java.io.File;

public interface ProfileFragmentContract {

    interface View extends MvpView {

        void openSignupActivity();

        void openReportActivity();

        void fillUserInfor(User user);

        void openMydeviceActivity();
    }

    interface Presenter {

        void getUserInfo();

        void uploadImage(File imageFile);

        UserPermission getUserPermission();

        void editProfile(String name, String mobileNo, String email);
    }

    interface Interactor {

        Single<Optional<User>> getUserInfo();

        User getUser();

        String getUserId();

        Single<CommonResponse> editProfile(String name, String mobileNo, String email);

        void saveUser(User users);

        UserPermission getUserPermission();

        Single<ImageUploadResponse> uploadImage(File uploadimageFile);
    }
}
