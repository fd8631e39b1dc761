/*
 * Stand-in for the BLE scanner library's ScanFilter. The app passes an empty list (every
 * advertising device is reported), so a filter holds no criteria here.
 */
package aisscanner;

public final class ScanFilter {
}
