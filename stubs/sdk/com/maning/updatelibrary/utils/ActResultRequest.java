/*
 * Replacement for MNUpdate's ActResultRequest: starts an activity for a result from any Activity
 * through a headless fragment added to it, and hands the result to a callback instead of the
 * activity's onActivityResult.
 */
package com.maning.updatelibrary.utils;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.util.SparseArray;

@SuppressWarnings("deprecation")
public class ActResultRequest {

    private static final String TAG = "ActResultRequest";

    private final ResultFragment fragment;

    public ActResultRequest(Activity activity) {
        FragmentManager manager = activity.getFragmentManager();
        Fragment found = manager.findFragmentByTag(TAG);
        if (found instanceof ResultFragment) {
            fragment = (ResultFragment) found;
        } else {
            fragment = new ResultFragment();
            manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
    }

    public void startForResult(Intent intent, ActForResultCallback callback) {
        fragment.start(intent, callback);
    }

    /** Headless fragment that owns the request codes and receives the results. */
    public static class ResultFragment extends Fragment {

        private final SparseArray<ActForResultCallback> callbacks = new SparseArray<>();
        private int nextRequestCode = 1;

        public ResultFragment() {
            setRetainInstance(true);
        }

        void start(Intent intent, ActForResultCallback callback) {
            int requestCode = nextRequestCode++;
            callbacks.put(requestCode, callback);
            startActivityForResult(intent, requestCode);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            ActForResultCallback callback = callbacks.get(requestCode);
            callbacks.remove(requestCode);
            if (callback != null) {
                callback.onActivityResult(resultCode, data);
            }
        }
    }
}
