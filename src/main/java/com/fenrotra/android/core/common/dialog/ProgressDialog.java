/*
 * Wraps a non-cancelable Dialog that shows firmware-update progress in three states. The
 * constructor inflates dialog_progress, builds the dialog and binds every view once. show() resets
 * everything to the in-progress state at 0%, and setProgress moves the ring and percent text.
 * showFail and showSuccess switch the same views to a result state with an icon and buttons. They
 * never call dialog.show(), so they only change a dialog that is already visible.
 */
package com.fenrotra.android.core.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrotra.android.R;
import com.fenrotra.android.core.common.view.RingProgressBar;
import com.fenrotra.android.core.utils.AppResUtils;
import com.fenrotra.android.core.utils.AppUtils;

//更新时的Dialog
public class ProgressDialog {

   private Context context;
   private Dialog dialog;

   /**
    * 底部文字提示
    */
   private TextView tvTip,tvTitle;
   /**
    * 更新进度
    */
   private RingProgressBar progress;

   /**
    * 更新进度百分比文字提示
    */
   private TextView tvProgress;
   /**
    * 设备版本号
    */
   private TextView tvVer;
   /**
    * 成功还是失败icon
    */
   private ImageView ivUpdateFinish;
   /**
    * 重试
    */
   private LinearLayout llUpdateFail;
   /**
    * 分割线
    */
   private View viewLine;

   /**
    * 取消
    */
   private Button btnCancel;
   /**
    * 重试按钮
    */
   private Button btnTryAgain;
   /**
    * 完成按钮
    */
   private Button btnFinish;

   /**
    * 更新异常时的回调
    */
   public interface UpdateCallback {
      void tryAgain();
   }

   /**
    * This stays null until setCallback is called, and both button handlers check it before
    * calling.
    */
   private UpdateCallback callback;

   public ProgressDialog(Context context) {
      this.context = context;
      init(context);
   }

   private void init(Context context) {
      View view = LayoutInflater.from(context).inflate(R.layout.dialog_progress, null);
      create(context, view);
      bindView(view);
   }

   private void create(Context context, View view) {
      dialog = new Dialog(context, R.style.common_dialog);
      int width = context.getResources().getDisplayMetrics().widthPixels;
      // The dialog is the screen width minus 100dp wide. For example, a 1080px screen at density 3
      // gives 1080 - 300 = 780px. Its height wraps the content.
      int h100 = AppUtils.dip2px(context, 100);
      LinearLayout.LayoutParams dialogParams = new LinearLayout.LayoutParams(width - h100, LinearLayout.LayoutParams.WRAP_CONTENT);

      dialog.setContentView(view, dialogParams);
      // With both set, neither the back key nor an outside tap closes the dialog. It closes only
      // through dismiss() or the three buttons.
      dialog.setCancelable(false);
      dialog.setCanceledOnTouchOutside(false);
   }

   private void bindView(View view) {
      progress = (RingProgressBar) view.findViewById(R.id.progress);
      tvProgress = (TextView) view.findViewById(R.id.tv_progress);

      progress.setBgRing(AppResUtils.getColor(R.color.progress_hint_color), 6);
      int[] defaultColors = new int[]{AppResUtils.getColor(R.color.hh_theme_color), AppResUtils.getColor(R.color.hh_over_color),
            AppResUtils.getColor(R.color.hh_theme_color)};
      // The progress ring is 6 wide, with a gradient running theme, then over, then theme color at
      // positions 0, 0.95 and 1.0.
      progress.setProgressRing(6, defaultColors, new float[]{0.0f, 0.95f, 1.0f});

      ivUpdateFinish = (ImageView) view.findViewById(R.id.iv_update_finish);

      tvVer = (TextView) view.findViewById(R.id.tv_ver);
      tvTip = (TextView) view.findViewById(R.id.tv_tip);
      tvTitle = (TextView) view.findViewById(R.id.tv_title);
      llUpdateFail = (LinearLayout) view.findViewById(R.id.ll_update_fail);
      viewLine = view.findViewById(R.id.view_line);

      btnCancel = (Button) view.findViewById(R.id.btn_cancel);
      btnTryAgain = (Button) view.findViewById(R.id.btn_try_again);
      btnFinish = (Button) view.findViewById(R.id.btn_finish);

      // Cancel only dismisses and never calls the callback.
      btnCancel.setOnClickListener(v -> dismiss());

      /**
       * 完成的按钮
       */
      btnFinish.setOnClickListener(v -> {
         // Finish calls tryAgain just as retry does, so the callback receives the same call from
         // either button.
         dismiss();
         if (callback != null) {
            callback.tryAgain();
         }
      });

      btnTryAgain.setOnClickListener(v -> {
         dismiss();
         if (callback != null) {
            callback.tryAgain();
         }
      });
   }

   public void dismiss() {
      // When the dialog is not showing, this does nothing.
      if (dialog != null && dialog.isShowing()) {
         dialog.dismiss();
      }
   }

   public boolean isShowing() {
      return dialog.isShowing();
   }

   public void setCallback(UpdateCallback callback) {
      this.callback = callback;
   }

   public void setFirmwareVer(String ver) {
      // The version is formatted into str_firmware_ver. It is visible only in the in-progress
      // state, because the fail and success states hide tvVer.
      tvVer.setText(context.getString(R.string.str_firmware_ver, ver));
   }

   public void setProgress(int progressValue) {
      progress.setProgress(progressValue);
      // The value is shown as given with a percent sign, so 42 gives "42%". No clamping happens
      // here.
      tvProgress.setText(progressValue + "%");
   }

   public void show() {
      // Every view that showFail or showSuccess changes is reset here, so one instance can be
      // shown again for a new update after a result.
      if (dialog != null) {
         tvTitle.setText(context.getString(R.string.str_firmware_updating));
         progress.setVisibility(View.VISIBLE);
         tvProgress.setVisibility(View.VISIBLE);
         tvVer.setVisibility(View.VISIBLE);

         tvTip.setText(context.getString(R.string.str_firmware_upgrade_tip));

         ivUpdateFinish.setVisibility(View.GONE);
         llUpdateFail.setVisibility(View.GONE);
         btnFinish.setVisibility(View.GONE);
         viewLine.setVisibility(View.GONE);

         // This resets both the ring and the percent text to 0 before the dialog appears.
         setProgress(0);

         dialog.show();
      }

   }

   public void showFail(String errorMsg) {
      viewLine.setVisibility(View.VISIBLE);

      tvTitle.setText(context.getString(R.string.str_firmware_update_fail));
      // errorMsg is inserted into the failure tip text.
      tvTip.setText(context.getString(R.string.str_firmware_update_fail_tip, errorMsg));

      progress.setVisibility(View.GONE);
      tvProgress.setVisibility(View.GONE);
      btnFinish.setVisibility(View.GONE);
      tvVer.setVisibility(View.GONE);
      // The retry row is visible only in the fail state. The finish button stays hidden here.
      llUpdateFail.setVisibility(View.VISIBLE);

      ivUpdateFinish.setVisibility(View.VISIBLE);
      ivUpdateFinish.setImageResource(R.drawable.ic_ver_update_fail);
   }

   public void showSuccess() {
      viewLine.setVisibility(View.VISIBLE);

      tvTitle.setText(context.getString(R.string.str_firmware_update_success));
      tvTip.setText(context.getString(R.string.str_dev_restart_tip));

      progress.setVisibility(View.GONE);
      tvProgress.setVisibility(View.GONE);
      llUpdateFail.setVisibility(View.GONE);
      tvVer.setVisibility(View.GONE);
      // The finish button appears only in the success state, and its handler also calls tryAgain.
      btnFinish.setVisibility(View.VISIBLE);

      ivUpdateFinish.setVisibility(View.VISIBLE);
      ivUpdateFinish.setImageResource(R.drawable.ic_ver_update_success);
   }
}
