/*
 * Builds white-styled Android dialogs as static factories that return a configured Dialog without
 * showing it, so callers must call show() themselves. Each full factory inflates a layout and
 * passes it to createCustomDialog, which sets it as content at the screen width minus 40dp. The
 * factory then narrows the layout's inner container to an integer fraction of the screen width.
 * Where a factory takes button labels, an empty label hides that button so the other one fills the
 * row. Most factories replace a null click listener with one that just cancels the dialog. The
 * short overloads only choose string resources and colors and delegate to createDialogWhiteNote or
 * the eight-argument createDialogNegative; no state is shared between calls.
 */
package com.fenrotra.android.core.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.fenrotra.android.R;
import com.fenrotra.android.core.common.view.GifView;
import com.fenrotra.android.core.common.wheel.StrericWheelAdapter;
import com.fenrotra.android.core.common.wheel.WheelView;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.text.CustomClickableSpan;
import com.fenrotra.android.core.utils.AppResUtils;

/**
 * 对话框
 */
public class DialogWhiteUtil {

    /**
     * Wraps an inflated view in a Dialog with the common_dialog style and sets it as content at
     * the screen width minus 40dp, converted through dip2px. Example: a 1080px screen at density
     * 2.75 gives 40 * 2.75 = 110px, so the content is 970px wide; the int cast drops any
     * fractional pixel. Every factory calls this first and then narrows its own inner container
     * further.
     */
    private static Dialog createCustomDialog(Context context, View iv) {
        Dialog dialog = new Dialog(context, R.style.common_dialog);
        //宽度为屏幕宽度减去 40dp
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int localWidth = dm.widthPixels;
        float poorScreen = dip2px(context, 40f);
        int fitWidth = localWidth - (int) poorScreen;

        dialog.setContentView(iv, new LinearLayout.LayoutParams(fitWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        return dialog;
    }

    /**
     * 创建 带Edit信息内容对话框
     *
     * @param content  内容(可空)
     * @param cancleTv 取消(空时不显示取消按钮)
     * @param okTv     确定(空时不显示确定按钮)
     * @return
     */
    public static Dialog createDialogEditWifiNote(Context context, String title, String content, String wifiTitle,
                                                  String cancleTv, String okTv, View.OnClickListener cancleListener, View.OnClickListener okListener) {
        // Inflating with a null parent means the root's XML layout params are not applied;
        // createCustomDialog supplies the params instead. Unlike createDialogEditNote, this method
        // also fills a second title line with wifiTitle.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_edit_wifi_layout, null);
        // The dialog is final so the anonymous fallback listeners below can capture it and cancel
        // it.
        final Dialog dialog = createCustomDialog(context, v);

        LinearLayout llDialog = v.findViewById(R.id.ll_dialog);
        //限制dialog 的宽度始终为屏幕宽度的 5/7
        ViewGroup.LayoutParams params = llDialog.getLayoutParams();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Integer division runs before the multiply, so a 1080px screen gives 1080 / 7 = 154, then
        // 154 * 5 = 770px, slightly under the exact 771. The same pattern sizes every factory
        // below.
        params.width = metrics.widthPixels / 7 * 5;
        llDialog.setLayoutParams(params);

        TextView titleTv = v.findViewById(R.id.tv_dialog_title);
        TextView wifiTitleTv = v.findViewById(R.id.tv_dialog_wifi_title);
        EditText contentEt = v.findViewById(R.id.et_dialog_note);
        Button cancleBtn = v.findViewById(R.id.btn_cancel);
        Button okBtn = v.findViewById(R.id.btn_ok);
        View split = v.findViewById(R.id.view_split);

        // The emptiness check keeps "" + null from writing the literal text "null". An empty title
        // leaves whatever text the layout defines.
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText("" + title);
        }

        // wifiTitle is set without the "" + prefix; the empty check alone keeps null out.
        if (!TextUtils.isEmpty(wifiTitle)) {
            wifiTitleTv.setText(wifiTitle);
        }
        // Only null is skipped, so an empty string still replaces the field's layout text. The ""
        // + prefix only turns the value into a String.
        if (content != null) {
            contentEt.setText("" + content);
        }
        // An empty cancel label removes the cancel button and the divider and gives OK a plain
        // white background, so the remaining button stands alone in the row.
        if (!TextUtils.isEmpty(cancleTv)) {
            cancleBtn.setText("" + cancleTv);
        } else {
            cancleBtn.setVisibility(View.GONE);
            split.setVisibility(View.GONE);
            okBtn.setBackgroundResource(R.color.white);
        }
        // If the OK label is empty, OK is hidden too. With both labels empty the dialog has no
        // buttons and closes only by the back key or by the caller's own code.
        if (!TextUtils.isEmpty(okTv)) {
            okBtn.setText("" + okTv);
        } else {
            okBtn.setVisibility(View.GONE);
            split.setVisibility(View.GONE);
            okBtn.setBackgroundResource(R.color.white);
        }
        // A caller's listener replaces the default entirely, so it must dismiss the dialog itself
        // if the dialog should close. With null, a press just calls cancel(), which also runs any
        // OnCancelListener set on the dialog.
        if (cancleListener != null) {
            cancleBtn.setOnClickListener(cancleListener);
        } else {
            cancleBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
        }

        if (okListener != null) {
            okBtn.setOnClickListener(okListener);
        } else {
            okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
        }

        return dialog;
    }

    /**
     * 创建 带Edit信息内容对话框
     *
     * @param title    标题(可空)
     * @param content  内容(可空)
     * @param cancleTv 取消(空时不显示取消按钮)
     * @param okTv     确定(空时不显示确定按钮)
     * @return
     */
    public static Dialog createDialogEditNote(Context context, String title, String content, String cancleTv, String okTv,
                                              View.OnClickListener cancleListener, View.OnClickListener okListener) {
        // Follows createDialogEditWifiNote step for step, but has no wifiTitle line and handles
        // the title differently.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_edit_layout, null);
        final Dialog dialog = createCustomDialog(context, v);

        LinearLayout llDialog = v.findViewById(R.id.ll_dialog);
        //限制dialog 的宽度始终为屏幕宽度的 5/7
        ViewGroup.LayoutParams params = llDialog.getLayoutParams();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        params.width = metrics.widthPixels / 7 * 5;
        llDialog.setLayoutParams(params);

        TextView titleTv = v.findViewById(R.id.tv_dialog_title);
        EditText contentEt = v.findViewById(R.id.et_dialog_note);
        Button cancleBtn = v.findViewById(R.id.btn_cancel);
        Button okBtn = v.findViewById(R.id.btn_ok);
        View split = v.findViewById(R.id.view_split);

        // The title is set without a check, so a null or empty title clears the layout's title
        // text instead of hiding the view; TextView treats null text as empty.
        titleTv.setText(title);

        if (content != null) {
            contentEt.setText("" + content);
        }
        if (!TextUtils.isEmpty(cancleTv)) {
            cancleBtn.setText("" + cancleTv);
        } else {
            cancleBtn.setVisibility(View.GONE);
            split.setVisibility(View.GONE);
            okBtn.setBackgroundResource(R.color.white);
        }
        if (!TextUtils.isEmpty(okTv)) {
            okBtn.setText("" + okTv);
        } else {
            okBtn.setVisibility(View.GONE);
            split.setVisibility(View.GONE);
            okBtn.setBackgroundResource(R.color.white);
        }
        if (cancleListener != null) {
            cancleBtn.setOnClickListener(cancleListener);
        } else {
            cancleBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
        }

        if (okListener != null) {
            okBtn.setOnClickListener(okListener);
        } else {
            okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
        }

        return dialog;
    }

    /**
     * 创建 带Note信息内容对话框
     *
     * @param title    标题(可空)
     * @param content  内容(可空)
     * @param cancleTv 取消(空时不显示取消按钮)
     * @param okTv     确定(空时不显示确定按钮)
     * @return
     */
    public static Dialog createDialogGif(Context context, String title, String content, String cancleTv, String okTv,
                                         View.OnClickListener cancleListener, View.OnClickListener okListener) {
        // Fills the white note layout with a plain text message. Nothing in this method loads an
        // image or animation.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_white_layout, null);
        final Dialog dialog = createCustomDialog(context, v);

        LinearLayout llDialog = v.findViewById(R.id.ll_dialog);
        //限制dialog 的宽度始终为屏幕宽度的 5/7
        ViewGroup.LayoutParams params = llDialog.getLayoutParams();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        params.width = metrics.widthPixels / 7 * 5;
        llDialog.setLayoutParams(params);

        TextView titleTv = v.findViewById(R.id.tv_dialog_title);
        TextView contentTv = v.findViewById(R.id.tv_dialog_note);
        Button cancleBtn = v.findViewById(R.id.btn_cancel);
        Button okBtn = v.findViewById(R.id.btn_ok);
        View split = v.findViewById(R.id.view_split);

        // An empty title keeps the layout's default title visible, unlike createDialogWhiteNote,
        // which hides it.
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText("" + title);
        }
        if (content != null) {
            contentTv.setText("" + content);
        }
        if (!TextUtils.isEmpty(cancleTv)) {
            cancleBtn.setText("" + cancleTv);
        } else {
            cancleBtn.setVisibility(View.GONE);
            split.setVisibility(View.GONE);
            // In this layout the single remaining button gets the btn_bg drawable rather than the
            // plain white color used by the edit dialogs.
            okBtn.setBackgroundResource(R.drawable.btn_bg);
        }
        if (!TextUtils.isEmpty(okTv)) {
            okBtn.setText("" + okTv);
        } else {
            okBtn.setVisibility(View.GONE);
            split.setVisibility(View.GONE);
            okBtn.setBackgroundResource(R.drawable.btn_bg);
        }
        if (cancleListener != null) {
            cancleBtn.setOnClickListener(cancleListener);
        } else {
            cancleBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
        }

        if (okListener != null) {
            okBtn.setOnClickListener(okListener);
        } else {
            okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
        }

        return dialog;
    }

    /**
     * 创建 带Note信息内容对话框,确定按钮字体为特殊定制的颜色字体，传递进来
     *
     * @param content   内容
     * @param cancleTv  取消
     * @param okTv      确定
     * @param okColorId 确定 按钮字体的特殊颜色定制，传递进来
     * @return
     */
    public static Dialog createDialogNegative(Context context, String title, String content, String cancleTv, String okTv, int okColorId,
                                              View.OnClickListener cancleListener, View.OnClickListener okListener) {
        // Same flow as createDialogWhiteNote, except that the OK label is tinted with a
        // caller-chosen color before any text is set.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_white_layout, null);
        final Dialog dialog = createCustomDialog(context, v);

        LinearLayout llDialog = v.findViewById(R.id.ll_dialog);
        //限制dialog 的宽度始终为屏幕宽度的 5/7
        ViewGroup.LayoutParams params = llDialog.getLayoutParams();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        params.width = metrics.widthPixels / 7 * 5;
        llDialog.setLayoutParams(params);

        TextView titleTv = v.findViewById(R.id.tv_dialog_title);
        TextView contentTv = v.findViewById(R.id.tv_dialog_note);
        Button cancleBtn = v.findViewById(R.id.btn_cancel);
        Button okBtn = v.findViewById(R.id.btn_ok);
        View split = v.findViewById(R.id.view_split);

        // okColorId is a color resource id resolved through AppResUtils.getColor; the short
        // overloads pass R.color.red_alarm. The tint is applied even if the OK button ends up
        // hidden.
        okBtn.setTextColor(AppResUtils.getColor(okColorId));    //动态设置颜色

        // An empty title hides the title view, so the message sits at the top of the card.
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText("" + title);
        } else {
            titleTv.setVisibility(View.GONE);
        }
        if (content != null) {
            contentTv.setText("" + content);
        }
        if (!TextUtils.isEmpty(cancleTv)) {
            cancleBtn.setText("" + cancleTv);
        } else {
            cancleBtn.setVisibility(View.GONE);
            split.setVisibility(View.GONE);
            okBtn.setBackgroundResource(R.drawable.btn_bg);
        }
        if (!TextUtils.isEmpty(okTv)) {
            okBtn.setText("" + okTv);
        } else {
            okBtn.setVisibility(View.GONE);
            split.setVisibility(View.GONE);
            okBtn.setBackgroundResource(R.drawable.btn_bg);
        }
        if (cancleListener != null) {
            cancleBtn.setOnClickListener(cancleListener);
        } else {
            cancleBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
        }

        if (okListener != null) {
            okBtn.setOnClickListener(okListener);
        } else {
            okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
        }

        return dialog;
    }

    /**
     * PTZ页面编辑点位
     *
     * @return dialog
     */
    public static Dialog createDialogPTZEditItemPoint(Context context, View.OnClickListener cancleListener, View.OnClickListener okListener) {
        // Builds a point-editing dialog with a close icon, a delete button and an OK button. The
        // text fields keep whatever the layout gives them.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_ptz_point_edit_layout, null);
        final Dialog dialog = createCustomDialog(context, v);
        // This layout uses its own container id, ll_ptz_item_dialog, for the 5/7 width.
        LinearLayout llDialog = v.findViewById(R.id.ll_ptz_item_dialog);
        //限制dialog 的宽度始终为屏幕宽度的 5/7
        ViewGroup.LayoutParams params = llDialog.getLayoutParams();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        params.width = metrics.widthPixels / 7 * 5;
        llDialog.setLayoutParams(params);

        AppCompatImageView closeImage = v.findViewById(R.id.ptz_point_close_img);
        TextView title = v.findViewById(R.id.tv_dialog_ptz_point_title);
        EditText editText = v.findViewById(R.id.edit_ptz_item_name);
        EditText timeText = v.findViewById(R.id.edit_ptz_item_time);
        Button deleteBtn = v.findViewById(R.id.btn_ptz_item_delete);
        Button okBrn = v.findViewById(R.id.btn_ptz_item_ok);
        View split = v.findViewById(R.id.view_split);
        //set
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        // The delete button takes the cancel-listener slot. With null it only cancels, so nothing
        // is deleted unless the caller supplies a listener.
        if (cancleListener != null) {
            deleteBtn.setOnClickListener(cancleListener);
        } else {
            deleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
        }

        if (okListener != null) {
            okBrn.setOnClickListener(okListener);
        } else {
            okBrn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
        }

        return dialog;
    }

    /**
     * PTZ预置点按钮点击Dilog，预览图片、点位名字编辑
     *
     * @param context 上下文
     * @return dialog
     */
    public static Dialog createDialogPTZPoint(Context context, int displaySize, Bitmap coverBitmap, View.OnClickListener cancleListener, View.OnClickListener okListener) {
        // Shows a preview of coverBitmap with a pre-filled, editable point name and cancel and OK
        // buttons.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_ptz_point_layout, null);
        final Dialog dialog = createCustomDialog(context, v);

        LinearLayout llDialog = v.findViewById(R.id.ll_dialog);
        //限制dialog 的宽度始终为屏幕宽度的 6/7
        ViewGroup.LayoutParams params = llDialog.getLayoutParams();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // A 6/7 width gives 154 * 6 = 924px on a 1080px screen.
        params.width = metrics.widthPixels / 7 * 6;
        llDialog.setLayoutParams(params);

        TextView title = v.findViewById(R.id.tv_dialog_ptz_point_title);
        AppCompatImageView previewImg = v.findViewById(R.id.iv_ptz_point);
        // Glide loads the bitmap asynchronously and scales it with fitCenter, so it fits inside
        // the image view without cropping; the image can appear after the dialog is shown.
        Glide.with(context).load(coverBitmap).fitCenter().into(previewImg);

        //编辑点位名字
        EditText editText = v.findViewById(R.id.edit_ptz_point);
        // The default name is the string resource formatted with displaySize as its argument, so
        // the resulting text depends on that resource's format specifier.
        editText.setText(context.getString(R.string.str_preset_point_default_name, displaySize));
        Button cancleBtn = v.findViewById(R.id.btn_cancel);
        Button okBrn = v.findViewById(R.id.btn_ok);
        View split = v.findViewById(R.id.view_split);


        //set
        if (cancleListener != null) {
            cancleBtn.setOnClickListener(cancleListener);
        } else {
            cancleBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
        }

        if (okListener != null) {
            okBrn.setOnClickListener(okListener);
        } else {
            okBrn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
        }

        return dialog;
    }


    /**
     * 创建 带Note信息内容对话框,带取消按钮
     *
     * @param content 内容
     * @param okTv        确定
     * @return
     */
    public static Dialog createDialogPositive(Context context, String content, String okTv,
                                              View.OnClickListener cancleListener, View.OnClickListener okListener) {
        // Uses the tips title and the standard cancel label; only the OK label comes from the
        // caller. The two listeners are passed through in the same order.
        return createDialogWhiteNote(context, context.getString(R.string.str_tips), content, context.getString(R.string.str_cancel), okTv, cancleListener, okListener);
    }

    //带取消和确定按钮的提示框
    public static Dialog createDialogCancleAndPositive(Context context, String content, View.OnClickListener okListener, View.OnClickListener cancleListener) {
        // The public order here is okListener then cancleListener, but createDialogWhiteNote takes
        // cancel first, so the two are swapped in this call. Keep that in mind when changing
        // either signature.
        return createDialogWhiteNote(context, context.getString(R.string.str_tips), content, context.getString(R.string.str_cancel), context.getString(R.string.str_sure), cancleListener, okListener);
    }

    /**
     * Passes a null cancel listener, so the cancel button only cancels the dialog while OK runs
     * okListener.
     */
    public static Dialog createDialogCancleAndPositive(Context context, String content, View.OnClickListener okListener) {
        return createDialogWhiteNote(context, context.getString(R.string.str_tips), content, context.getString(R.string.str_cancel), context.getString(R.string.str_sure), null, okListener);
    }

    /**
     * 创建进度条进行设置
     *
     * @param title    标题(可空)
     * @param number   当前进度
     * @param cancleTv 取消(空时不显示取消按钮)
     * @param okTv     确定(空时不显示确定按钮)
     * @return
     */
    public static Dialog createDialogProgress(Context context, String title, int number, String cancleTv, String okTv,
                                              View.OnClickListener cancleListener, View.OnClickListener okListener) {
        // Builds a 0..100 slider dialog whose label mirrors the current value, with optional
        // cancel and OK buttons.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_progress_layout, null);
        final Dialog dialog = createCustomDialog(context, v);

        LinearLayout llDialog = v.findViewById(R.id.ll_dialog);
        //限制dialog 的宽度始终为屏幕宽度的 5/7
        ViewGroup.LayoutParams params = llDialog.getLayoutParams();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        params.width = metrics.widthPixels / 7 * 5;
        llDialog.setLayoutParams(params);

        TextView titleTv = v.findViewById(R.id.tv_dialog_title);
        TextView contentTv = v.findViewById(R.id.tv_setting_prog_msg);
        SeekBar seekBar = v.findViewById(R.id.alarm_setting_seekbar);
        // The range is fixed at 0..100, and SeekBar clamps the value passed next into that range.
        seekBar.setMax(100);
        // setProgress runs before the change listener is attached below, so it does not reach
        // onProgressChanged. That is why the label is written directly a few lines later.
        seekBar.setProgress(number);
        Button cancleBtn = v.findViewById(R.id.btn_cancel);
        Button okBtn = v.findViewById(R.id.btn_ok);
        View split = v.findViewById(R.id.view_split);

        // The label starts as number itself; for number 40 the bar sits at 40 of 100 and the label
        // reads 40.
        contentTv.setText("" + number);
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText("" + title);
        }
        if (!TextUtils.isEmpty(cancleTv)) {
            cancleBtn.setText("" + cancleTv);
        } else {
            cancleBtn.setVisibility(View.GONE);
            split.setVisibility(View.GONE);
            okBtn.setBackgroundResource(R.color.white);
        }
        if (!TextUtils.isEmpty(okTv)) {
            okBtn.setText("" + okTv);
        } else {
            okBtn.setVisibility(View.GONE);
            split.setVisibility(View.GONE);
            okBtn.setBackgroundResource(R.color.white);
        }
        // Every progress change, whether the user drags or code sets it, rewrites the label; the
        // tracking callbacks do nothing. This method does not hand the chosen value to okListener.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                contentTv.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        if (cancleListener != null) {
            cancleBtn.setOnClickListener(cancleListener);
        } else {
            cancleBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
        }

        if (okListener != null) {
            okBtn.setOnClickListener(okListener);
        } else {
            okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
        }

        return dialog;
    }

    /**
     * Preset destructive confirmation with the tips title, the standard cancel and sure labels, OK
     * text in R.color.red_alarm, and a cancel button that only cancels.
     */
    public static Dialog createDialogNegative(Context context, String content, View.OnClickListener listener) {
        return createDialogNegative(context, context.getString(R.string.str_tips), content, context.getString(R.string.str_cancel),
                context.getString(R.string.str_sure), R.color.red_alarm, null, listener);
    }

    /**
     * Same as the overload above, but the caller chooses the OK label.
     */
    public static Dialog createDialogNegative(Context context, String content, String okTv, View.OnClickListener listener) {
        return createDialogNegative(context, context.getString(R.string.str_tips), content, context.getString(R.string.str_cancel), okTv,
                R.color.red_alarm, null, listener);
    }


    /**
     * Converts density-independent pixels to pixels by multiplying by the display density; at
     * density 3.0, 40dp becomes 120px. The result stays a float, and the caller truncates it.
     */
    private static float dip2px(Context context, float dValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return dValue * scale;
    }

    //创建提示dialog，标题，内容，左边取消按钮，右边确定按钮
    public static Dialog createDialogWhiteNote(Context context, String title, String content, String cancleTv,
                                               String okTv, View.OnClickListener cancleListener, View.OnClickListener okListener) {
        // Base for the positive and cancel-and-positive wrappers. An empty title hides the title
        // view, a null content keeps the layout's text, and each empty label hides its button.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_white_layout, null);
        final Dialog dialog = createCustomDialog(context, v);

        LinearLayout llDialog = v.findViewById(R.id.ll_dialog);
        //限制dialog 的宽度始终为屏幕宽度的 5/7
        ViewGroup.LayoutParams params = llDialog.getLayoutParams();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        params.width = metrics.widthPixels / 7 * 5;
        llDialog.setLayoutParams(params);

        TextView titleTv = v.findViewById(R.id.tv_dialog_title);
        TextView contentTv = v.findViewById(R.id.tv_dialog_note);
        Button cancleBtn = v.findViewById(R.id.btn_cancel);
        Button okBtn = v.findViewById(R.id.btn_ok);
        View split = v.findViewById(R.id.view_split);

        // This if/else has no braces, so adding a second statement under either branch needs them.
        if (!TextUtils.isEmpty(title))
            titleTv.setText("" + title);
        else
            titleTv.setVisibility(View.GONE);

        if (content != null)
            contentTv.setText("" + content);

        if (!TextUtils.isEmpty(cancleTv)) {
            cancleBtn.setText("" + cancleTv);
        } else {
            cancleBtn.setVisibility(View.GONE);
            split.setVisibility(View.GONE);
            okBtn.setBackgroundResource(R.drawable.btn_bg);
        }

        if (!TextUtils.isEmpty(okTv)) {
            okBtn.setText("" + okTv);
        } else {
            okBtn.setVisibility(View.GONE);
            split.setVisibility(View.GONE);
            okBtn.setBackgroundResource(R.drawable.btn_bg);
        }
        if (cancleListener != null) {
            cancleBtn.setOnClickListener(cancleListener);
        } else {
            cancleBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
        }

        if (okListener != null) {
            okBtn.setOnClickListener(okListener);
        } else {
            okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
        }

        return dialog;
    }

    /**
     * A null cancel label makes createDialogWhiteNote hide the cancel button and the divider,
     * leaving a single OK button that runs listener.
     */
    public static Dialog createDialogPositive(Context context, String content, View.OnClickListener listener) {
        return createDialogWhiteNote(context, context.getString(R.string.str_tips), content, null, context.getString(R.string.str_sure), null, listener);
    }

    /**
     * With no listener the OK button just cancels, so this is a plain acknowledgement box.
     */
    public static Dialog createDialogPositive(Context context, String content) {
        return createDialogWhiteNote(context, context.getString(R.string.str_tips), content, null, context.getString(R.string.str_sure), null, null);
    }

    /**
     * 创建二维码 dialog
     *
     * @return
     */
    public static Dialog createDialogQR(Context context, Bitmap bitmap, View.OnClickListener cliShareSave, View.OnClickListener cliRefresh, View.OnClickListener cliShareQr) {
        // Shows a QR bitmap with three action rows wired to the caller's listeners.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_qr_layout, null);
        final Dialog dialog = createCustomDialog(context, v);

        LinearLayout llDialog = v.findViewById(R.id.ll_dialog);
        //限制dialog 的宽度始终为屏幕宽度的 5/6
        ViewGroup.LayoutParams params = llDialog.getLayoutParams();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // A 5/6 width gives 1080 / 6 = 180, then 180 * 5 = 900px on a 1080px screen.
        params.width = metrics.widthPixels / 6 * 5;
        llDialog.setLayoutParams(params);

        ImageView imageViewQr = v.findViewById(R.id.iv_image_qr_main);
        RelativeLayout rlShareSave = v.findViewById(R.id.ll_share_save);
        RelativeLayout rlShareQr = v.findViewById(R.id.ll_share_shareqr);
        RelativeLayout rlRefresh = v.findViewById(R.id.ll_share_refurbish);

        // Glide loads the bitmap into the QR image asynchronously.
        Glide.with(context)
                .load(bitmap)
                .into(imageViewQr);
        // The rows get the listeners exactly as given, with no cancel fallback. A null listener
        // leaves a row doing nothing on press, and no row closes the dialog itself.
        rlShareSave.setOnClickListener(cliShareSave);
        rlShareQr.setOnClickListener(cliShareQr);
        rlRefresh.setOnClickListener(cliRefresh);
        return dialog;
    }

    public static Dialog createDialogQR_(Context context, View.OnClickListener listener) {
        // Shows an animated notice with a fixed tip string and a single confirm button.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_adddev_qr_notice, null);
        final Dialog dialog = createCustomDialog(context, v);

        LinearLayout llDialog = v.findViewById(R.id.ll_dialog);
        //限制dialog 的宽度始终为屏幕宽度的 5/7
        ViewGroup.LayoutParams params = llDialog.getLayoutParams();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        params.width = metrics.widthPixels / 7 * 5;
        llDialog.setLayoutParams(params);

        GifView gifView = v.findViewById(R.id.ptr_classic_header_rotate_view_progressbar);
        // The animation comes from the apconfig_scan drawable given to GifView.setMovieResource.
        gifView.setMovieResource(R.drawable.apconfig_scan);

        TextView textView = v.findViewById(R.id.tv_add_qr_tip);
        textView.setText(R.string.add_dev_qr_tip);

        Button confirm = v.findViewById(R.id.device_add_notice_confirm);
        // The confirm button gets listener directly. With null, pressing it does nothing and the
        // dialog stays open until it is dismissed elsewhere or by the back key.
        confirm.setOnClickListener(listener);
        return dialog;
    }

    /**
     * 创建 更新对话框
     *
     * @param title    标题(可空)
     * @param cancleTv 取消(空时不显示取消按钮)
     * @param okTv     确定(空时不显示确定按钮)
     * @return
     */
    public static Dialog createDialogUpdate(Context context, boolean isHideCancel, String title, String cancleTv, String okTv,
                                            View.OnClickListener cancleListener, View.OnClickListener okListener) {
        // Builds an update prompt with a title and up to two buttons; isHideCancel can force the
        // single-button form.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_update_layout, null);
        final Dialog dialog = createCustomDialog(context, v);

        LinearLayout llDialog = v.findViewById(R.id.ll_dialog);
        //限制dialog 的宽度始终为屏幕宽度的 5/7
        ViewGroup.LayoutParams params = llDialog.getLayoutParams();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        params.width = metrics.widthPixels / 7 * 5;
        llDialog.setLayoutParams(params);

        TextView titleTv = v.findViewById(R.id.tv_dialog_update_title);
        Button cancleBtn = v.findViewById(R.id.btn_cancel);
        Button okBtn = v.findViewById(R.id.btn_ok);
        View split = v.findViewById(R.id.view_split);

        // As in createDialogEditNote, the title is set without a check, so null clears it.
        titleTv.setText(title);
        if (!TextUtils.isEmpty(cancleTv)) {
            cancleBtn.setText("" + cancleTv);
        } else {
            cancleBtn.setVisibility(View.GONE);
            split.setVisibility(View.GONE);
            // The single-button form in this layout uses the dialog_single_btn_click drawable.
            okBtn.setBackgroundResource(R.drawable.dialog_single_btn_click);
        }
        if (!TextUtils.isEmpty(okTv)) {
            okBtn.setText("" + okTv);
        } else {
            okBtn.setVisibility(View.GONE);
            split.setVisibility(View.GONE);
            okBtn.setBackgroundResource(R.drawable.dialog_single_btn_click);
        }
        // isHideCancel is applied after the label checks and overrides them. True hides cancel
        // even when it has a label; false forces cancel visible even when an empty cancleTv hid it
        // above, while the divider keeps whatever state the label checks left.
        if (isHideCancel) {
            cancleBtn.setVisibility(View.GONE);
            split.setVisibility(View.GONE);
            okBtn.setBackgroundResource(R.drawable.dialog_single_btn_click);
        } else {
            cancleBtn.setVisibility(View.VISIBLE);
        }
        if (cancleListener != null) {
            cancleBtn.setOnClickListener(cancleListener);
        } else {
            cancleBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
        }

        if (okListener != null) {
            okBtn.setOnClickListener(okListener);
        } else {
            okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
        }

        return dialog;
    }

    public static Dialog createDialogUpdateNote(Context context, String title, String content, String cancleTv, String okTv,
                                                View.OnClickListener cancleListener, View.OnClickListener okListener) {
        // Matches createDialogGif step for step. An empty title keeps the layout's default title,
        // unlike createDialogWhiteNote, which hides it.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_white_layout, null);
        final Dialog dialog = createCustomDialog(context, v);

        LinearLayout llDialog = v.findViewById(R.id.ll_dialog);
        //限制dialog 的宽度始终为屏幕宽度的 5/7
        ViewGroup.LayoutParams params = llDialog.getLayoutParams();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        params.width = metrics.widthPixels / 7 * 5;
        llDialog.setLayoutParams(params);

        TextView titleTv = v.findViewById(R.id.tv_dialog_title);
        TextView contentTv = v.findViewById(R.id.tv_dialog_note);
        Button cancleBtn = v.findViewById(R.id.btn_cancel);
        Button okBtn = v.findViewById(R.id.btn_ok);
        View split = v.findViewById(R.id.view_split);

        if (!TextUtils.isEmpty(title))
            titleTv.setText("" + title);

        if (content != null)
            contentTv.setText("" + content);
        if (!TextUtils.isEmpty(cancleTv)) {
            cancleBtn.setText("" + cancleTv);
        } else {
            cancleBtn.setVisibility(View.GONE);
            split.setVisibility(View.GONE);
            okBtn.setBackgroundResource(R.drawable.btn_bg);
        }

        if (!TextUtils.isEmpty(okTv)) {
            okBtn.setText("" + okTv);
        } else {
            okBtn.setVisibility(View.GONE);
            split.setVisibility(View.GONE);
            okBtn.setBackgroundResource(R.drawable.btn_bg);
        }
        if (cancleListener != null) {
            cancleBtn.setOnClickListener(cancleListener);
        } else {
            cancleBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
        }

        if (okListener != null) {
            okBtn.setOnClickListener(okListener);
        } else {
            okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
        }

        return dialog;
    }

    /**
     * 隐私政策 dialog
     *
     * @return
     */
    public static Dialog createPrivacyDialog(Context context, View.OnClickListener clidisagree, View.OnClickListener cliagree, CustomClickableSpan.TextOnClick textOnClick, CustomClickableSpan.TextOnClick textOnClick1) {
        // Builds a consent dialog whose message holds two tappable keywords and whose buttons
        // report disagree and agree.
        View v = LayoutInflater.from(context).inflate(R.layout.privacy_dialog, null);
        final Dialog dialog = createCustomDialog(context, v);
        // These two calls stop the back key and outside taps from closing the dialog, so the user
        // has to press a button. The fallback cancel() in the listeners below still closes it,
        // because cancel() ignores these flags.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        LinearLayout llDialog = v.findViewById(R.id.ll_dialog);
        //限制dialog 的宽度始终为屏幕宽度的 5/7
        ViewGroup.LayoutParams params = llDialog.getLayoutParams();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        params.width = metrics.widthPixels / 7 * 5;
        llDialog.setLayoutParams(params);

        TextView contentTv = v.findViewById(R.id.tv_dialog_note);
        Button cancleBtn = v.findViewById(R.id.btn_cancel);
        Button okBtn = v.findViewById(R.id.btn_ok);

        // The message comes with two clickable keyword spans built by getPrivacyAgreementSpa.
        contentTv.setText(getPrivacyAgreementSpa(context, textOnClick, textOnClick1));
        // LinkMovementMethod makes the TextView route taps to its clickable spans; without it the
        // keywords render but do not respond.
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        if (clidisagree != null) {
            cancleBtn.setOnClickListener(clidisagree);
        } else {
            // The lambda parameter is named v1 because v already names the inflated view in this
            // scope.
            cancleBtn.setOnClickListener(v1 -> dialog.cancel());
        }

        if (cliagree != null) {
            okBtn.setOnClickListener(cliagree);
        } else {
            okBtn.setOnClickListener(v1 -> dialog.cancel());
        }

        return dialog;
    }

    /**
     * 更新进度弹框     *
     *
     * @return
     */
    public static Dialog createUpdateProgressDialog(Context context, View.OnClickListener clidisagree) {
        // Builds an update progress dialog whose only wired control is the cancel button.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_update_progress_layout, null);
        final Dialog dialog = createCustomDialog(context, v);

        LinearLayout llDialog = v.findViewById(R.id.ll_dialog);
        //限制dialog 的宽度始终为屏幕宽度的 5/7
        ViewGroup.LayoutParams params = llDialog.getLayoutParams();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        params.width = metrics.widthPixels / 7 * 5;
        llDialog.setLayoutParams(params);

        // The button is looked up through the dialog rather than through v. This works because
        // createCustomDialog has already set v as the content view.
        Button cancelBtn = dialog.findViewById(R.id.btn_cancel);

        // Pressing cancel only forwards to clidisagree. There is no cancel fallback, so with null
        // the button does nothing and the dialog stays up.
        cancelBtn.setOnClickListener(v1 -> {
            if (clidisagree != null)
                clidisagree.onClick(v1);
        });

        return dialog;
    }

    //隐私政策 spannableString的解析/超链接设置
    private static SpannableString getPrivacyAgreementSpa(Context context, CustomClickableSpan.TextOnClick textOnClick, CustomClickableSpan.TextOnClick textOnClick1) {
        // Both keywords must occur inside the message resource, and only their first occurrence is
        // linked. If one is missing, indexOf returns -1 and setSpan rejects the negative start.
        String message = context.getString(R.string.str_privacy_agreement_content);
        String keyword = context.getString(R.string.str_agreement);
        String keyword1 = context.getString(R.string.str_privacy);

        SpannableString spannableString = new SpannableString(message);
        int startindex = message.indexOf(keyword);
        // Example: a keyword of length 9 found at index 20 gives the span 20..29, with the end
        // exclusive.
        int endIndex = startindex + keyword.length();
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted at either edge.
        // Evaluating the method reference on a null textOnClick throws right here, before any tap.
        spannableString.setSpan(new CustomClickableSpan(textOnClick::onClickListener), startindex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        int startindex1 = message.indexOf(keyword1);
        int endIndex1 = startindex1 + keyword1.length();
        // Same steps for the second keyword, searched from the start of the message, with its own
        // click callback.
        spannableString.setSpan(new CustomClickableSpan(textOnClick1::onClickListener), startindex1, endIndex1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    //选择日期时间dilog
    public static Dialog showDateDialog(Context context, String[] s_year, String[] s_month, String[] s_day,
                                        String[] s_hour, String[] s_min, String[] s_second, int i_year, int i_month, int i_day, int i_hour,
                                        int i_min, int i_second, View.OnClickListener cancleListener, View.OnClickListener okListener) {
        // Builds a date-time picker from six wheels, each fed a caller-supplied string array and a
        // starting index.
        View vDialog = LayoutInflater.from(context).inflate(R.layout.dialog_devset_date_timepicker, null);
        final Dialog dialog = createCustomDialog(context, vDialog);

        LinearLayout llDialog = vDialog.findViewById(R.id.ll_dialog);
        //限制dialog 的宽度始终为屏幕宽度的 6/7
        ViewGroup.LayoutParams params = llDialog.getLayoutParams();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // A 6/7 width gives 924px on a 1080px screen.
        params.width = metrics.widthPixels / 7 * 6;
        llDialog.setLayoutParams(params);

        WheelView wheelViewYear = vDialog.findViewById(R.id.yearwheel);
        WheelView wheelViewMonth = vDialog.findViewById(R.id.monthwheel);
        WheelView wheelViewDay = vDialog.findViewById(R.id.daywheel);

        WheelView wheelViewHour = vDialog.findViewById(R.id.hourwheel);
        WheelView wheelViewMinute = vDialog.findViewById(R.id.minutewheel);
        WheelView wheelViewSecond = vDialog.findViewById(R.id.secondwheel);

        Button cancleBtn = vDialog.findViewById(R.id.btn_cancel);
        Button okBtn = vDialog.findViewById(R.id.btn_ok);

        //年相关
        StrericWheelAdapter strericWheelAdapterYear = new StrericWheelAdapter(s_year);
        wheelViewYear.setAdapter(strericWheelAdapterYear);
        // Example: i_year 2024 selects index 34, so s_year[34] must hold that year; a year before
        // 1990 gives a negative index.
        wheelViewYear.setCurrentItem(i_year - 1990);//年份列表从1990开始
        wheelViewYear.setCyclic(true);
        wheelViewYear.setLabel(context.getString(R.string.devset_timepicker_year));
        wheelViewYear.setInterpolator(new AnticipateOvershootInterpolator());//回弹
        //月相关
        StrericWheelAdapter strericWheelAdapterMonth = new StrericWheelAdapter(s_month);
        wheelViewMonth.setAdapter(strericWheelAdapterMonth);
        // i_month 3 selects index 2, so s_month[0] must be the first month.
        wheelViewMonth.setCurrentItem(i_month - 1);//月份从1开始
        wheelViewMonth.setCyclic(true);
        wheelViewMonth.setLabel(context.getString(R.string.devset_timepicker_month));
        wheelViewMonth.setInterpolator(new AnticipateOvershootInterpolator());
        //日相关
        StrericWheelAdapter strericWheelAdapterDay = new StrericWheelAdapter(s_day);
        wheelViewDay.setAdapter(strericWheelAdapterDay);
        // s_day is fixed when the dialog is built; nothing here rebuilds it when the month wheel
        // changes.
        wheelViewDay.setCurrentItem(i_day - 1);//日期从1开始
        wheelViewDay.setCyclic(true);
        wheelViewDay.setLabel(context.getString(R.string.devset_timepicker_day));
        wheelViewDay.setInterpolator(new AnticipateOvershootInterpolator());

        //时相关
        StrericWheelAdapter strericWheelAdapterHour = new StrericWheelAdapter(s_hour);
        wheelViewHour.setAdapter(strericWheelAdapterHour);
        // Hour, minute and second are used directly as indices, so their arrays must start at 0;
        // i_hour 13 selects s_hour[13].
        wheelViewHour.setCurrentItem(i_hour);
        wheelViewHour.setCyclic(true);
        wheelViewHour.setLabel(context.getString(R.string.devset_timepicker_hour));
        wheelViewHour.setInterpolator(new AnticipateOvershootInterpolator());
        //分相关
        StrericWheelAdapter strericWheelAdapterMin = new StrericWheelAdapter(s_min);
        wheelViewMinute.setAdapter(strericWheelAdapterMin);
        wheelViewMinute.setCurrentItem(i_min);
        wheelViewMinute.setCyclic(true);
        wheelViewMinute.setLabel(context.getString(R.string.devset_timepicker_minute));
        wheelViewMinute.setInterpolator(new AnticipateOvershootInterpolator());
        //秒相关
        StrericWheelAdapter strericWheelAdapterSecond = new StrericWheelAdapter(s_second);
        wheelViewSecond.setAdapter(strericWheelAdapterSecond);
        wheelViewSecond.setCurrentItem(i_second);
        wheelViewSecond.setCyclic(true);
        wheelViewSecond.setLabel(context.getString(R.string.devset_timepicker_second));
        wheelViewSecond.setInterpolator(new AnticipateOvershootInterpolator());

        // This method does not pass the wheel selections to okListener; the listener receives only
        // the clicked button.
        if (cancleListener != null) {
            cancleBtn.setOnClickListener(cancleListener);
        } else {
            cancleBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
        }

        if (okListener != null) {
            okBtn.setOnClickListener(okListener);
        } else {
            okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
        }

        return dialog;
    }

    //多行文字列表，只有确定按钮
    public static Dialog createListTextDialog(Context context, String title, String content, String content2, String content3, String content4,
                                              String okTv, View.OnClickListener okListener) {
        // Shows up to four lines of text under an optional title, with OK as the only button.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_white_list_text_layout, null);
        final Dialog dialog = createCustomDialog(context, v);

        LinearLayout llDialog = v.findViewById(R.id.ll_dialog);
        //限制dialog 的宽度始终为屏幕宽度的 5/7
        ViewGroup.LayoutParams params = llDialog.getLayoutParams();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        params.width = metrics.widthPixels / 7 * 5;
        llDialog.setLayoutParams(params);

        TextView tv_dialog_title = v.findViewById(R.id.tv_dialog_title);

        TextView tv_note1 = v.findViewById(R.id.tv_note1);
        TextView tv_note2 = v.findViewById(R.id.tv_note2);
        TextView tv_note3 = v.findViewById(R.id.tv_note3);
        TextView tv_note4 = v.findViewById(R.id.tv_note4);

        Button cancleBtn = v.findViewById(R.id.btn_cancel);
        Button okBtn = v.findViewById(R.id.btn_ok);
        View split = v.findViewById(R.id.view_split);

        if (!TextUtils.isEmpty(title)) {
            tv_dialog_title.setText("" + title);
        } else
            tv_dialog_title.setVisibility(View.GONE);

        // The first three lines are set without checks, so a null or empty string leaves an empty
        // but visible line. Only the fourth line is hidden.
        tv_note1.setText(content);
        tv_note2.setText(content2);
        tv_note3.setText(content3);

        // The fourth line is hidden when StringUtil.isNullOrEmpty reports content4 as empty;
        // otherwise it shows the text.
        if (StringUtil.isNullOrEmpty(content4)) {
            tv_note4.setVisibility(View.GONE);
        } else {
            tv_note4.setText(content4);
        }

        // Cancel and the divider are hidden up front whatever the input, so OK is the only
        // possible button and gets the single-button background.
        cancleBtn.setVisibility(View.GONE);
        split.setVisibility(View.GONE);
        okBtn.setBackgroundResource(R.drawable.btn_bg);

        if (!TextUtils.isEmpty(okTv)) {
            okBtn.setText("" + okTv);
        } else {
            // An empty okTv leaves this dialog with no buttons, so only the back key or the
            // caller's own code can close it.
            okBtn.setVisibility(View.GONE);
            split.setVisibility(View.GONE);
            okBtn.setBackgroundResource(R.drawable.btn_bg);
        }


        // Only the OK listener is wired; the hidden cancel button never receives one.
        if (okListener != null) {
            okBtn.setOnClickListener(okListener);
        } else {
            okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
        }

        return dialog;
    }


}
