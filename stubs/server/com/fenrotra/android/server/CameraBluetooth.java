// Stand-in for the camera's Bluetooth side, on the phone's Bluetooth stack as Robolectric shadows
// it: the camera advertises as its hotspot name, accepts a GATT connection with its provisioning
// service (a write characteristic, a notify characteristic), reads the app's numbered packets,
// hands the JSON request to its CameraService and notifies the answer back in packets of the same
// form. Every callback reaches the app on the main thread after the call that caused it, as the
// system's Bluetooth service delivers them.
package com.fenrotra.android.server;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/**
 * The camera of a CameraService over Bluetooth. A packet is a 22-byte head (total, index from 1,
 * first flag, last flag, body length big-endian, MD5 of the whole JSON) and at most 103 bytes of
 * the JSON.
 */
public final class CameraBluetooth {

    static final UUID SERVICE = UUID.fromString("8ae7147a-3cb7-4c9b-b359-1f76dfc82577");
    static final UUID WRITE = UUID.fromString("2dad147b-4c38-4f2b-aeab-744d90f707a7");
    static final UUID NOTIFY = UUID.fromString("601a147c-9c03-431d-8420-3a4afec799b0");
    static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final int HEAD = 22;
    private static final int BODY = 103;

    private final CameraService camera;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ByteArrayOutputStream request = new ByteArrayOutputStream();

    public CameraBluetooth(CameraService camera) {
        this.camera = camera;
    }

    /**
     * The camera advertises at the address, named as its hotspot; the phone's scans (started
     * after this) report it. Bluetooth must be on.
     */
    public BluetoothDevice advertise(String address, int rssi) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(camera.hotspotSsid());
        shadowOf(device).setGattConnectionInterceptor(this::accept);
        shadowOf(adapter.getBluetoothLeScanner())
                .addScanResult(new ScanResult(device, null, rssi, SystemClock.elapsedRealtimeNanos()));
        return device;
    }

    /** A phone connects: the camera offers its service and comes up once the phone's request is in. */
    private void accept(BluetoothGatt gatt) {
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(write);
        service.addCharacteristic(notify);
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(notify);
        shadow.setGattCallback(new Relay(shadow.getGattCallback(), notify));
        request.reset();
        main.post(gatt::connect);
    }

    /** Reads one packet of the app; a whole request gets its answer. */
    private void received(BluetoothGatt gatt, BluetoothGattCallback app, BluetoothGattCharacteristic notify,
                          byte[] packet) {
        if (packet == null || packet.length < HEAD) {
            return;
        }
        if (packet[2] == 1) {
            request.reset();
        }
        request.write(packet, HEAD, packet.length - HEAD);
        if (packet[3] != 1) {
            return;
        }
        String json = new String(request.toByteArray(), StandardCharsets.UTF_8);
        request.reset();
        for (byte[] out : packets(camera.answer(json))) {
            main.post(() -> {
                notify.setValue(out);
                app.onCharacteristicChanged(gatt, notify, out);
            });
        }
    }

    private static byte[][] packets(String json) {
        byte[] data = json.getBytes(StandardCharsets.UTF_8);
        byte[] md5 = md5(data);
        int total = Math.max(1, (data.length + BODY - 1) / BODY);
        byte[][] out = new byte[total][];
        for (int i = 0; i < total; i++) {
            int len = Math.min(BODY, data.length - i * BODY);
            byte[] p = new byte[HEAD + len];
            p[0] = (byte) total;
            p[1] = (byte) (i + 1);
            p[2] = (byte) (i == 0 ? 1 : 0);
            p[3] = (byte) (i == total - 1 ? 1 : 0);
            p[4] = (byte) (len >> 8);
            p[5] = (byte) len;
            System.arraycopy(md5, 0, p, HEAD - md5.length, md5.length);
            System.arraycopy(data, i * BODY, p, HEAD, len);
            out[i] = p;
        }
        return out;
    }

    private static byte[] md5(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Stands between the shadowed connection and the app's callback: the camera reads what the
     * app writes, and each callback reaches the app later on the main thread.
     */
    private final class Relay extends BluetoothGattCallback {
        private final BluetoothGattCallback app;
        private final BluetoothGattCharacteristic notify;

        Relay(BluetoothGattCallback app, BluetoothGattCharacteristic notify) {
            this.app = app;
            this.notify = notify;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            main.post(() -> app.onConnectionStateChange(gatt, status, newState));
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            main.post(() -> app.onServicesDiscovered(gatt, status));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            byte[] packet = characteristic.getValue() == null ? null : characteristic.getValue().clone();
            main.post(() -> {
                app.onCharacteristicWrite(gatt, characteristic, status);
                if (WRITE.equals(characteristic.getUuid())) {
                    received(gatt, app, notify, packet);
                }
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            main.post(() -> app.onDescriptorWrite(gatt, descriptor, status));
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            main.post(() -> app.onMtuChanged(gatt, mtu, status));
        }

        @Override
        public void onPhyUpdate(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
            main.post(() -> app.onPhyUpdate(gatt, txPhy, rxPhy, status));
        }

        @Override
        public void onPhyRead(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
            main.post(() -> app.onPhyRead(gatt, txPhy, rxPhy, status));
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            main.post(() -> app.onReadRemoteRssi(gatt, rssi, status));
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
            main.post(() -> app.onReliableWriteCompleted(gatt, status));
        }
    }
}
