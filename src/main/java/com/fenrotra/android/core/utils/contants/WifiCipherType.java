/*
 * Source-retained annotation whose four string constants name Wi‑Fi cipher kinds: invalid, no
 * password, WEP and WPA.
 */
package com.fenrotra.android.core.utils.contants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface WifiCipherType {
    String WIFICIPHER_INVALID = "WIFICIPHER_INVALID";
    String WIFICIPHER_NOPASS = "WIFICIPHER_NOPASS";
    String WIFICIPHER_WEP = "WIFICIPHER_WEP";
    String WIFICIPHER_WPA = "WIFICIPHER_WPA";
}
