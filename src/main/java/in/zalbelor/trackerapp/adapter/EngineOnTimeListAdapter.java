/*
 * Shows engine on/off records in a RecyclerView, one row each with start and stop times, total
 * distance, total time and a link that opens ShowLocationActivity with that record's locations.
 * addAll installs a full list and a shown list. The Filter narrows the shown list by the engine
 * off time text, building results on a worker thread and publishing them on the UI thread. A data
 * observer toggles an optional empty view against the RecyclerView on each notifyDataSetChanged.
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
import com.peldelix.hawkitrack.databinding.RowEngineOnTimeListBinding;

import in.zalbelor.trackerapp.activity.contract.VehicleReportEngineActivityContract;
import in.zalbelor.trackerapp.activity.showLocation.ShowLocationActivity;
import in.zalbelor.trackerapp.data.remote.model.response.EngineOnOffItem;
import in.zalbelor.trackerapp.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class EngineOnTimeListAdapter extends RecyclerView.Adapter<EngineOnTimeListAdapter.ViewHolder> implements Filterable {

    /**
     * Full record list; the filter reads only this one.
     */
    ArrayList<EngineOnOffItem> arrayList = new ArrayList<>();
    /**
     * Records currently shown; count, getItem and binding all read this list.
     */
    ArrayList<EngineOnOffItem> filteredArrayList = new ArrayList<>();

    private RecyclerView recyclerView;
    private View emptyView;
    VehicleReportEngineActivityContract.View view;

    public EngineOnTimeListAdapter(VehicleReportEngineActivityContract.View view) {
        registerAdapterDataObserver(emptyObserver);
        this.view = view;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RowEngineOnTimeListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_engine_on_time_list, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final EngineOnOffItem engineItem = filteredArrayList.get(position);


        try {

            // Each field is HTML: the label string in bold #424C58, a line break, then the value
            // in black. If getReadableDate1 throws for either time, the catch rewrites both fields
            // as plain label text followed by the raw time string.
            holder.binding.onTimetv.setText(Html.fromHtml("<b><font color=#424C58>"
                    +holder.binding.getRoot().getContext().getString(R.string.engine_on_time) + "</font></b> <br> <font color=#000000>"
                    + CommonUtils.getReadableDate1(engineItem.getEngineOnTime()) + "</font>" ));
            holder.binding.offTimeTv.setText(Html.fromHtml("<b><font color=#424C58>"
                    + holder.binding.getRoot().getContext().getString(R.string.engine_off_time) + "</font></b> <br> <font color=#000000>"
                    + CommonUtils.getReadableDate1(engineItem.getEngineOffTime()) + "</font>" ));
        } catch (Exception e) {
            e.printStackTrace();
            holder.binding.onTimetv.setText(holder.binding.getRoot().getContext().getString(R.string.engine_on_time)+engineItem.getEngineOnTime());
            holder.binding.offTimeTv.setText(holder.binding.getRoot().getContext().getString(R.string.engine_off_time)+engineItem.getEngineOffTime());
        }

        // Distance and time are shown as given, with no date formatting and outside the try block.
        holder.binding.totalDistance.setText(Html.fromHtml("<b><font color=#424C58>"
                + holder.binding.getRoot().getContext().getString(R.string.total_distance)  + "</font></b> <br> <font color=#000000>"
                + engineItem.getTotalDistance()+ "</font>" ));
        holder.binding.totalTime.setText(Html.fromHtml("<b><font color=#424C58>"
                + holder.binding.getRoot().getContext().getString(R.string.total_time)  + "</font></b> <br> <font color=#000000>"
                + engineItem.getTotalTime()+ "</font>" ));

        // OR-ing in UNDERLINE_TEXT_FLAG underlines the text while keeping the paint flags already
        // set.
        holder.binding.showLocation.setPaintFlags(holder.binding.showLocation.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Each bind sets a new listener, replacing the one from the row's earlier item, and
        // captures engineItem, so a click opens the locations of the record now in that row.
        holder.binding.showLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(holder.binding.getRoot().getContext(), ShowLocationActivity.class);
                Bundle bundle = new Bundle();
                // The location array travels as a Serializable under the key "location_array",
                // which the receiving activity must read with the same key.
                bundle.putSerializable("location_array",engineItem.getLocationArray());
                intent.putExtras(bundle);
                holder.binding.getRoot().getContext().startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        return filteredArrayList.size();
    }

    public EngineOnOffItem getItem(int position) {
        return filteredArrayList.get(position);
    }

    public void addAll(List<EngineOnOffItem> engineItems) {
        // New lists, so a filter pass still running on its worker thread keeps the old ones.
        arrayList = new ArrayList<>();
        arrayList.addAll(engineItems);

        filteredArrayList = new ArrayList<>();
        filteredArrayList.addAll(engineItems);

        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                List<EngineOnOffItem> filteredResults = null;
                // An empty query returns the full list object itself, so clearing the search
                // restores every record.
                if (charSequence.length() == 0) {
                    filteredResults = arrayList;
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
                filteredArrayList = (ArrayList<EngineOnOffItem>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    protected List<EngineOnOffItem> getFilteredResults(String constraint) {
        List<EngineOnOffItem> results = new ArrayList<>();

        for (EngineOnOffItem item : arrayList) {
            // Matching ignores case and looks for the query anywhere in the off time string: a
            // query of "12" keeps every record whose off time text contains "12".
            if (item.getEngineOffTime().toLowerCase().contains(constraint)) {
                results.add(item);
            }
        }
        return results;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RowEngineOnTimeListBinding binding;

        public ViewHolder(RowEngineOnTimeListBinding binding) {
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
     * Reacts only to onChanged, which fires on notifyDataSetChanged from addAll and
     * publishResults. Zero shown records shows the empty view and hides the list; otherwise the
     * reverse. It relies on recyclerView having been set by onAttachedToRecyclerView.
     */
    private RecyclerView.AdapterDataObserver emptyObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {

            if (EngineOnTimeListAdapter.this != null && emptyView != null) {
                if (EngineOnTimeListAdapter.this.getItemCount() == 0) {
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
