/*
 * Shows the user's devices in a vertical RecyclerView and opens a detail screen when a row is
 * tapped. The presenter is asked for the first 100 devices on each resume. Its answer comes back
 * through loadDeviceList, which appends the rows to the adapter. The adapter is linked to the
 * layout's empty view.
 */
package in.zalbelor.trackerapp.fragment.deviceList;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.trenchtech.R;
import com.peldelix.hawkitrack.databinding.FragmentDeviceListBinding;

import in.zalbelor.basemvp.base.BaseMvpFragment;
import in.zalbelor.trackerapp.GlobalConstant;
import in.zalbelor.trackerapp.activity.deviceDetail.DeviceDetailActivity;
import in.zalbelor.trackerapp.adapter.DeviceListAdapter;
import in.zalbelor.trackerapp.data.remote.model.response.Device;
import in.zalbelor.trackerapp.fragment.contract.DeviceListFragmentContract;
import in.zalbelor.trackerapp.utils.ItemClickSupport;

import java.util.List;

public class DeviceListFragment extends BaseMvpFragment<DeviceListFragmentPresenter>
        implements DeviceListFragmentContract.View {
    private boolean loading = true;
    int pastVisiblesItems, visibleItemCount, totalItemCount;
    FragmentDeviceListBinding binding;
    /**
     * Counts the full pages received; it grows only when a loaded list holds exactly the page
     * size.
     */
    int pageNumber = 0;

    DeviceListAdapter adapter;

    @Override
    public DeviceListFragmentPresenter createPresenter() {
        return new DeviceListFragmentPresenter();
    }

    public static DeviceListFragment newInstance(Bundle data) {
        DeviceListFragment ourInstance = new DeviceListFragment();
        // A null bundle leaves the arguments unset rather than setting an empty one.
        if (data != null) ourInstance.setArguments(data);
        return ourInstance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field because onViewCreated reaches the RecyclerView and the
        // empty view through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // create an adapter object
        adapter = new DeviceListAdapter(getContext());

        // create a new vertical LinearLayoutManager
        LinearLayoutManager linearLayoutManager = new
                LinearLayoutManager(getActivity()) {
                    // Rows added without their own layout params fill the list's width and take
                    // the height of their content.
                    @Override
                    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                };


        // set layout manager of RecyclerView
        binding.recycleView.setLayoutManager(linearLayoutManager);
        binding.recycleView.setAdapter(adapter);
        adapter.setEmptyView(binding.emptyView);
        // The position from the click is looked up in the adapter, so it must refer to the
        // adapter's current rows.
        ItemClickSupport.addTo(binding.recycleView).setOnItemClickListener((recyclerView, position, v) -> {
            Device model = adapter.getItem(position);
            openDeviceDetailActivity(model);
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, always from start "0" with limit "100", and with the
        // loading view shown.
        mPresenter.getDeviceList(true, "0", "100");
    }

    @Override
    public void loadDeviceList(List<Device> deviceList) {
        // Example: a list whose size equals the page size constant takes pageNumber from 0 to 1,
        // while a shorter list, including an empty one, leaves it unchanged. deviceList must not
        // be null, since size() is called on it first.
        if (deviceList.size() == GlobalConstant.PAGE_SIZE_DEVICE_LIST) {
            pageNumber++;
        }
        adapter.addAll(deviceList);
    }


    @Override
    public void openDeviceDetailActivity(Device device) {
        Intent intent = new Intent(context, DeviceDetailActivity.class);
        // The device is sent as an intent extra under "device_detail", so the receiving activity
        // must read it under the same key.
        intent.putExtra("device_detail", device);
        startActivity(intent);
    }


}
