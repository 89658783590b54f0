/*
 * Lists the Place objects passed in the "waypoint_list" extra, lets deleteWaypoint remove entries,
 * and returns the adapter's current list under the same key. The list goes back with RESULT_OK
 * whether the screen is left by Up or by Back. The caller therefore always gets a result, even
 * when nothing was removed.
 */
package in.zalbelor.trackerapp.activity.noOfStops;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.trenchtech.R;
import com.google.android.gms.location.places.Place;
import com.peldelix.hawkitrack.databinding.ActivityWaypointListBinding;

import in.zalbelor.basemvp.base.BaseMvpActivity;
import in.zalbelor.trackerapp.activity.contract.WaypointListActivityContract;
import in.zalbelor.trackerapp.adapter.WaypointListAdapter;

import java.util.ArrayList;

public class WaypointListActivity extends BaseMvpActivity<WaypointListActivityPresenter> implements WaypointListActivityContract.View {
    ActivityWaypointListBinding binding;
    WaypointListAdapter adapter;
    ArrayList<Place> placeArrayList;
    @Override
    public WaypointListActivityPresenter createPresenter() {
        return new WaypointListActivityPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_waypoint_list);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The title is the stops string resource with every hyphen removed.
        setTitle(getString(R.string.no_of_stops).replace("-",""));

        // Starting this screen without the extra throws at once instead of showing an empty list.
        if(!getIntent().hasExtra("waypoint_list")){
            throw new RuntimeException("Place list can't be null");
        }else {
            placeArrayList = getIntent().getParcelableArrayListExtra("waypoint_list");

        }
        adapter = new WaypointListAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recycleView.setLayoutManager(linearLayoutManager);
        binding.recycleView.setAdapter(adapter);
        adapter.addAll(placeArrayList);
    }

    @Override
    public void deleteWaypoint(Place place) {
        // Removing from the adapter is enough: the returned list is read from the adapter when the
        // screen closes.
        adapter.remove(place);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // After finishing, the code still falls through to super, so the return value comes from
        // the base handling.
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent();
            intent.putExtra("waypoint_list", adapter.getPlaceArrayList());
            setResult(RESULT_OK, intent);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back does not call super; it always finishes with RESULT_OK and the edited list.
        Intent intent = new Intent();
        intent.putExtra("waypoint_list", adapter.getPlaceArrayList());
        setResult(RESULT_OK, intent);
        finish();
    }
}
