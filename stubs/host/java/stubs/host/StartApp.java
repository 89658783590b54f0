/*
 * Part of the host stand-in for the Android device (see AppHost): the README's start command. It
 * starts the server replacement (its console, where OTPs are "sent", prints here), points the app
 * at it, and runs one Robolectric session in which AppHost starts the manifest's launcher with
 * AppController as the application, as a tap on the app's icon does. It prints each screen the app
 * reaches and then takes a person's actions, one a line, from standard input:
 *   type <id> <text>     types into the field with that id name (e.g. type phoneEt 9876543210)
 *   tap <id or text>     taps the view with that id name or that shown text
 *   back                 the back key
 *   wait [seconds]       lets time pass (default 5), e.g. for the splash screen's location wait
 *   screen               prints the screen again
 *   quit                 ends (so does the end of input)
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
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

import stubs.server.TrackerServer;

import static org.robolectric.Shadows.shadowOf;

public class StartApp {

    public static void main(String[] args) throws Exception {
        TrackerServer server = TrackerServer.start(System.out);
        System.out.println("Tracker server at " + server.root());
        Path points = Paths.get("stubs/server/resources/points.csv");
        if (Files.exists(points)) {
            server.loadPoints(points);
            System.out.println("Demo tracker points loaded from " + points);
        }
        System.setProperty("tracker.server", server.root());
        Result result = JUnitCore.runClasses(Session.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("The app stopped: " + failure.getTrace());
        }
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Session {

        private final AppHost host = new AppHost();
        private String printed = "";
        private String printedToast;

        @Test
        public void run() throws Exception {
            System.out.println("Starting the app (commands: type <id> <text>, tap <id or text>, back, wait [s], screen, quit)");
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
                try {
                    switch (words[0]) {
                        case "type":
                            host.type(words[1], words.length > 2 ? words[2] : "");
                            break;
                        case "tap":
                            host.click(line.substring(3).trim());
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
                } catch (RuntimeException e) {
                    System.out.println("cannot: " + e.getMessage());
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
            if (!screen.equals(printed)) {
                System.out.print(screen);
                System.out.flush();
                printed = screen;
            }
        }
    }
}
