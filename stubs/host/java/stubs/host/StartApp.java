/*
 * Part of the host stand-in for the Android device (see AppHost): the README's start command. It
 * starts the server replacement (its console, where OTPs are "sent", prints here), or uses the one
 * that -Dtracker.server=<url> names, points the app at it, gives the phone a GPS fix (the setting
 * -Dhost.gps=<lat>,<lng>), and runs one Robolectric session in which AppHost starts the manifest's
 * launcher with AppController as the application, as a tap on the app's icon does. It prints each
 * screen the app reaches, with what the app sent to other apps, and then takes a person's actions,
 * one a line, from standard input:
 *   type <id or hint> <text>  types into the field with that id name or hint
 *   tap <id or text>          taps the view with that id name or that shown text
 *   pick <id> <value>         a spinner's entry, a seek bar's value, pick datePicker 2026-12-16,
 *                             pick timePicker 09:30
 *   scroll [up]               scrolls the list or scroll view on screen one screenful down (up)
 *   menu <title>              chooses the toolbar's (overflow) menu item
 *   gps <lat> <lng>           moves the phone's location fix
 *   photo <file>              answers the app's image pick with that picture, as the gallery would
 *   open <screen> [k=v ...]   starts that activity with those extras, as a notification would
 *   back                      the back key
 *   wait [seconds]            lets time pass (default 5)
 *   screen                    prints the screen again
 *   quit                      ends (so does the end of input)
 * The device's clock runs with the real one while the session waits, so timers and delays in the
 * app run as they would on a phone.
 */
package stubs.host;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import stubs.server.TrackerServer;

import static org.robolectric.Shadows.shadowOf;

public class StartApp {

    public static void main(String[] args) throws Exception {
        TrackerServer server = null;
        if (System.getProperty("tracker.server") == null) {
            server = TrackerServer.start(System.out);
            System.out.println("Tracker server at " + server.root());
            Path points = Paths.get("stubs/server/resources/points.csv");
            if (Files.exists(points)) {
                server.loadPoints(points);
                System.out.println("Demo tracker points loaded from " + points);
            }
            System.setProperty("tracker.server", server.root());
        } else {
            System.out.println("Using the tracker server at " + System.getProperty("tracker.server"));
        }
        Result result = JUnitCore.runClasses(Session.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("The app stopped: " + failure.getTrace());
        }
        if (server != null) {
            server.stop();
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Session {

        private final AppHost host = new AppHost();
        private String printed = "";
        private String printedToast;
        private int printedIntents;

        @Test
        public void run() throws Exception {
            System.out.println("Starting the app (commands: type <id or hint> <text>, tap <id or text>, "
                    + "pick <id> <value>, scroll [up], menu <title>, gps <lat> <lng>, photo <file>, open <screen> [key=value ...], "
                    + "back, wait [s], screen, quit)");
            String[] fix = System.getProperty("host.gps", "28.6315,77.2167").split(",");
            host.gps(Double.parseDouble(fix[0]), Double.parseDouble(fix[1]));
            host.launch();
            pass(6000);
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            String line;
            while ((line = in.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                System.out.println("> " + line);
                String[] words = line.split("\\s+", 3);
                String rest = line.substring(words[0].length()).trim();
                try {
                    switch (words[0]) {
                        case "type":
                            String field = host.fieldNamed(rest);
                            field = field != null ? field : words[1];
                            host.type(field, rest.substring(Math.min(rest.length(), field.length())).trim());
                            break;
                        case "tap":
                            host.click(rest);
                            break;
                        case "pick":
                            host.pick(words[1], words[2]);
                            break;
                        case "scroll":
                            host.scroll(!rest.equals("up"));
                            break;
                        case "menu":
                            host.menu(rest);
                            break;
                        case "gps":
                            host.gps(Double.parseDouble(words[1]), Double.parseDouble(words[2]));
                            break;
                        case "photo":
                            host.photo(Files.readAllBytes(Paths.get(rest)));
                            break;
                        case "open":
                            Map<String, String> extras = new LinkedHashMap<>();
                            for (String pair : words.length > 2 ? words[2].split("\\s+(?=\\w+=)") : new String[0]) {
                                extras.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
                            }
                            host.open(words[1], extras);
                            break;
                        case "back":
                            host.back();
                            break;
                        case "wait":
                            pass(words.length > 1 ? (long) (Double.parseDouble(words[1]) * 1000) : 5000);
                            continue;
                        case "screen":
                            printed = "";
                            break;
                        case "quit":
                            return;
                        default:
                            System.out.println("unknown command: " + words[0]);
                            continue;
                    }
                } catch (RuntimeException | IOException e) {
                    System.out.println("cannot: " + e);
                }
                pass(1500);
                if (host.current() == null) {
                    System.out.println("The app has closed.");
                    return;
                }
            }
        }

        /**
         * Lets the given time pass on the device's clock and the real one, printing each screen
         * the app opens meanwhile and then the screen it ends on; waits on while the app is still
         * loading (a progress dialog shows).
         */
        private void pass(long millis) {
            long end = System.currentTimeMillis() + millis;
            long last = System.currentTimeMillis();
            Object shownWindow = window();
            while (true) {
                long now = System.currentTimeMillis();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
                last = now;
                host.settle();
                if (host.current() == null) {
                    return;
                }
                if (window() != shownWindow) {
                    shownWindow = window();
                    print();
                }
                boolean loading = host.dialog() instanceof android.app.ProgressDialog;
                if (now > end && (!loading || now > end + 15000)) {
                    print();
                    return;
                }
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }

        private Object window() {
            return host.dialog() != null ? host.dialog() : host.current();
        }

        private void print() {
            String screen = host.screenText();
            String toast = host.latestToast();
            if (toast != null && !toast.equals(printedToast)) {
                screen += "  (toast) " + toast + "\n";
                printedToast = toast;
            }
            for (; printedIntents < host.externalIntents().size(); printedIntents++) {
                screen += "  (sent to another app) " + AppHost.describe(host.externalIntents().get(printedIntents)) + "\n";
            }
            String result = host.takeResult();
            if (result != null) {
                screen += "  (the opened screen finished) " + result + "\n";
            }
            if (!screen.equals(printed)) {
                System.out.print(screen);
                System.out.flush();
                printed = screen;
            }
        }
    }
}
