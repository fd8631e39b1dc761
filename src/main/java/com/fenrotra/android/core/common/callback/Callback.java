/*
 * Generic listener that receives one result value of type T.
 */
package com.fenrotra.android.core.common.callback;

public interface Callback<T> {
  void result(T t);
}
