/*
 * Lists devices in a RecyclerView, showing each device's name, a parked or running state from its
 * ignition status, and its signal strength, with a name search through its Filter. addAll fills a
 * full list and a shown list; the Filter builds a new shown list on a worker thread and publishes
 * it on the UI thread. Rows slide in from the left the first time a higher position is bound. A
 * data observer toggles an optional empty view against the RecyclerView on each
 * notifyDataSetChanged.
 */
package in.zalbelor.trackerapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.trenchtech.R;
import com.peldelix.hawkitrack.databinding.RowDeviceListBinding;
import com.peldelix.hawkitrack.databinding.RowProgressBinding;

import in.zalbelor.trackerapp.data.remote.model.response.Device;

import java.util.ArrayList;
import java.util.List;

public class DeviceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    private static final String TAG = DeviceListAdapter.class.getSimpleName();

    private Context context;
    /**
     * Full device list; the filter reads only this one.
     */
    ArrayList<Device> deviceArrayList = new ArrayList<>();
    /**
     * Devices currently shown; item count, getItem and binding all use this list.
     */
    ArrayList<Device> filteredDeviceArrayList = new ArrayList<>();
    private RecyclerView recyclerView;
    private View emptyView;
    /**
     * View type values compared in onCreateViewHolder and onBindViewHolder to pick the progress
     * row or the device row.
     */
    private int TYPE_LOADING = -1;
    private int TYPE_ITEM = 1;
    /**
     * Highest position animated so far. Starting at -1 lets position 0 animate on its first bind.
     */
    private int lastPosition = -1;

    public DeviceListAdapter(Context context) {
        registerAdapterDataObserver(emptyObserver);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // A progress row gets its own holder; any other view type inflates a device row.
        if (viewType == TYPE_LOADING) {
            RowProgressBinding progressBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.row_progress, parent, false);
            return new ProgressViewHolder(progressBinding);
        } else {
            RowDeviceListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.row_device_list, parent, false);
            return new ItemViewHolder(binding);
        }


    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Only non-loading rows read filteredDeviceArrayList, so a loading row needs no matching
        // Device at that position.
        if (TYPE_LOADING != getItemViewType(position)) {
            final Device device = filteredDeviceArrayList.get(position);
            // TextUtils.isEmpty covers both null and "", and both count as "OFF".
            String ignContactionString = TextUtils.isEmpty(device.getIgnitionStatus()) ? "OFF" : device.getIgnitionStatus();
            final ItemViewHolder viewHolder = (ItemViewHolder) holder;
            viewHolder.binding.titleTv.setText(device.getDeviceName());
            // The comparison ignores case: "off" shows Parked, and any other value, such as "ON",
            // shows Running.
            viewHolder.binding.parkTv.setText(ignContactionString.equalsIgnoreCase("OFF") ? "Parked" : "Running");
            viewHolder.binding.desctext.setText("Your Device get " + device.getSignalStrength());

        }

        // Runs for both row types, after the device fields are set.
        setAnimation(holder.itemView, position);

    }

    @Override
    public int getItemCount() {
        return filteredDeviceArrayList.size();
    }

    public Device getItem(int position) {
        return filteredDeviceArrayList.get(position);
    }


    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        RowProgressBinding binding;

        public ProgressViewHolder(RowProgressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        RowDeviceListBinding binding;

        public ItemViewHolder(RowDeviceListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    public void addAll(List<Device> devices) {
        // New lists, so a filter pass still running on its worker thread keeps the old ones.
        deviceArrayList = new ArrayList<>();
        deviceArrayList.addAll(devices);

        filteredDeviceArrayList = new ArrayList<>();
        filteredDeviceArrayList.addAll(devices);

        notifyDataSetChanged();
    }


    /**
     * Empties both lists in place and sends no change notification. After an empty-query filter
     * both fields point at the same list, which this also empties.
     */
    public void clear() {
        deviceArrayList.clear();
        filteredDeviceArrayList.clear();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                List<Device> filteredResults = null;
                if (charSequence.length() == 0) {
                    filteredResults = deviceArrayList;
                } else {
                    filteredResults = getFilteredResults(charSequence.toString().toLowerCase());
                }

                FilterResults results = new FilterResults();
                results.values = filteredResults;
                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast holds because both filter branches produce an ArrayList.
                filteredDeviceArrayList = (ArrayList<Device>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    protected List<Device> getFilteredResults(String constraint) {
        List<Device> results = new ArrayList<>();

        for (Device item : deviceArrayList) {
            // Matching ignores case: the query was lowercased in performFiltering and each name is
            // lowercased here.
            if (item.getDeviceName().toLowerCase().contains(constraint)) {
                results.add(item);
            }
        }
        return results;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    /**
     * Reacts only to onChanged, that is to notifyDataSetChanged from addAll or publishResults.
     * Zero shown devices makes the empty view visible and the list GONE; otherwise the reverse. It
     * relies on recyclerView having been set by onAttachedToRecyclerView.
     */
    private RecyclerView.AdapterDataObserver emptyObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {

            if (DeviceListAdapter.this != null && emptyView != null) {
                if (DeviceListAdapter.this.getItemCount() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    /**
     * Example: the first screen binds positions 0 to 5, each slides in and lastPosition ends at 5.
     * Scrolling back rebinds 3 with no animation, while binding 6 animates. lastPosition is not
     * reset by addAll or the filter, so after a refresh rows up to the old maximum bind without
     * animating.
     */
    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

}
