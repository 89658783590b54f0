/*
 * Shows trip history rows with a title search, based on a full trip list and a filtered list.
 * addAll fills both lists. The filter rebuilds the filtered list from the full list off the UI
 * thread and publishes it on the UI thread. A data observer shows either the empty view or the
 * RecyclerView after each full refresh. Each row's icon and delete button follow the trip's status
 * and type. Delete taps go to the contract view.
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
import com.peldelix.hawkitrack.databinding.RowTripListBinding;

import in.zalbelor.trackerapp.activity.contract.TripHistoryActivityContract;
import in.zalbelor.trackerapp.data.remote.model.response.Trips;
import in.zalbelor.trackerapp.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class TripHistoryListAdapter extends RecyclerView.Adapter<TripHistoryListAdapter.ViewHolder> implements Filterable {
    /**
     * Full trip list, the source for filtering. addAll replaces it.
     */
    ArrayList<Trips> tripsArrayList = new ArrayList<>();
    /**
     * The trips on screen. All row positions index into this list.
     */
    ArrayList<Trips> filteredTripsArrayList = new ArrayList<>();

    private View emptyView;
    private RecyclerView recyclerView;

    TripHistoryActivityContract.View view;

    /**
     * Only onChanged is handled, so only notifyDataSetChanged from addAll or publishResults
     * updates the empty view.
     */
    private RecyclerView.AdapterDataObserver emptyObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            if (TripHistoryListAdapter.this != null && emptyView != null) {
                // recyclerView comes from onAttachedToRecyclerView, so the adapter must be
                // attached before data changes once an empty view is set.
                if (TripHistoryListAdapter.this.getItemCount() == 0) {

                    emptyView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }
        }
    };


    /**
     * The empty-view toggle takes effect only after setEmptyView; until then the observer skips
     * its work.
     */
    public TripHistoryListAdapter(TripHistoryActivityContract.View view) {
        registerAdapterDataObserver(emptyObserver);
        this.view = view;
    }

    @Override
    public TripHistoryListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RowTripListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_trip_list, parent, false);
        return new ViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(TripHistoryListAdapter.ViewHolder holder, int position) {
        Trips trips = filteredTripsArrayList.get(position);

        holder.binding.tripNameTv.setText(trips.getTitle());
        holder.binding.timetv.setText(CommonUtils.getReadableDate(trips.getStartTime()));
        // Status 1 is a trip in progress: the start icon and the status text are shown, and delete
        // is hidden. Status 2 is an ended trip: the end icon and the delete icon are shown, and
        // the status text is hidden.
        switch (trips.getStatus()) {
            case 1: //Start
                holder.binding.stateIv.setImageResource(R.drawable.ic_trip_start);
                holder.binding.deleteIv.setVisibility(View.GONE);
                holder.binding.tripStatusTv.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.binding.stateIv.setImageResource(R.drawable.ic_trip_end);
                holder.binding.deleteIv.setVisibility(View.VISIBLE);
                holder.binding.deleteIv.setImageResource(R.drawable.ic_action_delete);
                holder.binding.tripStatusTv.setVisibility(View.GONE);
                break;
        }

        // getType() must not be null. A "Route" trip in any letter case shows the route icon in
        // the delete slot and hides the status text, whatever its status.
        if (trips.getType().equalsIgnoreCase("Route")) {
            holder.binding.deleteIv.setVisibility(View.VISIBLE);
            holder.binding.deleteIv.setImageResource(R.drawable.route_tracking);
            holder.binding.tripStatusTv.setVisibility(View.GONE);
        }


        // Runs for whichever icon the slot shows, including the route icon, and passes the trip
        // bound to this row.
        holder.binding.deleteIv.setOnClickListener(v -> {
            view.deleteTrip(trips);
        });

    }

    @Override
    public int getItemCount() {
        return filteredTripsArrayList.size();
    }

    public Trips getItem(int position) {
        return filteredTripsArrayList.get(position);
    }


    /**
     * Replaces both lists instead of appending, which also resets any active filter.
     */
    public void addAll(List<Trips> tripsList) {
        // New lists, so a filter pass still running on its worker thread keeps the old ones.
        tripsArrayList = new ArrayList<>();
        tripsArrayList.addAll(tripsList);

        filteredTripsArrayList = new ArrayList<>();
        filteredTripsArrayList.addAll(tripsList);
        notifyDataSetChanged();
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // constraint must not be null. An empty constraint publishes tripsArrayList
                // itself; any other value is lowercased for the substring test.
                List<Trips> filteredList = constraint.length() == 0 ? tripsArrayList : getFilteredResults(constraint.toString().toLowerCase());
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread. The cast holds because both branches produce an
                // ArrayList.
                filteredTripsArrayList = (ArrayList<Trips>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * The match is a lowercase substring test; e.g. "work" matches "Work Trip" and "Homework" but
     * not "Home".
     */
    protected List<Trips> getFilteredResults(String constraint) {
        List<Trips> results = new ArrayList<>();

        for (Trips item : tripsArrayList) {
            if (item.getTitle().toLowerCase().contains(constraint))
                results.add(item);
        }
        return results;
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so that the empty observer can switch the list's visibility.
        this.recyclerView = recyclerView;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RowTripListBinding binding;

        public ViewHolder(RowTripListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }


}
