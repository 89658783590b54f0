/*
 * Spinner adapter that shows each item's getTitle() in the R.id.deviceName text view of the given
 * layout. The item list lives in its own field, and count and getItem read from it.
 */
package in.zalbelor.trackerapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.app.trenchtech.R;

import in.zalbelor.trackerapp.interfaces.SpinnerAdapterWrapper;

import java.util.ArrayList;

public class SppinerStringListAdapter<T extends SpinnerAdapterWrapper> extends ArrayAdapter<T> {

    /**
     * Backing list for getCount and getItem. It is changed only through addAll and add.
     */
    ArrayList<T> strings = new ArrayList<>();

    private Context context;
    private int resourceId;

    public SppinerStringListAdapter(Context context, int resourceId) {
        // The layout given as resourceId must contain a TextView with the id R.id.deviceName,
        // because getView looks it up there.
        super(context, resourceId, R.id.deviceName);
        this.context = context;
        this.resourceId = resourceId;
    }

    @Override
    public int getCount() {
        return strings.size();
    }

    @Override
    public T getItem(int position) {
        return strings.get(position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The dropdown rows use the same layout and text as the closed spinner.
        return getView(position, convertView, parent);
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        if (convertView == null) {
            // Inflate the layout
            convertView = LayoutInflater.from(context).inflate(resourceId, parent, false);
        }

        // Update the text view
        ((TextView) convertView.findViewById(R.id.deviceName)).setText(getItem(position).getTitle());
        return convertView;
    }

    /**
     * This overload takes an ArrayList and replaces the contents instead of appending: contents
     * [a, b] plus addAll([c]) leave [c].
     */
    public void addAll(ArrayList<T> stringArrayList) {
        strings.clear();
        strings.addAll(stringArrayList);
        notifyDataSetChanged();
    }


    @Override
    public void add(T spinnerAdapterWrapper) {
        strings.add(spinnerAdapterWrapper);
        notifyDataSetChanged();
    }
}
