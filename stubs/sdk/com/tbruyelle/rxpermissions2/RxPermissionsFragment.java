/*
 * Replacement for RxPermissions' RxPermissionsFragment: the headless fragment that asks the
 * system for permissions and passes each answer to the subject waiting for it.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

public class RxPermissionsFragment extends Fragment {

    private static final int REQUEST_CODE = 42;

    private final Map<String, PublishSubject<Permission>> waiting = new HashMap<>();

    public RxPermissionsFragment() {
        setRetainInstance(true);
    }

    PublishSubject<Permission> pending(String name) {
        return waiting.get(name);
    }

    PublishSubject<Permission> expect(String name) {
        PublishSubject<Permission> subject = PublishSubject.create();
        waiting.put(name, subject);
        return subject;
    }

    @SuppressWarnings("deprecation")
    void ask(String[] names) {
        requestPermissions(names, REQUEST_CODE);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        for (int i = 0; i < permissions.length; i++) {
            PublishSubject<Permission> subject = waiting.remove(permissions[i]);
            // RxPermissions logs an error and stops at a name no subject waits for; this stub
            // skips that name and goes on.
            if (subject == null) {
                continue;
            }
            boolean granted = i < grantResults.length
                    && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            // RxPermissions also passes each name's shouldShowRequestPermissionRationale; this
            // stub passes none.
            subject.onNext(new Permission(permissions[i], granted));
            subject.onComplete();
        }
        // RxPermissions does nothing on an empty result; this stub refuses every waiting name.
        if (permissions.length == 0) {
            // The request was interrupted: every name still waiting counts as refused.
            for (Map.Entry<String, PublishSubject<Permission>> entry : waiting.entrySet()) {
                entry.getValue().onNext(new Permission(entry.getKey(), false));
                entry.getValue().onComplete();
            }
            waiting.clear();
        }
    }
}
