/*
 * Shows a pie chart that splits the user's devices into three slices and opens the device list for
 * a tapped slice. A device goes by how long ago its createdOn time was and then by its ignition
 * status. onViewCreated asks the presenter for the devices, and the presenter answers through
 * loadDeviceList, which refills the three device lists and redraws the chart. The tap listener
 * reads those same lists, so a tap always shows the devices from the latest load.
 */
package in.zalbelor.trackerapp.fragment.pieChartFragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.app.trenchtech.R;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.peldelix.hawkitrack.databinding.FragmentPieChartBinding;

import in.zalbelor.basemvp.base.BaseMvpFragment;
import in.zalbelor.trackerapp.activity.mydevices.MyDeviceActivity;
import in.zalbelor.trackerapp.data.remote.model.response.Device;
import in.zalbelor.trackerapp.fragment.contract.PieChartFragmentContract;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class PieChartFragment extends BaseMvpFragment<PieChartFragmentPresenter> implements PieChartFragmentContract.View {

    FragmentPieChartBinding binding;

    /**
     * Devices behind each slice. loadDeviceList fills them, and the tap listener hands the
     * matching one to MyDeviceActivity under the key device_detail.
     */
    ArrayList<Device> inactiveDevice = new ArrayList<>();
    ArrayList<Device> idealDevice = new ArrayList<>();
    ArrayList<Device> activeDevice = new ArrayList<>();

    /**
     * Reference time for the age check. It is set once in onCreate, so ages are measured from when
     * the fragment was created, not from each load.
     */
    Date currentDate;
    SimpleDateFormat simpleDateFormat;

    @Override
    public PieChartFragmentPresenter createPresenter() {
        return new PieChartFragmentPresenter();
    }

    public static PieChartFragment newInstance(Bundle bundle) {
        PieChartFragment fragmentOne = new PieChartFragment();
        if (bundle != null) {
            fragmentOne.setArguments(bundle);
        }
        return fragmentOne;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pattern that each createdOn value must match. It has no zone part, so SimpleDateFormat
        // reads the value in the device's default time zone.
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        currentDate = new Date();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pie_chart, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        mPresenter.getDeviceList();

        binding.graph.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                float x = h.getX();

                Timber.d("Selected Part X %f", e.getX());
                Timber.d("Selected Part Y %f", e.getY());

                Timber.d(h.toString());

                Bundle bundle = new Bundle();
                // PieChart highlights carry the entry index as x. Entries are added as inactive,
                // ideal, active, so 0, 1 and 2 map to those lists. Any other index leaves the
                // bundle empty.
                switch ((int) x) {
                    case 0:
                        bundle.putSerializable("device_detail", inactiveDevice);
                        break;
                    case 1:
                        bundle.putSerializable("device_detail", idealDevice);
                        break;
                    case 2:
                        bundle.putSerializable("device_detail", activeDevice);
                        break;
                }

                Intent intent = new Intent(context, MyDeviceActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void onNothingSelected() {

            }
        });

    }

    @Override
    public void loadDeviceList(List<Device> deviceList) {

        int active = 0;
        int inactive = 0;
        int ideal = 0;
        // Each load sorts the devices anew, like the counts.
        inactiveDevice.clear();
        idealDevice.clear();
        activeDevice.clear();

        try {


            for (Device device : deviceList) {
                // A createdOn value that fails to parse throws, which ends the loop at that
                // device. The counts and lists built so far are still charted.
                Date deviceDate = simpleDateFormat.parse(device.getCreatedOn());
                long different = currentDate.getTime() - deviceDate.getTime();
                // Integer division truncates to whole hours. For example, 7,199,999 ms gives 1 and
                // the device stays out of the inactive slice, while 7,200,000 ms gives 2.
                long timeInHours = different / (3600 * 1000);

                // Devices silent for 2 hours or more go to the inactive slice; all others are
                // split by ignition status.
                if (timeInHours >= 2) {
                    inactive += 1;
                    inactiveDevice.add(device);

                } else {

                    // A null or empty ignition status counts as OFF. The match ignores case, so
                    // "off" also lands in the ideal slice.
                    String ignationStatus = TextUtils.isEmpty(device.getIgnitionStatus()) ? "OFF" : device.getIgnitionStatus();
                    if (ignationStatus.equalsIgnoreCase("OFF")) {
                        ideal += 1;
                        idealDevice.add(device);

                    } else {
                        active += 1;
                        activeDevice.add(device);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Entry order fixes both the slice index that the tap listener switches on and the colour
        // each slice gets below.
        ArrayList<PieEntry> pieEntries = new ArrayList<PieEntry>();
        pieEntries.add(new PieEntry(inactive, "Inactive"));
        pieEntries.add(new PieEntry(ideal, "Ideal"));
        pieEntries.add(new PieEntry(active, "Active"));

        PieDataSet pieDataSet = new PieDataSet(pieEntries, "");

        PieData pieData;
        pieDataSet.setSliceSpace(2);
        pieDataSet.setValueTextSize(12);

        //add colors to dataset
        ArrayList<Integer> colors = new ArrayList<>();

        // Colours are applied by position, matching the entry order: red for inactive, gray for
        // ideal, green for active.
        colors.add(Color.RED);
        colors.add(Color.GRAY);
        colors.add(Color.GREEN);

        pieDataSet.setColors(colors);

        Legend legend = binding.graph.getLegend();
        legend.setForm(Legend.LegendForm.CIRCLE);
        legend.setPosition(Legend.LegendPosition.LEFT_OF_CHART);

        pieData = new PieData(pieDataSet);
        binding.graph.setData(pieData);
        // The total is the size of the whole response, so it includes any devices left uncounted
        // after a parse failure.
        binding.graph.getDescription().setText("Total devices : " + deviceList.size());
        // Forces the chart to redraw with the new data and description.
        binding.graph.invalidate();
    }

}
