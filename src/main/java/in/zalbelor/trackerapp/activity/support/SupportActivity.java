/*
 * A plain screen with a toolbar whose Up arrow closes it. The contact text and its links come from
 * the layout, and this class only sets up the toolbar and title.
 */
package in.zalbelor.trackerapp.activity.support;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import com.app.trenchtech.R;
import com.peldelix.hawkitrack.databinding.ActivitySupportBinding;

import in.zalbelor.basemvp.base.BaseMvpActivity;
import in.zalbelor.trackerapp.activity.contract.SupportActivityContract;

/**
 * Shows how to reach support; the phone number and e-mail address are links the system opens.
 */
public class SupportActivity extends BaseMvpActivity<SupportActivityPresentar> implements SupportActivityContract.View {

    ActivitySupportBinding binding;

    @Override
    public SupportActivityPresentar createPresenter() {
        return new SupportActivityPresentar();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_support);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // setTitle runs after setSupportActionBar, so the label appears on the toolbar.
        setTitle(R.string.lbl_support);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes the screen directly instead of going through onBackPressed. Because the
        // method does not return early, the item still goes on to super, and super's result is
        // what gets returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
