/*
 * Shows push notifications as rows of title, message and time, with a search that narrows them by
 * title. addAll keeps a full list and a displayed copy. The filter builds a new displayed list
 * from the full one, and binding, counting and getItem read only the displayed list. A registered
 * observer swaps an optional empty view with the attached RecyclerView on every
 * notifyDataSetChanged.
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
import com.peldelix.hawkitrack.databinding.RowNotificationListBinding;

import in.zalbelor.trackerapp.data.remote.model.response.UserPushMessagesItem;
import in.zalbelor.trackerapp.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class NotificationListAdapter extends RecyclerView.Adapter<NotificationListAdapter.ViewHolder> implements Filterable {

    /**
     * Full list; the title search runs over it.
     */
    ArrayList<UserPushMessagesItem> arrayList = new ArrayList<>();
    /**
     * Displayed subset; adapter positions index into it.
     */
    ArrayList<UserPushMessagesItem> filteredArrayList = new ArrayList<>();
    private View emptyView;
    private RecyclerView recyclerView;

    public NotificationListAdapter() {
        // Registered at construction, so even the first addAll updates the empty view.
        registerAdapterDataObserver(emptyObserver);
    }

    @Override
    public NotificationListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowNotificationListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_notification_list, parent, false);

        return new NotificationListAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(NotificationListAdapter.ViewHolder holder, int position) {

        final UserPushMessagesItem pushMessage = filteredArrayList.get(position);
        holder.binding.titleTv.setText(pushMessage.getTitle());
        holder.binding.messageTv.setText(pushMessage.getMessage());

        // If getReadableDate1 cannot convert createdOn, the value is shown as received, so the
        // time row still has content.
        try {
            holder.binding.timetv.setText(CommonUtils.getReadableDate1(pushMessage.getCreatedOn()));
        } catch (Exception e) {
            e.printStackTrace();
            holder.binding.timetv.setText(pushMessage.getCreatedOn());
        }
    }

    @Override
    public int getItemCount() {
        // Displayed count: a search with no matches makes this 0, and the empty view then shows.
        return filteredArrayList.size();
    }


    public UserPushMessagesItem getItem(int position) {
        return filteredArrayList.get(position);
    }

    /**
     * Replaces both lists and drops any active search.
     */
    public void addAll(final List<UserPushMessagesItem> pushMessageList) {
        // New lists, so a filter pass still running on its worker thread keeps the old ones.
        arrayList = new ArrayList<>();
        arrayList.addAll(pushMessageList);
        filteredArrayList = new ArrayList<>();
        filteredArrayList.addAll(pushMessageList);
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<UserPushMessagesItem> filteredResults = null;
                // An empty search restores every notification.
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
                // Runs on the UI thread after filtering has finished on a worker thread.
                filteredArrayList = (ArrayList<UserPushMessagesItem>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Keeps notifications whose lowercased title contains the lowercased search, so Alert matches
     * the title Speed alert.
     */
    protected List<UserPushMessagesItem> getFilteredResults(String constraint) {
        List<UserPushMessagesItem> results = new ArrayList<>();

        for (UserPushMessagesItem item : arrayList) {
            if (item.getTitle().toLowerCase().contains(constraint)) {
                results.add(item);
            }
        }
        return results;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Generated binding kept so each bind reaches the row's views directly.
         */
        RowNotificationListBinding binding;

        public ViewHolder(RowNotificationListBinding rowNotificationListBinding) {
            super(rowNotificationListBinding.getRoot());
            binding = rowNotificationListBinding;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Stored for the observer, which hides or shows this view.
        this.recyclerView = recyclerView;
    }

    /**
     * Setting it does not update visibility by itself; the next data change does.
     */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    /**
     * Only onChanged is handled, and every change here goes through notifyDataSetChanged. Once an
     * empty view is set, the adapter has to be attached before the first such call.
     */
    private RecyclerView.AdapterDataObserver emptyObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            // Does nothing while no empty view is set.
            if (NotificationListAdapter.this != null && NotificationListAdapter.this.emptyView != null) {
                if (NotificationListAdapter.this.getItemCount() == 0) {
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
