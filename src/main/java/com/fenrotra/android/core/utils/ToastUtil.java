package com.fenrotra.android.core.utils;

import android.content.Context;
import android.os.Looper;
import android.widget.Toast;

import com.alibaba.sdk.android.openaccount.ui.util.ToastUtils;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.utils.executor.AppExecutors;

/**
 * Static helpers only; the private constructor throws so even a reflective call cannot create an
 * instance.
 */
public class ToastUtil {
  private ToastUtil() {
    throw new AssertionError();
  }

  /**
   * 显示提示信息，非主线程时切换到主线程显示
   *
   * @param context      Context
   * @param messageResId String ID
   */
  public static void show(final Context context, final int messageResId) {
    // Calls from other threads are posted to the main thread executor; the string resource is then
    // resolved inside the posted task.
    if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
      ToastUtils.toast(context, context.getString(messageResId));
    } else {
      AppExecutors.mainThread().execute(new Runnable() {
        @Override
        public void run() {
          ToastUtils.toast(context, context.getString(messageResId));
        }
      });
    }
  }

  /**
   * 使用全局Context显示提示信息
   *
   * @param message 提示信息
   */
  public static void show(final String message) {
    // The global context is read on the calling thread, before any switch to the main thread.
    final Context context = GlobalContextUtil.get();
    if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
      ToastUtils.toast(context, message);
    } else {
      AppExecutors.mainThread().execute(new Runnable() {
        @Override
        public void run() {
          ToastUtils.toast(context, message);
        }
      });
    }
  }

  /**
   * 显示提示信息
   *
   * @param context Context
   * @param messageResId 提示ID
   * @param time    显示时长
   */
  public static void show(Context context, int messageResId, int time) {
    // Unlike the two-argument overloads, this and the overloads below call ToastUtils on the
    // calling thread without switching.
    ToastUtils.toast(context, context.getString(messageResId), time);
  }

  /**
   * 显示提示信息
   *
   * @param context Context
   * @param message 提示内容
   */
  public static void show(Context context, final CharSequence message) {
    // A null or empty message shows nothing.
    if (StringUtil.isNullOrEmpty(message == null ? null : message.toString())) {
      return;
    }
    if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
      ToastUtils.toast(context, message.toString());
    } else {
      AppExecutors.mainThread().execute(new Runnable() {
        @Override
        public void run() {
          ToastUtils.toast(context, message.toString());
        }
      });
    }
  }

  /**
   * 显示提示信息
   *
   * @param context  Context
   * @param message  提示内容
   * @param duration 显示时长
   */
  public static void show(Context context, CharSequence message, int duration) {
    ToastUtils.toast(context, message == null ? null : message.toString(), duration);
  }

  /**
   * 显示提示信息
   *
   * @param context Context
   * @param message 提示内容
   * @param args    内容参数
   */
  public static void show(Context context, String message, Object... args) {
    // Always short duration. A format string that does not fit the arguments makes String.format
    // throw.
    ToastUtils.toast(context, String.format(message, args), Toast.LENGTH_SHORT);
  }

  /**
   * 根据字符串资源显示提示信息
   *
   * @param context Context
   * @param resId   String ID
   * @param time      显示时长
   * @param args    内容参数
   */
  public static void show(Context context, int resId, int time, Object... args) {
    String text = context.getResources().getString(resId);
    ToastUtils.toast(context, String.format(text, args), time);
  }

  /**
   * 根据格式化字符串显示提示信息
   *
   * @param context Context
   * @param message 提示内容
   * @param time      显示时长
   * @param args    内容参数
   */
  public static void show(Context context, String message, int time, Object... args) {
    ToastUtils.toast(context, String.format(message, args), time);
  }
}
