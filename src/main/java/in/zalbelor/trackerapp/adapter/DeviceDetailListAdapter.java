/*
 * Backs a RecyclerView of device detail cards. Each row shows labelled fields such as name, IMEI,
 * type, speed and a geocoded address, plus action buttons that call back into the fragment's view.
 * The adapter keeps a full list and a filtered list; rows, counts and deletions work on the
 * filtered one, and getFilter narrows it by device name. addAll replaces both lists and sets
 * whether the action controls show, and delete removes one device with a removal notification. An
 * observer shows an empty view whenever the shown list changes or loses a row and ends up with no
 * devices.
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
import com.peldelix.hawkitrack.databinding.RowDeviceDetailListBinding;

import in.zalbelor.trackerapp.GlobalConstant;
import in.zalbelor.trackerapp.data.remote.model.response.Device;
import in.zalbelor.trackerapp.fragment.contract.DeviceDetailListFragmentContract;
import in.zalbelor.trackerapp.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DeviceDetailListAdapter extends RecyclerView.Adapter<DeviceDetailListAdapter.ViewHolder> implements Filterable {
    private View emptyView;
    private RecyclerView recyclerView;
    /**
     * Every device from the last addAll, minus deleted ones; filter passes read from here.
     */
    private ArrayList<Device> deviceArrayList = new ArrayList<>();
    /**
     * Devices currently shown, a subset of the full list in the same order.
     */
    private ArrayList<Device> filteredDeviceArrayList = new ArrayList<>();
    private DeviceDetailListFragmentContract.View mView;
    /**
     * Used only to build the Geocoder; label strings come from the fragment context through mView.
     */
    private Context context;

    /**
     * When true, each row's control frame is hidden; addAll sets it for the whole list.
     */
    boolean hideControl = false;


    public DeviceDetailListAdapter(DeviceDetailListFragmentContract.View mView, Context context) {
        this.mView = mView;
        this.context = context;
        registerAdapterDataObserver(emptyObserver);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowDeviceDetailListBinding rowLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_device_detail_list, parent, false);
        return new ViewHolder(rowLayoutBinding);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Device model = filteredDeviceArrayList.get(position);

        // The location is a "lat,lng" string, so "28.61,77.20" becomes latitude 28.61 and
        // longitude 77.20, and only one address is requested. Any failure empties the address
        // text, so a reused row drops its earlier device's address: a bad format, no geocoder
        // result or an empty list.
        try {
            Geocoder geocoder = new Geocoder(context, Locale.getDefault());
            List<Address> addresses = geocoder.getFromLocation(Double.parseDouble(model.getLocation().split(",")[0]), Double.parseDouble(model.getLocation().split(",")[1]), 1);
            String add = addresses.get(0).getAddressLine(0);
            // Each field is rendered as HTML, with the label in big bold grey and the value in
            // black after a line break. The same pattern repeats for every field below.
            holder.binding.addressTv.setText(Html.fromHtml("<big><b><font color=#424C58>" + mView.getFragmentContext().getString(R.string.address) + "</font></b></big> <br> <font color=#000000>" + add + "</font>"));

        } catch (Exception e) {
            holder.binding.addressTv.setText("");
        }

        holder.binding.nameTv.setText(Html.fromHtml("<big><b><font color=#424C58 >" + mView.getFragmentContext().getString(R.string.name) + "</font></b></big> <br> <font color=#000000>" + model.getDeviceName() + "</font>"));
        holder.binding.imeiTv.setText(Html.fromHtml("<big><b><font color=#424C58>" + mView.getFragmentContext().getString(R.string.imei) + "</font></b></big> <br> <font color=#000000>" + model.getIMEI() + "</font>"));
        // markerType counts from 1, so type 1 reads deviceTypes[0]. This line is outside any try,
        // so markerType must lie between 1 and the array length.
        holder.binding.typeTv.setText(Html.fromHtml("<big><b><font color=#424C58>" + mView.getFragmentContext().getString(R.string.type) + "</font></b></big> <br> <font color=#000000>" + GlobalConstant.deviceTypes[model.getMarkerType() - 1] + "</font>"));
        holder.binding.batteryTv.setText(Html.fromHtml("<big><b><font color=#424C58>" + mView.getFragmentContext().getString(R.string.signal_strength) + "</font></b></big> <br> <font color=#000000>" + model.getSignalStrength() + "</font>"));
        holder.binding.ignitionTv.setText(Html.fromHtml("<big><b><font color=#424C58>" + mView.getFragmentContext().getString(R.string.ignition) + "</font></b></big> <br> <font color=#000000>" + model.getIgnitionStatus() + "</font>"));
        holder.binding.acTv.setText(Html.fromHtml("<big><b><font color=#424C58>" + mView.getFragmentContext().getString(R.string.ac) + "</font></b></big> <br> <font color=#000000>" + model.getAcStatus() + "</font>"));
        holder.binding.statusTv.setText(Html.fromHtml("<big><b><font color=#424C58>" + mView.getFragmentContext().getString(R.string.mem_expire) + "</font></b></big> <br> <font color=#000000>" + model.getMembershipExpired() + "</font>"));
        holder.binding.speedTv.setText(Html.fromHtml("<big><b><font color=#424C58>" + mView.getFragmentContext().getString(R.string.speed) + "</font></b></big> <br> <font color=#000000>" + model.getSpeed() + "</font>"));
        // locationTv carries the battery status label and the getBattery value; the location
        // itself appears only as the geocoded address.
        holder.binding.locationTv.setText(Html.fromHtml("<big><b><font color=#424C58>" + mView.getFragmentContext().getString(R.string.battery_status) + "</font></b></big> <br> <font color=#000000>" + model.getBattery() + "</font>"));

        // The last-track-time row uses getReadableDate with no fallback, while the time row below
        // tries getReadableDate1 first.
        holder.binding.lastTrackTimeTv.setText(Html.fromHtml("<big><b><font color=#424C58>" + mView.getFragmentContext().getString(R.string.last_track_time) + "</font></b></big> <br> <font color=#000000>" + CommonUtils.getReadableDate(model.getCreatedOn()) + "</font>"));
        // If getReadableDate1 throws, the time row shows the raw createdOn value instead of
        // keeping stale text.
        try {
            holder.binding.timeTv.setText(Html.fromHtml("<big><b><font color=#424C58>" + mView.getFragmentContext().getString(R.string.time) + "</font></b></big> <br> <font color=#000000>" + CommonUtils.getReadableDate1(model.getCreatedOn()) + "</font>"));

        } catch (Exception e) {
            e.printStackTrace();
            holder.binding.timeTv.setText(Html.fromHtml("<big><b><font color=#424C58>" + mView.getFragmentContext().getString(R.string.time) + "</font></b></big> <br> <font color=#000000>" + model.getCreatedOn() + "</font>"));

        }


        // Visibility is set on every bind, in both directions, so a recycled row never keeps its
        // state from an earlier list.
        holder.binding.controlFrame.setVisibility(hideControl ? View.GONE : View.VISIBLE);


        // Listeners are set again on each bind and capture this row's model, so a recycled row
        // acts on the device it now shows.
        holder.binding.actionEdit.setOnClickListener(view -> mView.openEditDeviceActivity(model));
        holder.binding.actionDelete.setOnClickListener(view -> mView.deleteDeviceDialog(model));
        holder.binding.actionShare.setOnClickListener(view -> mView.openShareDeviceActivity(model));
        holder.binding.actionChangeAdmin.setOnClickListener(view -> mView.showNumberDialog(model));
        holder.binding.renewPlanCard.setOnClickListener(view -> mView.openRenewPlanDialog(model));

    }

    @Override
    public int getItemCount() {
        return filteredDeviceArrayList.size();
    }

    public Device getItem(int position) {
        return filteredDeviceArrayList.get(position);
    }

    public void addAll(List<Device> newArrayList, boolean hideControl) {
        // hideControl applies to all rows and takes effect as notifyDataSetChanged rebinds them.
        this.hideControl = hideControl;
        // New lists, so a filter pass still running on its worker thread keeps the old ones.
        deviceArrayList = new ArrayList<>();
        deviceArrayList.addAll(newArrayList);
        filteredDeviceArrayList = new ArrayList<>();
        filteredDeviceArrayList.addAll(newArrayList);
        notifyDataSetChanged();
    }

    public void delete(Device device) {
        // Removal matches by equals on Device, and a device missing from the full list is ignored.
        deviceArrayList.remove(device);
        if (filteredDeviceArrayList.contains(device)) {
            // The index is read before removal so notifyItemRemoved gets the row's old position. A
            // device hidden by the current filter changes only the full list and sends no
            // notification.
            int i = filteredDeviceArrayList.indexOf(device);
            filteredDeviceArrayList.remove(device);
            notifyItemRemoved(i);
        }
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                List<Device> filteredResults = null;

                // An empty query returns a copy of the full list, so the two fields never share one
                // list and delete finds the row in the shown one.
                if (charSequence.length() == 0) {
                    filteredResults = new ArrayList<>(deviceArrayList);
                } else {
                    filteredResults = getFilteredResults(charSequence.toString().toLowerCase());
                }

                FilterResults results = new FilterResults();
                results.values = filteredResults;

                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast holds because both branches build a new ArrayList.
                filteredDeviceArrayList = (ArrayList<Device>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    protected List<Device> getFilteredResults(String constraint) {
        List<Device> results = new ArrayList<>();

        for (Device item : deviceArrayList) {
            // Matching is a case-insensitive substring test on the device name, so "car" matches
            // "My Car 2".
            if (item.getDeviceName().toLowerCase().contains(constraint)) {
                results.add(item);
            }
        }
        return results;
    }


    /**
     * Reacts to notifyDataSetChanged and to the notifyItemRemoved in delete.
     */
    private RecyclerView.AdapterDataObserver emptyObserver = new RecyclerView.AdapterDataObserver() {
        public void onChanged() {
            if (DeviceDetailListAdapter.this != null && emptyView != null) {
                // Zero shown devices, whether from an empty list, a filter with no match or the
                // last delete, hides the RecyclerView and shows the empty view.
                if (DeviceDetailListAdapter.this.getItemCount() == 0) {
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
            onChanged();
        }
    };

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The stored RecyclerView is the one the empty-view observer hides and shows.
        this.recyclerView = recyclerView;
    }


    public void setEmptyView(View emptyView) {
        // Until this is called the observer does nothing, since it checks emptyView for null
        // first.
        this.emptyView = emptyView;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RowDeviceDetailListBinding binding;

        public ViewHolder(RowDeviceDetailListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
