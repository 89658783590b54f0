/*
 * Stand-in for the Android device that hosts the app: Robolectric runs the app's activities, and
 * this class does what the system would do around them. It starts the launcher activity with the
 * manifest's application, follows the activities the app starts (with their extras and results),
 * runs the main thread's queue, and reads the screen: its visible text, and views by id name for a
 * person's taps and typing. The README's start command and the tests drive the app through it.
 */
package stubs.host;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

public class AppHost {

    private static final String APP_PACKAGE = "com.peldelix.hawkitrack";

    private final Deque<Entry> stack = new ArrayDeque<>();
    private final List<Intent> external = new ArrayList<>();
    private Dialog seenDialog;

    private static class Entry {
        final ActivityController<? extends Activity> controller;
        final int requestCode;

        Entry(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }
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
            ShadowActivity.IntentForResult next = shadowOf(top).getNextStartedActivityForResult();
            if (next != null) {
                if (isAppActivity(next.intent)) {
                    push(next.intent, next.requestCode);
                } else {
                    external.add(next.intent);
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

    /** The dialog showing now, if any. */
    public Dialog dialog() {
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest != null && latest.isShowing() ? latest : null;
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
     * A view on screen by its id name, e.g. "signupBtn": in the showing dialog, else in the top
     * activity; null when there is none.
     */
    public View view(String idName) {
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(idName, "id", APP_PACKAGE);
        if (id == 0) {
            throw new IllegalArgumentException("no id named " + idName);
        }
        View found = window().findViewById(id);
        return found != null || current() == null ? found : current().findViewById(id);
    }

    /** Taps the view with this id name, or the shown view whose text is this. */
    public void click(String idNameOrText) {
        View view = findTarget(idNameOrText);
        if (view == null) {
            throw new IllegalArgumentException("nothing to tap named " + idNameOrText);
        }
        view.performClick();
        settle();
    }

    /** Types text into the field with this id name, replacing what it held. */
    public void type(String idName, String text) {
        View view = view(idName);
        if (!(view instanceof TextView)) {
            throw new IllegalArgumentException(idName + " is not a text field");
        }
        view.requestFocus();
        ((TextView) view).setText(text);
        settle();
    }

    /** The latest toast's text, or null. */
    public String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The screen's name and its visible texts, one per line. */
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
            collect(window(), out);
        }
        return out.toString();
    }

    /** Prints the screen when it changed since the last call. */
    public String screenIfChanged(String last) {
        String now = screenText();
        return now.equals(last) ? null : now;
    }

    private View findTarget(String idNameOrText) {
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(idNameOrText, "id", APP_PACKAGE);
        if (id != 0) {
            View byId = view(idNameOrText);
            if (byId != null) {
                return byId;
            }
        }
        return findByText(window(), idNameOrText);
    }

    private static View findByText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equalsIgnoreCase(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().toString().trim();
            String label = view.getId() > 0 && view.getResources() != null ? idName(view) : "";
            if (shown.isEmpty() && text instanceof EditText && text.getHint() != null) {
                shown = "(" + text.getHint() + ")";
            }
            if (text instanceof CompoundButton) {
                shown = (((CompoundButton) text).isChecked() ? "[x] " : "[ ] ") + shown;
            }
            if (!shown.isEmpty() || text instanceof EditText) {
                out.append("  ").append(shown);
                if (!label.isEmpty()) {
                    out.append("   #").append(label);
                }
                out.append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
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
