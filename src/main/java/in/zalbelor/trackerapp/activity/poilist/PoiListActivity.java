/*
 * Lists the points of interest for the device passed in as the "device_detail" extra. Users can
 * delete an entry through the view contract's deletePoi or open the create screen. The list is
 * requested again on every onResume, so coming back from CreatePoiActivity shows any newly added
 * entry. The device object is kept in a field so both the fetch and the create screen use it.
 */
package in.zalbelor.trackerapp.activity.poilist;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.trenchtech.R;
import com.peldelix.hawkitrack.databinding.ActivityPoiListBinding;

import in.zalbelor.basemvp.base.BaseMvpActivity;
import in.zalbelor.trackerapp.activity.contract.PoiListActivityContract;
import in.zalbelor.trackerapp.activity.createpoi.CreatePoiActivity;
import in.zalbelor.trackerapp.adapter.PoiListAdapter;
import in.zalbelor.trackerapp.data.remote.model.response.Device;
import in.zalbelor.trackerapp.data.remote.model.response.UserPoi;

import java.util.List;

public class PoiListActivity extends BaseMvpActivity<PoiListActivityPresenter> implements PoiListActivityContract.View {

    ActivityPoiListBinding binding;
    PoiListAdapter adapter;
    /**
     * Set once in onCreate and never null afterwards, because a missing extra stops the activity
     * there.
     */
    Device device;
    @Override
    public PoiListActivityPresenter createPresenter() {
        return new PoiListActivityPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_poi_list);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle(getString(R.string.exsiting_poi));

        // The device must arrive as a Serializable extra. Without it the activity throws at
        // creation, not later when onResume reads device.getLocation().
        device = (Device)getIntent().getSerializableExtra("device_detail");
        if(device==null) throw new IllegalStateException("Device detail can't be null on device detail Activity");


        adapter = new PoiListAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        binding.recycleView.setLayoutManager(linearLayoutManager);
        binding.recycleView.setAdapter(adapter);
        // The empty view is handed to the adapter once, before any list has loaded.
        adapter.setEmptyView(binding.emptyView);

        binding.navAddPoi.setOnClickListener(view -> openPoiCreateActivity());

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first onResume runs after onCreate, so device is already set. Each later resume
        // reloads the list for the device's location.
        mPresenter.getAllPoi(device.getLocation());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void deletePoi(UserPoi userPoi) {
        // Forwards a delete to the presenter, which reloads the list after a successful delete.
        mPresenter.deletePoi(userPoi);
    }

    @Override
    public void loadUserPois(List<UserPoi> userPOIList) {
        // Gets the full list the server returned, both on resume and after each successful delete.
        adapter.addAll(userPOIList);
    }

    @Override
    public void openPoiCreateActivity() {
        Intent intent = new Intent(context, CreatePoiActivity.class);
        // Passes on the same device under the same key that this screen expects.
        intent.putExtra("device_detail", device);
        startActivity(intent);
    }
}
