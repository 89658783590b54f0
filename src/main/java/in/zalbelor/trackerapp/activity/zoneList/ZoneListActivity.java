/*
 * Shows the user's zones in a list and opens the zone creation screen from the add button.
 * onCreate builds the layout, the toolbar with back navigation and the adapter with its empty
 * view. onResume asks the presenter for all zones, which come back through loadUserZones and go to
 * the adapter. deleteZone passes a zone on to the presenter, which reloads the list after a
 * successful delete.
 */
package in.zalbelor.trackerapp.activity.zoneList;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.trenchtech.R;
import com.peldelix.hawkitrack.databinding.ActivityZoneListBinding;

import in.zalbelor.basemvp.base.BaseMvpActivity;
import in.zalbelor.trackerapp.activity.contract.ZoneListActivityContract;
import in.zalbelor.trackerapp.activity.createZone.CreateZoneActivity;
import in.zalbelor.trackerapp.adapter.ZoneListAdapter;
import in.zalbelor.trackerapp.data.remote.model.response.UserZone;

import java.util.List;

public class ZoneListActivity extends BaseMvpActivity<ZoneListActivityPresenter> implements ZoneListActivityContract.View {


    ActivityZoneListBinding binding;

    ZoneListAdapter adapter;


    @Override
    public ZoneListActivityPresenter createPresenter() {
        return new ZoneListActivityPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_zone_list);


        setSupportActionBar(binding.toolbar);
        // getSupportActionBar is not null here because the toolbar was set as the action bar on
        // the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        setTitle(getString(R.string.zones));

        adapter = new ZoneListAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recycleView.setLayoutManager(layoutManager);
        binding.recycleView.setAdapter(adapter);
        adapter.setEmptyView(binding.emptyView);

        binding.navAddZone.setOnClickListener(v -> openZoneCreateActivity());

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume, not only in onCreate, lets a zone saved in CreateZoneActivity
        // show up when the user comes back.
        mPresenter.getAllZone();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The back arrow closes the screen, and the item still falls through to the superclass
            // handler.
            finish();

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void deleteZone(UserZone userZone) {
        mPresenter.deleteZone(userZone);
    }

    @Override
    public void loadUserZones(List<UserZone> userZones) {
        adapter.addAll(userZones);
    }

    @Override
    public void openZoneCreateActivity() {
        startActivity(new Intent(context, CreateZoneActivity.class));
    }
}
