package com.fenrotra.android.core.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the device method ifconfig_get_inet: which interface the device uses ("eth", "wifi"
 * or "4G"), which ones it has and which ones may be changed, and the settings of each. The wired
 * settings are edited in place and sent back with ifconfig_eth_set.
 */
public class SettingGetNetEntity implements Serializable {

    public ResultBean result;
    public ErrorBean error;

    public static class ResultBean implements Serializable {

        /** The interface in use: "eth", "wifi" or "4G". */
        public String iface;
        public List<String> ifaceSupport;
        public List<String> ifaceSettable;
        public EthBean eth;
        public WifiBean wifi;
        public _4GBean _4G;

        @Override
        public String toString() {
            return "ResultBean{" +
                    "iface='" + iface + '\'' +
                    ", ifaceSupport=" + ifaceSupport +
                    ", ifaceSettable=" + ifaceSettable +
                    '}';
        }

        /**
         * The wired interface.
         */
        public static class EthBean implements Serializable {

            public String name;
            public boolean bDHCP;
            public boolean bAutoAdapt;
            public boolean bSmartOnline;
            public boolean bEnableOnline;
            public boolean bIPLock;
            public String addr;
            public String mask;
            public String gateway;
            public String dns;
            public String mac;
        }

        /**
         * The Wi-Fi interface and the network it joined.
         */
        public static class WifiBean implements Serializable {

            public String name;
            public String ssid;
            public String passwd;
            public String addr;
            public String mask;
            public String gateway;
            public String dns;
            public String mac;
        }

        /**
         * The cellular interface and its SIM card.
         */
        public static class _4GBean implements Serializable {

            public String name;
            public String iccid;
            /** Network mode, e.g. "LTE". */
            public String mode;
            /** Signal quality. */
            public int quality;
            public String mask;
            public String gateway;
            public String dns;
            public String mac;
        }
    }

    public static class ErrorBean implements Serializable {

        public int errorcode;
        public String message;
    }
}
