/*
 * Turns profile actions into calls on a DataRepositoryImpl created with the interactor.
 * editProfile packs the three fields into a SignupRequest. uploadImage builds a multipart request
 * from the file and the stored mobile number. The other methods pass straight through to the
 * repository's stored user, id and permissions.
 */
package in.zalbelor.trackerapp.fragment.profile;

import in.zalbelor.trackerapp.data.DataRepositoryImpl;
import in.zalbelor.trackerapp.data.remote.model.request.SignupRequest;
import in.zalbelor.trackerapp.data.remote.model.response.CommonResponse;
import in.zalbelor.trackerapp.data.remote.model.response.ImageUploadResponse;
import in.zalbelor.trackerapp.data.remote.model.response.User;
import in.zalbelor.trackerapp.data.remote.model.response.UserPermission;
import in.zalbelor.trackerapp.fragment.contract.ProfileFragmentContract;
import in.zalbelor.trackerapp.utils.Optional;

import io.reactivex.Single;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProfileFragmentInteractor implements ProfileFragmentContract.Interactor {

    private DataRepositoryImpl dataRepository;

    public ProfileFragmentInteractor() {
        dataRepository = new DataRepositoryImpl();
    }

    @Override
    public Single<Optional<User>> getUserInfo() {
        return dataRepository.getUserInfo();
    }

    @Override
    public Single<CommonResponse> editProfile(String name, String mobileNo, String email) {
        SignupRequest request = new SignupRequest();
        request.setName(name);
        request.setMobileno(mobileNo);
        request.setEmail(email);
        return dataRepository.editProfile(request);
    }

    @Override
    public Single<ImageUploadResponse> uploadImage(File profileFile) {
        // The file goes as form field profilepic, with its own file name and the type image/jpeg.
        // OkHttp reads a file body only when the request is written, so the file must still exist
        // then.
        MultipartBody.Part profilepic = MultipartBody.Part.createFormData("profilepic", profileFile.getName(), RequestBody.create(MediaType.parse("image/jpeg"), profileFile));
        // The stored mobile number travels as a separate text/plain part next to the image.
        RequestBody mobileno = RequestBody.create(MediaType.parse("text/plain"), dataRepository.getMobile());
        return dataRepository.postUserImage(profilepic, mobileno);
    }

    @Override
    public void saveUser(User user) {
        dataRepository.saveUser(user);
    }

    @Override
    public String getUserId() {
        return dataRepository.getUserId();
    }

    @Override
    public User getUser() {
        return dataRepository.getUserFromCache();
    }

    @Override
    public UserPermission getUserPermission() {
        return dataRepository.getUserPermission();
    }
}
