/*
 * Shows a transparent bottom-sheet dialog fragment whose layout has a close icon and a container
 * that hosts a PTZMenuFragment built from the device data passed in. onCreateDialog schedules the
 * child fragment into fragment_container and returns the sheet dialog. onCreateView then inflates
 * the layout that holds that container, and onViewCreated makes the close icon dismiss the sheet.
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

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.player.fragment.PTZMenuFragment;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;

public class BottomFragmentPtzDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    private Context context;
    private ImageView ivClose;

    /**
     * Device data handed unchanged to the child PTZMenuFragment each time a dialog is created.
     */
    private DeviceInfoNewBean.DataBean dataBean;

    public BottomFragmentPtzDialog(Context context, DeviceInfoNewBean.DataBean dataBean) {
        this.dataBean = dataBean;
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
     * commit() only schedules the replace on the child fragment manager, so
     * R.id.fragment_container must exist in the layout inflated by onCreateView. The returned
     * dialog uses the constructor's context, not the fragment's own.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentManager fragmentManager = getChildFragmentManager();
        PTZMenuFragment ptzMenuFragment = new PTZMenuFragment(dataBean);
        fragmentManager.beginTransaction().replace(R.id.fragment_container, ptzMenuFragment).commit();
        return (new BottomSheetDialog(context, R.style.BottomSheetDialog_transparent));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.multi_view_ptz_menu_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(this);
    }
}
