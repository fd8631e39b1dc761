/*
 * Shows a transparent bottom-sheet dialog fragment that hosts an HhPresetPointFragment for the
 * given device number and live player, plus a close icon. onCreateDialog schedules the child
 * fragment into fragment_container and returns the sheet dialog. onCreateView inflates the layout
 * holding that container, and onViewCreated makes the close icon dismiss the sheet.
 */
package com.fenrotra.android.core.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.player.fragment.HhPresetPointFragment;

public class BottomPresetPointDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    private Context context;
    private ImageView ivClose;

    /**
     * Player and device number are only passed on to the child fragment; this dialog does not
     * drive the player itself.
     */
    private LVLivePlayer player;
    private String devNo;

    public BottomPresetPointDialog(Context context, LVLivePlayer player, String devNo) {
        this.player = player;
        this.devNo = devNo;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    /**
     * The replace runs after commit() schedules it, so fragment_container must be in
     * multi_view_preset_point_menu_layout. A new child fragment is made each time a dialog is
     * created.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentManager fragmentManager = getChildFragmentManager();
        HhPresetPointFragment presetPointFragment = new HhPresetPointFragment(devNo, player);
        fragmentManager.beginTransaction().replace(R.id.fragment_container, presetPointFragment).commit();
        return (new BottomSheetDialog(context, R.style.BottomSheetDialog_transparent));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.multi_view_preset_point_menu_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(this);
    }
}
