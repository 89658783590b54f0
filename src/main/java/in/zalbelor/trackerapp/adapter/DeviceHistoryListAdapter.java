/*
 * Shows history items in a RecyclerView, one row per item with a formatted track time and a speed,
 * and narrows the rows by a location search through its Filter. addAll installs a full list and a
 * shown list. The Filter builds a new shown list from the full one on a worker thread and swaps it
 * in on the UI thread. Rows, counts and positions are read from the shown list, and a data
 * observer switches between the RecyclerView and an optional empty view whenever
 * notifyDataSetChanged runs.
 */
package in.zalbelor.trackerapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.trenchtech.R;
import com.peldelix.hawkitrack.databinding.RowDeviceHistoryListBinding;

import in.zalbelor.trackerapp.activity.contract.DeviceHistoryListActivityContract;
import in.zalbelor.trackerapp.data.remote.model.response.HistoryItem;
import in.zalbelor.trackerapp.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class DeviceHistoryListAdapter extends RecyclerView.Adapter<DeviceHistoryListAdapter.ViewHolder> implements Filterable {

    /**
     * Full data set. The filter searches only this list, so a broader query after a narrower one
     * can bring items back.
     */
    ArrayList<HistoryItem> arrayList = new ArrayList<>();
    /**
     * Rows currently shown. getItemCount, getItem and onBindViewHolder all index into it, so
     * positions follow the filtered order.
     */
    ArrayList<HistoryItem> filteredArrayList = new ArrayList<>();

    private RecyclerView recyclerView;
    private View emptyView;
    DeviceHistoryListActivityContract.View view;

    public DeviceHistoryListAdapter(DeviceHistoryListActivityContract.View view) {
        registerAdapterDataObserver(emptyObserver);
        this.view = view;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RowDeviceHistoryListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_device_history_list, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final HistoryItem historyItem = filteredArrayList.get(position);

        try {
            // If getReadableDate1 throws on a value it cannot format, the catch below shows the
            // raw track time string instead.
            holder.binding.tripNameTv.setText(CommonUtils.getReadableDate1(historyItem.getTrackTime()));
        } catch (Exception e) {
            e.printStackTrace();
            holder.binding.tripNameTv.setText(historyItem.getTrackTime());
        }
        // Concatenating with "" hands setText a CharSequence whatever type getSpeed returns; a
        // bare int would be taken as a string resource id.
        holder.binding.speedTv.setText(historyItem.getSpeed()+"");
    }

    @Override
    public int getItemCount() {
        return filteredArrayList.size();
    }

    public HistoryItem getItem(int position) {
        return filteredArrayList.get(position);
    }

    public void addAll(List<HistoryItem> historyItems) {
        // New lists, so a filter pass still running on its worker thread keeps the old ones.
        arrayList = new ArrayList<>();
        arrayList.addAll(historyItems);

        filteredArrayList = new ArrayList<>();
        filteredArrayList.addAll(historyItems);

        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                List<HistoryItem> filteredResults = null;
                // An empty query returns the full list object itself, not a copy, so clearing the
                // search shows every item again.
                if (charSequence.length() == 0) {
                    filteredResults = arrayList;
                } else {
                    // The query is lowercased here and each location in getFilteredResults, so
                    // matching ignores case: "MAIN" becomes "main", which is found in "12 main
                    // st".
                    filteredResults = getFilteredResults(charSequence.toString().toLowerCase());
                }

                FilterResults results = new FilterResults();
                results.values = filteredResults;
                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast holds because both branches yield an ArrayList: either the full list or
                // the new one from getFilteredResults.
                filteredArrayList = (ArrayList<HistoryItem>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    protected List<HistoryItem> getFilteredResults(String constraint) {
        List<HistoryItem> results = new ArrayList<>();

        for (HistoryItem item : arrayList) {
            if (item.getLocation().toLowerCase().contains(constraint)) {
                results.add(item);
            }
        }
        return results;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RowDeviceHistoryListBinding binding;

        public ViewHolder(RowDeviceHistoryListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    /**
     * Only onChanged is overridden, so only notifyDataSetChanged calls (from addAll and
     * publishResults here) update visibility. Zero shown items shows the empty view and hides the
     * list; otherwise the reverse. Before the first change notification after setEmptyView,
     * onAttachedToRecyclerView must already have stored recyclerView.
     */
    private RecyclerView.AdapterDataObserver emptyObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {

            if (DeviceHistoryListAdapter.this != null && emptyView != null) {
                if (DeviceHistoryListAdapter.this.getItemCount() == 0) {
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

}
