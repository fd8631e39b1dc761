/*
 * Replacement for RxPermissions' Permission: the outcome of one runtime permission request.
 */
package com.tbruyelle.rxpermissions2;

public class Permission {

    /** The permission's name, e.g. android.permission.CAMERA. */
    public final String name;
    /** Whether the user (or an earlier grant) allows it. */
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }

    @Override
    public String toString() {
        return "Permission{name='" + name + "', granted=" + granted + '}';
    }
}
