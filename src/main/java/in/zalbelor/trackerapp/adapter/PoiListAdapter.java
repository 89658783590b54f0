/*
 * Shows the user's points of interest in a RecyclerView with a title search. Two lists are kept:
 * the full list, which is the source for filtering, and the filtered list, which holds the rows on
 * screen. addAll fills both lists. Filtering builds its matches from the full list on a worker
 * thread and then publishes them to the filtered list. After each full refresh, a registered data
 * observer shows either the empty view or the RecyclerView. A tap on a row's delete icon is passed
 * to the contract view; the adapter removes nothing itself.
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
import com.peldelix.hawkitrack.databinding.RowPoiListBinding;

import in.zalbelor.trackerapp.activity.contract.PoiListActivityContract;
import in.zalbelor.trackerapp.data.remote.model.response.UserPoi;

import java.util.ArrayList;
import java.util.List;

public class PoiListAdapter extends RecyclerView.Adapter<PoiListAdapter.ViewHolder> implements Filterable {
    /**
     * Full, unfiltered list. getFilteredResults searches it, and addAll replaces it.
     */
    ArrayList<UserPoi> arrayList = new ArrayList<>();
    /**
     * The list on screen. Every adapter position (bind, count, getItem) indexes into this list,
     * not arrayList.
     */
    ArrayList<UserPoi> filteredArrayList = new ArrayList<>();

    private View emptyView;
    private RecyclerView recyclerView;

    PoiListActivityContract.View view;

    /**
     * Only onChanged is handled, so only notifyDataSetChanged (from addAll or publishResults)
     * updates the empty view.
     */
    private RecyclerView.AdapterDataObserver emptyObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            if (PoiListAdapter.this != null && emptyView != null) {
                // recyclerView is set in onAttachedToRecyclerView, so the adapter must be attached
                // before data arrives while an empty view is set.
                if (PoiListAdapter.this.getItemCount() == 0) {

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
     * While emptyView is null the observer does nothing, so setEmptyView must run before the first
     * data change for the toggle to apply.
     */
    public PoiListAdapter(PoiListActivityContract.View view) {
        registerAdapterDataObserver(emptyObserver);
        this.view = view;
    }

    @Override
    public PoiListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RowPoiListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_poi_list, parent, false);
        return new ViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(PoiListAdapter.ViewHolder holder, int position) {
        UserPoi userPoi = filteredArrayList.get(position);

        // Title followed by the distance in brackets with no space; e.g. title "Home" and distance
        // 2.5 give "Home(2.5)".
        holder.binding.tripNameTv.setText(userPoi.getTitle() + "(" + userPoi.getDistance() + ")");
        // The lambda captures the item bound here, so a recycled row always deletes its current
        // POI.
        holder.binding.deleteIv.setOnClickListener(v -> view.deletePoi(userPoi));

    }

    @Override
    public int getItemCount() {
        return filteredArrayList.size();
    }

    public UserPoi getItem(int position) {
        return filteredArrayList.get(position);
    }

    /**
     * Replaces the old contents rather than appending, and shows every item again, which clears
     * any active filter.
     */
    public void addAll(List<UserPoi> userPoiList) {
        // New lists, so a filter pass still running on its worker thread keeps the old ones.
        arrayList = new ArrayList<>();
        arrayList.addAll(userPoiList);

        filteredArrayList = new ArrayList<>();
        filteredArrayList.addAll(userPoiList);
        notifyDataSetChanged();
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Runs on the filter's worker thread, and constraint must not be null. An empty
                // constraint publishes arrayList itself as the shown list; otherwise the match is
                // a lowercase substring test.
                List<UserPoi> filteredList = constraint.length() == 0 ? arrayList : getFilteredResults(constraint.toString().toLowerCase());
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread. The cast holds because both branches above produce an
                // ArrayList.
                filteredArrayList = (ArrayList<UserPoi>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * constraint arrives already lowercased; e.g. "of" matches the titles "Office" and "Roof" but
     * not "Home".
     */
    protected List<UserPoi> getFilteredResults(String constraint) {
        List<UserPoi> results = new ArrayList<>();

        for (UserPoi item : arrayList) {
            if (item.getTitle().toLowerCase().contains(constraint))
                results.add(item);
        }
        return results;
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept only so that the empty observer can hide or show the list.
        this.recyclerView = recyclerView;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RowPoiListBinding binding;

        public ViewHolder(RowPoiListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }


}
