/*
 * Shows a filterable list of devices the user has shared, one card per device with labelled HTML
 * fields, a geocoded address and a delete button. The fragment view passed in supplies the label
 * strings and receives delete taps. addAll loads a full list and a displayed copy, getFilter
 * narrows the displayed copy by device name, and delete removes a device from both. Binding,
 * counting and getItem read only the displayed copy. A registered data observer switches between
 * the list and an optional empty view whenever notifyDataSetChanged or notifyItemRemoved fires.
 */
package in.zalbelor.trackerapp.adapter;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.trenchtech.R;
import com.peldelix.hawkitrack.databinding.RowMySharedDeviceListBinding;

import in.zalbelor.trackerapp.GlobalConstant;
import in.zalbelor.trackerapp.data.remote.model.response.Device;
import in.zalbelor.trackerapp.fragment.contract.MySharedDeviceFragmentContract;
import in.zalbelor.trackerapp.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MySharedDeviceListAdapter extends RecyclerView.Adapter<MySharedDeviceListAdapter.ViewHolder> implements Filterable {

    /**
     * Fragment view whose context supplies every label string during binding, and which receives
     * delete requests from the rows.
     */
    private MySharedDeviceFragmentContract.View mView;
    /**
     * Full list as last given to addAll, minus deleted devices; the search always runs over this
     * list, not the displayed one.
     */
    private ArrayList<Device> deviceArrayList = new ArrayList<>();
    /**
     * Displayed subset. Adapter positions index into this list, so after a search position 0 is
     * the first match rather than the first device.
     */
    private ArrayList<Device> filteredDeviceArrayList = new ArrayList<>();
    private Context context;
    /**
     * Optional. While it is null the observer does nothing and the list's visibility is never
     * touched.
     */
    private View emptyView;
    /**
     * Set only in onAttachedToRecyclerView; the empty-view observer reads it.
     */
    private RecyclerView recyclerView;

    public MySharedDeviceListAdapter(MySharedDeviceFragmentContract.View v, Context c) {
        mView = v;
        context = c;
        // Registered at construction, so even the first addAll updates the empty view when one has
        // been set.
        registerAdapterDataObserver(emptyObserver);
    }


    @Override
    public MySharedDeviceListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowMySharedDeviceListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_my_shared_device_list, parent, false);

        return new MySharedDeviceListAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MySharedDeviceListAdapter.ViewHolder holder, int position) {
        // Reads the displayed list, so the row matches what is on screen after a search.
        final Device device = filteredDeviceArrayList.get(position);

        try {
            Geocoder geocoder;
            List<Address> addresses;
            geocoder = new Geocoder(context, Locale.getDefault());
            // getLocation is read as "lat,long": "28.61,77.20" gives latitude 28.61 and longitude
            // 77.20. Any throw empties addressTv, so a reused row drops its earlier device's
            // address. That covers a missing comma, an unparsable number or an empty geocoder
            // result.
            String[] latlong = device.getLocation().split(",");
            addresses = geocoder.getFromLocation(Double.parseDouble(latlong[0]), Double.parseDouble(latlong[1]), 1);
            String address = addresses.get(0).getAddressLine(0);
            // The label comes from the fragment's context and the value is the device's own text;
            // every field below uses the same bold label, line break, value layout.
            holder.binding.addressTv.setText(Html.fromHtml("<big><b>" + "<font color=#424C58>" + mView.getFragmentContext().getString(R.string.address) + "</font>" + "</b></big>" + " <br> "
                    + "<font color=#000000>" + address + "</font>"));
        } catch (Exception e) {
            holder.binding.addressTv.setText("");
        }
        holder.binding.nameTv.setText(Html.fromHtml("<big><b><font size=16 color=#424C58>" + mView.getFragmentContext().getString(R.string.name) + "</font></b></big> <br> " +
                "<font color=#000000>" + device.getDeviceName() + "</font>"));
        holder.binding.imeiTv.setText(Html.fromHtml("<big><b>" + "<font color=#424C58>" + mView.getFragmentContext().getString(R.string.imei) + "</font>" + "</b></big>" + " <br> "
                + "<font color=#000000>" + device.getIMEI() + "</font>"));
        // Marker types are 1-based, so type 1 reads deviceTypes[0]; a value outside 1 to the array
        // length throws here, outside any catch.
        holder.binding.typeTv.setText(Html.fromHtml("<big><b>" + "<font color=#424C58>" + mView.getFragmentContext().getString(R.string.type) + "</font>" + "</b></big>" + " <br> "
                + "<font color=#000000>" + GlobalConstant.deviceTypes[device.getMarkerType() - 1] + "</font>"));
        holder.binding.batteryTv.setText(Html.fromHtml("<big><b>" + "<font color=#424C58>" + mView.getFragmentContext().getString(R.string.signal_strength) + "</font>" + "</b></big>" + " <br> "
                + "<font color=#000000>" + device.getSignalStrength() + "</font>"));
        holder.binding.ignitionTv.setText(Html.fromHtml("<big><b>" + "<font color=#424C58>" + mView.getFragmentContext().getString(R.string.ignition) + "</font>" + "</b></big>" + " <br> "
                + "<font color=#000000>" + device.getIgnitionStatus() + "</font>"));
        holder.binding.acTv.setText(Html.fromHtml("<big><b>" + "<font color=#424C58>" + mView.getFragmentContext().getString(R.string.ac) + "</font>" + "</b></big>" + " <br> "
                + "<font color=#000000>" + device.getAcStatus() + "</font>"));
        holder.binding.statusTv.setText(Html.fromHtml("<big><b>" + "<font color=#424C58>" + mView.getFragmentContext().getString(R.string.mem_expire) + "</font>" + "</b></big>" + " <br> "
                + "<font color=#000000>" + device.getMembershipExpired() + "</font>"));
        holder.binding.speedTv.setText(Html.fromHtml("<big><b>" + "<font color=#424C58>" + mView.getFragmentContext().getString(R.string.speed) + "</font>" + "</b></big>" + " <br> "
                + "<font color=#000000>" + device.getSpeed() + "</font>"));
        holder.binding.locationTv.setText(Html.fromHtml("<big><b>" + "<font color=#424C58>" + mView.getFragmentContext().getString(R.string.battery_status) + "</font>" + "</b></big>" + " <br> "
                + "<font color=#000000>" + device.getBattery() + "</font>"));
        holder.binding.lastTrackTimeTv.setText(Html.fromHtml("<big><b>" + "<font color=#424C58>" + mView.getFragmentContext().getString(R.string.shared_with) + "</font>" + "</b></big>" + " <br> "
                + "<font color=#000000>" + device.getUsermobile() + "</font>"));

        // If getReadableDate1 throws on an unexpected createdOn value, the raw createdOn string is
        // shown instead, so the row still carries the value.
        try {
            holder.binding.timeTv.setText(Html.fromHtml("<big><b>" + "<font color=#424C58>" + mView.getFragmentContext().getString(R.string.time) + "</font>" + "</b></big>" + " <br> "
                    + "<font color=#000000>" + CommonUtils.getReadableDate1(device.getCreatedOn()) + "</font>"));
        } catch (Exception e) {
            e.printStackTrace();
            holder.binding.timeTv.setText(Html.fromHtml("<big><b>" + "<font color=#424C58>" + mView.getFragmentContext().getString(R.string.time) + "</font>" + "</b></big>" + " <br> "
                    + "<font color=#000000>" + device.getCreatedOn() + "</font>"));
        }

        // A fresh listener on every bind, so a recycled row acts on the device it now shows. The
        // tap only reaches the fragment view; the row leaves this adapter only when delete is
        // called.
        holder.binding.actionDelete.setOnClickListener(v -> {
            mView.deleteDeviceDialog(device);
        });

    }

    @Override
    public int getItemCount() {
        // Counts the displayed list, so a search with no matches shows the empty view even when
        // devices exist.
        return filteredDeviceArrayList.size();
    }


    public Device getItem(int position) {
        return filteredDeviceArrayList.get(position);
    }

    /**
     * Both lists get the same items, which drops any active search until the filter runs again.
     */
    public void addAll(final List<Device> deviceList) {
        // New lists, so a filter pass still running on its worker thread keeps the old ones.
        deviceArrayList = new ArrayList<>();
        deviceArrayList.addAll(deviceList);
        filteredDeviceArrayList = new ArrayList<>();
        filteredDeviceArrayList.addAll(deviceList);
        notifyDataSetChanged();
    }

    /**
     * Devices are matched with equals. The index is read before removal so notifyItemRemoved names
     * the old position. If the current search hides the device, only the full list changes and no
     * notification is sent.
     */
    public void delete(Device device) {
        deviceArrayList.remove(device);
        if (filteredDeviceArrayList.contains(device)) {
            int index = filteredDeviceArrayList.indexOf(device);
            filteredDeviceArrayList.remove(device);
            notifyItemRemoved(index);
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<Device> filteredResults = null;
                // An empty search restores every device.
                if (constraint.length() == 0) {
                    // copy so the filtered list never aliases the full list
                    filteredResults = new ArrayList<>(deviceArrayList);
                } else {
                    // Lowercased here and in getFilteredResults, so the search TRUCK matches a
                    // device named Truck 1.
                    filteredResults = getFilteredResults(constraint.toString().toLowerCase());
                }

                FilterResults results = new FilterResults();
                results.values = filteredResults;

                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread after performFiltering has run on a worker thread.
                // Swapping the reference and then calling notifyDataSetChanged lets the observer
                // recheck the empty state.
                filteredDeviceArrayList = (ArrayList<Device>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Keeps every device whose lowercased name contains the constraint, in the full list's order.
     */
    protected List<Device> getFilteredResults(String constraint) {
        List<Device> results = new ArrayList<>();

        for (Device item : deviceArrayList) {
            if (item.getDeviceName().toLowerCase().contains(constraint)) {
                results.add(item);
            }
        }
        return results;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Generated binding kept so each bind reaches the row's views directly.
         */
        RowMySharedDeviceListBinding binding;

        public ViewHolder(RowMySharedDeviceListBinding rowMySharedDeviceListBinding) {
            super(rowMySharedDeviceListBinding.getRoot());
            binding = rowMySharedDeviceListBinding;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept for the empty-view observer, which hides or shows this view.
        this.recyclerView = recyclerView;
    }

    /**
     * Setting it does not change visibility by itself; the next data change does.
     */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    /**
     * notifyDataSetChanged (addAll, filtering) and notifyItemRemoved (delete) switch the empty
     * view. recyclerView is used without a null check, so once an empty view is set the adapter
     * must be attached before such a change.
     */
    private RecyclerView.AdapterDataObserver emptyObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            // Each branch shows exactly one of the empty view and the list.
            if (MySharedDeviceListAdapter.this != null && MySharedDeviceListAdapter.this.emptyView != null) {
                if (MySharedDeviceListAdapter.this.getItemCount() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            // delete sends only notifyItemRemoved, so removal is forwarded to the same empty
            // check.
            onChanged();
        }
    };
}
