package com.fenrotra.android.core.entity;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;

import java.util.Objects;

/**
 * A camera found by the Bluetooth scan. Scan results of the same device (same address) are
 * equal, so the scan list shows each camera once; the list sorts them by name.
 */
@SuppressLint("MissingPermission")
public class BluetoothDeviceEntity implements Comparable<BluetoothDeviceEntity> {

    private final int rssi;
    private final BluetoothDevice bluetoothDevice;

    public BluetoothDeviceEntity(int rssi, BluetoothDevice bluetoothDevice) {
        this.rssi = rssi;
        this.bluetoothDevice = bluetoothDevice;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public String getName() {
        return bluetoothDevice.getName();
    }

    @Override
    public int compareTo(BluetoothDeviceEntity other) {
        String name = getName() == null ? "" : getName();
        String otherName = other.getName() == null ? "" : other.getName();
        return name.compareTo(otherName);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BluetoothDeviceEntity that = (BluetoothDeviceEntity) o;
        return Objects.equals(bluetoothDevice.getAddress(), that.bluetoothDevice.getAddress());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(bluetoothDevice.getAddress());
    }
}
