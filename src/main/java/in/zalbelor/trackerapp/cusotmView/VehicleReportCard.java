/*
 * A card that inflates a fixed layout into itself and fills its label, value text and icon from
 * three XML attributes, with a default icon when none is given. setLabel and setText change the
 * two texts later, and the label is read as HTML.
 */
package in.zalbelor.trackerapp.cusotmView;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.peldelix.hawkitrack.R;

public class VehicleReportCard extends CardView {

    ImageView iconIv;
    TextView labelTv;
    TextView textView;

    public VehicleReportCard(Context context) {
        super(context);
        init(null);
    }

    public VehicleReportCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public VehicleReportCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attributeSet) {
        // The styled attributes are read first and recycled only after the last read. Inflation
        // must come before the findViewById calls, because the child views exist only after it.
        TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.VehicleReport);
       LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(com.app.trenchtech.R.layout.view_vehicle_report_card, this);
        labelTv = findViewById(com.app.trenchtech.R.id.labelTv);
        textView = findViewById(com.app.trenchtech.R.id.textView);
        iconIv = findViewById(com.app.trenchtech.R.id.iconIv);
        String label = typedArray.getString(R.styleable.VehicleReport_reportTitle);
        String text = typedArray.getString(R.styleable.VehicleReport_reportText);
        int icon = typedArray.getResourceId(R.styleable.VehicleReport_reportIcon, com.app.trenchtech.R.drawable.ic_distance_travel);
        // a card made in code, or without a label attribute, has no label to show
        if (label != null)
            labelTv.setText(Html.fromHtml(label));
        textView.setText(text);
        iconIv.setImageResource(icon);
        typedArray.recycle();
    }

    /**
     * Parses the label as HTML, as init does, so markup in it is rendered rather than shown as
     * text.
     */
    public void setLabel(String label) {
        labelTv.setText(Html.fromHtml(label));
    }

    public void setText(String text) {
        textView.setText(text);
    }
}
