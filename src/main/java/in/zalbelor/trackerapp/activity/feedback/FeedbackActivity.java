/*
 * Checks the feedback text and hands it to the presenter; the request and its answer are handled
 * from there. Only the toolbar and the submit button are wired here. After a send, nothing in this
 * class clears the text field or closes the screen.
 */
package in.zalbelor.trackerapp.activity.feedback;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import com.app.trenchtech.R;
import com.peldelix.hawkitrack.databinding.ActivityFeedbackBinding;

import in.zalbelor.basemvp.base.BaseMvpActivity;
import in.zalbelor.trackerapp.activity.contract.FeedbackActivityContract;

/**
 * Sends the user's free-text feedback; the server's answer is shown as a snackbar.
 */
public class FeedbackActivity extends BaseMvpActivity<FeedbackActivityPresentar> implements FeedbackActivityContract.View {

    ActivityFeedbackBinding binding;

    @Override
    public FeedbackActivityPresentar createPresenter() {
        return new FeedbackActivityPresentar();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle(R.string.lbl_feedback);

        // The text is trimmed, so input made only of spaces counts as empty, and leading or
        // trailing spaces are never sent.
        binding.submitBtn.setOnClickListener(view -> {
            String feedback = binding.feedbackEt.getText().toString().trim();
            // Blank feedback is not sent.
            if (feedback.isEmpty()) {
                showSnackbar(R.string.please_enter_feedback);
                return;
            }
            // The keyboard goes away only once the text is known to be sent; after a rejected
            // blank entry it stays up for typing.
            hideKeyboard();
            mPresenter.feedback(feedback);
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up closes the screen, and any typed text is lost.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
