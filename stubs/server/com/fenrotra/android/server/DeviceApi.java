// Replacement for the vendor's API server: devices (list, name, delete, add, bind/unbind events,
// online state, provisioning info, reverse binding), device groups and shares.
package com.fenrotra.android.server;

import static com.fenrotra.android.server.VendorServer.array;
import static com.fenrotra.android.server.VendorServer.err;
import static com.fenrotra.android.server.VendorServer.obj;
import static com.fenrotra.android.server.VendorServer.ok;

import com.fenrotra.android.server.VendorServer.Req;
import com.fenrotra.android.server.VendorStore.BindCode;
import com.fenrotra.android.server.VendorStore.Device;
import com.fenrotra.android.server.VendorStore.Group;
import com.fenrotra.android.server.VendorStore.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Device, group and share endpoints. A device is known by its uuid (from its label) and, once
 * bound in the cloud, by its devNo (the cloud id). The first user to bind a device owns it; a bind
 * by anyone else makes it a share of the owner's device. Codes: 1011 no such device (or not
 * yours), 1014 no such group, 1016 missing value; reverse binding: 2130 waiting, 2129 code invalid,
 * 2112 device already bound, 2132 bind through the time window.
 */
final class DeviceApi {

    private static final VendorStore S = VendorStore.INSTANCE;

    private DeviceApi() {
    }

    static void register(VendorServer server) {
        // The device list answers a refused token with 401, the code its caller logs out on.
        server.secured("/device/list", 401, DeviceApi::list);
        server.secured("/device/setNickName", DeviceApi::setNickName);
        server.secured("/device/delete", DeviceApi::delete);
        server.secured("/device/add", DeviceApi::add);
        server.secured("/device/onlineState", DeviceApi::onlineState);
        server.secured("/device/netModeConfig", DeviceApi::netModeConfig);
        server.secured("/device/thirdConfigInfo", DeviceApi::thirdConfigInfo);
        server.secured("/device/thirdEvent", DeviceApi::thirdEvent);
        server.secured("/device/bindReverseCode", DeviceApi::bindReverseCode);
        server.secured("/device/bindResultReverse", DeviceApi::bindResultReverse);
        server.secured("/group/list", DeviceApi::groupList);
        server.secured("/group/devGroupList", DeviceApi::groupList);
        server.secured("/group/add", DeviceApi::addGroup);
        server.secured("/group/update", DeviceApi::updateGroup);
        server.secured("/group/delete", DeviceApi::deleteGroup);
        server.secured("/group/setTop", DeviceApi::setGroupTop);
        server.secured("/group/changeGroup", DeviceApi::changeGroup);
        server.secured("/group/deleteDevice", DeviceApi::removeFromGroups);
        server.secured("/share/list", DeviceApi::shareList);
        server.secured("/share/delete", DeviceApi::deleteShare);
    }

    // ---- devices ----

    /** The user's devices (owned first, then shared), all or those of one group. */
    private static JsonObject list(Req r) {
        int groupId = r.num("groupId", -1);
        Group g = groupId < 0 ? null : S.group(r.user.id, groupId);
        JsonArray data = new JsonArray();
        for (Device d : S.devicesOf(r.user.id)) {
            if (g == null || g.devNos.contains(d.devNo)) {
                data.add(deviceItem(r.user, d));
            }
        }
        return ok(data);
    }

    /** One entry of the home list. */
    static JsonObject deviceItem(User u, Device d) {
        boolean admin = d.ownerId == u.id;
        User owner = S.users.get(d.ownerId);
        return obj("devNo", d.devNo, "nickName", d.nameFor(u.id), "isAdmin", admin,
                "status", d.online ? 1 : 2,
                "uuid", d.uuid == null ? "" : d.uuid, "productKey", d.productKey == null ? "" : d.productKey,
                "deviceName", d.deviceName == null ? "" : d.deviceName,
                "cardId", d.cardId == null ? "" : d.cardId, "user", d.user, "pwd", d.pwd, "chsum", d.channels.size(),
                "chns", channels(d), "groupName", S.groupNameOf(u.id, d.devNo),
                "owner", owner == null ? "" : owner.account(), "accessProtocol", "Ali",
                "ability", obj("cloudStorage", d.cloudStorage, "cellularNetwork", d.cellular()),
                "shareUserList", admin ? shareUserIds(d) : new JsonArray(),
                "cloudstatus", admin ? d.cloudStatus : 0, "cycleDays", d.cycleDays,
                "cloudStorageStartTime", d.cloudStartTime == 0 ? "" : VendorStore.time(d.cloudStartTime));
    }

    private static JsonArray channels(Device d) {
        JsonArray a = new JsonArray();
        List<String> ids = d.channels.isEmpty() ? List.of(d.devNo) : d.channels;
        for (int i = 0; i < ids.size(); i++) {
            a.add(obj("chnNo", ids.get(i), "chnName", ids.size() == 1 ? d.name() : d.name() + " " + (i + 1)));
        }
        return a;
    }

    /** A device the user has on the account (owned or shared), by devNo. */
    private static Device mine(Req r) {
        Device d = S.deviceByDevNo(r.str("devNo"));
        return S.sees(r.user.id, d) ? d : null;
    }

    /** The owner names the device; a share user names it on their own account only. */
    private static JsonObject setNickName(Req r) {
        Device d = mine(r);
        if (d == null) {
            return err(1011, "the device is not on your account");
        }
        if (r.str("nickName").trim().isEmpty()) {
            return err(1016, "the name must not be empty");
        }
        if (d.ownerId != r.user.id) {
            d.shareNames.put(r.user.id, r.str("nickName").trim());
            return ok();
        }
        d.nickName = r.str("nickName").trim();
        if (r.body.has("user")) {
            d.user = r.str("user");
        }
        if (r.body.has("pwd")) {
            d.pwd = r.str("pwd");
        }
        return ok();
    }

    /** The owner frees the device (and ends its shares); a share user drops their share. */
    private static JsonObject delete(Req r) {
        Device d = mine(r);
        if (d == null) {
            return err(1011, "the device is not on your account");
        }
        S.unbind(r.user, d);
        return ok();
    }

    /**
     * Adds a device to the account, named by devNo, by devUuid (with devSecret) or by productKey and
     * device name (sent as nickName when devNo is empty).
     */
    private static JsonObject add(Req r) {
        Device d;
        if (!r.str("devUuid").isEmpty()) {
            d = S.deviceByUuid(r.str("devUuid"));
            if (d != null && d.secret != null && !d.secret.equals(r.str("devSecret"))) {
                return err(1011, "the device secret is wrong");
            }
        } else if (!r.str("devNo").isEmpty()) {
            d = S.deviceByDevNo(r.str("devNo"));
            if (d == null) {
                d = newDevice(r.str("devNo"));
            }
        } else {
            d = S.deviceByName(r.str("productKey"), r.str("nickName"));
        }
        if (d == null) {
            return err(1011, "no such device");
        }
        if (d.devNo == null) {
            d.devNo = d.deviceName != null ? d.deviceName : d.uuid;
        }
        S.bind(r.user, d);
        if (d.ownerId == r.user.id) {
            if (d.nickName == null && !r.str("nickName").isEmpty()) {
                d.nickName = r.str("nickName");
            }
            if (r.body.has("user")) {
                d.user = r.str("user");
                d.pwd = r.str("pwd");
            }
        }
        Group g = S.group(r.user.id, r.num("groupId", -1));
        if (g != null && !g.devNos.contains(d.devNo)) {
            S.removeFromGroups(r.user.id, d.devNo);
            g.devNos.add(d.devNo);
        }
        return ok(obj("devNo", d.devNo, "devUuid", d.uuid == null ? "" : d.uuid, "nickName", d.name()));
    }

    private static Device newDevice(String devNo) {
        Device d = new Device();
        d.devNo = devNo;
        S.devices.add(d);
        return d;
    }

    /** 1 when the device (by uuid) is online, else 0. */
    private static JsonObject onlineState(Req r) {
        Device d = S.findDevice(r.str("devUuid"), r.str("devNo"));
        if (d == null) {
            return err(1011, "no such device");
        }
        return ok(obj("status", d.online ? 1 : 0));
    }

    /**
     * Whether the device is free (0), the caller's (1) or someone else's (2, with the owner), and
     * whether it must be put on a network first (it is offline).
     */
    private static JsonObject netModeConfig(Req r) {
        Device d = r.str("devUuid").isEmpty() ? S.deviceByName(r.str("productKey"), r.str("devName"))
                : S.deviceByUuid(r.str("devUuid"));
        if (d == null) {
            return err(1011, "no such device");
        }
        User owner = S.users.get(d.ownerId);
        int bindStatus = owner == null ? 0 : owner.id == r.user.id ? 1 : 2;
        JsonArray modes = new JsonArray();
        modes.add("AP");
        modes.add("QR");
        return ok(obj("bindStatus", bindStatus, "owner", owner == null ? "" : owner.account(),
                "needNetConfig", !d.online, "defaultNetConfig", d.netConfig,
                "backNetConfig", "AP".equals(d.netConfig) ? "QR" : "AP", "netConfigMode", modes));
    }

    /** The device's cloud name and product key, for the uuid and secret on its label. */
    private static JsonObject thirdConfigInfo(Req r) {
        Device d = S.deviceByUuid(r.str("uuid"));
        if (d == null || (d.secret != null && !d.secret.equals(r.str("devSecret")))) {
            return err(1011, "unknown device or wrong secret");
        }
        return ok(obj("uuid", d.uuid, "devName", d.deviceName, "productKey", d.productKey,
                "accessProtocol", "Ali"));
    }

    /** The app reports a cloud bind or unbind of devNo (the cloud id), with the uuid if it has it. */
    private static JsonObject thirdEvent(Req r) {
        String event = r.str("event");
        String devNo = r.str("devNo");
        Device d = S.findDevice(r.str("uuid"), devNo);
        if ("bind".equals(event)) {
            if (devNo.isEmpty() && (d == null || d.devNo == null)) {
                return err(1016, "devNo is missing");
            }
            if (d == null) {
                d = newDevice(devNo);
            } else if (!devNo.isEmpty()) {
                d.devNo = devNo;
            }
            S.bind(r.user, d);
        } else if ("unbind".equals(event)) {
            if (!S.sees(r.user.id, d)) {
                return err(1011, "the device is not on your account");
            }
            S.unbind(r.user, d);
        } else {
            return err(1016, "unknown event " + event);
        }
        return ok(obj("devNo", d.devNo, "uuid", d.uuid == null ? "" : d.uuid,
                "productKey", d.productKey == null ? "" : d.productKey, "accessProtocol", "Ali", "chns", channels(d)));
    }

    /** A code the app shows as a QR code for a 4G camera to scan. */
    private static JsonObject bindReverseCode(Req r) {
        BindCode b = S.newBindCode(r.user.id);
        return ok(obj("bindCode", b.code, "expireTime", b.expiresAt));
    }

    private static JsonObject bindResultReverse(Req r) {
        S.expireBindCodes();
        BindCode b = S.bindCodes.get(r.str("bindCode"));
        if (b == null || b.userId != r.user.id) {
            return err(2129, "the QR code is no longer valid");
        }
        Device d = b.scannedUuid == null ? null : S.deviceByUuid(b.scannedUuid);
        if (d == null) {
            return err(2130, "waiting for the device");
        }
        JsonObject data = obj("uuid", d.uuid, "deviceName", d.deviceName, "productKey", d.productKey,
                "devNo", d.devNo == null ? "" : d.devNo);
        User owner = S.users.get(d.ownerId);
        if (owner != null && owner.id == r.user.id && b.ownerAtScan != r.user.id) {
            // Bound by this user after the device scanned the code: the reverse binding is done.
            return ok(data);
        }
        if (owner != null) {
            data.addProperty("bindStatus", owner.id == r.user.id ? 1 : 2);
            data.addProperty("owner", owner.account());
            return withData(err(2112, "the device is already bound"), data);
        }
        return withData(err(2132, "bind the device through its time window"), data);
    }

    private static JsonObject withData(JsonObject answer, JsonElement data) {
        answer.add("data", data);
        return answer;
    }

    // ---- groups ----

    /** Groups with their devices, every device's details and the share limit. */
    static JsonObject groupList(Req r) {
        List<JsonElement> groups = new ArrayList<>();
        for (Group g : S.groupsOf(r.user.id)) {
            groups.add(obj("groupId", g.id, "groupName", g.name, "devNoList", g.devNos,
                    "province", g.province, "city", g.city, "county", g.county, "address", g.address));
        }
        List<JsonElement> details = new ArrayList<>();
        for (Device d : S.devicesOf(r.user.id)) {
            boolean admin = d.ownerId == r.user.id;
            details.add(obj("devNo", d.devNo, "nickName", d.nameFor(r.user.id), "isAdmin", admin,
                    "shareUserList", admin ? shareUserIds(d) : new JsonArray(), "chns", channels(d)));
        }
        return ok(obj("devGroupList", array(groups), "devDetailList", array(details),
                "maxShareNum", VendorStore.MAX_SHARE_NUM));
    }

    private static JsonObject addGroup(Req r) {
        String name = r.str("groupName").trim();
        if (name.isEmpty()) {
            return err(1016, "the group name must not be empty");
        }
        Group g = S.addGroup(r.user.id, name);
        setPlace(g, r);
        return ok(obj("groupId", g.id, "groupName", g.name));
    }

    private static void setPlace(Group g, Req r) {
        g.province = r.body.has("province") ? r.str("province") : g.province;
        g.city = r.body.has("city") ? r.str("city") : g.city;
        g.county = r.body.has("county") ? r.str("county") : g.county;
        g.address = r.body.has("address") ? r.str("address") : g.address;
    }

    private static JsonObject updateGroup(Req r) {
        Group g = S.group(r.user.id, r.num("groupId", -1));
        if (g == null) {
            return err(1014, "no such group");
        }
        if (!r.str("groupName").trim().isEmpty()) {
            g.name = r.str("groupName").trim();
        }
        setPlace(g, r);
        return ok(obj("groupId", g.id, "groupName", g.name));
    }

    /** Deletes the group; its devices stay on the account. */
    private static JsonObject deleteGroup(Req r) {
        Group g = S.group(r.user.id, r.num("groupId", -1));
        if (g == null) {
            return err(1014, "no such group");
        }
        S.groups.remove(g);
        return ok();
    }

    /** Moves the group to the top of the user's list. */
    private static JsonObject setGroupTop(Req r) {
        Group g = S.group(r.user.id, r.num("groupId", -1));
        if (g == null) {
            return err(1014, "no such group");
        }
        S.groups.remove(g);
        S.groups.add(0, g);
        return ok();
    }

    /** Puts the device in the group (and out of any other); an unknown groupId leaves it in none. */
    private static JsonObject changeGroup(Req r) {
        Device d = mine(r);
        if (d == null) {
            return err(1011, "the device is not on your account");
        }
        S.removeFromGroups(r.user.id, d.devNo);
        Group g = S.group(r.user.id, r.num("groupId", -1));
        if (g != null) {
            g.devNos.add(d.devNo);
        }
        return ok();
    }

    private static JsonObject removeFromGroups(Req r) {
        JsonElement list = r.body.get("devList");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                S.removeFromGroups(r.user.id, e.getAsString());
            }
        }
        return ok();
    }

    // ---- shares ----

    /** The ids (as text) of the users the device is shared with. */
    private static JsonArray shareUserIds(Device d) {
        JsonArray a = new JsonArray();
        for (Integer id : d.shares.keySet()) {
            a.add(String.valueOf(id));
        }
        return a;
    }

    private static JsonArray shareUsers(Device d) {
        JsonArray a = new JsonArray();
        for (Map.Entry<Integer, Long> e : d.shares.entrySet()) {
            User u = S.users.get(e.getKey());
            if (u != null) {
                a.add(obj("userId", u.id, "userName", u.account(), "nickName", u.nickName,
                        "headPortrait", u.headPortrait, "mobile", u.mobile, "email", u.email,
                        "shareTime", VendorStore.time(e.getValue())));
            }
        }
        return a;
    }

    /** Who the owner's device is shared with. */
    private static JsonObject shareList(Req r) {
        Device d = mine(r);
        if (d == null || d.ownerId != r.user.id) {
            return err(1011, "the device is not yours");
        }
        return ok(shareUsers(d));
    }

    /** The owner ends a share: the device leaves the other account. */
    private static JsonObject deleteShare(Req r) {
        Device d = mine(r);
        if (d == null || d.ownerId != r.user.id) {
            return err(1011, "the device is not yours");
        }
        int userId = r.num("shareUserId", -1);
        if (d.shares.remove(userId) == null) {
            return err(1011, "the device is not shared with this user");
        }
        S.removeFromGroups(userId, d.devNo);
        return ok();
    }
}
