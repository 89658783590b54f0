/*
 * Shows a searchable list of UserZone entries, one row per zone name with a delete icon that
 * passes the zone to the contract view. The full list from addAll is kept apart from the displayed
 * list; binding, count and getItem read the displayed one, and the Filter from getFilter builds a
 * new displayed list from the full one by zone name. After each full data change a registered
 * observer swaps the RecyclerView for the empty view when nothing is displayed, once setEmptyView
 * has been called and the adapter is attached.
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
import com.peldelix.hawkitrack.databinding.RowZoneListBinding;

import in.zalbelor.trackerapp.activity.contract.ZoneListActivityContract;
import in.zalbelor.trackerapp.data.remote.model.response.UserZone;

import java.util.ArrayList;
import java.util.List;

public class ZoneListAdapter extends RecyclerView.Adapter<ZoneListAdapter.ViewHolder> implements Filterable {
    /**
     * Full set from the last addAll; the filter searches only this list.
     */
    ArrayList<UserZone> zoneArrayList = new ArrayList<>();

    /**
     * Zones currently displayed; all positions index into this list, and publishResults replaces
     * it.
     */
    ArrayList<UserZone> filteredZoneArrayList = new ArrayList<>();

    private RecyclerView recyclerView;
    private View emptyView;

    ZoneListActivityContract.View view;

    private RecyclerView.AdapterDataObserver emptyObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            if (ZoneListAdapter.this != null && emptyView != null) {
                // Uses the filtered count, so a query matching no zone name also shows the empty
                // view.
                if (ZoneListAdapter.this.getItemCount() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    public ZoneListAdapter(ZoneListActivityContract.View view) {
        this.registerAdapterDataObserver(emptyObserver);
        this.view = view;
    }

    @NonNull
    @Override
    public ZoneListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowZoneListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_zone_list, parent, false);
        return new ZoneListAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ZoneListAdapter.ViewHolder holder, int position) {
        UserZone item = filteredZoneArrayList.get(position);
        holder.binding.tripNameTv.setText(item.getZoneName());
        // The zone itself is captured, not its position, so the delete request names the bound
        // row's zone.
        holder.binding.deleteIv.setOnClickListener(v -> view.deleteZone(item));
    }

    @Override
    public int getItemCount() {
        // Displayed count, which the empty observer also reads.
        return filteredZoneArrayList.size();
    }

    public UserZone getItem(int position) {
        return filteredZoneArrayList.get(position);
    }

    /**
     * Fresh lists for both fields, and the displayed list becomes the whole new set, which ends
     * any active filter.
     */
    public void addAll(List<UserZone> zones) {
        // New lists, so a filter pass still running on its worker thread keeps the old ones.
        zoneArrayList = new ArrayList<>();
        zoneArrayList.addAll(zones);

        filteredZoneArrayList = new ArrayList<>();
        filteredZoneArrayList.addAll(zones);

        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                List<UserZone> FilteredArrList;

                if (charSequence.length() == 0) {
                    // An empty query hands back the full list object itself, so after publishing
                    // both fields point at the same list until the next addAll or non-empty query.
                    FilteredArrList = zoneArrayList;
                } else {
                    // Lowercased once here; getFilteredResults lowercases each name, so "home"
                    // matches "Home Zone".
                    FilteredArrList = getFilteredResults(charSequence.toString().toLowerCase());
                }

                FilterResults results = new FilterResults();
                results.values = FilteredArrList;
                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults results) {
                // Both branches produce an ArrayList, matching this cast.
                filteredZoneArrayList = (ArrayList<UserZone>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Keeps every zone whose lowercased name contains searchText, in full-list order; the caller
     * must pass searchText already lowercased.
     */
    protected List<UserZone> getFilteredResults(String searchText) {
        List<UserZone> results = new ArrayList<>();
        for (UserZone item : zoneArrayList) {
            if (item.getZoneName().toLowerCase().contains(searchText)) {
                results.add(item);
            }
        }
        return results;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Stored for the empty observer, which toggles this view's visibility.
        this.recyclerView = recyclerView;
    }

    public void setEmptyView(View emptyView) {
        // Applied at the next data change, not immediately.
        this.emptyView = emptyView;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RowZoneListBinding binding;

        public ViewHolder(RowZoneListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
