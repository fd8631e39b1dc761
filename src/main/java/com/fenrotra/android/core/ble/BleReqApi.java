/*
 * Connection handling, packet framing and reassembly for one BLE peripheral, built on the Nordic
 * BLE library's request queue. The library calls isRequiredServiceSupported to find the write and
 * notification characteristics, then initialize to raise the MTU and enable notifications.
 * subWrite splits a JSON string into packets of a 22-byte head plus up to 103 body bytes and
 * queues one write per packet. Incoming notifications use the same head; their bodies collect in
 * result and are posted to every registered BleDataCallbackViewModel once the last packet arrives.
 */
package com.fenrotra.android.core.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import com.alibaba.sdk.android.ams.common.util.HexUtil;
import com.fenrotra.android.R;
import com.fenrotra.android.core.common.callback.Callback;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.utils.GlobalContextUtil;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.MD5Utils;
import com.fenrotra.android.core.utils.ToastUtil;
import com.fenrotra.android.core.utils.executor.AppExecutors;
import com.fenrotra.android.core.viewmodel.BleDataCallbackViewModel;

import io.reactivex.annotations.NonNull;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import no.nordicsemi.android.ble.callback.DataReceivedCallback;
import no.nordicsemi.android.ble.data.Data;
import no.nordicsemi.android.ble.exception.BluetoothDisabledException;
import no.nordicsemi.android.ble.exception.DeviceDisconnectedException;
import no.nordicsemi.android.ble.exception.InvalidRequestException;
import no.nordicsemi.android.ble.exception.RequestFailedException;

public class BleReqApi extends no.nordicsemi.android.ble.BleManager {
    private static final String TAG = "BleReqApi";
    private boolean supported;
    private static final UUID SERVICE_UUID   = UUID.fromString("8ae7147a-3cb7-4c9b-b359-1f76dfc82577");
    private static final UUID WRITE_UUID            = UUID.fromString("2dad147b-4c38-4f2b-aeab-744d90f707a7");
    private static final UUID NOTIFICATION_UUID     = UUID.fromString("601a147c-9c03-431d-8420-3a4afec799b0");

    /**
     * buildHead lays out the head as follows: byte 0 holds the total packet count, byte 1 the
     * one-based index, bytes 2 and 3 the start and last flags, bytes 4–5 the body length
     * big-endian, and bytes 6–21 the 16 MD5 bytes. 22 + 103 = 125, which is the 128-byte MTU
     * requested in initialize minus the 3-byte ATT header.
     */
    private static final int HEAD_SIZE          = 22;
    private static final int HEAD_MD5_SIZE      = 16;
    private static final int DATA_MAX_SIZE      = 103;

    /**
     * Copy-on-write lets view models be added or removed while a posting loop walks a snapshot.
     * Duplicate adds are kept, so a view model added twice gets each post twice.
     */
    private CopyOnWriteArrayList<BleDataCallbackViewModel> dataCallbackViewModels = new CopyOnWriteArrayList<>();
    private BluetoothGattCharacteristic writeCharacteristic;
    private BluetoothGattCharacteristic notificationCharacteristic;
    /**
     * Holds the bodies of the message currently being received, in arrival order; it is cleared
     * when a packet with index 1 arrives.
     */
    private CopyOnWriteArrayList<byte[]> result = new CopyOnWriteArrayList<>();

    public BleReqApi(@NonNull Context context) {
        super(context);
    }

    /**
     *
     * @param json 需要发送的json字符串
     * @param callback 写请求的回调
     */
    public void subWrite(String json, Callback<byte[]> callback) {
        // Null or empty input and a disconnected link both end the call before anything is
        // written, so callback is never invoked.
        if (StringUtil.isNullOrEmpty(json)) {
            LogUtils.error(TAG, "subWrite json is null");
            return;
        }
        if (!isConnected()) {
            ToastUtil.show(GlobalContextUtil.getTopActivity().getString(R.string.str_dev_disconnect));
            return;
        }
        // One MD5 of the whole JSON string is computed here and copied into every packet's head.
        String md5 = MD5Utils.encrypt32(json);
        byte[] data = json.getBytes();
        // For 250 bytes, dataCount is 2 and lastCount 44, so three packets go out with index bytes
        // 1, 2, 3 and body lengths 103, 103, 44. For 206 bytes, two full packets go out and the
        // second is marked last. For 50 bytes, a single packet goes out marked both start and
        // last.
        int dataCount = data.length / DATA_MAX_SIZE;
        int lastCount = data.length % DATA_MAX_SIZE;
        LogUtils.info(TAG, "subWrite dataCount = " + dataCount + ", lastCount = " + lastCount);
        for (int i = 0; i < dataCount; i++) {
            // The total is dataCount + 1 when a short tail packet follows. A full packet is marked
            // last only when there is no tail and this is the final pass of the loop.
            byte[] head = buildHead(lastCount == 0 ? dataCount : dataCount + 1,
                    i, DATA_MAX_SIZE, i== 0, lastCount == 0 && i == dataCount -1, md5);
            byte[] body = buildBody(data, i, DATA_MAX_SIZE);
            byte[] dataPack = byteMerger(head, body);
            // Writes are enqueued, so packets go out in order and callback fires once per packet
            // with that packet's bytes, not once per message.
            write(dataPack, callback);
        }
        if (lastCount != 0) {
            // The tail sits at packet index dataCount and is always marked last; it is the start
            // packet only when no full packet came before it.
            byte[] head = buildHead(dataCount + 1, dataCount, lastCount,
                    dataCount == 0,true, md5);
            byte[] body = buildBody(data, dataCount, lastCount);
            byte[] dataPack = byteMerger(head, body);
            write(dataPack, callback);
        }
    }

    private byte[] buildBody(byte[] data, int offset, int size) {
        byte[] body = new byte[size];
        // offset counts packets, not bytes, so the copy starts at offset * 103; the tail reuses
        // the same formula with its shorter size.
        System.arraycopy(data, offset * DATA_MAX_SIZE, body, 0, size);
        return body;
    }

    private byte[] buildHead(int total, int index, int bodyLen, boolean isStart, boolean isLast, String md5) {
        byte[] head = new byte[HEAD_SIZE];
        // total and index each occupy a single byte, and index is shifted so packets are numbered
        // from 1.
        head[0] = (byte)total;
        head[1] = (byte)(index+1);
        head[2] = (byte)((isStart == true) ? 1 : 0);
        head[3] = (byte)((isLast == true) ? 1 : 0);
        head[4] = (byte)(bodyLen>>8);
        head[5] = (byte)(bodyLen);
        fillMd5(head, md5);
        return head;
    }

    private byte[] byteMerger(byte[] headPack, byte[] bodyPack) {
        byte[] dataPack = new byte[headPack.length + bodyPack.length];
        System.arraycopy(headPack, 0,dataPack,0,headPack.length);
        System.arraycopy(bodyPack, 0,dataPack,headPack.length,bodyPack.length);
        return dataPack;
    }

    private String bytesToString(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private void fillMd5(byte[] head, String md5) {
        // The hex digest is uppercased, converted to bytes and placed at the end of the head,
        // starting at byte 22 − 16 = 6.
        byte[] md5s = HexUtil.hexStringToByte(md5.toUpperCase());
        LogUtils.debug(TAG, "fullMd5Vale, " + HexUtil.bytesToHexString(md5s));
        System.arraycopy(md5s, 0, head, HEAD_SIZE - HEAD_MD5_SIZE, md5s.length);
    }

    // not supported unless the required service was found
    @Override
    protected boolean shouldClearCacheWhenDisconnected() {
        // Returns true after a failed service check, which makes the library drop its cached
        // services on disconnect.
        return !supported;
    }

    // sets the MTU, the notification callback and enables notifications
    @Override
    protected void initialize() {
        super.initialize();
        // The MTU request is queued before notifications are enabled, and the notification handler
        // is attached before enableNotifications is queued.
        int mtu = 128;
        requestMtu(mtu).with((device,m) -> {
            LogUtils.info(TAG, "onMtuChanged." + m);
        }).enqueue();
        setNotificationCallback(notificationCharacteristic).with(new DataReceivedCallback() {
            private void handleResult(byte[] data) {
                LogUtils.info(TAG, "handleResult data = " + data.length + ", " + Arrays.toString(data));
                // The head is stripped and everything after it is taken as the body; the length
                // stored in head bytes 4–5 is not read on this side.
                int len = data.length - HEAD_SIZE;
                byte[] realData = new byte[len];
                System.arraycopy(data, HEAD_SIZE, realData, 0, len);
                // Index 1 starts a new message, so the bodies of any earlier, unfinished message
                // are discarded.
                if (data[1] == 1) {
                    LogUtils.info(TAG, "handleResult the first packet...");
                    result.clear();
                }
                result.add(realData);
                // The text is rebuilt from every packet received so far, and the joined bytes are
                // decoded as UTF-8 once.
                StringBuilder buffer = new StringBuilder();
                ByteArrayOutputStream joined = new ByteArrayOutputStream();
                for (byte[] buf : result) {
                    joined.write(buf, 0, buf.length);
                }
                buffer.append(bytesToString(joined.toByteArray()));
                // The text is posted only on the packet whose index equals the total, and only
                // when exactly that many bodies are held. If a packet was lost, the counts differ
                // and nothing is posted; the partial data waits until the next index-1 packet
                // clears it.
                if (data[0] == data[1] && result.size() == data[0]) {
                    String dataBuffer = buffer.toString();
                    LogUtils.info(TAG, "handleResult dataBuffer = " + dataBuffer);
                    LogUtils.info(TAG, "handleResult callback to ui.");
                    for (BleDataCallbackViewModel m : dataCallbackViewModels) {
                        m.postResultCallback(dataBuffer);
                    }
                }
            }

            @Override
            public void onDataReceived(BluetoothDevice device, Data data) {
                if (data == null) {
                    LogUtils.error(TAG, "onDataReceived data is null.");
                    return;
                }
                byte[] d = data.getValue();
                // Packets shorter than the 22-byte head are dropped, which also keeps the body
                // length computed in handleResult from going negative.
                if (d != null && d.length >= HEAD_SIZE) {
                    handleResult(data.getValue());
                } else {
                    LogUtils.error(TAG, "onDataReceived result is null.");
                }
            }
        });
        enableNotifications(notificationCharacteristic)
                .fail((device, status) -> {
                    LogUtils.debug(TAG, "enableNotifications onRequestFailed. " + status);
                })
                .done(device -> {
                    LogUtils.debug(TAG, "enableNotifications onRequestCompleted. ");
                })
                .enqueue();
        LogUtils.info(TAG, "initialize.");
    }

    // device ready: report the connected state
    @Override
    protected void onDeviceReady() {
        super.onDeviceReady();
        LogUtils.info(TAG, "onDeviceReady...");
        for (BleDataCallbackViewModel m : dataCallbackViewModels) {
            // The codes posted to view models are 100 here, 101 when services are invalidated and
            // 102 when a connection attempt starts.
            m.postStateCallback(100);
        }
    }

    // services invalidated: drop the characteristics and report the disconnected state
    @Override
    protected void onServicesInvalidated() {
        super.onServicesInvalidated();
        LogUtils.info(TAG, "onServicesInvalidated.");
        // Clearing these makes write send nothing until a new connection finds the characteristics
        // again.
        writeCharacteristic = null;
        notificationCharacteristic = null;
        for (BleDataCallbackViewModel m : dataCallbackViewModels) {
            m.postStateCallback(101);
        }
    }

    /**
     * 添加蓝牙状态、请求回调接口
     * @param viewModel
     */
    public void addDataCallbackViewModel(BleDataCallbackViewModel viewModel) {
        dataCallbackViewModels.add(viewModel);
    }

    /**
     * 连接设备
     * @param device
     */
    public void connectDev(BluetoothDevice device) {
        if (device != null) {
            for (BleDataCallbackViewModel m : dataCallbackViewModels) {
                m.postStateCallback(102);
            }
            // A connection attempt retries up to three times, 250 ms apart, and connects directly
            // rather than through auto-connect. A null device does nothing, not even the 102 post.
            connect(device).retry(3, 250).useAutoConnect(false).enqueue();
        }
    }

    /**
     * 异步模式断开连接
     */
    public void disconnectDevice() {
        if (isConnected()) {
            disconnect().enqueue();
        }
    }

    /**
     * 同步模式先断开连接，然后再连接
     * @param device
     */
    public void syncDisconnectAndConnect(BluetoothDevice device) {
        // Runs on a background executor because await blocks until the disconnect finishes.
        // connectDev is then handed back to the main thread, and it runs even if the disconnect
        // failed and was only logged.
        AppExecutors.networkIOThread().execute(() -> {
            if (isConnected()) {
                try {
                    LogUtils.info(TAG, "syncDisconnect");
                    disconnect().await();
                } catch (final RequestFailedException | DeviceDisconnectedException | BluetoothDisabledException | InvalidRequestException | InterruptedException e) {
                    LogUtils.error(TAG, "syncDisconnect Exception.");
                }
            }
            LogUtils.info(TAG, "connectDev");
            AppExecutors.mainThread().execute(() -> connectDev(device));
        });
    }

    /**
     * 删除callback时，请使用此方法
     * @param dataCallbackViewModel
     */
    public void removeDataCallbackViewModel(BleDataCallbackViewModel dataCallbackViewModel) {
        if (dataCallbackViewModel == null) {
            return;
        }

        dataCallbackViewModels.remove(dataCallbackViewModel);
    }

    /**
     * 写数据
     * @param data
     * @param callback
     */
    public void write(byte[] data, Callback<byte[]> callback) {
        // With no write characteristic, either before a connection or after invalidation, the data
        // is dropped silently and callback is not called.
        if (writeCharacteristic != null) {
            LogUtils.debug(TAG, "write. " + Arrays.toString(data));
            Data dt = new Data(data);
                writeCharacteristic(writeCharacteristic, dt, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)
                        .with(((device, sentData) -> {
                            if (callback != null) {
                                callback.result(sentData.getValue());
                            }
                        }))
                        .enqueue();
        }
    }

    // looks up the service and its write and notification characteristics
    @Override
    protected boolean isRequiredServiceSupported(BluetoothGatt gatt) {
        BluetoothGattService service = gatt.getService(SERVICE_UUID);
        if (service != null) {
            writeCharacteristic = service.getCharacteristic(WRITE_UUID);
            notificationCharacteristic = service.getCharacteristic(NOTIFICATION_UUID);
        }

        // Only the plain write property counts, so a characteristic that allows only
        // write-without-response fails this check.
        boolean writeRequest = false;
        if (writeCharacteristic != null) {
            final int rxProperties = writeCharacteristic.getProperties();
            writeRequest = (rxProperties  & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0;
        }
        supported = writeCharacteristic != null &&
                notificationCharacteristic != null &&
                writeRequest;
        LogUtils.info(TAG, "isRequiredServiceSupported = " + supported);
        return supported;
    }
}
