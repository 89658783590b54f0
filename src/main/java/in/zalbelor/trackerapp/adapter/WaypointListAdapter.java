/*
 * Shows a searchable list of Place entries in a RecyclerView, one row per place with its address
 * and a delete icon that hands the place to the contract view. Two lists are kept: placeArrayList
 * holds what addAll supplied, and filteredPlaceArrayList holds what is displayed, and every
 * position-based method reads the displayed list. The Filter from getFilter builds a new displayed
 * list from the full one and swaps it in when results are published. An observer registered in the
 * constructor switches between the empty view and the RecyclerView after each full data change,
 * once setEmptyView has been called and the adapter is attached.
 */
package in.zalbelor.trackerapp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.trenchtech.R;
import com.google.android.gms.location.places.Place;
import com.peldelix.hawkitrack.databinding.RowWaypointListBinding;

import in.zalbelor.trackerapp.activity.contract.WaypointListActivityContract;

import java.util.ArrayList;
import java.util.List;

public class WaypointListAdapter extends RecyclerView.Adapter<WaypointListAdapter.ViewHolder> implements Filterable {
    /**
     * Full set from the last addAll, minus removed places; both filter branches read from this
     * list, never from the displayed one.
     */
    ArrayList<Place> placeArrayList = new ArrayList<>();

    /**
     * Places currently displayed; positions given to onBindViewHolder and getItem index into this
     * list, and publishResults replaces it wholesale.
     */
    ArrayList<Place> filteredPlaceArrayList = new ArrayList<>();

    private RecyclerView recyclerView;
    private View emptyView;

    WaypointListActivityContract.View view;

    /**
     * Only onChanged is overridden, which each notifyDataSetChanged in this adapter triggers;
     * item-range notifications would leave the views as they are. Nothing happens until
     * setEmptyView supplies a view.
     */
    private RecyclerView.AdapterDataObserver emptyObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            if (WaypointListAdapter.this != null && emptyView != null) {
                // The count is the filtered size, so a search with no matches also shows the empty
                // view: query "xyz" over three places with no such address gives 0 and hides the
                // list.
                if (WaypointListAdapter.this.getItemCount() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    public WaypointListAdapter(WaypointListActivityContract.View view) {
        // Registered here so the empty-state check runs from the first addAll onward.
        this.registerAdapterDataObserver(emptyObserver);
        this.view = view;
    }

    @NonNull
    @Override
    public WaypointListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowWaypointListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_waypoint_list, parent, false);
        return new WaypointListAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull WaypointListAdapter.ViewHolder holder, int position) {
        Place item = filteredPlaceArrayList.get(position);
        holder.binding.tripNameTv.setText(item.getAddress());
        // The lambda captures the Place itself rather than the position, so the delete request
        // names the bound item even if the list later shifts.
        holder.binding.deleteIv.setOnClickListener(v -> view.deleteWaypoint(item));
    }

    @Override
    public int getItemCount() {
        // Reports the displayed count, so RecyclerView and the empty observer both see the effect
        // of the current filter.
        return filteredPlaceArrayList.size();
    }

    public Place getItem(int position) {
        return filteredPlaceArrayList.get(position);
    }

    /**
     * Also clears any active filter, since the displayed list becomes the whole new set.
     */
    public void addAll(List<Place> places) {
        // New lists, so a filter pass still running on its worker thread keeps the old ones.
        placeArrayList = new ArrayList<>();
        placeArrayList.addAll(places);

        filteredPlaceArrayList = new ArrayList<>();
        filteredPlaceArrayList.addAll(places);

        notifyDataSetChanged();
    }

    /**
     * Removes the item from the shown list and the full one, so the list handed back loses it too.
     */
    public void remove(Place place) {
        // List.remove matches by equals and drops the first match only; with no match the lists
        // stay as they are but a change is still notified.
        placeArrayList.remove(place);
        filteredPlaceArrayList.remove(place);
        notifyDataSetChanged();
    }

    /**
     * Returns the field itself, so callers see later removes and any change they make reaches the
     * adapter directly.
     */
    public ArrayList<Place> getPlaceArrayList() {
        return placeArrayList;
    }

    @Override
    public Filter getFilter() {
        // A new Filter is made per call; performFiltering runs on the Filter's worker thread and
        // publishResults on the main thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                List<Place> FilteredArrList;

                if (charSequence.length() == 0) {
                    // a copy, so remove takes the item out of each list once
                    FilteredArrList = new ArrayList<>(placeArrayList);
                } else {
                    // The query is lowercased once here and each address in getFilteredResults, so
                    // matching ignores case: "Main" finds "12 main St".
                    FilteredArrList = getFilteredResults(charSequence.toString().toLowerCase());
                }

                FilterResults results = new FilterResults();
                results.values = FilteredArrList;
                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults results) {
                // Both branches of performFiltering above build an ArrayList, which is what this
                // cast expects.
                filteredPlaceArrayList = (ArrayList<Place>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Substring match over the full list, keeping its order; searchText must already be lowercase,
     * as performFiltering supplies it.
     */
    protected List<Place> getFilteredResults(String searchText) {
        List<Place> results = new ArrayList<>();
        for (Place item : placeArrayList) {
            if (item.getAddress().toString().toLowerCase().contains(searchText)) {
                results.add(item);
            }
        }
        return results;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so the empty observer can hide or show the list alongside the empty view.
        this.recyclerView = recyclerView;
    }

    /**
     * Takes effect at the next data change; the current count is not applied here.
     */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Row binding, so onBindViewHolder reaches the row's views without lookups.
         */
        RowWaypointListBinding binding;

        public ViewHolder(RowWaypointListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
