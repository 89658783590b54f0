/*
 * Sets a TextView's typeface from a font asset whenever a data-bound layout supplies the
 * fontFilePath attribute.
 */
package in.zalbelor.trackerapp.utils;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

public class BindingAdapterUtils {
    @BindingAdapter(value = {"fontFilePath"})
    public static void setFont(TextView textView, String fontFilePath){
        try {
            // The value is resolved under the assets fonts/ folder, so "x.ttf" loads
            // "fonts/x.ttf"; a missing file is only logged and the old typeface stays.
            Typeface typeface = Typeface.createFromAsset(textView.getContext().getAssets(),"fonts/"+fontFilePath);
            textView.setTypeface(typeface);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
