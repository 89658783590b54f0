/*
 * Stand-in for the Android device that hosts the app: Robolectric runs the app's activities, and
 * this class does what the system would do around them. It starts the launcher activity with the
 * manifest's application, follows the activities the app starts (with their extras and results),
 * runs the main thread's queue, and reads the screen: its visible text, maps, chart and web page,
 * and views by id name or text for a person's taps, typing, choices and scrolls; a dialog shows
 * with the screen it was created for and takes the taps while it shows. It also gives what the
 * phone gives around the app: a GPS fix, the gallery's answer to an image pick, and the start of a
 * screen by a notification or another app. The README's start command and the tests drive the app
 * through it.
 */
package stubs.host;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import static org.robolectric.Shadows.shadowOf;

public class AppHost {

    private static final String APP_PACKAGE = "com.peldelix.hawkitrack";

    /** Request code of a screen started by open(): its result is kept for takeResult(). */
    private static final int OPENED = -2;

    private final Deque<Entry> stack = new ArrayDeque<>();
    private final List<Intent> external = new ArrayList<>();
    /** The activity that asked another app for a result, and what it asked. */
    private Activity asking;
    private Intent askedFor;
    private int photos;
    private String openedResult;

    private static class Entry {
        final ActivityController<? extends Activity> controller;
        final int requestCode;

        Entry(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }
    }

    public AppHost() {
        // The phone plays any sound the app hands its media player (a minute long).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /** Starts the manifest's launcher activity, as a tap on the app's icon does. */
    public Activity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(APP_PACKAGE);
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        List<ResolveInfo> found = pm.queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("the manifest declares no launcher activity");
        }
        main.setComponent(new ComponentName(APP_PACKAGE, found.get(0).activityInfo.name));
        return start(main);
    }

    /** Starts an activity with the given intent, as another app or a notification would. */
    public Activity start(Intent intent) {
        push(intent, -1);
        settle();
        return current();
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.peek().controller.get();
    }

    /** Intents the app sent to other apps (share, maps, store), newest last. */
    public List<Intent> externalIntents() {
        return external;
    }

    /**
     * Runs the main thread's queue and follows what the app did meanwhile: activities it started
     * come on top, finished ones go with their result to the one below.
     */
    public void settle() {
        for (int round = 0; round < 50; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            Activity top = current();
            if (top == null) {
                return;
            }
            // A frame is drawn: pagers move on with their scroll (a tapped tab's page comes in).
            for (View pager : shown(top.getWindow().getDecorView(), ViewPager.class::isInstance)) {
                pager.computeScroll();
            }
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity.IntentForResult next = shadowOf(top).getNextStartedActivityForResult();
            if (next != null) {
                if (isAppActivity(next.intent)) {
                    push(next.intent, next.requestCode);
                } else {
                    external.add(next.intent);
                    if (next.requestCode >= 0) {
                        asking = top;
                        askedFor = next.intent;
                    }
                }
                continue;
            }
            if (top.isFinishing()) {
                pop();
                continue;
            }
            return;
        }
    }

    /**
     * Waits, running the main thread and its clock, until the condition holds; false after the
     * timeout. A condition that throws (a view not shown yet) counts as not holding yet.
     */
    public boolean waitFor(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            settle();
            try {
                if (condition.getAsBoolean()) {
                    return true;
                }
            } catch (RuntimeException | AssertionError notYet) {
                if (System.currentTimeMillis() > end) {
                    throw notYet;
                }
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
            // The device's clock runs while a person waits: timeouts and animations come due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Waits until the given activity class is on top. */
    public boolean waitForScreen(Class<? extends Activity> screen, long timeoutMillis) {
        return waitFor(() -> screen.isInstance(current()), timeoutMillis);
    }

    /** The back key. */
    public void back() {
        Dialog dialog = dialog();
        if (dialog != null) {
            dialog.dismiss();
        } else if (current() != null) {
            current().onBackPressed();
        }
        settle();
    }

    /**
     * The dialog showing now, if any: the latest one shown by the top screen (a dialog shows with
     * the activity it was created for, and is hidden while another screen is on top).
     */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            Activity owner = ownerOf(dialog.getContext());
            if (dialog.isShowing() && (owner == null || owner == current())) {
                return dialog;
            }
        }
        return null;
    }

    /** The window a person looks at: the showing dialog, else the top activity. */
    public View window() {
        Dialog dialog = dialog();
        if (dialog != null) {
            return dialog.getWindow().getDecorView();
        }
        return current().getWindow().getDecorView();
    }

    /**
     * A view on screen by its id name, e.g. "signupBtn" (or one of Android's own, e.g. a dialog's
     * "button1"): in the showing dialog (the screen behind it can't be reached), else in the top
     * activity; null when there is none.
     */
    public View view(String idName) {
        int id = idOf(idName);
        if (id == 0) {
            throw new IllegalArgumentException("no id named " + idName);
        }
        return window().findViewById(id);
    }

    /**
     * Taps the view with this id name, or a shown view whose text is this, as a finger does: the
     * view, else its nearest clickable ancestor, is pressed and clicked (a field that can take focus
     * takes it instead); a row of a list gets its item click. Of several views that show the text,
     * the one that reacts to a tap is taken.
     */
    public void click(String idNameOrText) {
        View byId = idOf(idNameOrText) != 0 ? view(idNameOrText) : null;
        List<View> candidates = byId != null ? Collections.singletonList(byId) : shown(window(), showing(idNameOrText));
        if (candidates.isEmpty()) {
            throw new IllegalArgumentException("nothing to tap named " + idNameOrText);
        }
        View target = null;
        for (int i = 0; i < candidates.size() && target == null; i++) {
            target = tapTarget(candidates.get(i));
        }
        tap(target != null ? target : candidates.get(0));
        settle();
    }

    /** Types text into the field with this id name or hint, replacing what it held. */
    public void type(String idNameOrHint, String text) {
        View view = idOf(idNameOrHint) != 0 ? view(idNameOrHint) : null;
        List<View> byHint = shown(window(), field -> field instanceof EditText && ((EditText) field).getHint() != null
                && idNameOrHint.equalsIgnoreCase(((EditText) field).getHint().toString().trim()));
        view = view != null || byHint.isEmpty() ? view : byHint.get(0);
        if (!(view instanceof TextView)) {
            throw new IllegalArgumentException(idNameOrHint + " is not a text field");
        }
        view.requestFocus();
        ((TextView) view).setText(text);
        settle();
    }

    /**
     * The longest id name or hint of a shown field that the line starts with, followed by a space
     * or the line's end ("Search Agra" gives "Search"); null when none.
     */
    public String fieldNamed(String line) {
        String best = null;
        for (View field : shown(window(), EditText.class::isInstance)) {
            CharSequence hint = ((TextView) field).getHint();
            for (String name : new String[]{idName(field), hint == null ? "" : hint.toString()}) {
                if (!name.isEmpty() && (line.equals(name) || line.startsWith(name + " "))
                        && (best == null || name.length() > best.length())) {
                    best = name;
                }
            }
        }
        return best;
    }

    /**
     * Chooses a value as a person would: a spinner's entry by its shown text, a seek bar's value,
     * a date picker's date (2026-12-16) or a time picker's time (09:30). The name is the view's id
     * name, or its kind ("datePicker", "timePicker").
     */
    public void pick(String idNameOrKind, String value) {
        View view = idOf(idNameOrKind) != 0 ? view(idNameOrKind) : null;
        for (Class<?> kind : new Class<?>[]{DatePicker.class, TimePicker.class}) {
            List<View> found = view == null && kind.getSimpleName().equalsIgnoreCase(idNameOrKind)
                    ? shown(window(), kind::isInstance) : Collections.emptyList();
            view = found.isEmpty() ? view : found.get(0);
        }
        if (view instanceof Spinner) {
            Spinner spinner = (Spinner) view;
            int index = -1;
            for (int i = 0; i < spinner.getCount() && index < 0; i++) {
                index = shown(spinner.getAdapter().getView(i, null, spinner), showing(value)).isEmpty() ? -1 : i;
            }
            if (index < 0) {
                throw new IllegalArgumentException("no entry " + value + " in " + idNameOrKind);
            }
            spinner.setSelection(index);
        } else if (view instanceof SeekBar) {
            ((SeekBar) view).setProgress(Integer.parseInt(value));
        } else if (view instanceof DatePicker) {
            LocalDate date = LocalDate.parse(value);
            ((DatePicker) view).updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        } else if (view instanceof TimePicker) {
            LocalTime time = LocalTime.parse(value, DateTimeFormatter.ofPattern("H:mm"));
            ((TimePicker) view).setHour(time.getHour());
            ((TimePicker) view).setMinute(time.getMinute());
        } else {
            throw new IllegalArgumentException("no spinner, seek bar or picker named " + idNameOrKind);
        }
        settle();
    }

    /**
     * Scrolls the list or scroll view on screen (in the dialog, if one shows) by its height, down
     * or up, as a finger's swipe does.
     */
    public void scroll(boolean down) {
        int direction = down ? 1 : -1;
        List<View> scrollable = shown(window(), view -> view.canScrollVertically(direction));
        if (scrollable.isEmpty()) {
            throw new IllegalArgumentException("nothing to scroll " + (down ? "down" : "up"));
        }
        View view = scrollable.get(scrollable.size() - 1);
        if (view instanceof AbsListView) {
            ((AbsListView) view).scrollListBy(direction * view.getHeight());
        } else {
            view.scrollBy(0, direction * view.getHeight());
        }
        settle();
    }

    /** Chooses the top screen's toolbar (overflow) menu item with this title. */
    public void menu(String title) {
        Menu menu = dialog() == null ? menuOf(current()) : null;
        for (int i = 0; menu != null && i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.isVisible() && title.equalsIgnoreCase(String.valueOf(item.getTitle()))) {
                menu.performIdentifierAction(item.getItemId(), 0);
                settle();
                return;
            }
        }
        throw new IllegalArgumentException("no menu item " + title);
    }

    /**
     * Gives the device a location fix, as its GPS would, with the app's location permission
     * granted: GPS and network providers report the place from now on.
     */
    public void gps(double lat, double lng) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location fix = new Location(provider);
            fix.setLatitude(lat);
            fix.setLongitude(lng);
            fix.setAccuracy(10);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(manager).simulateLocation(fix);
        }
        settle();
    }

    /**
     * Answers the app's pending request to another app for an image (the profile photo) with this
     * picture, as the gallery app would: through a content URI its provider serves.
     */
    public void photo(byte[] picture) {
        if (asking == null) {
            throw new IllegalStateException("the app asked no other app for a picture");
        }
        Uri uri = Uri.parse("content://media/external/images/media/" + (++photos));
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(picture));
        shadowOf(asking).receiveResult(askedFor, Activity.RESULT_OK, new Intent().setData(uri));
        asking = null;
        settle();
    }

    /**
     * Starts the manifest's activity with this class name (simple or full), with these string
     * extras, as a notification or another app would; see {@link #takeResult()}.
     */
    public Activity open(String screen, Map<String, String> extras) {
        try {
            PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
            for (ActivityInfo info : pm.getPackageInfo(APP_PACKAGE, PackageManager.GET_ACTIVITIES).activities) {
                if (info.name.equals(screen) || info.name.endsWith("." + screen)) {
                    Intent intent = new Intent().setComponent(new ComponentName(APP_PACKAGE, info.name));
                    extras.forEach(intent::putExtra);
                    push(intent, OPENED);
                    settle();
                    return current();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalArgumentException("the manifest declares no activity " + screen);
    }

    /** The result a screen started by open() finished with ("RESULT_OK result=..."), once; or null. */
    public String takeResult() {
        String result = openedResult;
        openedResult = null;
        return result;
    }

    /** The latest toast's text, or null. */
    public String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * The screen's name and its visible texts, one per line; then the toolbar menu's items, the
     * maps' markers, circles, lines, type and traffic layer, the pie charts' slices and the web
     * views' pages.
     */
    public String screenText() {
        StringBuilder out = new StringBuilder();
        Activity top = current();
        out.append("== ").append(top == null ? "(no screen)" : top.getClass().getSimpleName());
        Dialog dialog = dialog();
        if (dialog != null) {
            out.append(" + dialog");
        }
        out.append('\n');
        if (top != null) {
            List<View> shows = new ArrayList<>();
            collect(window(), out, shows);
            Menu menu = dialog == null ? menuOf(top) : null;
            for (int i = 0; menu != null && i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                if (item.isVisible() && !(item instanceof MenuItemImpl && ((MenuItemImpl) item).isActionButton())) {
                    out.append("  (menu) ").append(item.getTitle()).append('\n');
                }
            }
            for (View view : shows) {
                describe(view, out);
            }
        }
        return out.toString();
    }

    /** What an intent sent to another app asks for: its action, address, type and texts. */
    public static String describe(Intent intent) {
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        StringBuilder out = new StringBuilder(inner != null ? "(choose an app) " + describe(inner)
                : intent.getAction() != null ? intent.getAction() : "");
        if (intent.getData() != null) {
            out.append(' ').append(intent.getData());
        }
        if (intent.getType() != null) {
            out.append(" type=").append(intent.getType());
        }
        Bundle extras = intent.getExtras();
        for (String key : extras == null ? new String[0] : extras.keySet().toArray(new String[0])) {
            Object value = extras.get(key);
            if (!Intent.EXTRA_INTENT.equals(key)) {
                out.append(' ').append(key.replace("android.intent.extra.", "")).append('=')
                        .append(value instanceof String[] ? String.join(",", (String[]) value) : value);
            }
        }
        return out.toString().trim();
    }

    /** The map a MapView shows, once its callback has run; null before the map exists. */
    public static GoogleMap map(MapView view) {
        GoogleMap[] map = new GoogleMap[1];
        view.getMapAsync(ready -> map[0] = ready);
        shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }

    private static int idOf(String name) {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        int id = resources.getIdentifier(name, "id", APP_PACKAGE);
        return id != 0 ? id : resources.getIdentifier(name, "id", "android");
    }

    /**
     * The view a tap on this one acts on: it, else (a finger on a group lands on what it shows) its
     * first shown clickable descendant, else a clickable ancestor, or its row in a list.
     */
    private static View tapTarget(View view) {
        View inside = view instanceof ViewGroup && !view.isClickable() ? clickableInside(view) : null;
        if (inside != null) {
            return inside;
        }
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at.isClickable() || at.isFocusableInTouchMode()
                    || at.getParent() instanceof AdapterView && !(at.getParent() instanceof Spinner)) {
                return at;
            }
        }
        return null;
    }

    private static View clickableInside(View view) {
        for (View child : onScreenChildren(view)) {
            View found = child.getVisibility() != View.VISIBLE || child.isClickable() ? child : clickableInside(child);
            if (found != null && found.getVisibility() == View.VISIBLE) {
                return found;
            }
        }
        return null;
    }

    private static void tap(View view) {
        ViewParent parent = view.getParent();
        if (!view.isClickable() && parent instanceof AdapterView && !(parent instanceof Spinner)) {
            AdapterView<?> list = (AdapterView<?>) parent;
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
            return;
        }
        view.setPressed(true);
        boolean focusTaken = view.isFocusableInTouchMode() && !view.isFocused() && view.requestFocus();
        if (!focusTaken) {
            view.performClick();
        }
        view.setPressed(false);
    }

    /** The toolbar's menu, else the screen's options menu. */
    private static Menu menuOf(Activity activity) {
        List<View> toolbars = shown(activity.getWindow().getDecorView(), Toolbar.class::isInstance);
        Menu menu = toolbars.isEmpty() ? null : ((Toolbar) toolbars.get(0)).getMenu();
        return menu != null && menu.size() > 0 ? menu : shadowOf(activity).getOptionsMenu();
    }

    /** The shown views, in screen order, below and with root, that pass the test. */
    private static List<View> shown(View root, Predicate<View> test) {
        List<View> found = new ArrayList<>();
        if (root.getVisibility() == View.VISIBLE) {
            if (test.test(root)) {
                found.add(root);
            }
            for (View child : onScreenChildren(root)) {
                found.addAll(shown(child, test));
            }
        }
        return found;
    }

    /** A label (not a field, whose text is what a person typed) that shows this text. */
    private static Predicate<View> showing(String text) {
        return view -> view instanceof TextView && !(view instanceof EditText)
                && text.equalsIgnoreCase(((TextView) view).getText().toString().trim());
    }

    /** A group's children that are on screen: of a pager, only the page it shows. */
    private static List<View> onScreenChildren(View view) {
        List<View> children = new ArrayList<>();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                int offset = child.getLeft() - group.getScrollX();
                if (!(group instanceof ViewPager) || group.getWidth() == 0
                        || offset > -group.getWidth() / 2 && offset < group.getWidth() / 2) {
                    children.add(child);
                }
            }
        }
        return children;
    }

    private static void collect(View view, StringBuilder out, List<View> shows) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof MapView || view instanceof PieChart || view instanceof WebView) {
            shows.add(view);
        }
        String label = view.getId() > 0 && view.getResources() != null ? idName(view) : "";
        String suffix = label.isEmpty() ? "\n" : "   #" + label + "\n";
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().toString().trim();
            if (shown.isEmpty() && text instanceof EditText && text.getHint() != null) {
                shown = "(" + text.getHint() + ")";
            }
            if (text instanceof CompoundButton) {
                shown = (((CompoundButton) text).isChecked() ? "[x] " : "[ ] ") + shown;
            }
            if (!shown.isEmpty() || text instanceof EditText) {
                out.append("  ").append(shown).append(suffix);
            }
        } else if (view instanceof SeekBar) {
            out.append("  (seek bar) ").append(((SeekBar) view).getProgress()).append(" of ")
                    .append(((SeekBar) view).getMax()).append(suffix);
        } else if (view instanceof Spinner) {
            Spinner spinner = (Spinner) view;
            out.append("  (choices)");
            for (int i = 0; i < spinner.getCount(); i++) {
                StringBuilder entry = new StringBuilder();
                collect(spinner.getAdapter().getView(i, null, spinner), entry, new ArrayList<>());
                out.append(i == 0 ? " " : " | ").append(entry.toString().trim().replaceAll("\\s*#\\w+", ""));
            }
            out.append(suffix);
        } else if (view instanceof DatePicker) {
            DatePicker picker = (DatePicker) view;
            out.append("  (date) ").append(LocalDate.of(picker.getYear(), picker.getMonth() + 1,
                    picker.getDayOfMonth())).append('\n');
            return;
        } else if (view instanceof TimePicker) {
            TimePicker picker = (TimePicker) view;
            out.append("  (time) ").append(LocalTime.of(picker.getHour(), picker.getMinute())).append('\n');
            return;
        } else if (view.isClickable() && !label.isEmpty() && !(view instanceof MapView)) {
            out.append("  (button)").append(suffix);
        }
        for (View child : onScreenChildren(view)) {
            collect(child, out, shows);
        }
    }

    /** The map's markers, circles, lines, type and traffic, a chart's slices, a web view's page. */
    private static void describe(View view, StringBuilder out) {
        if (view instanceof MapView) {
            GoogleMap map = map((MapView) view);
            if (map == null) {
                return;
            }
            for (Marker marker : map.getMarkers()) {
                if (marker.isVisible()) {
                    out.append("  (map) marker ").append(marker.getTitle() == null ? "" : marker.getTitle() + " ")
                            .append(marker.getSnippet() == null ? "" : "/ " + marker.getSnippet() + " ")
                            .append("at ").append(at(marker.getPosition())).append('\n');
                }
            }
            for (Circle circle : map.getCircles()) {
                out.append("  (map) circle at ").append(at(circle.getCenter())).append(", radius ")
                        .append(Math.round(circle.getRadius())).append(" m\n");
            }
            for (Polyline line : map.getPolylines()) {
                out.append("  (map) line of ").append(line.getPoints().size()).append(" points\n");
            }
            if (map.getMapType() != GoogleMap.MAP_TYPE_NORMAL) {
                String[] types = {"none", "normal", "satellite", "terrain", "hybrid"};
                out.append("  (map) type ").append(types[map.getMapType()]).append('\n');
            }
            if (map.isTrafficEnabled()) {
                out.append("  (map) traffic layer on\n");
            }
        } else if (view instanceof PieChart) {
            PieDataSet slices = ((PieChart) view).getData() == null ? null : ((PieChart) view).getData().getDataSet();
            for (int i = 0; slices != null && i < slices.getEntryCount(); i++) {
                PieEntry slice = slices.getEntryForIndex(i);
                out.append("  (chart) ").append(slice.getLabel()).append(": ").append(slice.getValue()).append('\n');
            }
        } else {
            out.append("  (web page) ").append(shadowOf((WebView) view).getLastLoadedUrl()).append('\n');
        }
    }

    private static String at(LatLng position) {
        return String.format(java.util.Locale.ROOT, "%.5f,%.5f", position.latitude, position.longitude);
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return "";
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** The activity a dialog was created for: its context, or what that context wraps. */
    private static Activity ownerOf(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private static boolean isAppActivity(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                    .queryIntentActivities(intent, 0);
            return !found.isEmpty() && APP_PACKAGE.equals(found.get(0).activityInfo.packageName)
                    && intent.setComponent(new ComponentName(APP_PACKAGE, found.get(0).activityInfo.name)) != null;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private void push(Intent intent, int requestCode) {
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no activity class " + intent.getComponent(), e);
        }
        if (!stack.isEmpty() && !current().isFinishing()) {
            stack.peek().controller.pause().stop();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.push(new Entry(controller, requestCode));
        controller.setup();
    }

    private void pop() {
        Entry done = stack.pop();
        Activity finished = done.controller.get();
        ShadowActivity finishedShadow = shadowOf(finished);
        done.controller.pause().stop().destroy();
        if (done.requestCode == OPENED) {
            Intent data = finishedShadow.getResultIntent();
            openedResult = (finishedShadow.getResultCode() == Activity.RESULT_OK ? "RESULT_OK" : "RESULT_CANCELED")
                    + (data == null ? "" : " " + describe(data));
        }
        if (stack.isEmpty()) {
            return;
        }
        Entry below = stack.peek();
        if (done.requestCode >= 0) {
            shadowOf(below.controller.get()).receiveResult(finished.getIntent(),
                    finishedShadow.getResultCode(), finishedShadow.getResultIntent());
        }
        below.controller.restart().resume();
    }
}
