/*
 * Produces a value on demand from no input, and lambdas can target it.
 */
package com.fenrotra.android.core.utils.opt;

public interface Supplier<T> {

    T get();
}
