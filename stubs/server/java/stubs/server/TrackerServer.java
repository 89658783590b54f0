package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's tracking server (the vendor's backend behind ApiClient's base URL and
 * Device.baseUrl), which can't be had. It answers every path of ApiInterface under /api/v1/,
 * including the full-URL ones built from Device.getBaseUrl(), with the JSON the app's response
 * models read, and keeps its state in memory (see Store). Positions come from tracker devices:
 * {@link #feedPoint} stands in for a device reporting. OTPs, e-mailed reports, push
 * notifications and commands to trackers are printed on the console given to {@link #start},
 * where the SMS, mail, push service or tracker link would be. Payment is billing: purchases stay
 * unpaid. Besides the API it serves uploaded pictures (/images/...), payment pages
 * (/payment/...) and, standing in for Google's directions service, routes between given points
 * (/maps/api/directions/json, see Directions).
 *
 * <p>Run: {@code java -cp ... stubs.server.TrackerServer [port [points.csv]]} (port from the
 * argument, else $PORT, else 8080; points from stubs/server/resources/points.csv). The demo
 * points belong to the tracker IMEI in that file: sign up in the app, add a device with that
 * IMEI, and its location, history and reports come from them. Like a tracker, it keeps reporting:
 * once loaded, the file's points are replayed as live points, one every tracker.replaySeconds
 * seconds (a system property, default 5; 0 turns the replay off), so the marker moves, trips
 * record a route and alerts arrive.
 */
public final class TrackerServer {

    private static final String API = "/api/v1/";
    /** Google's Directions API path, answered by its stand-in (see Directions). */
    private static final String DIRECTIONS = "/maps/api/directions/json";
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern DISPOSITION = Pattern.compile("name=\"([^\"]*)\"(?:; *filename=\"([^\"]*)\")?");

    private interface Action {
        Reply run(String[] args, HttpExchange exchange, byte[] body) throws IOException;
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Action action;

        Route(String method, String pattern, Action action) {
            this.method = method;
            this.parts = pattern.split("/", -1);
            this.action = action;
        }

        /** The {} placeholders' values, or null when the path does not fit. */
        String[] match(String method, List<String> segments) {
            if (!this.method.equals(method) || segments.size() != parts.length) {
                return null;
            }
            List<String> args = new ArrayList<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].equals("{}")) {
                    args.add(segments.get(i));
                } else if (!parts[i].equals(segments.get(i))) {
                    return null;
                }
            }
            return args.toArray(new String[0]);
        }
    }

    private final HttpServer http;
    private final String root;
    private final Store store;
    private final ObjectMapper mapper = new ObjectMapper();
    private final List<Route> routes = new ArrayList<>();
    /** Replays loaded points (see loadPoints); started by the first load. */
    private ScheduledExecutorService replay;

    private TrackerServer(HttpServer http, PrintStream console) {
        this.http = http;
        this.root = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        this.store = new Store(root, console);
        routes();
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on a free loopback port, printing to System.out. */
    public static TrackerServer start() throws IOException {
        return start(0, System.out);
    }

    /** Starts on a free loopback port, printing OTPs and the other "sent" texts to console. */
    public static TrackerServer start(PrintStream console) throws IOException {
        return start(0, console);
    }

    public static TrackerServer start(int port, PrintStream console) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        return new TrackerServer(http, console);
    }

    /** "http://127.0.0.1:PORT/"; the app's base URL is root() + "api/v1/". */
    public String root() {
        return root;
    }

    public synchronized void stop() {
        http.stop(0);
        if (replay != null) {
            replay.shutdownNow();
        }
    }

    /** A tracker reports a position without battery and signal: those stay "N/A". */
    public void feedPoint(String imei, double lat, double lng, int speed, boolean ignition, boolean ac, long time) {
        feedPoint(imei, lat, lng, speed, ignition, ac, time, -1, -1);
    }

    /**
     * A tracker reports a position: speed in km/h, time in epoch milliseconds, battery in percent,
     * signal from 0 (none) to 4 (strong).
     */
    public void feedPoint(String imei, double lat, double lng, int speed, boolean ignition, boolean ac, long time,
                          int battery, int signal) {
        synchronized (store) {
            store.feed(new Point(imei, lat, lng, speed, ignition, ac, time, battery, signal));
        }
    }

    /**
     * Feeds the points of a CSV file: imei,lat,lng,speed,ignition,ac,minutesAgo,battery,signal per
     * line, where minutesAgo counts back from now; blank lines and lines starting with # are
     * skipped. Then replays them in file order as live points stamped with the time they are fed,
     * one every tracker.replaySeconds seconds, from the first again after the last.
     */
    public void loadPoints(Path file) throws IOException {
        long now = System.currentTimeMillis();
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            String[] f = line.trim().split("\\s*,\\s*");
            if (line.trim().isEmpty() || line.trim().startsWith("#")) {
                continue;
            }
            feedRow(f, now - Long.parseLong(f[6]) * 60000);
            rows.add(f);
        }
        replay(rows);
    }

    private void feedRow(String[] f, long time) {
        feedPoint(f[0], Double.parseDouble(f[1]), Double.parseDouble(f[2]), Integer.parseInt(f[3]),
                Boolean.parseBoolean(f[4]), Boolean.parseBoolean(f[5]), time, Integer.parseInt(f[7]),
                Integer.parseInt(f[8]));
    }

    private synchronized void replay(List<String[]> rows) {
        long seconds = Long.getLong("tracker.replaySeconds", 5);
        if (rows.isEmpty() || seconds <= 0) {
            return;
        }
        if (replay == null) {
            replay = Executors.newSingleThreadScheduledExecutor(task -> {
                Thread thread = new Thread(task, "tracker replay");
                thread.setDaemon(true);
                return thread;
            });
        }
        int[] next = {0};
        replay.scheduleAtFixedRate(() -> feedRow(rows.get(next[0]++ % rows.size()), System.currentTimeMillis()),
                seconds, seconds, TimeUnit.SECONDS);
    }

    public static void main(String[] args) throws Exception {
        String port = args.length > 0 ? args[0] : System.getenv("PORT");
        TrackerServer server = start(port == null ? 8080 : Integer.parseInt(port), System.out);
        System.out.println("Tracker server at " + server.root());
        Path points = Paths.get(args.length > 1 ? args[1] : "stubs/server/resources/points.csv");
        if (Files.exists(points)) {
            server.loadPoints(points);
            System.out.println("Points loaded from " + points);
        }
        new CountDownLatch(1).await();
    }

    // ---- routing

    private void on(String method, String pattern, Action action) {
        routes.add(new Route(method, pattern, action));
    }

    private void routes() {
        Store s = store;
        on("POST", "user/signup", (a, x, b) -> s.signup(json(b)));
        on("GET", "user/generateotp/{}", (a, x, b) -> s.generateOtp(a[0]));
        on("GET", "user/verifyotp/{}/{}", (a, x, b) -> s.verifyOtp(a[0], a[1]));
        on("POST", "user/editprofile", (a, x, b) -> s.editProfile(json(b)));
        on("POST", "postuserimage", (a, x, b) -> upload(x, b));
        on("GET", "user/checkbuildversion", (a, x, b) -> s.checkBuild(x.getRequestHeaders().getFirst("buildNumber")));
        on("POST", "user/pushinfo", (a, x, b) -> s.pushInfo(json(b)));
        on("POST", "common/feedback", (a, x, b) -> s.feedback(json(b)));

        on("POST", "user/device/add", (a, x, b) -> s.addDevice(json(b)));
        on("POST", "user/device/update", (a, x, b) -> s.updateDevice(json(b)));
        on("DELETE", "user/device/delete/{}", (a, x, b) -> s.deleteDevice(a[0]));
        on("GET", "user/device/list/myshared/{}", (a, x, b) -> s.mySharedList(a[0]));
        on("GET", "user/device/list/{}/{}/{}/{}", (a, x, b) -> s.deviceList(a[0], a[1], a[2], a[3]));
        on("GET", "user/device/share/{}/{}/{}/{}", (a, x, b) -> s.share(a[0], a[1], a[2], a[3]));
        on("GET", "user/device/changeadmin/{}/{}", (a, x, b) -> s.changeAdmin(a[0], a[1]));
        on("GET", "user/device/engine/operation/{}/{}/{}", (a, x, b) -> s.engineOperation(a[0], a[1], a[2]));
        on("GET", "user/device/redar/{}/{}/{}", (a, x, b) -> s.radar(a[0], a[1], a[2]));
        on("GET", "device/refresh/{}", (a, x, b) -> s.refresh(a[0]));
        on("GET", "device/complaints/{}/{}", (a, x, b) -> s.complaint(a[0], a[1]));
        on("POST", "user/parking/create", (a, x, b) -> s.parking(json(b)));

        on("GET", "user/device/getcurrentlocationnew/{}", (a, x, b) -> s.currentLocation(a[0]));
        on("GET", "user/device/gethistory/{}/{}", (a, x, b) -> s.history(a[0], a[1]));
        on("GET", "device/getvehiclereport/{}/{}/{}", (a, x, b) -> s.vehicleReport(a[0], a[1], a[2]));
        on("GET", "device/getvehiclereportdata/{}/{}/{}", (a, x, b) -> s.vehicleReportData(a[0], a[1], a[2]));
        on("GET", "user/getreportdata/{}", (a, x, b) -> s.reportData(a[0]));
        on("GET", "user/emailreport/{}/{}/{}/{}/{}/{}", (a, x, b) -> s.emailReport(a[0], a[1], a[2], a[3], a[4], a[5]));

        on("GET", "user/zone/get/{}", (a, x, b) -> s.zoneList(a[0]));
        on("POST", "user/zone/create", (a, x, b) -> s.createZone(json(b)));
        on("DELETE", "user/zone/delete/{}", (a, x, b) -> s.deleteZone(a[0]));
        on("GET", "user/poi/get/{}/{}", (a, x, b) -> s.poiList(a[0], a[1]));
        on("POST", "user/poi/create", (a, x, b) -> s.createPoi(json(b)));
        on("DELETE", "user/poi/delete/{}", (a, x, b) -> s.deletePoi(a[0]));

        on("GET", "user/trip/get/{}", (a, x, b) -> s.tripList(a[0]));
        on("POST", "user/trip/start", (a, x, b) -> s.startTrip(json(b)));
        on("POST", "user/trip/end", (a, x, b) -> s.endTrip(json(b)));
        on("DELETE", "user/trip/delete/{}", (a, x, b) -> s.deleteTrip(a[0]));
        on("POST", "user/routetracking", (a, x, b) -> s.saveRoute(json(b)));
        on("GET", "user/getroutetracking/{}", (a, x, b) -> s.routeTracking(a[0]));

        on("POST", "user/device/fuel/add", (a, x, b) -> s.addFuel(json(b)));
        on("GET", "user/device/fuel/get/{}", (a, x, b) -> s.fuel(a[0]));
        on("GET", "device/insurance/{}/{}/{}/{}/{}", (a, x, b) -> s.setInsurance(a[0], a[1], a[2], a[3], a[4]));
        on("GET", "device/getinsurancedata/{}", (a, x, b) -> s.insurance(a[0]));
        on("GET", "user/getpushsettings/{}", (a, x, b) -> s.pushSettings(a[0]));
        on("POST", "user/pushsettings", (a, x, b) -> s.savePushSettings(json(b)));
        on("GET", "user/getpushmessages/{}", (a, x, b) -> s.pushMessages(a[0]));
        on("GET", "user/clearpushmessages/{}", (a, x, b) -> s.clearPushMessages(a[0]));
        on("POST", "user/purchase", (a, x, b) -> s.purchase(json(b)));
    }

    private JsonNode json(byte[] body) throws IOException {
        JsonNode node = body.length == 0 ? null : mapper.readTree(body);
        if (node == null || !node.isObject()) {
            throw Store.fail(Reply.BAD_REQUEST, "The request needs a JSON object body");
        }
        return node;
    }

    /** multipart/form-data: a file part (the picture) and the text part "mobileno". */
    private Reply upload(HttpExchange exchange, byte[] body) {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        Matcher boundary = BOUNDARY.matcher(type == null ? "" : type);
        if (!boundary.find()) {
            throw Store.fail(Reply.BAD_REQUEST, "The picture must be sent as multipart/form-data");
        }
        String mobile = null;
        String fileName = null;
        byte[] file = null;
        // ISO-8859-1 maps every byte to one char and back, so the file bytes survive the split.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote("--" + boundary.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher disposition = DISPOSITION.matcher(split < 0 ? "" : part.substring(0, split));
            if (!disposition.find()) {
                continue;
            }
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            if (disposition.group(2) != null) {
                fileName = disposition.group(2);
                file = content.getBytes(StandardCharsets.ISO_8859_1);
            } else if (disposition.group(1).equals("mobileno")) {
                mobile = new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8).trim();
            }
        }
        return store.uploadImage(mobile, fileName, file);
    }

    // ---- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            byte[] body = readAll(exchange.getRequestBody());
            if (path.startsWith(API)) {
                api(exchange, path.substring(API.length()), body);
            } else if (path.startsWith("/images/")) {
                byte[] image;
                synchronized (store) {
                    image = store.image(decode(path.substring("/images/".length())));
                }
                String type = path.endsWith(".png") ? "image/png" : "image/jpeg";
                send(exchange, image == null ? 404 : 200, image == null ? "text/plain" : type,
                        image == null ? "No such picture".getBytes(StandardCharsets.UTF_8) : image);
            } else if (path.equals(DIRECTIONS)) {
                send(exchange, 200, "application/json; charset=utf-8",
                        mapper.writeValueAsBytes(Directions.answer(exchange.getRequestURI().getRawQuery())));
            } else if (path.startsWith("/payment/")) {
                String page;
                synchronized (store) {
                    page = store.paymentPage(decode(path.substring("/payment/".length())));
                }
                send(exchange, page == null ? 404 : 200, "text/html; charset=utf-8",
                        (page == null ? "No such purchase" : page).getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    private void api(HttpExchange exchange, String rawPath, byte[] body) throws IOException {
        List<String> segments = new ArrayList<>();
        for (String segment : rawPath.split("/", -1)) {
            segments.add(decode(segment));
        }
        // Paths written with a trailing slash (poi/get, emailreport) end in one empty segment; an
        // empty last value (an insurance date left blank) does too, so the whole path is tried first.
        List<String> trimmed = segments.subList(0, Math.max(1, segments.size() - 1));
        boolean slash = segments.size() > 1 && segments.get(segments.size() - 1).isEmpty();
        String method = exchange.getRequestMethod();
        Reply reply = null;
        int httpStatus = 200;
        for (Route route : routes) {
            String[] args = route.match(method, segments);
            if (args == null && slash) {
                args = route.match(method, trimmed);
            }
            if (args != null) {
                try {
                    synchronized (store) {
                        reply = route.action.run(args, exchange, body);
                    }
                } catch (Reply.Failure failure) {
                    reply = Reply.of(failure.status, failure.getMessage());
                } catch (IOException | RuntimeException e) {
                    reply = Reply.of(500, "Server error: " + e);
                    httpStatus = 500;
                }
                break;
            }
        }
        if (reply == null) {
            reply = Reply.of(Reply.NOT_FOUND, "No such path: " + method + " " + API + rawPath);
            httpStatus = 404;
        }
        send(exchange, httpStatus, "application/json; charset=utf-8", mapper.writeValueAsBytes(reply));
    }

    private static String decode(String segment) throws UnsupportedEncodingException {
        return URLDecoder.decode(segment.replace("+", "%2B"), "UTF-8");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
