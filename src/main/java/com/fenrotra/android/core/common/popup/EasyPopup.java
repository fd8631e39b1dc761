package com.fenrotra.android.core.common.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;

/**
 * Small popup built in a chain: {@code create()}, the context and content layout, options, then
 * {@link #apply()} inflates the content and hands it to the {@link OnViewListener}. It is shown
 * next to an anchor view with {@link #showAtAnchorView} and can dim the screen behind it.
 */
public class EasyPopup {

    /** Set-up hook for the inflated content, called once by {@link #apply()}. */
    public interface OnViewListener {
        void initViews(View view, EasyPopup popup);
    }

    /** Alpha of the dim layer over the window while the popup shows. */
    private static final int DIM_ALPHA = 0x66;

    private Context context;
    @LayoutRes
    private int layoutId;
    private boolean dimEnabled;
    private boolean focusAndOutside = true;
    private PopupWindow.OnDismissListener onDismissListener;
    private OnViewListener onViewListener;
    private PopupWindow popupWindow;
    private View contentView;
    private ViewGroup dimmedRoot;
    private ColorDrawable dimDrawable;

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setContext(Context context) {
        this.context = context;
        return this;
    }

    public EasyPopup setContentView(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public EasyPopup setContentView(Context context, @LayoutRes int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
        return this;
    }

    /** Dims the window behind the popup while it shows. */
    public EasyPopup setBackgroundDimEnable(boolean enable) {
        dimEnabled = enable;
        return this;
    }

    /** Lets the popup take focus (back key) and close on a touch outside it. */
    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        focusAndOutside = enable;
        return this;
    }

    public EasyPopup setOnDismissListener(PopupWindow.OnDismissListener listener) {
        onDismissListener = listener;
        return this;
    }

    public EasyPopup setOnViewListener(OnViewListener listener) {
        onViewListener = listener;
        return this;
    }

    /** Inflates the content, builds the popup window and runs the view listener. */
    public EasyPopup apply() {
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, focusAndOutside);
        popupWindow.setOutsideTouchable(focusAndOutside);
        // A background is needed for outside touches to reach the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(() -> {
            removeDim();
            if (onDismissListener != null) {
                onDismissListener.onDismiss();
            }
        });
        if (onViewListener != null) {
            onViewListener.initViews(contentView, this);
        }
        return this;
    }

    /**
     * Shows the popup beside {@code anchor}.
     *
     * @param yGravity {@link YGravity}: above, below, centred on, or aligned with the anchor's
     *                 top or bottom edge
     * @param xGravity {@link XGravity}: left of, right of, centred on, or aligned with the
     *                 anchor's left or right edge
     * @param x        extra horizontal shift in px
     * @param y        extra vertical shift in px
     */
    public void showAtAnchorView(View anchor, @YGravity int yGravity, @XGravity int xGravity, int x, int y) {
        if (popupWindow == null) {
            apply();
        }
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int popupW = contentView.getMeasuredWidth();
        int popupH = contentView.getMeasuredHeight();
        int anchorW = anchor.getWidth();
        int anchorH = anchor.getHeight();

        // Offsets are from the anchor's bottom-left corner (showAsDropDown's origin).
        int yOff;
        switch (yGravity) {
            case YGravity.ABOVE:
                yOff = -(anchorH + popupH);
                break;
            case YGravity.ALIGN_TOP:
                yOff = -anchorH;
                break;
            case YGravity.ALIGN_BOTTOM:
                yOff = -popupH;
                break;
            case YGravity.CENTER:
                yOff = -(anchorH + popupH) / 2;
                break;
            case YGravity.BELOW:
            default:
                yOff = 0;
                break;
        }
        int xOff;
        switch (xGravity) {
            case XGravity.LEFT:
                xOff = -popupW;
                break;
            case XGravity.RIGHT:
                xOff = anchorW;
                break;
            case XGravity.ALIGN_RIGHT:
                xOff = anchorW - popupW;
                break;
            case XGravity.CENTER:
                xOff = (anchorW - popupW) / 2;
                break;
            case XGravity.ALIGN_LEFT:
            default:
                xOff = 0;
                break;
        }
        addDim(anchor);
        popupWindow.showAsDropDown(anchor, xOff + x, yOff + y, Gravity.NO_GRAVITY);
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private void addDim(View anchor) {
        if (!dimEnabled || dimmedRoot != null || !(anchor.getRootView() instanceof ViewGroup)) {
            return;
        }
        dimmedRoot = (ViewGroup) anchor.getRootView();
        dimDrawable = new ColorDrawable(Color.BLACK);
        dimDrawable.setAlpha(DIM_ALPHA);
        dimDrawable.setBounds(0, 0, dimmedRoot.getWidth(), dimmedRoot.getHeight());
        dimmedRoot.getOverlay().add(dimDrawable);
    }

    private void removeDim() {
        if (dimmedRoot != null) {
            dimmedRoot.getOverlay().remove(dimDrawable);
            dimmedRoot = null;
            dimDrawable = null;
        }
    }
}
