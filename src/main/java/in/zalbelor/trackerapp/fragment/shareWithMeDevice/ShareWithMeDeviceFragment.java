package in.zalbelor.trackerapp.fragment.shareWithMeDevice;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.trenchtech.R;
import com.peldelix.hawkitrack.databinding.FragmentShareDeviceBinding;

import in.zalbelor.basemvp.base.BaseMvpFragment;
import in.zalbelor.trackerapp.GlobalConstant;
import in.zalbelor.trackerapp.activity.deviceDetail.DeviceDetailActivity;
import in.zalbelor.trackerapp.adapter.ShareDeviceListAdapter;
import in.zalbelor.trackerapp.data.remote.model.response.Device;
import in.zalbelor.trackerapp.fragment.contract.ShareDeviceWithMeFragmentContract;
import in.zalbelor.trackerapp.utils.ItemClickSupport;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists devices shared with the current user, 100 per page. The next page is requested when a
 * downward scroll reaches the end of the list.
 */
public class ShareWithMeDeviceFragment extends BaseMvpFragment<ShareWithMeDeviceFragmentPresenter> implements ShareDeviceWithMeFragmentContract.View{

    FragmentShareDeviceBinding binding;

    ShareDeviceListAdapter adapter;

    /**
     * While true, reaching the end of the list may request the next page. It is set when a full
     * page arrives and cleared as soon as a request is sent.
     */
    private boolean loading = true;
    /**
     * Set while the page asked for at the end of the list is on its way.
     */
    private boolean nextPage = false;
    int pastVisiblesItems, visibleItemCount, totalItemCount;
    /**
     * Zero-based index of the next page to request. It advances when a full page arrives and
     * starts again with each page 0.
     */
    int pageNumber = 0;

    public static ShareWithMeDeviceFragment newInstance(Bundle bundle) {
        ShareWithMeDeviceFragment fragment = new ShareWithMeDeviceFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public ShareWithMeDeviceFragmentPresenter createPresenter() {
        return new ShareWithMeDeviceFragmentPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_share_device, container, false);
        return binding.getRoot();
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new ShareDeviceListAdapter(this, getFragmentContext());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        binding.recycleView.setLayoutManager(linearLayoutManager);
        binding.recycleView.setAdapter(adapter);
        adapter.setEmptyView(binding.emptyView);

        ItemClickSupport.addTo(binding.recycleView).setOnItemClickListener(
                new ItemClickSupport.OnItemClickListener() {
                    @Override
                    public void onItemClicked(RecyclerView recyclerView, int position, View v) {

                        Device device = adapter.getItem(position);

                        openDeviceDetailActivity(device);
                    }
                });

        binding.recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // Only downward scrolls can trigger paging. A dy of 0 or less, as in layout passes
                // and upward scrolls, is ignored.
                if(dy > 0) //check for scroll down
                {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();

                    if (loading)
                    {
                        // The end is reached when the first visible position plus the visible
                        // count covers every item, e.g. 92 + 8 >= 100.
                        if ( (visibleItemCount + pastVisiblesItems) >= totalItemCount)
                        {
                            loading = false;
                            nextPage = true;
                            Log.v("...", "Last Item Wow !");
                            // The page size "100" must stay equal to the full-page check in
                            // loadDeviceList.
                            mPresenter.getDeviceList(false, ""+pageNumber, "100");
                        }
                    }
                }
            }
        });
    }

    @Override
    public void loadDeviceList(List<Device> deviceList) {
        // The page asked for at the end of the list goes after the rows shown; any other load is
        // page 0 and replaces them.
        List<Device> rows = new ArrayList<>();
        for (int i = 0; nextPage && i < adapter.getItemCount(); i++) {
            rows.add(adapter.getItem(i));
        }
        rows.addAll(deviceList);
        // Exactly 100 items means more may exist.
        pageNumber = (nextPage ? pageNumber : 0) + (deviceList.size() == GlobalConstant.PAGE_SIZE_DEVICE_LIST ? 1 : 0);
        loading = deviceList.size() == GlobalConstant.PAGE_SIZE_DEVICE_LIST;
        nextPage = false;
        adapter.addAll(rows);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the first page every time the fragment resumes, including on return from the
        // detail screen.
        mPresenter.getDeviceList(true, "0", "100");
    }

    @Override
    public void openDeviceDetailActivity(Device device) {
        // The detail screen reads the device under the "device_detail" key.
        Intent intent = new Intent(context, DeviceDetailActivity.class);
        intent.putExtra("device_detail", device);
        startActivity(intent);
    }

    @Override
    public void deleteDeviceDialog(Device device) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        // Not cancelable, so the user must pick OK or Cancel.
        dialog.setCancelable(false);
        dialog.setMessage(R.string.delete_device_message);
        dialog.setPositiveButton(R.string.ok, (dialogs, which) -> {
            dialogs.dismiss();
            // The row is removed locally before the server replies. The presenter then requests
            // page 0 again, which brings the row back if the delete failed.
            adapter.delete(device);
            mPresenter.deleteDevice(""+device.getDeviceId());
        });
        dialog.setNegativeButton(R.string.cancel, (dialogs, which) -> dialogs.dismiss());
        dialog.show();
    }

    @Override
    public Context getFragmentContext() {
        return context;
    }
}
