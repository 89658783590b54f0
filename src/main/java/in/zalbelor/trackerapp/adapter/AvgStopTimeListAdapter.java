/*
 * Backs a RecyclerView of vehicle engine reports with a full list and a filtered list, and the
 * rows and the item count read from the filtered one. addAll replaces both lists, getFilter
 * narrows the shown list by engine-off time, and an observer on data-set changes switches between
 * the list and an empty view. The switch acts only once setEmptyView has been called, and it also
 * uses the RecyclerView stored when the adapter is attached.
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
import com.peldelix.hawkitrack.databinding.RowAvgStopTimeListBinding;

import in.zalbelor.trackerapp.activity.contract.PoiListActivityContract;
import in.zalbelor.trackerapp.data.remote.model.response.VehicleEngineReport;

import java.util.ArrayList;
import java.util.List;

public class AvgStopTimeListAdapter extends RecyclerView.Adapter<AvgStopTimeListAdapter.ViewHolder> implements Filterable {
    private View emptyView;
    private RecyclerView recyclerView;
    /**
     * Full, unfiltered reports; filter passes always read from this list.
     */
    ArrayList<VehicleEngineReport> arrayList = new ArrayList<>();
    /**
     * Reports currently shown; the item count, getItem and binding all index into this list.
     */
    ArrayList<VehicleEngineReport> filteredArrayList = new ArrayList<>();

    PoiListActivityContract.View view;


    public AvgStopTimeListAdapter(PoiListActivityContract.View view) {
        // The empty-view observer is registered at construction, so it sees the first
        // notifyDataSetChanged from addAll.
        registerAdapterDataObserver(emptyObserver);
        this.view = view;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowAvgStopTimeListBinding rowLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_avg_stop_time_list, parent, false);
        return new ViewHolder(rowLayoutBinding);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        VehicleEngineReport model = filteredArrayList.get(position);
    }

    @Override
    public int getItemCount() {
        return filteredArrayList.size();
    }

    public VehicleEngineReport getItem(int position) {
        return filteredArrayList.get(position);
    }

    public void addAll(List<VehicleEngineReport> newArrayList) {
        // New lists, so a filter pass still running on its worker thread keeps the old ones.
        arrayList = new ArrayList<>();
        arrayList.addAll(newArrayList);
        filteredArrayList = new ArrayList<>();
        filteredArrayList.addAll(newArrayList);
        notifyDataSetChanged();
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                List<VehicleEngineReport> filteredResults = null;

                // An empty query shows the full list itself, not a copy, so after it both fields
                // point to the same list until the next addAll.
                if (charSequence.length() == 0) {
                    filteredResults = arrayList;
                } else {
                    // The query is lowercased here and each engine-off time is lowercased in
                    // getFilteredResults, so matching ignores case: "10:3" would match "10:30 AM".
                    filteredResults = getFilteredResults(charSequence.toString().toLowerCase());
                }

                FilterResults results = new FilterResults();
                results.values = filteredResults;

                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast holds because both branches of performFiltering produce an ArrayList.
                filteredArrayList = (ArrayList<VehicleEngineReport>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    protected List<VehicleEngineReport> getFilteredResults(String constraint) {
        List<VehicleEngineReport> results = new ArrayList<>();

        for (VehicleEngineReport item : arrayList) {
            if (item.getEngineOffTime().toLowerCase().contains(constraint)) {
                results.add(item);
            }
        }
        return results;
    }

    private RecyclerView.AdapterDataObserver emptyObserver = new RecyclerView.AdapterDataObserver() {
        public void onChanged() {
            if (AvgStopTimeListAdapter.this != null && emptyView != null) {
                // Only onChanged is overridden, so only notifyDataSetChanged, from addAll or from
                // a filter result, updates the empty view.
                if (AvgStopTimeListAdapter.this.getItemCount() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so the empty-view observer can hide or show the list itself.
        this.recyclerView = recyclerView;
    }


    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RowAvgStopTimeListBinding binding;

        public ViewHolder(RowAvgStopTimeListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
