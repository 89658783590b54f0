/*
 * Shows the terms in a screen whose toolbar Up arrow acts like the Back key.
 */
package in.zalbelor.trackerapp.activity.termNcondition;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.app.trenchtech.R;
import com.peldelix.hawkitrack.databinding.ActivityTermcondUsBinding;

/**
 * The terms and conditions, a static text (string terms_text).
 */
public class TermConditionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTermcondUsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_termcond_us);
        setSupportActionBar(binding.toolbar);
        // The title is set on the action bar object itself, which exists only after
        // setSupportActionBar has made the toolbar that bar.
        getSupportActionBar().setTitle(R.string.lbl_terms_conditions);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Returning true marks the Up item as handled, so super does not act on it as well.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
