/*
 * Replacement for WifiUtils' WifiConnectorBuilder: the steps of the WifiUtils builder. Each
 * WifiUtils.withContext(...) call gives a new builder; connect, scan and WPS requests run when
 * start() is called.
 */
package com.thanosfisherman.wifiutils;

import androidx.annotation.NonNull;

import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener;
import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionSuccessListener;
import com.thanosfisherman.wifiutils.wifiRemove.RemoveSuccessListener;
import com.thanosfisherman.wifiutils.wifiScan.ScanResultsListener;
import com.thanosfisherman.wifiutils.wifiState.WifiStateListener;
import com.thanosfisherman.wifiutils.wifiWps.ConnectionWpsListener;

public interface WifiConnectorBuilder {

    /** Runs the connect, scan or WPS request set up on this builder. */
    void start();

    interface WifiUtilsBuilder {

        /** Switches Wi-Fi on; the listener hears whether it is on. */
        void enableWifi(WifiStateListener listener);

        /** Switches Wi-Fi off (where the system lets apps do so). */
        void disableWifi();

        /** True when a Wi-Fi network is connected. */
        boolean isWifiConnected();

        /** True when the current Wi-Fi network has this SSID. */
        boolean isWifiConnected(@NonNull String ssid);

        /** A scan, run by start(). */
        WifiConnectorBuilder scanWifi(ScanResultsListener listener);

        /** A connection to ssid with password (empty for an open network). */
        WifiSuccessListener connectWith(@NonNull String ssid, @NonNull String password);

        /** A WPS push-button connection to the access point bssid. */
        WifiWpsSuccessListener connectWithWps(@NonNull String ssid, @NonNull String bssid);

        /** Stops the connection attempt this builder started; it fails as CANCELLED. */
        void cancelAutoConnect();

        /** Ends the current Wi-Fi connection. */
        void disconnect(@NonNull DisconnectionSuccessListener listener);

        /** Forgets the network with this SSID. */
        void remove(@NonNull String ssid, @NonNull RemoveSuccessListener listener);
    }

    interface WifiSuccessListener {

        /** How long to wait for the connection, in milliseconds. */
        WifiSuccessListener setTimeout(long timeOutMillis);

        WifiConnectorBuilder onConnectionResult(ConnectionSuccessListener listener);
    }

    interface WifiWpsSuccessListener {

        WifiConnectorBuilder onConnectionWpsResult(ConnectionWpsListener listener);
    }
}
