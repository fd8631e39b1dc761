/*
 * Declares no members; only the implicit default constructor exists.
 */
package com.fenrotra.android.core.base.mvp.model;

public class Cloud4GPackageModel {
}
