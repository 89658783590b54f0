/*
 * Lists the devices this user has shared and lets one be opened or deleted. Each resume asks the
 * presenter for the list, which comes back through loadDeviceList. A tap on a row opens the detail
 * screen. Delete asks for confirmation first, then drops the row and asks the presenter to delete
 * the device on the server.
 */
package in.zalbelor.trackerapp.fragment.myShareDevice;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.trenchtech.R;
import com.peldelix.hawkitrack.databinding.FragmentMySharedDeviceBinding;

import in.zalbelor.basemvp.base.BaseMvpFragment;
import in.zalbelor.trackerapp.activity.deviceDetail.DeviceDetailActivity;
import in.zalbelor.trackerapp.adapter.MySharedDeviceListAdapter;
import in.zalbelor.trackerapp.data.remote.model.response.Device;
import in.zalbelor.trackerapp.fragment.contract.MySharedDeviceFragmentContract;
import in.zalbelor.trackerapp.utils.ItemClickSupport;

import java.util.List;

public class MySharedDeviceFragment extends BaseMvpFragment<MySharedDeviceFragmentPresenter> implements MySharedDeviceFragmentContract.View {
    FragmentMySharedDeviceBinding binding;
    MySharedDeviceListAdapter adapter;

    @Override
    public MySharedDeviceFragmentPresenter createPresenter() {
        return new MySharedDeviceFragmentPresenter();
    }

    /**
     * Arguments are set only when a bundle is given, so with null getArguments stays null.
     */
    public static MySharedDeviceFragment newInstance(@Nullable Bundle args) {
        MySharedDeviceFragment fragment = new MySharedDeviceFragment();
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned root to
        // the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_shared_device, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter receives the fragment itself as the contract view, along with the context
        // held by the base fragment.
        adapter = new MySharedDeviceListAdapter(this, getFragmentContext());
        LinearLayoutManager manager = new LinearLayoutManager(context);
        binding.recycleView.setLayoutManager(manager);
        binding.recycleView.setAdapter(adapter);
        adapter.setEmptyView(binding.emptyView);
        ItemClickSupport.addTo(binding.recycleView)
                .setOnItemClickListener((recyclerView, position, v) -> {
                    // The position comes from the clicked row, so the item is looked up in the
                    // adapter's current data.
                    Device item = adapter.getItem(position);
                    openDeviceDetailActivity(item);
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so coming back from the detail screen fetches
        // the list again.
        mPresenter.getMyShareDeviceList();
    }

    @Override
    public void loadDeviceList(List<Device> list) {
        adapter.addAll(list);
    }

    @Override
    public void openDeviceDetailActivity(Device device) {
        // The device goes as an extra under the key "device_detail"; the detail activity has to
        // read it with the same key.
        Intent intent = new Intent(context, DeviceDetailActivity.class);
        intent.putExtra("device_detail", device);
        startActivity(intent);
    }

    @Override
    public void deleteDeviceDialog(Device device) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        // Not cancelable, so back or a tap outside leaves the dialog open until OK or Cancel is
        // pressed.
        dialog.setCancelable(false);
        dialog.setMessage(R.string.delete_device_message);
        dialog.setPositiveButton(R.string.ok, (dialogInterface, which) -> {
            dialogInterface.dismiss();
            // The row is removed locally before the server answers. The presenter then loads the
            // list again, which brings the row back if the delete failed.
            adapter.delete(device);
            // The id is turned into text by appending an empty string, so an id of 42 is sent as
            // "42".
            mPresenter.deleteDevice(device.getDeviceId() + "");
        });

        dialog.setNegativeButton(R.string.cancel, (dialogInterface, which) -> dialogInterface.dismiss());
        dialog.show();
    }

    @Override
    public Context getFragmentContext() {
        return context;
    }
}
