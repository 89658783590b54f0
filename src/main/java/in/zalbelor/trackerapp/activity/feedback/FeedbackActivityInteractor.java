/*
 * Builds a feedback request from a message and the stored user id, and returns the data
 * repository's Single unchanged. The repository is created once in the constructor and shared by
 * every call.
 */
package in.zalbelor.trackerapp.activity.feedback;

import in.zalbelor.trackerapp.activity.contract.FeedbackActivityContract;
import in.zalbelor.trackerapp.data.DataRepositoryImpl;
import in.zalbelor.trackerapp.data.remote.model.request.FeedbackRequest;
import in.zalbelor.trackerapp.data.remote.model.response.CommonResponse;

import io.reactivex.Single;

public class FeedbackActivityInteractor implements FeedbackActivityContract.Interactor {
    DataRepositoryImpl dataRepository;

    public FeedbackActivityInteractor() {
        dataRepository = new DataRepositoryImpl();
    }

    @Override
    public Single<CommonResponse> feedback(String message) {

        FeedbackRequest feedbackRequest=new FeedbackRequest();
        // The user id is read from the repository at call time; the caller supplies only the
        // message.
        feedbackRequest.setUserId(dataRepository.getUserId());
        feedbackRequest.setMessage(message);

        return dataRepository.feedback(feedbackRequest);
    }
}
