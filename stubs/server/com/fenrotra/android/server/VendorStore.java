// Replacement for the vendor's API server: its in-memory state (accounts, tokens, verification
// codes, groups, devices and their owners and shares, bind codes, orders, plans, app version).
package com.fenrotra.android.server;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Everything the server knows, kept in memory. One instance serves every running server, so the
 * static input methods of {@link VendorServer} reach it before or after start. Callers lock on the
 * instance while they read or change it.
 */
final class VendorStore {

    static final VendorStore INSTANCE = new VendorStore();

    /** A verification code is good for ten minutes, a reverse bind code for ten minutes. */
    static final long CODE_LIFETIME_MS = 10 * 60 * 1000L;
    static final int MAX_SHARE_NUM = 5;

    private static final SecureRandom RANDOM = new SecureRandom();

    static final class User {
        int id;
        String mobile = "";
        String email = "";
        String password;
        String nickName;
        String headPortrait = "";
        String wxId;
        String isoCode = "";
        byte[] avatar;

        /** The name the user logs in with: the e-mail if registered by e-mail, else the phone. */
        String account() {
            return email.isEmpty() ? mobile : email;
        }
    }

    static final class Device {
        String uuid;
        String secret;
        String productKey;
        String deviceName;
        /** The cloud id the app calls devNo (iotId); known once bound, or given as input. */
        String devNo;
        String nickName;
        String user = "";
        String pwd = "";
        boolean online = true;
        String cardId = "";
        boolean cloudStorage = true;
        String netConfig = "AP";
        List<String> channels = new ArrayList<>();
        int ownerId;
        /** Users the owner's device is shared with, in the order they were added, and when. */
        final Map<Integer, Long> shares = new LinkedHashMap<>();
        /** The names share users gave the device on their own accounts. */
        final Map<Integer, String> shareNames = new HashMap<>();
        int cloudStatus;
        int cycleDays;
        long cloudStartTime;

        boolean cellular() {
            return cardId != null && !cardId.isEmpty();
        }

        String name() {
            if (nickName != null && !nickName.isEmpty()) {
                return nickName;
            }
            return deviceName != null ? deviceName : devNo;
        }

        /** The name the user sees: a share user's own name for the device, else the owner's. */
        String nameFor(int userId) {
            String own = shares.containsKey(userId) ? shareNames.get(userId) : null;
            return own != null ? own : name();
        }
    }

    static final class Group {
        int id;
        int ownerId;
        String name;
        String province;
        String city;
        String county;
        String address;
        final List<String> devNos = new ArrayList<>();
    }

    static final class VerifyCode {
        String code;
        long expiresAt;
    }

    static final class BindCode {
        String code;
        int userId;
        long expiresAt;
        String scannedUuid;
        /** Who owned the scanned device when it scanned the code (0 = nobody). */
        int ownerAtScan;
    }

    static final class Order {
        String orderNo;
        int userId;
        String kind;
        String devNo;
        String cardId;
        String commodityId;
        String commodityName;
        long price;
        int status;
        String createTime;
    }

    /** A 4G data package put on a card by a test; a card without one is in stock (unopened). */
    static final class CardPackage {
        String serviceName;
        long totalKb;
        long usedKb;
        long startTime;
        long endTime;
    }

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Integer> authCodes = new HashMap<>();
    final Map<String, VerifyCode> verifyCodes = new HashMap<>();
    final Map<String, String> lastCodes = new HashMap<>();
    final List<Group> groups = new ArrayList<>();
    final List<Device> devices = new ArrayList<>();
    final Map<String, BindCode> bindCodes = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, CardPackage> cardPackages = new HashMap<>();
    final List<String> feedback = new ArrayList<>();
    String lastVersion = "";
    boolean forceUpdate;
    String updateDesc = "";
    private int nextUserId = 10001;
    private int nextGroupId = 1;
    private int nextOrder = 1;

    synchronized void reset() {
        users.clear();
        tokens.clear();
        authCodes.clear();
        verifyCodes.clear();
        lastCodes.clear();
        groups.clear();
        devices.clear();
        bindCodes.clear();
        orders.clear();
        cardPackages.clear();
        feedback.clear();
        lastVersion = "";
        forceUpdate = false;
        updateDesc = "";
        nextUserId = 10001;
        nextGroupId = 1;
        nextOrder = 1;
    }

    // ---- accounts ----

    User userByAccount(String account) {
        if (account == null || account.isEmpty()) {
            return null;
        }
        for (User u : users.values()) {
            if (account.equalsIgnoreCase(u.mobile) || account.equalsIgnoreCase(u.email)) {
                return u;
            }
        }
        return null;
    }

    User userByWx(String wxId) {
        for (User u : users.values()) {
            if (wxId != null && wxId.equals(u.wxId)) {
                return u;
            }
        }
        return null;
    }

    User userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    User addUser(String mobile, String email, String password) {
        User u = new User();
        u.id = nextUserId++;
        u.mobile = mobile == null ? "" : mobile;
        u.email = email == null ? "" : email;
        u.password = password;
        u.nickName = u.account();
        users.put(u.id, u);
        return u;
    }

    /**
     * A fresh token (earlier ones stay valid until the password changes) and a fresh one-time
     * authCode for the cloud sign-in.
     */
    String[] login(User u) {
        String token = randomHex(32);
        String authCode = randomHex(16);
        tokens.put(token, u.id);
        authCodes.put(authCode, u.id);
        return new String[] {token, authCode};
    }

    void dropTokens(int userId) {
        tokens.values().removeIf(id -> id == userId);
    }

    /** Removes the account with its devices, shares, groups and tokens. */
    void deleteUser(User u) {
        for (Device d : new ArrayList<>(devices)) {
            if (d.ownerId == u.id) {
                release(d);
            } else {
                d.shares.remove(u.id);
            }
        }
        groups.removeIf(g -> g.ownerId == u.id);
        dropTokens(u.id);
        authCodes.values().removeIf(id -> id == u.id);
        bindCodes.values().removeIf(b -> b.userId == u.id);
        users.remove(u.id);
    }

    /** Makes a six-digit code for the account and usage and writes it to the log. */
    String issueVerifyCode(String account, int usage) {
        VerifyCode vc = new VerifyCode();
        vc.code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1_000_000));
        vc.expiresAt = System.currentTimeMillis() + CODE_LIFETIME_MS;
        verifyCodes.put(usage + ":" + account.toLowerCase(Locale.ROOT), vc);
        lastCodes.put(account.toLowerCase(Locale.ROOT), vc.code);
        System.out.println("[vendor-server] verification code for " + account + " (usage " + usage + "): "
                + vc.code);
        return vc.code;
    }

    /**
     * Checks a code against the one issued for the account and usage: 0 if it matches (the code is
     * then used up), 1009 if none is outstanding or it has expired, 1010 if it differs.
     */
    int checkVerifyCode(String account, int usage, String code) {
        String key = usage + ":" + (account == null ? "" : account.toLowerCase(Locale.ROOT));
        VerifyCode vc = verifyCodes.get(key);
        if (vc == null || vc.expiresAt < System.currentTimeMillis()) {
            verifyCodes.remove(key);
            return 1009;
        }
        if (!vc.code.equals(code)) {
            return 1010;
        }
        verifyCodes.remove(key);
        return 0;
    }

    // ---- devices ----

    Device deviceByUuid(String uuid) {
        for (Device d : devices) {
            if (uuid != null && uuid.equals(d.uuid)) {
                return d;
            }
        }
        return null;
    }

    Device deviceByDevNo(String devNo) {
        for (Device d : devices) {
            if (devNo != null && devNo.equals(d.devNo)) {
                return d;
            }
        }
        return null;
    }

    Device deviceByName(String productKey, String deviceName) {
        for (Device d : devices) {
            if (deviceName != null && deviceName.equals(d.deviceName)
                    && (productKey == null || productKey.isEmpty() || productKey.equals(d.productKey))) {
                return d;
            }
        }
        return null;
    }

    /** The device a request names by uuid or devNo (or, failing both, by the devNo as device name). */
    Device findDevice(String uuid, String devNo) {
        Device d = deviceByUuid(uuid);
        if (d == null) {
            d = deviceByDevNo(devNo);
        }
        if (d == null && devNo != null && !devNo.isEmpty()) {
            d = deviceByName(null, devNo);
        }
        return d;
    }

    /** The devices a user sees: the ones they own, then the ones shared with them. */
    List<Device> devicesOf(int userId) {
        List<Device> list = new ArrayList<>();
        for (Device d : devices) {
            if (d.devNo != null && d.ownerId == userId) {
                list.add(d);
            }
        }
        for (Device d : devices) {
            if (d.devNo != null && d.ownerId != userId && d.shares.containsKey(userId)) {
                list.add(d);
            }
        }
        return list;
    }

    boolean sees(int userId, Device d) {
        return d != null && (d.ownerId == userId || d.shares.containsKey(userId));
    }

    /**
     * Binds the device to the user: a free device becomes theirs, a device owned by someone else
     * becomes a share of the owner's device; binding again changes nothing.
     */
    void bind(User u, Device d) {
        if (d.ownerId == 0 || !users.containsKey(d.ownerId)) {
            d.ownerId = u.id;
            d.shares.clear();
        } else if (d.ownerId != u.id && !d.shares.containsKey(u.id)) {
            d.shares.put(u.id, System.currentTimeMillis());
        }
        if (d.channels.isEmpty()) {
            d.channels.add(d.devNo);
        }
    }

    /** Takes the device off the user's account: the owner frees it, a share user drops the share. */
    void unbind(User u, Device d) {
        if (d.ownerId == u.id) {
            release(d);
        } else {
            d.shares.remove(u.id);
            removeFromGroups(u.id, d.devNo);
        }
    }

    private void release(Device d) {
        d.ownerId = 0;
        d.shares.clear();
        for (Group g : groups) {
            g.devNos.remove(d.devNo);
        }
    }

    // ---- groups ----

    Group group(int userId, int groupId) {
        for (Group g : groups) {
            if (g.id == groupId && g.ownerId == userId) {
                return g;
            }
        }
        return null;
    }

    List<Group> groupsOf(int userId) {
        List<Group> list = new ArrayList<>();
        for (Group g : groups) {
            if (g.ownerId == userId) {
                list.add(g);
            }
        }
        return list;
    }

    Group addGroup(int userId, String name) {
        Group g = new Group();
        g.id = nextGroupId++;
        g.ownerId = userId;
        g.name = name;
        groups.add(g);
        return g;
    }

    void removeFromGroups(int userId, String devNo) {
        for (Group g : groupsOf(userId)) {
            g.devNos.remove(devNo);
        }
    }

    String groupNameOf(int userId, String devNo) {
        for (Group g : groupsOf(userId)) {
            if (g.devNos.contains(devNo)) {
                return g.name;
            }
        }
        return null;
    }

    // ---- reverse binding ----

    BindCode newBindCode(int userId) {
        BindCode b = new BindCode();
        b.code = "BIND" + randomHex(6).toUpperCase(Locale.ROOT);
        b.userId = userId;
        b.expiresAt = System.currentTimeMillis() + CODE_LIFETIME_MS;
        bindCodes.put(b.code, b);
        return b;
    }

    // ---- orders ----

    Order newOrder(int userId, String kind, String commodityId, String name, long price) {
        Order o = new Order();
        o.orderNo = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date())
                + String.format(Locale.ROOT, "%04d", nextOrder++);
        o.userId = userId;
        o.kind = kind;
        o.commodityId = commodityId;
        o.commodityName = name;
        o.price = price;
        o.status = 3;
        o.createTime = time(System.currentTimeMillis());
        orders.put(o.orderNo, o);
        return o;
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(millis));
    }

    static String randomHex(int length) {
        StringBuilder sb = new StringBuilder();
        while (sb.length() < length) {
            sb.append(Integer.toHexString(RANDOM.nextInt(16)));
        }
        return sb.toString();
    }

    /** Drops expired bind codes; called when one is looked up. */
    void expireBindCodes() {
        long now = System.currentTimeMillis();
        for (Iterator<BindCode> it = bindCodes.values().iterator(); it.hasNext(); ) {
            if (it.next().expiresAt < now) {
                it.remove();
            }
        }
    }
}
