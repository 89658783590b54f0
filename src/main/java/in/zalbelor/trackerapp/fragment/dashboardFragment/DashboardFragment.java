/*
 * Hosts one child screen at a time in dashboardFrame: the device list, the map or the pie chart,
 * picked by the radio group. newInstance puts the toggle flag into the arguments, onViewCreated
 * shows or hides the group by it, and every checked change swaps the child through show. With the
 * group hidden, the child shown first is the only one.
 */
package in.zalbelor.trackerapp.fragment.dashboardFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.app.trenchtech.R;
import com.peldelix.hawkitrack.databinding.FragmentDashboardBinding;

import in.zalbelor.basemvp.base.BaseMvpFragment;
import in.zalbelor.trackerapp.fragment.contract.DashboardFragmentContract;
import in.zalbelor.trackerapp.fragment.deviceList.DeviceListFragment;
import in.zalbelor.trackerapp.fragment.deviceMapFragment.DeviceMapFragment;
import in.zalbelor.trackerapp.fragment.pieChartFragment.PieChartFragment;

/**
 * The dashboard's devices screen: the device list, and with the ToggleDeviceList permission a
 * toggle to the fleet map and the status pie.
 */
public class DashboardFragment extends BaseMvpFragment<DashboardFragmentPresenter>
        implements DashboardFragmentContract.View {

    /**
     * Argument key written by newInstance and read back in onViewCreated. Both sides must use this
     * constant.
     */
    private static final String TOGGLE = "toggle_device_list";

    FragmentDashboardBinding binding;

    /**
     * Always use this instead of the constructor. Without the arguments, requireArguments in
     * onViewCreated throws.
     */
    public static DashboardFragment newInstance(boolean toggleDeviceList) {
        DashboardFragment fragment = new DashboardFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(TOGGLE, toggleDeviceList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public DashboardFragmentPresenter createPresenter() {
        return new DashboardFragmentPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toggleGroup.setVisibility(requireArguments().getBoolean(TOGGLE) ? View.VISIBLE : View.GONE);
        // Fires on every checked change, so each switch builds a fresh child rather than reusing
        // the earlier one.
        binding.toggleGroup.setOnCheckedChangeListener((group, checkedId) -> show(checkedId));
        // After recreation the child fragment manager puts the previous child back. Showing again
        // here would throw away that restored child and its state.
        if (savedInstanceState == null) {
            show(binding.toggleGroup.getCheckedRadioButtonId());
        }
    }

    /**
     * Any id other than the map or chart buttons falls to the list, including -1 when nothing is
     * checked.
     */
    private void show(int checkedId) {
        Fragment fragment;
        if (checkedId == R.id.mapRadioBtn) {
            fragment = DeviceMapFragment.newInstance(null);
        } else if (checkedId == R.id.chartRadioBtn) {
            fragment = PieChartFragment.newInstance(null);
        } else {
            fragment = DeviceListFragment.newInstance(null);
        }
        // Replace, not add, so dashboardFrame only ever holds one child.
        getChildFragmentManager().beginTransaction().replace(R.id.dashboardFrame, fragment).commit();
    }
}
