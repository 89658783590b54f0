/*
 * Checks data binding for every layout at once. Each layout the binding mapper knows is inflated
 * with the app theme. It must come back as its matching BindingImpl class with every public View
 * field filled. Problems are collected instead of failing at the first one, so a single run
 * reports every broken layout.
 */
package in.zalbelor.trackerapp;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldelix.hawkitrack.DataBinderMapperImpl;
import com.peldelix.hawkitrack.R;

import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class BindingLayoutsTest extends AppTest {

    /** Every layout the mapper names inflates into its own binding class with all views bound. */
    @Test
    public void everyMappedLayoutBindsAllItsViews() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // The app theme is applied so that layouts which resolve theme attributes can inflate
        // outside an activity.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app(), R.style.AppTheme));
        List<String> problems = new ArrayList<>();
        int mapped = 0;
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            // The mapper returns 0 for a tag it does not know, so layouts without binding are
            // skipped and not counted.
            if (mapper.getLayoutId("layout/" + name + "_0") == 0) {
                continue;
            }
            mapped++;
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), null, false);
            String expected = camel(name) + "BindingImpl";
            if (binding == null || !binding.getClass().getSimpleName().equals(expected)) {
                problems.add(name + " gave " + (binding == null ? null : binding.getClass().getSimpleName()));
                continue;
            }
            // The View fields are declared on the Impl's superclass, the binding class itself. A
            // null field means a view of the layout was left unbound.
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(field.getModifiers()) && View.class.isAssignableFrom(field.getType())
                        && field.get(binding) == null) {
                    problems.add(name + "." + field.getName() + " is null");
                }
            }
        }
        // Pins the number of mapped layouts, so adding or dropping a binding layout fails here
        // until the count is changed.
        assertEquals(80, mapped);
        assertTrue(problems.toString(), problems.isEmpty());
    }

    /**
     * Turns an underscore name into upper camel case, for example item_device into ItemDevice.
     * Each part must be non-empty, because its first character is read.
     */
    private static String camel(String name) {
        StringBuilder out = new StringBuilder();
        for (String part : name.split("_")) {
            out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return out.toString();
    }
}
