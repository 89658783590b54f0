/*
 * Lists engine stop periods from a vehicle report. Each row shows engine on and off times,
 * distance, duration and an underlined link that opens a location screen for that stop. addAll
 * keeps a full list and a displayed copy, and getFilter narrows the copy by a substring of the
 * engine-off time. Binding, counting and getItem read only the displayed copy. A registered
 * observer toggles an optional empty view against the attached RecyclerView whenever
 * notifyDataSetChanged fires.
 */
package in.zalbelor.trackerapp.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.trenchtech.R;
import com.peldelix.hawkitrack.databinding.RowNumberOfStopsListBinding;

import in.zalbelor.trackerapp.activity.contract.VehicleReportEngineActivityContract;
import in.zalbelor.trackerapp.activity.showLocation.ShowLocationActivity;
import in.zalbelor.trackerapp.data.remote.model.response.StopEngineOnOffItem;
import in.zalbelor.trackerapp.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class NoOfStopsListAdapter extends RecyclerView.Adapter<NoOfStopsListAdapter.ViewHolder> implements Filterable {

    VehicleReportEngineActivityContract.View view;
    /**
     * Full list from addAll; the search runs over this list.
     */
    ArrayList<StopEngineOnOffItem> arrayList = new ArrayList<>();
    /**
     * Displayed subset; adapter positions index into it.
     */
    ArrayList<StopEngineOnOffItem> filteredArrayList = new ArrayList<>();
    private View emptyView;
    private RecyclerView recyclerView;

    public NoOfStopsListAdapter(VehicleReportEngineActivityContract.View v) {
        // Registered before any data arrives, so the first addAll already updates the empty view
        // when one is set.
        registerAdapterDataObserver(emptyObserver);
        view = v;
    }

    @Override
    public NoOfStopsListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowNumberOfStopsListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_number_of_stops_list, parent, false);

        return new NoOfStopsListAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(NoOfStopsListAdapter.ViewHolder holder, int position) {

        final StopEngineOnOffItem stopItem = filteredArrayList.get(position);
        // Both times share one try. If either conversion throws, both rows fall back to the label
        // followed directly by the raw value, with no HTML and no line break.
        try {
            holder.binding.onTimetv.setText(Html.fromHtml("<b>" + "<font color=#424C58>" + holder.binding.getRoot().getContext().getString(R.string.engine_on_time) + "</font>" + "</b>" + " <br> "
                    + "<font color=#000000>" + CommonUtils.getReadableDate1(stopItem.getEngineOnTime()) + "</font>"));
            holder.binding.offTimeTv.setText(Html.fromHtml("<b>" + "<font color=#424C58>" + holder.binding.getRoot().getContext().getString(R.string.engine_off_time) + "</font>" + "</b>" + " <br> "
                    + "<font color=#000000>" + CommonUtils.getReadableDate1(stopItem.getEngineOffTime()) + "</font>"));
        } catch (Exception e) {
            e.printStackTrace();
            holder.binding.onTimetv.setText(holder.binding.getRoot().getContext().getString(R.string.engine_on_time) + stopItem.getEngineOnTime());
            holder.binding.offTimeTv.setText(holder.binding.getRoot().getContext().getString(R.string.engine_off_time) + stopItem.getEngineOffTime());
        }

        // Distance and time are shown exactly as the item returns them; no formatting or units are
        // added here.
        holder.binding.totalDistance.setText(Html.fromHtml("<b>" + "<font color=#424C58>" + holder.binding.getRoot().getContext().getString(R.string.total_distance) + "</font>" + "</b>" + " <br> "
                + "<font color=#000000>" + stopItem.getTotalDistance() + "</font>"));

        holder.binding.totalTime.setText(Html.fromHtml("<b>" + "<font color=#424C58>" + holder.binding.getRoot().getContext().getString(R.string.total_time) + "</font>" + "</b>" + " <br> "
                + "<font color=#000000>" + stopItem.getTotalTime() + "</font>"));

        // The OR keeps the existing paint flags, so repeating it on a recycled row changes nothing
        // more.
        holder.binding.showLocation.setPaintFlags(holder.binding.showLocation.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The listener is replaced on each bind, so it always opens the stop the row currently
        // shows.
        holder.binding.showLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(holder.binding.getRoot().getContext(), ShowLocationActivity.class);
                Bundle b = new Bundle();
                // The stop's location array travels in the extras bundle under the key
                // location_array.
                b.putSerializable("location_array", stopItem.getLocationArray());
                i.putExtras(b);
                // Started from the row's own context, the one the row was inflated with.
                holder.binding.getRoot().getContext().startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return filteredArrayList.size();
    }


    public StopEngineOnOffItem getItem(int position) {
        return filteredArrayList.get(position);
    }

    /**
     * Replaces both lists; any earlier search is dropped until the filter runs again.
     */
    public void addAll(final List<StopEngineOnOffItem> locationDataList) {
        // New lists, so a filter pass still running on its worker thread keeps the old ones.
        arrayList = new ArrayList<>();
        arrayList.addAll(locationDataList);
        filteredArrayList = new ArrayList<>();
        filteredArrayList.addAll(locationDataList);
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<StopEngineOnOffItem> filteredResults = null;
                // An empty search shows every stop.
                if (constraint.length() == 0) {
                    // copy so the filtered list never aliases the full list
                    filteredResults = new ArrayList<>(arrayList);
                } else {
                    filteredResults = getFilteredResults(constraint.toString().toLowerCase());
                }

                FilterResults results = new FilterResults();
                results.values = filteredResults;

                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // UI-thread step; notifyDataSetChanged makes the observer recheck the empty state.
                filteredArrayList = (ArrayList<StopEngineOnOffItem>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Case-insensitive substring match on the raw engine-off text; the search 10: keeps every stop
     * whose off-time string contains 10:.
     */
    protected List<StopEngineOnOffItem> getFilteredResults(String constraint) {
        List<StopEngineOnOffItem> results = new ArrayList<>();

        for (StopEngineOnOffItem item : arrayList) {
            if (item.getEngineOffTime().toLowerCase().contains(constraint)) {
                results.add(item);
            }
        }
        return results;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Generated binding kept so each bind reaches the row's views directly.
         */
        RowNumberOfStopsListBinding binding;

        public ViewHolder(RowNumberOfStopsListBinding rowNumberOfStopsListBinding) {
            super(rowNumberOfStopsListBinding.getRoot());
            binding = rowNumberOfStopsListBinding;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Needed by the observer, which hides or shows this view.
        this.recyclerView = recyclerView;
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    /**
     * Only onChanged is overridden, so only notifyDataSetChanged from addAll and filtering updates
     * the empty view. Once an empty view is set, the adapter has to be attached before such a
     * call.
     */
    private RecyclerView.AdapterDataObserver emptyObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            // Does nothing until setEmptyView has been called.
            if (NoOfStopsListAdapter.this != null && NoOfStopsListAdapter.this.emptyView != null) {
                if (NoOfStopsListAdapter.this.getItemCount() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }
        }
    };
}
