/*
 * Broadcasts a fixed 16-byte search request on the LAN from a randomly chosen local port, and
 * collects replies that carry a device uuid. Each pass of the loop in UDPClient sends one request,
 * then waits up to one second for one reply. It takes the uuid from bytes 44 to 75 of the reply
 * and reports each new sender and uuid pair to searchCallback on the main thread. After the first
 * pass, each pass sleeps three seconds before sending. If three minutes pass with nothing found,
 * timeoutCallback receives -1, and stopThread ends the loop by interrupting the thread and closing
 * the socket.
 */
package com.fenrotra.android.core.common.udp;

import com.fenrotra.android.core.common.callback.Callback;
import com.fenrotra.android.core.entity.LocalSearchDevEntity;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.utils.CollectionUtils;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.executor.AppExecutors;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;

/**
 * 本地局域网UDP广播，获取设备信息
 */
public class UDPClientThread extends Thread {

    private static final String TAG = "UDPClientThread";
    /**
     * With UUID_LENGTH, the uuid fills bytes 44 to 75 of a reply, so it ends exactly at
     * RECEIVE_MINX_LENGTH (44 + 32 = 76).
     */
    private static final int UUID_START_INDEX = 44;
    private static final int UUID_LENGTH = 32;

    //udp send
    private DatagramSocket dsSend;

    //callback
    private Callback<LocalSearchDevEntity> searchCallback;
    /**
     * Called on this thread, not the main thread. Once three minutes have passed with no device
     * found, it gets -1, and it fires again on every later pass while the list stays empty.
     */
    private Callback<Integer> timeoutCallback;
    //localSearch
    private List<LocalSearchDevEntity> localSearchDevEntityList = new ArrayList<>();
    /**
     * Lets the first request go out at once.
     */
    private boolean firstFlag = true;
    private long firstTime;
    /**
     * Must be set before buildReq runs, because the request carries this port. Building the
     * request earlier would encode 0.
     */
    private int localBindPort;

    /**
     * Replies shorter than 76 bytes are dropped, which keeps the uuid copy inside the received
     * data.
     */
    private int RECEIVE_MINX_LENGTH = 76;

    public void setSearchCallback(Callback<LocalSearchDevEntity> searchCallback) {
        this.searchCallback = searchCallback;
    }

    public void setTimeoutCallback(Callback<Integer> timeoutCallback) {
        this.timeoutCallback = timeoutCallback;
    }

    /**
     * The interrupt comes first, then the close. A receive that fails on the closed socket is
     * caught inside the loop, and the next pass sees the interrupt flag and returns. An interrupt
     * during the sleep ends the loop through InterruptedException.
     */
    public void stopThread() {
        interrupt();
        closeSocket();
    }

    @Override
    public void run() {
        UDPClient();
        super.run();
    }

    private void UDPClient() {
        InetAddress ServerIP;
        dsSend = null;
        try {
            // The upper bound of nextInt is exclusive, so the port falls in 12000 to 14799.
            localBindPort = ThreadLocalRandom.current().nextInt(12000, 14800);
            //UDP socket Create
            DatagramSocket socket = new DatagramSocket(localBindPort);
            dsSend = socket;
            // Limits each receive to one second. A timeout lands in the inner catch, and the loop
            // sends again.
            socket.setSoTimeout(1000);
            // The broadcast address and port are settings (app.lan.search.host / .port), so a
            // run on a machine without cameras can point the search at a stand-in.
            ServerIP = InetAddress.getByName(System.getProperty("app.lan.search.host", "255.255.255.255"));
            int serverPort = Integer.getInteger("app.lan.search.port", 11418);

            byte[] bData = buildReq();
            LogUtils.info(TAG, "start broadcast..." + localBindPort);
            firstTime = System.currentTimeMillis();
            while (true) {
                // 线程打断标识
                if (Thread.interrupted()) {
                    return;
                }
                // Measured from firstTime, which is set just before the loop. This check never
                // stops the loop.
                if (System.currentTimeMillis() - firstTime > TimeUnit.MINUTES.toMillis(3)) {
                    if (timeoutCallback != null && CollectionUtils.isNullOrEmpty(localSearchDevEntityList)) {
                        timeoutCallback.result(-1);
                    }
                }
                if (!firstFlag) {
                    Thread.sleep(TimeUnit.SECONDS.toMillis(3));
                }
                firstFlag = false;
                LogUtils.info(TAG, "send broadcast...");
                DatagramPacket dpSend = new DatagramPacket(bData, bData.length, ServerIP, serverPort);
                socket.send(dpSend);
                byte[] receiveData = new byte[1024];
                DatagramPacket dpReceive = new DatagramPacket(receiveData, receiveData.length); //receive UDP data
                try {
                    //status changed to Received.
                    socket.receive(dpReceive);
                    // The device address comes from the packet's sender, not from its payload.
                    String ip = dpReceive.getAddress().getHostAddress();
                    byte[] data = dpReceive.getData();
                    if (data == null || dpReceive.getLength() < RECEIVE_MINX_LENGTH) {
                        LogUtils.error(TAG, "receiveData invalid.");
                        continue;
                    }
                    // 包体中获取 uuid
                    /**
                     * 44 start and 32 length.
                     */
                    byte[] uuidBuff = new byte[UUID_LENGTH];
                    System.arraycopy(data, UUID_START_INDEX, uuidBuff, 0, UUID_LENGTH);
                    String uuid = new String(uuidBuff, StandardCharsets.UTF_8);
                    // String.trim removes every char up to U+0020, including NUL, so a zero-filled
                    // uuid field becomes empty and is skipped.
                    if (StringUtil.isNullOrEmpty(uuid.trim())) {
                        continue;
                    }

                    LocalSearchDevEntity localSearchDevEntity = new LocalSearchDevEntity(ip, "", uuid);
                    // Whether a device that answers again is ignored depends on
                    // LocalSearchDevEntity.equals.
                    if (localSearchDevEntityList.contains(localSearchDevEntity)) {
                        continue;
                    }
                    localSearchDevEntityList.add(localSearchDevEntity);
                    if (searchCallback != null) {
                        // The entity is delivered on the main thread, while only this thread
                        // touches the list.
                        AppExecutors.mainThread().execute(() -> searchCallback.result(localSearchDevEntity));
                    }
                    LogUtils.debug(TAG, "UDPClient receive ip: " + ip + " uuid: " + uuid + ", localSearchDevEntityList size: " + localSearchDevEntityList.size());

                } catch (Exception e) {
                    LogUtils.debug(TAG, "UDPClient receive time out." + e.toString());
                }
            }
        } catch (SocketException e) {
            LogUtils.error(TAG, "UDPClient SocketException: " + e.toString());
        } catch (UnknownHostException e) {
            LogUtils.error(TAG, "UDPClient UnknownHostException: " + e.toString());
        } catch (IOException e) {
            closeSocket();
            LogUtils.error(TAG, "UDPClient IOException." + e.toString());
        } catch (InterruptedException e) {
            LogUtils.error(TAG, "UDPClient InterruptedException." + e.toString());
        } finally {
            // Runs on every exit, including the return after an interrupt.
            closeSocket();
            LogUtils.info(TAG, "UDPClient: end");
        }

    }

    /**
     * 构建请求数据
     * 端口 + 校验(恒定为0x65)
     */
    private byte[] buildReq() {
        // Bytes 8 to 11 hold localBindPort in little-endian order. For port 12345 (0x3039) they
        // are 0x39, 0x30, 0, 0.
        byte[] bytes = new byte[16];
        bytes[0] = 0x11;
        bytes[4] = 0x10;
        bytes[8] = (byte) (localBindPort & 255);
        bytes[9] = (byte) ((localBindPort >> 8) & 255);
        bytes[10] = (byte) ((localBindPort >> 16) & 255);
        bytes[11] = (byte) ((localBindPort >>> 24));
        bytes[12] = 0x65;
        return bytes;
    }

    /**
     * 关闭socket资源，socket关闭也会导致线程中断
     */
    private void closeSocket() {
        // Clearing dsSend turns later calls into no-ops, so the IOException path and the finally
        // block can both call this.
        if (dsSend != null) {
            dsSend.close();
            dsSend = null;
        }
    }
}
