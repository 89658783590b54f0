/*
 * Keeps accounts, devices, their per-account links, tracker points, zones, POIs, trips and
 * purchases in in-memory maps, and turns each request into a Reply or throws Reply.Failure through
 * fail. Most methods first resolve an account by mobile or id, a device by IMEI, or a Link by its
 * id; each of these lookups throws NOT_FOUND when nothing matches, and the method then changes the
 * maps or builds JSON-ready maps. Links tie a device to each account that sees it: the owner's
 * row, also held as Device.owner, and share rows, so listing, sharing and deleting walk the links
 * map. feed keeps each IMEI's points in time order, and for a known device's point that is not
 * older than the last one it raises notifications through events, which later requests read back
 * from Account.messages. One nextId counter numbers accounts, links, zones, POIs, trips, images
 * and purchases alike.
 */
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.PrintStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The tracking server's state, held in memory, and the work behind each path: accounts and OTPs,
 * devices and their shares, tracker points and what follows from them (location, history,
 * reports, notifications), zones, POIs, trips and routes, fuel, insurance, notification settings,
 * feedback, complaints, e-mailed reports and purchases. A wrong request throws Reply.Failure.
 * Not thread-safe: TrackerServer calls it under its lock.
 */
final class Store {

    /** Latest app build the server knows; checkbuildversion compares the "buildNumber" header with it. */
    static final int LATEST_BUILD = 1;
    /** Seconds between the app's location polls (Device.trackTime). */
    static final int TRACK_SECONDS = 10;
    /**
     * Device.deviceType of a new device: GlobalConstant.DeviceType.Basic. Premium features stay
     * locked: plans are bought through the payment page, whose billing stand-in answers unpaid.
     */
    static final int BASIC_TYPE = 2;
    static final long OTP_MILLIS = 5 * 60 * 1000;
    static final String[] REPORT_TYPES = {"Distance report", "Speed report", "Engine on/off report", "Stop report"};
    /** UserPermission keys; every account gets every feature. */
    static final String[] PERMISSIONS = {"Traffic", "Settings_RateApp", "History", "Direction", "Profile",
            "Notification", "Profile_Report", "Redar", "Profile_MyDevices", "Settings_Support", "Settings_About",
            "ToggleDeviceList", "Settings_Feedback", "Settings_Terms", "Settings", "Settings_Notification",
            "RouteTracking", "Trip", "EngineOnOff", "Zone", "Settings_WebLoginPassword", "Settings_ChangeLanguage",
            "Parking", "DeviceList", "POI", "VehicleReport"};
    /** PushSettingRequest key to PushSettingsItem key. */
    static final String[][] SETTINGS = {{"engine", "Engine"}, {"overSpeed", "OverSpeed"}, {"battery", "Battery"},
            {"signal", "Signal"}, {"zone", "Zone"}, {"parking", "Parking"}, {"antiTheft", "AntiTheft"}, {"ac", "ac"},
            {"email", "Email"}, {"sms", "SMS"}};

    static final class Account {
        int id;
        String name, mobile, email, profileImage, webloginPassword, pushToken;
        long created;
        final Map<String, Boolean> settings = new LinkedHashMap<>();
        final List<Map<String, Object>> messages = new ArrayList<>();
    }

    static final class Device {
        String imei, name, sos1, sos2, sos3, parking;
        int markerType, overSpeed;
        int type = BASIC_TYPE;
        long added;
        Link owner;
        /** Set by engine operation "2" until "1": the tracker keeps the ignition off. */
        boolean engineCut;
        /** Ignition state set by the last engine operation, until the next point arrives. */
        Boolean ignitionSet;
        Map<String, Object> fuel, insurance;
    }

    /** One account's row for one device: the owner's, or a share (Device.deviceId is this id). */
    static final class Link {
        int id;
        Device device;
        Account user, sharedBy;
        boolean owner, admin;
    }

    static final class Zone {
        int id, radius;
        Account user;
        String name, location;
        double[] at;
        boolean onEntry, onExit;
    }

    static final class Poi {
        int id;
        Account user;
        String title;
        double[] at;
    }

    static final class Trip {
        int id, status;
        String imei, title, type, startTime, endTime, startLocation, endLocation;
        long startedAt, endedAt;
        List<String> route = new ArrayList<>();
    }

    private final String root;
    private final PrintStream console;
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1;

    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, String[]> otps = new HashMap<>();
    private final Map<String, Device> devices = new LinkedHashMap<>();
    private final Map<Integer, Link> links = new LinkedHashMap<>();
    private final Map<String, List<Point>> points = new HashMap<>();
    private final Map<Integer, Zone> zones = new LinkedHashMap<>();
    private final Map<Integer, Poi> pois = new LinkedHashMap<>();
    private final Map<Integer, Trip> trips = new LinkedHashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final Map<Integer, Map<String, Object>> purchases = new HashMap<>();
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    private final List<Map<String, Object>> complaints = new ArrayList<>();
    private final List<Map<String, Object>> emailedReports = new ArrayList<>();

    Store(String root, PrintStream console) {
        this.root = root;
        this.console = console;
    }

    // ---- helpers

    static Reply.Failure fail(int status, String message) {
        return new Reply.Failure(status, message);
    }

    static String text(JsonNode body, String key) {
        JsonNode node = body.get(key);
        return node == null || node.isNull() ? null : node.asText().trim();
    }

    static String required(JsonNode body, String key, String label) {
        String value = text(body, key);
        if (value == null || value.isEmpty()) {
            throw fail(Reply.BAD_REQUEST, "Please enter the " + label);
        }
        return value;
    }

    static int number(String value, String label) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            throw fail(Reply.BAD_REQUEST, label + " must be a whole number: " + value);
        }
    }

    static double[] latLng(String location) {
        try {
            String[] parts = location.split(",");
            if (parts.length == 2) {
                return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
            }
        } catch (RuntimeException e) {
            // answered below
        }
        throw fail(Reply.BAD_REQUEST, "Location must be \"lat,lng\": " + location);
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private Account account(String mobile) {
        Account account = accounts.get(mobile == null ? "" : mobile.trim());
        if (account == null) {
            throw fail(Reply.NOT_FOUND, "No account with mobile number " + mobile);
        }
        return account;
    }

    private Account accountById(String id) {
        for (Account account : accounts.values()) {
            if (String.valueOf(account.id).equals(id)) {
                return account;
            }
        }
        throw fail(Reply.NOT_FOUND, "No account with id " + id);
    }

    private Device device(String imei) {
        Device device = devices.get(imei);
        if (device == null) {
            throw fail(Reply.NOT_FOUND, "No device with IMEI " + imei);
        }
        return device;
    }

    private Link link(String id) {
        for (Link link : links.values()) {
            if (String.valueOf(link.id).equals(id)) {
                return link;
            }
        }
        throw fail(Reply.NOT_FOUND, "No device with id " + id);
    }

    private Link linkOf(Device device, Account account) {
        for (Link link : links.values()) {
            if (link.device == device && link.user == account) {
                return link;
            }
        }
        return null;
    }

    /** The account's row of a device it owns or was given admin rights to. */
    private Link managed(Device device, Account account) {
        Link link = linkOf(device, account);
        if (link == null || !(link.owner || link.admin)) {
            throw fail(Reply.FORBIDDEN, "Only the admin of " + device.name + " can do this");
        }
        return link;
    }

    private List<Link> linksOf(Device device) {
        List<Link> result = new ArrayList<>();
        for (Link link : links.values()) {
            if (link.device == device) {
                result.add(link);
            }
        }
        return result;
    }

    private Point lastPoint(String imei) {
        List<Point> list = points.get(imei);
        return list == null || list.isEmpty() ? null : list.get(list.size() - 1);
    }

    private List<Point> pointsBetween(String imei, long from, long to) {
        List<Point> result = new ArrayList<>();
        for (Point p : points.getOrDefault(imei, Collections.<Point>emptyList())) {
            if (p.time >= from && p.time < to) {
                result.add(p);
            }
        }
        return result;
    }

    private static String onOff(boolean on) {
        return on ? "ON" : "OFF";
    }

    private boolean ignition(Device device) {
        Point last = lastPoint(device.imei);
        return device.ignitionSet != null ? device.ignitionSet : last != null && last.ignition;
    }

    // ---- accounts and OTP

    Reply signup(JsonNode body) {
        String name = required(body, "name", "name");
        String mobile = required(body, "mobileno", "mobile number");
        String email = text(body, "email");
        if (!mobile.matches("\\+?[0-9]{6,15}")) {
            throw fail(Reply.BAD_REQUEST, "Please enter a valid mobile number");
        }
        if (email != null && !email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+")) {
            throw fail(Reply.BAD_REQUEST, "Please enter a valid email address");
        }
        boolean known = accounts.containsKey(mobile);
        if (!known) {
            Account account = new Account();
            account.id = nextId++;
            account.name = name;
            account.mobile = mobile;
            account.email = email;
            account.created = System.currentTimeMillis();
            account.webloginPassword = String.format("%08d", random.nextInt(100000000));
            for (String key : new String[]{"ShareDevice", "Signal", "ac", "Zone", "Battery", "Parking", "AntiTheft",
                    "Engine", "OverSpeed"}) {
                account.settings.put(key, true);
            }
            account.settings.put("Email", false);
            account.settings.put("SMS", false);
            accounts.put(mobile, account);
        }
        sendOtp(mobile);
        return Reply.of(Reply.CREATED, (known ? "Welcome back, verify" : "Account created, verify")
                + " the OTP sent to " + mobile);
    }

    Reply generateOtp(String mobile) {
        sendOtp(account(mobile).mobile);
        return Reply.of(Reply.CREATED, "OTP sent to " + mobile);
    }

    /** The SMS stand-in: the code goes to the server's console. */
    private void sendOtp(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        otps.put(mobile, new String[]{code, String.valueOf(System.currentTimeMillis() + OTP_MILLIS)});
        console.println("OTP for " + mobile + ": " + code);
        console.flush();
    }

    Reply verifyOtp(String mobile, String otp) {
        Account account = account(mobile);
        String[] sent = otps.get(account.mobile);
        if (sent == null || Long.parseLong(sent[1]) < System.currentTimeMillis()) {
            throw fail(Reply.BAD_REQUEST, "No valid OTP for " + mobile + ", please request a new one");
        }
        if (!sent[0].equals(otp)) {
            throw fail(Reply.BAD_REQUEST, "Invalid OTP");
        }
        otps.remove(account.mobile);
        Map<String, Object> permission = new LinkedHashMap<>();
        for (String key : PERMISSIONS) {
            permission.put(key, true);
        }
        return Reply.ok("OTP verified").with("user", user(account)).with("userPermission", permission);
    }

    private static Map<String, Object> user(Account a) {
        return map("id", a.id, "name", a.name, "mobile", a.mobile, "email", a.email,
                "profileImage", a.profileImage, "webloginPassword", a.webloginPassword);
    }

    Reply editProfile(JsonNode body) {
        Account account = account(required(body, "mobileno", "mobile number"));
        account.name = required(body, "name", "name");
        account.email = text(body, "email");
        return Reply.ok("Profile updated");
    }

    Reply uploadImage(String mobile, String fileName, byte[] bytes) {
        Account account = account(mobile);
        if (bytes == null || bytes.length == 0) {
            throw fail(Reply.BAD_REQUEST, "No picture received");
        }
        String extension = fileName != null && fileName.contains(".")
                ? fileName.substring(fileName.lastIndexOf('.')).toLowerCase() : ".jpg";
        String name = "user" + account.id + "-" + nextId++ + extension;
        images.put(name, bytes);
        account.profileImage = root + "images/" + name;
        return Reply.ok("Profile picture saved").with("imageUrl", account.profileImage);
    }

    byte[] image(String name) {
        return images.get(name);
    }

    Reply checkBuild(String buildHeader) {
        if (buildHeader != null && number(buildHeader, "buildNumber") < LATEST_BUILD) {
            return Reply.of(Reply.UPGRADE, "A newer build (" + LATEST_BUILD + ") is available");
        }
        return Reply.ok("This build is up to date");
    }

    Reply pushInfo(JsonNode body) {
        Account account = account(required(body, "mobileno", "mobile number"));
        account.pushToken = required(body, "deviceId", "push token");
        return Reply.ok("Push token saved");
    }

    Reply feedback(JsonNode body) {
        Account account = accountById(required(body, "userId", "user id"));
        String message = required(body, "message", "feedback");
        feedback.add(map("userId", account.id, "message", message, "time", System.currentTimeMillis()));
        console.println("Feedback from " + account.mobile + ": " + message);
        console.flush();
        return Reply.ok("Thank you for your feedback");
    }

    // ---- devices

    Reply addDevice(JsonNode body) {
        Account account = account(required(body, "mobileno", "mobile number"));
        String name = required(body, "deviceName", "device name");
        String imei = required(body, "deviceId", "IMEI");
        int markerType = markerType(required(body, "markerType", "device type"));
        if (devices.containsKey(imei)) {
            throw fail(Reply.CONFLICT, "The device with IMEI " + imei + " is already added");
        }
        Device device = new Device();
        device.imei = imei;
        device.name = name;
        device.markerType = markerType;
        device.added = System.currentTimeMillis();
        devices.put(imei, device);
        device.owner = addLink(device, account, true, null);
        return Reply.ok("Device added");
    }

    private static int markerType(String value) {
        int type = number(value, "Device type");
        if (type < 1 || type > 7) {
            throw fail(Reply.BAD_REQUEST, "Device type must be 1 to 7");
        }
        return type;
    }

    private Link addLink(Device device, Account user, boolean owner, Account sharedBy) {
        Link link = new Link();
        link.id = nextId++;
        link.device = device;
        link.user = user;
        link.owner = owner;
        link.sharedBy = sharedBy;
        links.put(link.id, link);
        return link;
    }

    Reply updateDevice(JsonNode body) {
        Link link = link(required(body, "id", "device id"));
        Device device = link.device;
        if (!link.owner && !link.admin) {
            throw fail(Reply.FORBIDDEN, "Only the admin of " + device.name + " can edit it");
        }
        String name = required(body, "deviceName", "device name");
        String overSpeed = text(body, "overSpeed");
        int limit = overSpeed == null || overSpeed.isEmpty() ? 0 : number(overSpeed, "Over speed");
        int markerType = markerType(required(body, "markerType", "device type"));
        device.name = name;
        device.overSpeed = Math.max(0, limit);
        device.markerType = markerType;
        device.sos1 = text(body, "sosNumber1");
        device.sos2 = text(body, "sosNumber2");
        device.sos3 = text(body, "sosNumber3");
        return Reply.ok("Device updated");
    }

    /** The owner's row deletes the device; a share's row only ends that share. */
    Reply deleteDevice(String id) {
        Link link = link(id);
        if (!link.owner) {
            links.remove(link.id);
            return Reply.ok(link.device.name + " is no longer shared with " + link.user.mobile);
        }
        for (Link each : linksOf(link.device)) {
            links.remove(each.id);
        }
        devices.remove(link.device.imei);
        return Reply.ok("Device deleted");
    }

    /** shared "true": devices shared with the account; "false": its own; anything else: both. */
    Reply deviceList(String mobile, String shared, String pageNumber, String pageSize) {
        Account account = account(mobile);
        int page = number(pageNumber, "Page number");
        int size = number(pageSize, "Page size");
        if (page < 0 || size < 1) {
            throw fail(Reply.BAD_REQUEST, "Page number must be 0 or more and page size 1 or more");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Link link : links.values()) {
            boolean wanted = "true".equals(shared) ? !link.owner : !"false".equals(shared) || link.owner;
            if (link.user == account && wanted) {
                rows.add(device(link, link.owner ? account.mobile : link.sharedBy.mobile));
            }
        }
        List<Map<String, Object>> pageRows = rows.subList(Math.min(rows.size(), page * size),
                Math.min(rows.size(), page * size + size));
        return Reply.ok(rows.size() + " devices").with("devices", new ArrayList<>(pageRows));
    }

    /** The shares the account made of its devices, one row per receiver (usermobile). */
    Reply mySharedList(String mobile) {
        Account account = account(mobile);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Link link : links.values()) {
            if (!link.owner && link.device.owner.user == account) {
                rows.add(device(link, link.user.mobile));
            }
        }
        return Reply.ok(rows.size() + " shared devices").with("devices", rows);
    }

    /** Device JSON (the keys of Device.java); baseUrl is this server. */
    private Map<String, Object> device(Link link, String userMobile) {
        Device d = link.device;
        Point last = lastPoint(d.imei);
        return map("address", last == null ? null : last.lat + ", " + last.lng,
                "signalStrength", last == null ? "N/A" : last.signalText(),
                "mobile", d.owner.user.mobile,
                "deviceId", link.id,
                "deviceName", d.name,
                "createdOn", Reports.time(last == null ? d.added : last.time),
                "speed", last == null ? 0 : last.speed,
                "markerType", d.markerType,
                "ignitionStatus", onOff(ignition(d)),
                "iMEI", d.imei,
                "acStatus", onOff(last != null && last.ac),
                "location", last == null ? null : last.location(),
                "isShared", !link.owner,
                "overSpeed", d.overSpeed,
                "usermobile", userMobile,
                "battery", last == null ? "N/A" : last.batteryText(),
                "baseUrl", root,
                "trackTime", TRACK_SECONDS,
                "deviceType", d.type,
                "membershipExpired", Reports.format(Reports.DAY, d.added + 365L * 24 * 3600 * 1000),
                "sosNumber1", d.sos1,
                "sosNumber2", d.sos2,
                "sosNumber3", d.sos3);
    }

    /** {id} is the sharer's device row (or the IMEI); shareBy must be the device's admin. */
    Reply share(String id, String shareBy, String mobile, String isAdmin) {
        Device device = devices.containsKey(id) ? devices.get(id) : link(id).device;
        Account by = account(shareBy);
        managed(device, by);
        Account to = accounts.get(mobile);
        if (to == null) {
            throw fail(Reply.NOT_FOUND, "No account with mobile number " + mobile + " to share with");
        }
        if (linkOf(device, to) != null) {
            throw fail(Reply.CONFLICT, device.name + " is already shared with " + mobile);
        }
        Link link = addLink(device, to, false, by);
        link.admin = "true".equalsIgnoreCase(isAdmin) || "1".equals(isAdmin);
        notify(to, "ShareDevice", "Device shared", by.name + " shared " + device.name + " with you",
                System.currentTimeMillis());
        return Reply.ok(device.name + " shared with " + mobile);
    }

    Reply changeAdmin(String mobile, String imei) {
        Device device = device(imei);
        Account to = account(mobile);
        if (device.owner.user == to) {
            throw fail(Reply.CONFLICT, mobile + " is already the admin of " + device.name);
        }
        Link share = linkOf(device, to);
        if (share != null) {
            links.remove(share.id);
        }
        device.owner.user = to;
        return Reply.ok(mobile + " is now the admin of " + device.name);
    }

    Reply engineOperation(String imei, String operation, String userId) {
        Device device = device(imei);
        managed(device, accountById(userId));
        if (!"1".equals(operation) && !"2".equals(operation)) {
            throw fail(Reply.BAD_REQUEST, "Engine operation must be 1 (on) or 2 (off)");
        }
        boolean on = "1".equals(operation);
        device.engineCut = !on;
        device.ignitionSet = on;
        console.println("Command to " + imei + ": engine " + onOff(on));
        return Reply.ok("Engine " + (on ? "on" : "off") + " command sent to " + device.name);
    }

    Reply refresh(String imei) {
        Device device = device(imei);
        console.println("Command to " + imei + ": send position");
        return Reply.ok("Refresh request sent to " + device.name);
    }

    Reply complaint(String imei, String mobile) {
        Device device = device(imei);
        int id = nextId++;
        complaints.add(map("id", id, "imei", imei, "mobile", mobile, "time", System.currentTimeMillis()));
        return Reply.ok("Complaint " + id + " registered for " + device.name);
    }

    Reply parking(JsonNode body) {
        Device device = device(required(body, "imei", "IMEI"));
        account(required(body, "mobileno", "mobile number"));
        String location = required(body, "location", "location");
        latLng(location);
        device.parking = location;
        return Reply.ok("Parking saved for " + device.name);
    }

    Reply radar(String mobile, String location, String radiusKm) {
        Account account = account(mobile);
        double[] at = latLng(location);
        double radius;
        try {
            radius = Double.parseDouble(radiusKm);
        } catch (RuntimeException e) {
            throw fail(Reply.BAD_REQUEST, "Radius must be a number of km: " + radiusKm);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Link link : links.values()) {
            Point last = lastPoint(link.device.imei);
            if (link.user == account && last != null && Reports.km(at[0], at[1], last.lat, last.lng) <= radius) {
                rows.add(device(link, link.owner ? account.mobile : link.sharedBy.mobile));
            }
        }
        return Reply.ok(rows.size() + " devices within " + radiusKm + " km").with("devices", rows);
    }

    // ---- tracker points

    /** Stores a point; the newest point of a known device also raises its notifications. */
    void feed(Point point) {
        List<Point> list = points.computeIfAbsent(point.imei, k -> new ArrayList<>());
        Point previous = list.isEmpty() ? null : list.get(list.size() - 1);
        Device device = devices.get(point.imei);
        boolean newest = previous == null || point.time >= previous.time;
        if (device != null && newest && device.engineCut && point.ignition) {
            point = new Point(point.imei, point.lat, point.lng, point.speed, false, point.ac, point.time,
                    point.battery, point.signal);
        }
        list.add(point);
        if (!newest) {
            list.sort(Comparator.comparingLong(p -> p.time));
        } else if (device != null) {
            device.ignitionSet = null;
            events(device, previous, point);
        }
    }

    private void events(Device d, Point before, Point now) {
        if (before != null && before.ignition != now.ignition) {
            notifyAll(d, "Engine", "Engine " + onOff(now.ignition),
                    d.name + ": engine switched " + onOff(now.ignition), now.time);
        }
        if (before != null && before.ac != now.ac) {
            notifyAll(d, "ac", "AC " + onOff(now.ac), d.name + ": AC switched " + onOff(now.ac),
                    now.time);
        }
        if (d.overSpeed > 0 && now.speed > d.overSpeed && (before == null || before.speed <= d.overSpeed)) {
            notifyAll(d, "OverSpeed", "Over speed", d.name + " is going " + now.speed + " km/h, over the limit of "
                    + d.overSpeed + " km/h", now.time);
        }
        if (!now.ignition && now.speed > 0 && (before == null || before.ignition || before.speed == 0)) {
            notifyAll(d, "AntiTheft", "Anti-theft", d.name + " is moving while its ignition is off", now.time);
        }
        if (d.parking != null) {
            double[] parked = latLng(d.parking);
            if (Reports.km(parked[0], parked[1], now.lat, now.lng) > 0.1) {
                d.parking = null;
                notifyAll(d, "Parking", "Parking", d.name + " has left its parking spot", now.time);
            }
        }
        if (before != null) {
            for (Zone zone : zones.values()) {
                boolean wasIn = inside(zone, before);
                boolean isIn = inside(zone, now);
                if (linkOf(d, zone.user) != null && wasIn != isIn && (isIn ? zone.onEntry : zone.onExit)) {
                    notify(zone.user, "Zone", isIn ? "Zone entered" : "Zone left",
                            d.name + (isIn ? " entered " : " left ") + "zone " + zone.name, now.time);
                }
            }
        }
    }

    private static boolean inside(Zone zone, Point p) {
        return Reports.km(zone.at[0], zone.at[1], p.lat, p.lng) * 1000 <= zone.radius;
    }

    private void notifyAll(Device device, String setting, String title, String message, long time) {
        for (Link link : linksOf(device)) {
            notify(link.user, setting, title, message, time);
        }
    }

    /**
     * Keeps the notification for getpushmessages, if the account's setting allows it, and prints
     * it where the push would go.
     */
    private void notify(Account account, String setting, String title, String message, long time) {
        if (Boolean.TRUE.equals(account.settings.get(setting))) {
            account.messages.add(0, map("Title", title, "Message", message, "CreatedOn", Reports.time(time)));
            console.println("Push to " + account.mobile + ": " + title + " - " + message);
        }
    }

    Reply currentLocation(String imei) {
        Device device = device(imei);
        Point last = lastPoint(imei);
        if (last == null) {
            throw fail(Reply.NOT_FOUND, "No location received from " + device.name + " yet");
        }
        return Reply.ok("Current location")
                .with("deviceTrackInfo", map("address", last.lat + ", " + last.lng,
                        "tracktime", Reports.trackTime(last.time),
                        "location", last.location(), "speed", last.speed))
                .with("deviceStatus", map("ignitionStatus", onOff(ignition(device)),
                        "signalStrength", last.signalText(), "acStatus", onOff(last.ac)))
                .with("isEngineOff", device.engineCut);
    }

    /** hours arrives as "-N" (the last N hours). */
    Reply history(String imei, String hours) {
        device(imei);
        long since = System.currentTimeMillis() - Math.abs((long) number(hours, "Hours")) * 3600 * 1000;
        List<Point> all = points.getOrDefault(imei, Collections.<Point>emptyList());
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            Point p = all.get(i);
            if (p.time >= since) {
                items.add(map("TrackTime", Reports.time(p.time), "Location", p.location(), "Speed", p.speed,
                        "CourseStatus", i == 0 ? 0f : Reports.bearing(all.get(i - 1), p)));
            }
        }
        return Reply.ok(items.size() + " points").with("history", items);
    }

    /** From the start of startDay to the end of endDay; either may be a moment (see Reports.bound). */
    Reply vehicleReport(String imei, String startDay, String endDay) {
        Device device = device(imei);
        long from = Reports.bound(startDay, false);
        long to = Reports.bound(endDay, true);
        if (to <= from) {
            throw fail(Reply.BAD_REQUEST, "The end date is before the start date");
        }
        return Reports.summary(pointsBetween(imei, from, to), device.overSpeed, device.fuel);
    }

    /** n: 1 distance, 2 average speed, 3 max speed, 4 engine and stops; every figure is filled. */
    Reply vehicleReportData(String imei, String day, String n) {
        device(imei);
        int type = number(n, "Report type");
        if (type < 1 || type > 4) {
            throw fail(Reply.BAD_REQUEST, "Report type must be 1 to 4");
        }
        long from = Reports.dayStart(day);
        return Reports.day(pointsBetween(imei, from, Reports.nextDay(from)));
    }

    Reply reportData(String userId) {
        Account account = accountById(userId);
        List<Map<String, Object>> types = new ArrayList<>();
        for (int i = 0; i < REPORT_TYPES.length; i++) {
            types.add(map("reportType", REPORT_TYPES[i], "id", i + 1));
        }
        List<Map<String, Object>> vehicles = new ArrayList<>();
        for (Link link : links.values()) {
            if (link.user == account) {
                vehicles.add(map("IsAdmin", link.owner || link.admin, "IsShared", !link.owner, "UserId", account.id,
                        "MarkerTypeId", link.device.markerType, "overSpeed", link.device.overSpeed,
                        "IMEI", link.device.imei, "Id", link.id, "DeviceName", link.device.name));
            }
        }
        return Reply.ok("Report data").with("reportTypes", types).with("userDeviceTrack", vehicles);
    }

    /**
     * The e-mail stand-in: the report request is kept and printed on the console with the figures
     * getvehiclereport gives for that device and period.
     */
    Reply emailReport(String userId, String imei, String type, String email, String start, String end) {
        Account account = accountById(userId);
        Device device = device(imei);
        if (linkOf(device, account) == null) {
            throw fail(Reply.FORBIDDEN, "You have no access to " + device.name);
        }
        if (!email.matches("[^@\\s]+@[^@\\s]+")) {
            throw fail(Reply.BAD_REQUEST, "Please enter a valid email address");
        }
        Reply r = vehicleReport(imei, start, end);
        emailedReports.add(map("userId", account.id, "imei", imei, "type", type, "email", email,
                "start", start, "end", end));
        console.println("Email to " + email + ": report " + type + " of " + imei + " from " + start + " to " + end);
        console.printf("  %s: %s%n  Distance: %s km%n  Speed: %s km/h on average, %s km/h at most, over"
                        + " the limit %s times%n  Engine on: %s%n  Stops: %s, %s on average%n  Fuel: %s l, cost %s%n",
                device.name, r.get("message"), r.get("totleDistance"), r.get("speedAvg"), r.get("maxSpeed"),
                r.get("overSpeedCount"), r.get("engineOnTime"), r.get("noOfStops"), r.get("avgStopTime"),
                r.get("fuelConsumed"), r.get("fuelCost"));
        console.flush();
        return Reply.ok("The report will be emailed to " + email);
    }

    // ---- zones and POIs

    Reply zoneList(String userId) {
        Account account = accountById(userId);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Zone z : zones.values()) {
            if (z.user == account) {
                rows.add(map("Radius", z.radius, "ZoneName", z.name, "UserId", account.id, "Id", z.id,
                        "Location", z.location));
            }
        }
        return Reply.ok(rows.size() + " zones").with("userZones", rows);
    }

    Reply createZone(JsonNode body) {
        Zone zone = new Zone();
        zone.user = account(required(body, "mobileno", "mobile number"));
        zone.name = required(body, "zoneName", "zone name");
        zone.location = required(body, "location", "location");
        zone.at = latLng(zone.location);
        zone.radius = body.path("radius").asInt();
        if (zone.radius <= 0) {
            throw fail(Reply.BAD_REQUEST, "The zone radius must be more than 0 m");
        }
        zone.onEntry = body.path("onEntry").asBoolean();
        zone.onExit = body.path("onExit").asBoolean();
        zone.id = nextId++;
        zones.put(zone.id, zone);
        return Reply.ok("Zone " + zone.name + " created");
    }

    Reply deleteZone(String id) {
        for (Zone zone : zones.values()) {
            if (String.valueOf(zone.id).equals(id)) {
                zones.remove(zone.id);
                return Reply.ok("Zone " + zone.name + " deleted");
            }
        }
        throw fail(Reply.NOT_FOUND, "No zone with id " + id);
    }

    /** The account's POIs with their distance from the given location, nearest first. */
    Reply poiList(String userId, String location) {
        Account account = accountById(userId);
        double[] at = latLng(location);
        List<Poi> mine = new ArrayList<>();
        for (Poi poi : pois.values()) {
            if (poi.user == account) {
                mine.add(poi);
            }
        }
        mine.sort(Comparator.comparingDouble(p -> Reports.km(at[0], at[1], p.at[0], p.at[1])));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Poi poi : mine) {
            rows.add(map("Id", poi.id, "Title", poi.title,
                    "Distance", Reports.kmText(Reports.km(at[0], at[1], poi.at[0], poi.at[1]))));
        }
        return Reply.ok(rows.size() + " places").with("userPOIList", rows);
    }

    Reply createPoi(JsonNode body) {
        Poi poi = new Poi();
        poi.user = account(required(body, "mobileno", "mobile number"));
        poi.title = required(body, "title", "place name");
        poi.at = latLng(required(body, "location", "location"));
        poi.id = nextId++;
        pois.put(poi.id, poi);
        return Reply.ok(poi.title + " saved");
    }

    Reply deletePoi(String id) {
        for (Poi poi : pois.values()) {
            if (String.valueOf(poi.id).equals(id)) {
                pois.remove(poi.id);
                return Reply.ok(poi.title + " deleted");
            }
        }
        throw fail(Reply.NOT_FOUND, "No place with id " + id);
    }

    // ---- trips and routes

    private Trip trip(String id) {
        for (Trip trip : trips.values()) {
            if (String.valueOf(trip.id).equals(id)) {
                return trip;
            }
        }
        throw fail(Reply.NOT_FOUND, "No trip with id " + id);
    }

    private List<Point> tripPoints(Trip trip) {
        return pointsBetween(trip.imei, trip.startedAt, trip.status == 1 ? Long.MAX_VALUE : trip.endedAt + 1);
    }

    Reply tripList(String imei) {
        device(imei);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Trip t : trips.values()) {
            if (t.imei.equals(imei)) {
                rows.add(0, map("Id", t.id, "Title", t.title, "Type", t.type, "StartTime", t.startTime,
                        "EndTime", t.endTime, "Distance", Reports.kmText(Reports.distanceKm(tripPoints(t))),
                        "StartLocation", t.startLocation, "EndLocation", t.endLocation, "Status", t.status));
            }
        }
        return Reply.ok(rows.size() + " trips").with("userTrips", rows);
    }

    private Trip newTrip(Device device, String title, String type) {
        for (Trip t : trips.values()) {
            if (t.imei.equals(device.imei) && t.status == 1) {
                throw fail(Reply.CONFLICT, "A trip is already running for " + device.name);
            }
        }
        Trip trip = new Trip();
        trip.id = nextId++;
        trip.imei = device.imei;
        trip.title = title;
        trip.type = type;
        trip.status = 1;
        trip.startedAt = System.currentTimeMillis();
        trips.put(trip.id, trip);
        return trip;
    }

    Reply startTrip(JsonNode body) {
        Device device = device(required(body, "imei", "IMEI"));
        account(required(body, "mobileno", "mobile number"));
        Trip trip = newTrip(device, required(body, "title", "trip name"), required(body, "type", "trip type"));
        String start = text(body, "starttime");
        trip.startTime = start == null ? Reports.time(trip.startedAt) : start;
        trip.startLocation = text(body, "location");
        return Reply.ok("Trip " + trip.title + " started");
    }

    Reply endTrip(JsonNode body) {
        Trip trip = trip(required(body, "tripId", "trip id"));
        if (trip.status != 1) {
            throw fail(Reply.CONFLICT, "Trip " + trip.title + " has already ended");
        }
        trip.endedAt = System.currentTimeMillis();
        String end = text(body, "endtime");
        trip.endTime = end == null ? Reports.time(trip.endedAt) : end;
        trip.endLocation = text(body, "location");
        trip.status = 2;
        return Reply.ok("Trip " + trip.title + " ended after " + Reports.kmText(Reports.distanceKm(tripPoints(trip))));
    }

    Reply deleteTrip(String id) {
        Trip trip = trip(id);
        trips.remove(trip.id);
        return Reply.ok("Trip " + trip.title + " deleted");
    }

    /** A planned route: tracked as a running trip of type "Route" along start, stops, end. */
    Reply saveRoute(JsonNode body) {
        Device device = device(required(body, "imei", "IMEI"));
        account(required(body, "mobileno", "mobile number"));
        String start = required(body, "startLocation", "start location");
        String end = required(body, "endLocation", "end location");
        List<String> route = new ArrayList<>(Collections.singletonList(start));
        for (JsonNode stop : body.path("stopLocationArray")) {
            route.add(stop.asText());
        }
        route.add(end);
        for (String location : route) {
            latLng(location);
        }
        Trip trip = newTrip(device, required(body, "title", "route name"), "Route");
        trip.startTime = Reports.time(trip.startedAt);
        trip.startLocation = start;
        trip.endLocation = end;
        trip.route = route;
        return Reply.ok("Route " + trip.title + " saved");
    }

    Reply routeTracking(String tripId) {
        Trip trip = trip(tripId);
        ArrayList<String> track = new ArrayList<>();
        for (Point p : tripPoints(trip)) {
            track.add(p.location());
        }
        return Reply.ok("Route tracking").with("trackLocationArray", track)
                .with("routeLocationArray", trip.route);
    }

    // ---- fuel, insurance, notifications, purchases

    Reply addFuel(JsonNode body) {
        Device device = device(required(body, "imei", "IMEI"));
        String type = required(body, "fueltype", "fuel type");
        String highway = required(body, "highwaymileage", "highway mileage");
        String city = required(body, "citymileage", "city mileage");
        String price = required(body, "fuelprice", "fuel price");
        try {
            for (String value : Arrays.asList(highway, city, price)) {
                if (Double.parseDouble(value) < 0) {
                    throw new NumberFormatException();
                }
            }
        } catch (NumberFormatException e) {
            throw fail(Reply.BAD_REQUEST, "Fuel price and mileages must be numbers of 0 or more");
        }
        device.fuel = map("HighwayMileage", highway, "CityMileage", city, "IMEI", device.imei, "Id", nextId++,
                "FuelType", type, "FuelPrice", price);
        return Reply.ok("Fuel details saved for " + device.name);
    }

    Reply fuel(String imei) {
        Device device = device(imei);
        return Reply.ok(device.fuel == null ? "No fuel details saved" : "Fuel details")
                .with("deviceFuel", device.fuel);
    }

    Reply setInsurance(String imei, String insurance, String puc, String tax, String fitness) {
        Device device = device(imei);
        device.insurance = map("pucExpiry", puc, "iMEI", imei, "id", nextId++, "insuranceExpiry", insurance,
                "taxExpiry", tax, "fitnessExpiry", fitness);
        return Reply.ok("Insurance details saved for " + device.name);
    }

    Reply insurance(String imei) {
        Device device = device(imei);
        return Reply.ok(device.insurance == null ? "No insurance details saved" : "Insurance details")
                .with("vehicleInsurance", device.insurance);
    }

    Reply pushSettings(String userId) {
        Account account = accountById(userId);
        Map<String, Object> row = new LinkedHashMap<>(account.settings);
        row.put("UserId", account.id);
        row.put("Id", account.id);
        row.put("CreatedOn", Reports.time(account.created));
        return Reply.ok("Notification settings").with("pushSettings", Collections.singletonList(row));
    }

    Reply savePushSettings(JsonNode body) {
        Account account = accountById(required(body, "userId", "user id"));
        for (String[] key : SETTINGS) {
            if (body.has(key[0])) {
                account.settings.put(key[1], body.get(key[0]).asBoolean());
            }
        }
        return Reply.ok("Notification settings saved");
    }

    Reply pushMessages(String userId) {
        Account account = accountById(userId);
        return Reply.ok(account.messages.size() + " notifications")
                .with("userPushMessages", new ArrayList<>(account.messages));
    }

    Reply clearPushMessages(String userId) {
        accountById(userId).messages.clear();
        return Reply.ok("Notifications cleared");
    }

    /** The billing stand-in: the purchase is recorded unpaid; its page says no payment was made. */
    Reply purchase(JsonNode body) {
        Account account = account(required(body, "mobileNo", "mobile number"));
        int payFor = body.path("payFor").asInt();
        int payment = body.path("payment").asInt();
        if (payFor < 1 || payFor > 4) {
            throw fail(Reply.BAD_REQUEST, "payFor must be 1 to 4");
        }
        if (payment <= 0) {
            throw fail(Reply.BAD_REQUEST, "The amount must be more than 0");
        }
        String imei = text(body, "imei");
        if (imei != null) {
            device(imei);
        }
        int id = nextId++;
        purchases.put(id, map("mobile", account.mobile, "payFor", payFor, "payment", payment, "imei", imei,
                "paid", false));
        return Reply.ok("Purchase " + id + " awaits payment").with("paymentUrl", root + "payment/" + id);
    }

    /** The payment page of a purchase, or null for an unknown one. */
    String paymentPage(String id) {
        for (Map.Entry<Integer, Map<String, Object>> entry : purchases.entrySet()) {
            if (String.valueOf(entry.getKey()).equals(id)) {
                Map<String, Object> p = entry.getValue();
                return "<html><body><h1>Payment not made</h1><p>Purchase " + id + ": Rs " + p.get("payment")
                        + " for plan " + p.get("payFor") + " of " + p.get("mobile")
                        + ".</p><p>This server has no payment provider, so the purchase stays unpaid"
                        + " and no plan is extended.</p></body></html>";
            }
        }
        return null;
    }
}
