/*
 * Feeds a spinner-style dropdown from GlobalConstant.deviceTypes. Each row shows the type's name
 * and an icon chosen by its position. getCount and getItem read the array directly rather than
 * items stored in the ArrayAdapter, and the open dropdown reuses getView's layout.
 */
package in.zalbelor.trackerapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.trenchtech.R;

import in.zalbelor.trackerapp.GlobalConstant;

public class DeviceTypeDropDownAdapter extends ArrayAdapter<String> {

    private Context context;
    private int resourceId;
    public DeviceTypeDropDownAdapter(@NonNull Context context, int resource) {
        // R.id.deviceName is passed to the base class as the id of the text view inside each row.
        super(context, resource, R.id.deviceName);
        this.context = context;
        this.resourceId = resource;
    }

    @Override
    public int getCount() {
        return GlobalConstant.deviceTypes.length;
    }

    @Nullable
    @Override
    public String getItem(int position) {
        return GlobalConstant.deviceTypes[position];
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return getView(position, convertView, parent);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A recycled row is reused as is; a new one is inflated from the constructor's layout only
        // when none is supplied.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(resourceId, parent, false);
        }

        ImageView deviceIcon = convertView.findViewById(R.id.deviceIcon);
        TextView deviceName = convertView.findViewById(R.id.deviceName);

        deviceName.setText( getItem(position));
        // Icons follow the array's order. Positions 0 to 6 each get a drawable, with 3 and 6 both
        // using ic_personal. A position past 6 sets no icon, so a recycled row keeps whatever icon
        // it showed before.
        switch (position){
            case 0:
                deviceIcon.setImageResource(R.drawable.ic_car);
                break;
            case 1:
                deviceIcon.setImageResource(R.drawable.ic_bus);
                break;
            case 2:
                deviceIcon.setImageResource(R.drawable.ic_bike);
                break;
            case 3:
                deviceIcon.setImageResource(R.drawable.ic_personal);
                break;
            case 4:
                deviceIcon.setImageResource(R.drawable.ic_truck);
                break;
            case 5:
                deviceIcon.setImageResource(R.drawable.ic_tractor);
                break;
            case 6:
                deviceIcon.setImageResource(R.drawable.ic_personal);
                break;
            default:
                break;

        }

        return convertView;
    }
}
