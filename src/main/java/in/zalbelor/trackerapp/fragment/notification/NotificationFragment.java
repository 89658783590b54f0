/*
 * Shows the current user's push notifications as a list and can clear them once the user confirms.
 * Every resume asks the presenter for the messages, which come back through
 * loadNotificationMessage. clearPushMessages opens a yes/no dialog, and only yes asks the
 * presenter to clear the messages on the server.
 */
package in.zalbelor.trackerapp.fragment.notification;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.trenchtech.R;
import com.peldelix.hawkitrack.databinding.FragmentNotificationsBinding;

import in.zalbelor.basemvp.base.BaseMvpFragment;
import in.zalbelor.trackerapp.adapter.NotificationListAdapter;
import in.zalbelor.trackerapp.data.remote.model.response.UserPushMessagesItem;
import in.zalbelor.trackerapp.fragment.contract.NotificationFragmentContract;
import in.zalbelor.trackerapp.utils.ItemClickSupport;

import java.util.List;

public class NotificationFragment extends BaseMvpFragment<NotificationFragmentPresenter> implements NotificationFragmentContract.View {

    FragmentNotificationsBinding binding;

    NotificationListAdapter adapter;

    /**
     * With a null bundle no arguments are set.
     */
    public static NotificationFragment newInstance(@Nullable Bundle args) {
        NotificationFragment fragment = new NotificationFragment();
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public NotificationFragmentPresenter createPresenter() {
        return new NotificationFragmentPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, since the fragment manager places the returned root into the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notifications, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Unlike the shared-device screen, this adapter takes no view or context.
        adapter = new NotificationListAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(context);
        binding.recycleView.setLayoutManager(manager);
        binding.recycleView.setAdapter(adapter);
        adapter.setEmptyView(binding.emptyView);

        ItemClickSupport.addTo(binding.recycleView)
                .setOnItemClickListener((recyclerView, position, v) -> {

                });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches on every resume, not only when the view is first created.
        mPresenter.getNotificationMessage();
    }

    @Override
    public void loadNotificationMessage(List<UserPushMessagesItem> list) {
        // Receives only the list from a successful response; non-success statuses and errors are
        // handled by the presenter with other view calls.
        adapter.addAll(list);
    }

    @Override
    public void clearPushMessages() {
        // Called from outside this class; it only asks for confirmation and does no clearing
        // itself.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage(R.string.dialog_notification_clear_text);
        builder.setPositiveButton(getString(R.string.yes), (dialog, which) -> {
            // The request starts before the dialog is dismissed, and the presenter reloads the
            // list only if the server reports success.
            mPresenter.clearPushMessages();
            dialog.dismiss();
        });
        builder.setNegativeButton(getString(R.string.no), (dialog, which) -> dialog.dismiss());
        builder.show();

    }
}
