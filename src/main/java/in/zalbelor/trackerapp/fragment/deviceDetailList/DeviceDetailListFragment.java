/*
 * Shows a scrolling list of devices and the actions on a single device. On resume it either asks
 * the presenter for page 0 with size 100, or, when arguments are present, shows the list passed
 * under "device_detail" with hideControl set and no paging. Scrolling down to the last row asks
 * for the next page. loadDeviceList then appends or replaces rows according to the loading,
 * nextPage and pageNumber fields. Dialogs confirm a deletion, take a new admin number, or pick a
 * renewal plan before the payment screen opens.
 */
package in.zalbelor.trackerapp.fragment.deviceDetailList;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.peldelix.hawkitrack.databinding.DialogPhoneNumerBinding;
import com.peldelix.hawkitrack.databinding.DialogRenewPlanBinding;
import com.peldelix.hawkitrack.databinding.FragmentDeviceDetailsListBinding;

import in.zalbelor.basemvp.base.BaseMvpFragment;
import in.zalbelor.trackerapp.GlobalConstant;
import in.zalbelor.trackerapp.activity.addDevice.AddDeviceActivity;
import in.zalbelor.trackerapp.activity.deviceDetail.DeviceDetailActivity;
import in.zalbelor.trackerapp.activity.paymentWebView.PaymentWebView;
import in.zalbelor.trackerapp.activity.shareDevice.ShareDeviceActivity;
import in.zalbelor.trackerapp.adapter.DeviceDetailListAdapter;
import in.zalbelor.trackerapp.data.remote.model.response.Device;
import in.zalbelor.trackerapp.fragment.contract.DeviceDetailListFragmentContract;
import in.zalbelor.trackerapp.utils.ItemClickSupport;

import java.util.ArrayList;
import java.util.List;

public class DeviceDetailListFragment extends BaseMvpFragment<DeviceDetailListFragmentPresenter> implements DeviceDetailListFragmentContract.View {

    /**
     * Holds the shown rows. loadDeviceList hands it the full merged list on each load, and the
     * delete dialog removes one row from it directly.
     */
    DeviceDetailListAdapter adapter;
    FragmentDeviceDetailsListBinding binding;
    /**
     * These three scroll positions are refreshed on each downward scroll and used only by the
     * end-of-list check.
     */
    int totalItemCount;
    int visibleItemCount;
    int pastVisiblesItems;
    /**
     * Guards the end-of-list check so that a page request is sent only while this is true. It is
     * set when a full page of the user's own devices arrives and cleared as soon as a request goes
     * out.
     */
    private boolean loading = true;
    /**
     * Set while the page asked for at the end of the list is on its way.
     */
    private boolean nextPage = false;
    /**
     * Page to request when scrolling reaches the end. It advances when a full page of 100 arrives
     * and starts again with each page 0.
     */
    int pageNumber = 0;
    /**
     * Set in onResume when the list comes from arguments. It keeps loading false after each batch,
     * so no further page is requested, and it is passed to the adapter with every batch.
     */
    boolean hideControl = false;

    /**
     * Arguments are set only for a non-null bundle; onResume uses their presence to choose between
     * the passed list and a remote load.
     */
    public static DeviceDetailListFragment newInstance(Bundle bundle) {
        DeviceDetailListFragment deviceDetailsListFragment = new DeviceDetailListFragment();
        if (bundle != null) {
            deviceDetailsListFragment.setArguments(bundle);
        }
        return deviceDetailsListFragment;
    }

    @Override
    public DeviceDetailListFragmentPresenter createPresenter() {
        return new DeviceDetailListFragmentPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates through data binding so that binding.recycleView and binding.emptyView are
        // ready for onViewCreated.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_details_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built here, after the view exists, so the adapter is in place before onResume loads rows
        // into it; it receives this fragment, which implements the contract view.
        adapter = new DeviceDetailListAdapter(this, getFragmentContext());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        binding.recycleView.setLayoutManager(mLayoutManager);
        binding.recycleView.setAdapter(adapter);
        adapter.setEmptyView(binding.emptyView);
        // Tapping a row opens the detail screen for the device at that adapter position.
        ItemClickSupport.addTo(binding.recycleView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                Device deviceDetail = adapter.getItem(position);
                openDeviceDetailActivity(deviceDetail);
            }
        });
        binding.recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls are checked, so upward scrolling never triggers a load.
                if (dy > 0) {
                    visibleItemCount = mLayoutManager.getChildCount();
                    totalItemCount = mLayoutManager.getItemCount();
                    pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();

                    if (loading) {
                        // Worked example: with 100 rows, the first visible row at 92 and 8 rows on
                        // screen, 8 + 92 = 100 reaches the total, so the page held in pageNumber
                        // is requested.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            // Clearing loading before the call stops later scroll events from
                            // sending duplicate requests while this one is pending; nextPage tells
                            // loadDeviceList to append rather than replace.
                            loading = false;
                            nextPage = true;
                            Log.v("...", "Last Item Wow !");
                            // Requests size "100", the same size used by the first load in
                            // onResume.
                            mPresenter.getDeviceList(false, "" + pageNumber, "100");
                        }
                    }
                }
            }
        });
    }

    @Override
    public void loadDeviceList(List<Device> list) {
        // The page asked for at the end of the list goes after the rows shown; any other load is
        // page 0 and replaces them. hideControl goes with every batch.
        List<Device> rows = new ArrayList<>();
        for (int i = 0; nextPage && i < adapter.getItemCount(); i++) {
            rows.add(adapter.getItem(i));
        }
        rows.addAll(list);
        // A full page suggests that more may follow.
        pageNumber = (nextPage ? pageNumber : 0) + (list.size() == GlobalConstant.PAGE_SIZE_DEVICE_LIST ? 1 : 0);
        // Paging stops once a short page arrives or hideControl is set, because loading stays
        // false and the scroll check never fires again.
        loading = !hideControl && list.size() == GlobalConstant.PAGE_SIZE_DEVICE_LIST;
        // Reset so that the next load replaces the rows unless another end-of-list request sets it
        // again.
        nextPage = false;
        adapter.addAll(rows, hideControl);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the edit, share or detail screen reloads page 0
        // and replaces the shown rows.
        if (getArguments() == null) {
            hideControl = false;
            mPresenter.getDeviceList(true, "0", "100");
        } else {
            hideControl = true;
            // The bundle must hold a list under "device_detail", because loadDeviceList calls
            // addAll and size on it.
            ArrayList<Device> deviceDetailArrayList = (ArrayList<Device>) getArguments().getSerializable("device_detail");
            loadDeviceList(deviceDetailArrayList);
        }
    }

    @Override
    public void openEditDeviceActivity(Device deviceDetail) {
        // Each screen opener passes the device under the same "device_detail" extra key.
        Intent intent = new Intent(context, AddDeviceActivity.class);
        intent.putExtra("device_detail", deviceDetail);
        startActivity(intent);
    }

    @Override
    public void deleteDeviceDialog(Device deviceDetail) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        // Not cancelable, so only OK or Cancel closes the dialog.
        alertDialog.setCancelable(false);
        alertDialog.setMessage(R.string.delete_device_message);
        alertDialog.setPositiveButton(R.string.ok, (dialog, which) -> {
            dialog.dismiss();
            // The row is removed from the adapter before the server delete is sent, so the list
            // changes without waiting for the response.
            adapter.delete(deviceDetail);
            mPresenter.deleteDevice("" + deviceDetail.getDeviceId());
        });
        alertDialog.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        alertDialog.show();
    }

    @Override
    public void showNumberDialog(Device device) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        DialogPhoneNumerBinding dialogPhoneNumerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_phone_numer, null, false);
        alertDialog.setView(dialogPhoneNumerBinding.getRoot());
        alertDialog.setPositiveButton(getString(R.string.change_admin), (dialog, which) -> {
            String mobile = dialogPhoneNumerBinding.numberEt.getText().toString().trim();
            // A number is accepted only at exactly 10 characters after trimming. Otherwise the
            // keyboard is hidden and a message is shown, the button still closes the dialog, and
            // no request is sent.
            if (TextUtils.isEmpty(mobile) || mobile.length() != 10) {
                hideKeyboard();
                showSnackbar(getString(R.string.please_enter_valid_mobile));
            } else {
                // Sends the device's IMEI, not its device id, together with the new number.
                mPresenter.changeAdmin(mobile, device.getIMEI());
            }
        });
        alertDialog.setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialog.dismiss());
        alertDialog.show();
    }

    @Override
    public void openShareDeviceActivity(Device deviceDetail) {
        Intent intent = new Intent(context, ShareDeviceActivity.class);
        intent.putExtra("device_detail", deviceDetail);
        startActivity(intent);
    }

    @Override
    public void openDeviceDetailActivity(Device deviceDetail) {
        Intent intent = new Intent(context, DeviceDetailActivity.class);
        intent.putExtra("device_detail", deviceDetail);
        startActivity(intent);
    }

    @Override
    public void changeAdmin(String mobile, Device device) {
        // Makes the same presenter call as the dialog's OK path, but without the 10-character
        // check that the dialog applies.
        mPresenter.changeAdmin(mobile, device.getIMEI());
    }

    @Override
    public Context getFragmentContext() {
        // Returns the context field inherited from BaseMvpFragment, the same one the adapter
        // receives at construction.
        return context;
    }

    @Override
    public void openRenewPlanDialog(Device device) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle(getString(R.string.plan));
        alertDialog.setCancelable(false);
        DialogRenewPlanBinding dialogRenewPlanBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_renew_plan, null, false);
        alertDialog.setView(dialogRenewPlanBinding.getRoot());
        alertDialog.setPositiveButton(getString(R.string.ok), (dialog, which) -> {
            dialog.dismiss();
            Intent intent = new Intent(context, PaymentWebView.class);
            intent.putExtra("imei", device.getIMEI());
            // Each checked option adds its own pay_for and payment_plan extras. If neither is
            // checked, the payment screen opens with only the imei extra.
            if (dialogRenewPlanBinding.option1.isChecked()) {
                intent.putExtra("pay_for", 3);
                intent.putExtra("payment_plan", 1200);
            }
            if (dialogRenewPlanBinding.option2.isChecked()) {
                intent.putExtra("pay_for", 4);
                intent.putExtra("payment_plan", 1800);
            }
            startActivity(intent);
        });
        alertDialog.setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialog.dismiss());
        alertDialog.show();
    }
}
