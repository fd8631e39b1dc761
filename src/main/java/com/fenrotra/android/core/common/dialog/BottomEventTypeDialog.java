/*
 * Lets the user choose one event filter in a bottom sheet: 0 for the all-event row, 1 for the move
 * row, 2 for the pet row and 3 for the human row. Row taps only stage a choice in tempEventType
 * and move the single visible check icon. The sure button commits that choice to eventType and
 * reports it through OnClickListener, while the close icon restores the committed choice. The
 * constructor builds the sheet once and starts with the all-event row checked.
 */
package com.fenrotra.android.core.common.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fenrotra.android.R;

public class BottomEventTypeDialog implements View.OnClickListener {
    private Context context;
    private BottomSheetDialog bottomSheetDialog;
    private BottomSheetBehavior mDialogBehavior;

    ImageView closeView;
    Button sureButton;

    ImageView allEventIcon;
    FrameLayout allEventLayout;
    AppCompatButton allEventButton;

    ImageView moveIcon;
    FrameLayout moveLayout;
    AppCompatButton moveButton;

    ImageView humanIcon;
    FrameLayout humanLayout;
    AppCompatButton humanButton;

    ImageView petIcon;
    FrameLayout petLayout;
    AppCompatButton petButton;

    /**
     * Staged choice; it starts at 0 like eventType, is copied into eventType only by sure, and is
     * reset from it by close.
     */
    private int tempEventType;
    /**
     * Committed choice read by getEventType.
     */
    private int eventType;

    private OnClickListener onClickListener;

    public BottomEventTypeDialog(Context context) {
        this.context = context;
        initBottomSheet();
    }

    private int getWindowHeight() {
        // Three quarters of the screen height
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int height = displayMetrics.heightPixels;
        // E.g. 2400 pixels yields 2400 - 600 = 1800; integer division drops any remainder.
        return height - (height / 4);
    }

    private void initBottomSheet() {
        if (bottomSheetDialog == null) {
            @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.dialog_bottomsheet, null, false);
            bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
            // Outside taps and back are disabled, so the sheet closes through the close icon, the
            // sure button or a dismiss call.
            bottomSheetDialog.setCanceledOnTouchOutside(false);
            bottomSheetDialog.setCancelable(false);
            bottomSheetDialog.setContentView(view);

            closeView = view.findViewById(R.id.iv_close);
            sureButton = view.findViewById(R.id.btn_sure);

            closeView.setOnClickListener(this);
            sureButton.setOnClickListener(this);

            allEventIcon = view.findViewById(R.id.iv_all_event);
            allEventLayout = view.findViewById(R.id.rl_all_event);
            allEventButton = view.findViewById(R.id.btn_all_event);
            allEventIcon.setOnClickListener(this);
            allEventLayout.setOnClickListener(this);
            allEventButton.setOnClickListener(this);

            moveIcon = view.findViewById(R.id.iv_event_move);
            moveLayout = view.findViewById(R.id.rl_event_move);
            moveButton = view.findViewById(R.id.btn_event_move);
            moveIcon.setOnClickListener(this);
            moveLayout.setOnClickListener(this);
            moveButton.setOnClickListener(this);

            humanIcon = view.findViewById(R.id.iv_event_human);
            humanLayout = view.findViewById(R.id.rl_event_human);
            humanButton = view.findViewById(R.id.btn_event_human);
            humanIcon.setOnClickListener(this);
            humanLayout.setOnClickListener(this);
            humanButton.setOnClickListener(this);

            petIcon = view.findViewById(R.id.iv_event_pet);
            petLayout = view.findViewById(R.id.rl_event_pet);
            petButton = view.findViewById(R.id.btn_event_pet);
            petIcon.setOnClickListener(this);
            petLayout.setOnClickListener(this);
            petButton.setOnClickListener(this);

            // Must follow setContentView, since only then does the content view have the parent
            // the behavior is read from.
            mDialogBehavior = BottomSheetBehavior.from((View) view.getParent());
            mDialogBehavior.setPeekHeight(getWindowHeight());
        }

        mDialogBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // A sheet dragged hidden is dismissed and put back to collapsed for the next show;
                // tempEventType is left as staged.
                if (newState == BottomSheetBehavior.STATE_HIDDEN
                ) {
                    bottomSheetDialog.dismiss();
                    mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
        // Starts with the all-event row checked.
        eventType = 0;
        showEventType(eventType);
    }

    private void showEventType(int eventType) {
        // Keeps exactly one check icon visible for values 0 to 3; any other value leaves the icons
        // as they were. Note that 2 checks the pet row and 3 the human row.
        switch (eventType) {
            case 0:
                allEventIcon.setVisibility(View.VISIBLE);
                moveIcon.setVisibility(View.INVISIBLE);
                humanIcon.setVisibility(View.INVISIBLE);
                petIcon.setVisibility(View.INVISIBLE);
                break;
            case 1:
                allEventIcon.setVisibility(View.INVISIBLE);
                moveIcon.setVisibility(View.VISIBLE);
                humanIcon.setVisibility(View.INVISIBLE);
                petIcon.setVisibility(View.INVISIBLE);
                break;
            case 2:
                allEventIcon.setVisibility(View.INVISIBLE);
                moveIcon.setVisibility(View.INVISIBLE);
                humanIcon.setVisibility(View.INVISIBLE);
                petIcon.setVisibility(View.VISIBLE);
                break;
            case 3:
                allEventIcon.setVisibility(View.INVISIBLE);
                moveIcon.setVisibility(View.INVISIBLE);
                humanIcon.setVisibility(View.VISIBLE);
                petIcon.setVisibility(View.INVISIBLE);
                break;
        }
    }

    public void dismiss() {
        if (bottomSheetDialog == null) {
            return;
        }

        // Unlike BottomCalendarDialog.dismiss, this skips the isShowing check and calls dismiss
        // directly.
        bottomSheetDialog.dismiss();
    }

    public int getEventType() {
        return eventType;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Discards the staged choice: with 1 committed and the pet row tapped, temp is 2, and
            // close puts the move icon back and temp to 1 before hiding.
            case R.id.iv_close:
                showEventType(eventType);
                tempEventType = eventType;
                dismiss();
                break;
            case R.id.btn_sure:
                // Commits the staged value, e.g. a staged 3 becomes eventType 3 and is passed to
                // OnClick(3); with no row tapped since the last commit or close, this re-sends the
                // current choice.
                eventType = tempEventType;
                if (onClickListener != null) {
                    onClickListener.OnClick(eventType);
                }
                dismiss();
                break;
            // A row's layout and its button both stage the same value.
            case R.id.rl_all_event:
            case R.id.btn_all_event:
                tempEventType = 0;
                showEventType(tempEventType);
                break;
            case R.id.rl_event_move:
            case R.id.btn_event_move:
                tempEventType = 1;
                showEventType(tempEventType);
                break;
            case R.id.rl_event_pet:
            case R.id.btn_event_pet:
                tempEventType = 2;
                showEventType(tempEventType);
                break;
            case R.id.rl_event_human:
            case R.id.btn_event_human:
                tempEventType = 3;
                showEventType(tempEventType);
                break;
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Does not reapply showEventType, so the icons show whatever close or sure last left.
     */
    public void show() {
        if (bottomSheetDialog == null) {
            return;
        }
        bottomSheetDialog.show();
    }

    public interface OnClickListener {
        void OnClick(int index);
    }
}
