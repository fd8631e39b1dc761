/*
 * Replacement for MNUpdate's ActForResultCallback: the result of an activity started through
 * ActResultRequest.
 */
package com.maning.updatelibrary.utils;

import android.content.Intent;

public interface ActForResultCallback {
    void onActivityResult(int resultCode, Intent data);
}
