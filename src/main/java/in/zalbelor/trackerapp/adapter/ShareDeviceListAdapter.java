/*
 * Lists devices shared with the user as rows of labelled fields, with a search by device name. Two
 * lists are kept: the full device list and the filtered list, which drives every row position.
 * addAll fills both lists, the filter rebuilds the filtered list from the full one, and delete
 * removes a device from both. A data observer shows the empty view or the RecyclerView after full
 * refreshes and after single removals. Row labels come from the contract view's fragment context.
 * A delete tap opens the view's dialog and does not remove the row directly.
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
import com.peldelix.hawkitrack.databinding.RowSharedDeviceListBinding;

import in.zalbelor.trackerapp.GlobalConstant;
import in.zalbelor.trackerapp.data.remote.model.response.Device;
import in.zalbelor.trackerapp.fragment.contract.ShareDeviceWithMeFragmentContract;
import in.zalbelor.trackerapp.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ShareDeviceListAdapter extends RecyclerView.Adapter<ShareDeviceListAdapter.ViewHolder> implements Filterable {
    /**
     * Every device, whatever the filter. getFilteredResults reads it, and delete always removes
     * from it.
     */
    private ArrayList<Device> deviceArrayList = new ArrayList<>();
    /**
     * The devices on screen. Positions in bind, count and getItem refer to this list.
     */
    private ArrayList<Device> filteredDeviceArrayList = new ArrayList<>();

    /**
     * Supplies the fragment context for the label strings, and receives delete taps.
     */
    private ShareDeviceWithMeFragmentContract.View mView;

    /**
     * Used only to build the Geocoder during bind.
     */
    private Context context;
    private View emptyView;
    private RecyclerView recyclerView;

    /**
     * addAll, the filter and the notifyItemRemoved from delete toggle the empty view.
     * recyclerView is set on attach, so attach before emptyView and data arrive.
     */
    private RecyclerView.AdapterDataObserver emptyObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            if (ShareDeviceListAdapter.this != null && emptyView != null) {
                if (ShareDeviceListAdapter.this.getItemCount() == 0) {

                    emptyView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }
        }

        // The base observer's range callbacks do nothing. Without this override, delete's
        // notifyItemRemoved would never update the empty view, e.g. after the last row is removed.
        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }
    };


    public ShareDeviceListAdapter(ShareDeviceWithMeFragmentContract.View mView, Context context) {
        this.mView = mView;
        this.context = context;

        // Registered at construction, so the observer sees every later notify call from this
        // adapter.
        registerAdapterDataObserver(emptyObserver);
    }

    @Override
    public ShareDeviceListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowSharedDeviceListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_shared_device_list, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ShareDeviceListAdapter.ViewHolder holder, int position) {
        Device device = filteredDeviceArrayList.get(position);

        try {
            Geocoder geocoder;
            List<Address> addresses;
            geocoder = new Geocoder(context, Locale.getDefault());
            // The location is expected as "lat,lng", e.g. "12.5,77.25" gives latitude 12.5 and
            // longitude 77.25. A missing part or a bad number throws, and the catch below handles
            // it.
            String[] deviceLatLong = device.getLocation().split(",");
            // Asks for at most one result; the Geocoder call blocks until it returns.
            addresses = geocoder.getFromLocation(Double.parseDouble(deviceLatLong[0]), Double.parseDouble(deviceLatLong[1]), 1);

            // An empty result list throws on get(0), so the catch below also covers an unknown
            // location.
            String address = addresses.get(0).getAddressLine(0);

            // Each field uses the same HTML layout: the label in bold, enlarged and dark, then a
            // line break and the value in black.
            holder.binding.addressTv.setText(Html.fromHtml("<big><b><font color=#424C58>" + mView.getFragmentContext().getString(R.string.address) + "</font></b></big> <br> <font color=#000000>" + address + "</font>"));

        } catch (Exception e) {
            // Address stays empty when the location can't be resolved, also in a reused row
            holder.binding.addressTv.setText("");
        }

        holder.binding.nameTv.setText(Html.fromHtml("<big><b><font size=16 color=#424C58>" + mView.getFragmentContext().getString(R.string.name) + "</font></b></big></big> <br> <font color=#000000>" + device.getDeviceName() + "</font>"));

        holder.binding.imeiTv.setText(Html.fromHtml("<big><b><font size=26 color=#424C58>" + mView.getFragmentContext().getString(R.string.imei) + "</font></b></big> <br> <font color=#000000>" + device.getIMEI() + "</font>"));

        // markerType is 1-based: markerType 1 reads deviceTypes[0]. A value outside
        // 1..deviceTypes.length throws here, and nothing in this method catches it.
        holder.binding.typeTv.setText(Html.fromHtml("<big><b><font color=#424C58>" + mView.getFragmentContext().getString(R.string.type) + "</font></b></big> <br> <font color=#000000>" + GlobalConstant.deviceTypes[device.getMarkerType() - 1] + "</font>"));

        holder.binding.batteryTv.setText(Html.fromHtml("<big><b><font color=#424C58>" + mView.getFragmentContext().getString(R.string.signal_strength) + "</font></b></big> <br> <font color=#000000>" + device.getSignalStrength() + "</font>"));

        holder.binding.ignitionTv.setText(Html.fromHtml("<big><b><font color=#424C58>" + mView.getFragmentContext().getString(R.string.ignition) + "</font></b></big> <br> <font color=#000000>" + device.getIgnitionStatus() + "</font>"));

        holder.binding.acTv.setText(Html.fromHtml("<big><b><font color=#424C58>" + mView.getFragmentContext().getString(R.string.ac) + "</font></b></big> <br> <font color=#000000>" + device.getAcStatus() + "</font>"));


        holder.binding.statusTv.setText(Html.fromHtml("<big><b><font color=#424C58>" + mView.getFragmentContext().getString(R.string.mem_expire) + "</font></b></big> <br> <font color=#000000>" + device.getMembershipExpired() + "</font>"));

        holder.binding.speedTv.setText(Html.fromHtml("<big><b><font color=#424C58>" + mView.getFragmentContext().getString(R.string.speed) + "</font></b></big> <br> <font color=#000000>" + device.getSpeed() + "</font>"));

        // locationTv holds the battery label and value, and lastTrackTimeTv below holds the
        // shared_bt label with the user's mobile.
        holder.binding.locationTv.setText(Html.fromHtml("<big><b><font color=#424C58>" + mView.getFragmentContext().getString(R.string.battery_status) + "</font></b></big> <br> <font color=#000000>" + device.getBattery() + "</font>"));

        holder.binding.lastTrackTimeTv.setText(Html.fromHtml("<big><b><font color=#424C58>" + mView.getFragmentContext().getString(R.string.shared_bt) + "</font></b></big> <br> <font color=#000000>" + device.getUsermobile() + "</font>"));

        // Tries the readable date first; if formatting throws, the raw createdOn value is shown
        // with the same label.
        try {
            holder.binding.timeTv.setText(Html.fromHtml("<big><b><font color=#424C58>" + mView.getFragmentContext().getString(R.string.time) + "</font></b></big> <br> <font color=#000000>" + CommonUtils.getReadableDate1(device.getCreatedOn()) + "</font>"));

        } catch (Exception e) {
            e.printStackTrace();
            holder.binding.timeTv.setText(Html.fromHtml("<big><b><font color=#424C58>" + mView.getFragmentContext().getString(R.string.time) + "</font></b></big> <br> <font color=#000000>" + device.getCreatedOn() + "</font>"));

        }

        // Only opens the view's confirmation dialog. The row is removed later through delete().
        holder.binding.actionDelete.setOnClickListener(v -> {
            mView.deleteDeviceDialog(device);
        });

    }

    @Override
    public int getItemCount() {
        return filteredDeviceArrayList.size();
    }

    public Device getItem(int position) {
        return filteredDeviceArrayList.get(position);
    }

    /**
     * Replaces both lists rather than appending, so any earlier filter result is dropped and every
     * device is shown.
     */
    public void addAll(List<Device> deviceList) {
        // New lists, so a filter pass still running on its worker thread keeps the old ones.
        deviceArrayList = new ArrayList<>();
        deviceArrayList.addAll(deviceList);

        filteredDeviceArrayList = new ArrayList<>();
        filteredDeviceArrayList.addAll(deviceList);
        notifyDataSetChanged();
    }

    /**
     * Removes by equals() from the full list. Only a device that is currently shown is animated
     * out. Its index is read before removal: shown [A, B, C], delete(B) gives position 1 and
     * notifyItemRemoved(1). A hidden device leaves the screen unchanged.
     */
    public void delete(Device device) {
        deviceArrayList.remove(device);
        if (filteredDeviceArrayList.contains(device)) {
            int position = filteredDeviceArrayList.indexOf(device);
            filteredDeviceArrayList.remove(device);
            notifyItemRemoved(position);
        }


    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // An empty constraint restores all devices, as a copy so that delete finds the row
                // in the shown list. Otherwise it is a case-insensitive substring match on the
                // device name. constraint must not be null.
                List<Device> filteredList = constraint.length() == 0 ? new ArrayList<>(deviceArrayList) : getFilteredResults(constraint.toString().toLowerCase());
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread. Both branches of performFiltering produce an ArrayList,
                // so the cast holds.
                filteredDeviceArrayList = (ArrayList<Device>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * constraint is already lowercase; e.g. "car" matches "Car 1" and "MyCar" but not "Bike".
     */
    protected List<Device> getFilteredResults(String constraint) {
        List<Device> results = new ArrayList<>();

        for (Device item : deviceArrayList) {
            if (item.getDeviceName().toLowerCase().contains(constraint))
                results.add(item);
        }
        return results;
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Stored so that the empty observer can switch the list's visibility.
        this.recyclerView = recyclerView;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RowSharedDeviceListBinding binding;

        public ViewHolder(RowSharedDeviceListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }


}
