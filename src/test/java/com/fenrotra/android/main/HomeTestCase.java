package com.fenrotra.android.main;

import static org.junit.Assert.fail;

import android.view.View;
import android.view.WindowManagerGlobal;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.IoTCloud;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.main.MainActivity;
import com.fenrotra.android.core.activity.main.adapter.DeviceAdapter;
import com.fenrotra.android.core.activity.main.fragment.ChannelFragment;
import com.fenrotra.android.core.activity.main.fragment.ChannelNoDeviceFragment;
import com.fenrotra.android.core.utils.MD5Utils;
import com.fenrotra.android.iot.ilop.demo.page.main.StartActivity;
import com.fenrotra.android.server.VendorServer;
import com.fenrotra.android.support.AppTestCase;
import com.google.gson.JsonObject;

import org.junit.Before;

import java.time.Duration;

/**
 * The home screen's tests: a signed-in user whose devices the vendor server and the cloud hold
 * (given as input, as the add-device screens would leave them), and steps to start the app and
 * read the device list.
 */
public abstract class HomeTestCase extends AppTestCase {

    protected static final String ACCOUNT = "ann@example.com";
    protected static final String PASSWORD = "secret123";

    protected String token;
    protected String userId;

    @Before
    public void signIn() {
        JsonObject login = registerAndLogIn(ACCOUNT, PASSWORD);
        token = login.get("token").getAsString();
        userId = login.get("userId").getAsString();
    }

    /**
     * A camera bound to the signed-in user: known to the vendor server by its label, bound there
     * by the app's bind event, and bound in the cloud under the user's identity.
     */
    protected void giveDevice(String iotId, String name, boolean online) {
        VendorServer.putDevice("uuid-" + iotId, "secret-" + iotId, "pk", name, online, null);
        bind(iotId, token);
        IoTCloud.addBoundDevice(userId, iotId, "pk", name, name);
        IoTCloud.setOnline(iotId, online);
    }

    /** A 4G camera (no cloud storage) with the SIM card cardId. */
    protected void give4GDevice(String iotId, String name, String cardId) {
        JsonObject spec = new JsonObject();
        spec.addProperty("uuid", "uuid-" + iotId);
        spec.addProperty("secret", "secret-" + iotId);
        spec.addProperty("productKey", "pk");
        spec.addProperty("deviceName", name);
        spec.addProperty("cardId", cardId);
        spec.addProperty("cloudStorage", false);
        VendorServer.putDevice(spec);
        bind(iotId, token);
        IoTCloud.addBoundDevice(userId, iotId, "pk", name, name);
    }

    /** A camera another user owns and shares with the signed-in user. */
    protected void giveSharedDevice(String iotId, String name) {
        registerUser("bob@example.com", PASSWORD);
        JsonObject body = new JsonObject();
        body.addProperty("userName", "bob@example.com");
        body.addProperty("password", MD5Utils.encrypt32(PASSWORD));
        JsonObject bob = post("/user/login", body, null).getAsJsonObject("data");
        VendorServer.putDevice("uuid-" + iotId, "secret-" + iotId, "pk", name, true, null);
        bind(iotId, bob.get("token").getAsString());
        bind(iotId, token);
        IoTCloud.addBoundDevice(bob.get("userId").getAsString(), iotId, "pk", name, name);
        IoTCloud.shareDevice(iotId, userId);
    }

    private static void bind(String iotId, String token) {
        JsonObject event = new JsonObject();
        event.addProperty("uuid", "uuid-" + iotId);
        event.addProperty("devNo", iotId);
        event.addProperty("event", "bind");
        post("/device/thirdEvent", event, token);
    }

    /** What the camera answers to the JSON method, asked as the signed-in user. */
    protected static JSONObject askCamera(String iotId, String method) {
        JSONObject[] answer = new JSONObject[1];
        IPCManager.getInstance().getDevice(iotId).BaseActionControl(
                "{\"method\":\"" + method + "\",\"param\":{\"channelid\":0}}", new IoTCallback() {
                    @Override
                    public void onFailure(IoTRequest request, Exception e) {
                        throw new AssertionError(e);
                    }

                    @Override
                    public void onResponse(IoTRequest request, IoTResponse response) {
                        answer[0] = JSON.parseObject(response.getData().toString());
                    }
                });
        settle("the camera's answer", () -> answer[0] != null);
        return answer[0];
    }

    /** A group of the user's holding the devices; returns its id. */
    protected int addGroup(String name, String... devNos) {
        JsonObject body = new JsonObject();
        body.addProperty("groupName", name);
        int groupId = post("/group/add", body, token).getAsJsonObject("data").get("groupId").getAsInt();
        for (String devNo : devNos) {
            JsonObject move = new JsonObject();
            move.addProperty("devNo", devNo);
            move.addProperty("groupId", groupId);
            post("/group/changeGroup", move, token);
        }
        return groupId;
    }

    // ---- the app ----

    /** Starts the app at its launcher (signed in, it goes on to the main screen). */
    protected MainActivity startApp() {
        open(StartActivity.class, null);
        MainActivity main = openStarted();
        waitUntilListed(main);
        return main;
    }

    /** Lets time pass on the main looper until the device list (or the error row) is shown. */
    protected static void waitUntilListed(MainActivity main) {
        ViewPager pager = main.findViewById(R.id.view_pager_main);
        View error = main.findViewById(R.id.ll_home_main_network_error);
        settle("the device list", () -> (pager.getAdapter() != null && pager.isShown()) || error.isShown());
    }

    /** The view of the device-list page at the position (0 = all devices, n = group n). */
    protected static View page(MainActivity main, int position) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChannelFragment && f.getView() != null
                    && Integer.valueOf(position).equals(f.requireArguments().getSerializable("position"))) {
                return f.getView();
            }
        }
        return null;
    }

    /** The no-device page of the group (-1 for all devices), or null. */
    protected static View noDevicePage(MainActivity main, int groupId) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChannelNoDeviceFragment && f.getView() != null
                    && f.requireArguments().getInt("dev_group_id") == groupId) {
                return f.getView();
            }
        }
        return null;
    }

    /** The root view of the window shown last (a popup or dialog over the screen). */
    protected static View topWindow() {
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        View top = null;
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            if (root != null && root.isShown()) {
                top = root;
            }
        }
        return top;
    }

    /** The card (list row) that shows the device name, on the page. */
    protected static View card(View page, String name) {
        RecyclerView list = page.findViewById(R.id.recyclerView_dev);
        DeviceAdapter adapter = (DeviceAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (name.equals(adapter.getItem(i).nickName)) {
                list.scrollToPosition(i);
                idleFor(Duration.ofMillis(50));
            }
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row).contains(name)) {
                return row;
            }
        }
        fail("no card shows " + name + " on " + texts(page));
        return null;
    }
}
