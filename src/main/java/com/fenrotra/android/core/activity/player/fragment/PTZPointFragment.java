/*
 * Shows a device's PTZ preset points as a grid of snapshots and lets the user add a preset, move
 * the camera to one, and start or stop the patrol over them. Each action goes through the
 * presenter. Its success callbacks do their UI work on the activity's UI thread, and most of them
 * reload the list with getPTZPoint(devNo). The latest load is cached in ptzPatrolEntity and count,
 * and only the first entry of patrolsList is ever used. Adding a preset runs snapShot, then
 * showPTZDialogView with a captured bitmap, then setPTZPoint from the dialog, then
 * setPtzPointSuccess, which saves that bitmap and adds the new preset to the patrol.
 */
package com.fenrotra.android.core.activity.player.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.player.adapter.PTZPointAdapter;
import com.fenrotra.android.core.base.mvp.fragment.BaseMVPCardFragment;
import com.fenrotra.android.core.base.mvp.presenter.PTZPointPresenter;
import com.fenrotra.android.core.base.mvp.view.PTZPointView;
import com.fenrotra.android.core.entity.PTZPatrolEntity;
import com.fenrotra.android.core.entity.PTZPointItemEntity;
import com.fenrotra.android.core.event.PlayEvent;
import com.fenrotra.android.core.utils.AppUtils;
import com.fenrotra.android.core.utils.ToastUtil;

import java.io.File;

import me.yokeyword.fragmentation.SupportActivity;

public class PTZPointFragment extends BaseMVPCardFragment<PTZPointPresenter, PTZPointView> implements PTZPointView {

    @BindView(R.id.tv_ptz_present_set)
    AppCompatTextView tv_ptz_present_set;
    @BindView(R.id.tv_ptz_present_start)
    AppCompatTextView tv_ptz_present_start;
    @BindView(R.id.ptz_swipeRefreshLayout)
    SwipeRefreshLayout ptz_swipeRefreshLayout;
    @BindView(R.id.gv_ptz_point)
    GridView gv_ptz_point;
    @BindView(R.id.btn_ptz_point_add)
    Button btn_ptz_point_add;

    /**
     * Set only by the two-argument constructor; the empty constructor leaves this and player null,
     * and every presenter call passes it as the device id.
     */
    private String devNo;
    private LVLivePlayer player;
    /**
     * Preset count of the first patrol from the last load, or size + 1 once snapShot() has run; it
     * is passed to the snapshot request and the edit dialog.
     */
    private int count;
    /**
     * The bitmap last given to showPTZDialogView, kept so setPtzPointSuccess can save it once the
     * preset exists.
     */
    private Bitmap bitmap;
    private PTZPointAdapter ptzPointAdapter;
    private PTZPatrolEntity ptzPatrolEntity;

    @Override
    public int bindLayout() {
        return R.layout.ptz_point_fragment;
    }

    @Override
    public void initView(View view) {
        // Loads the presets as soon as the view exists; pull-to-refresh repeats the same request
        // and getPTZPointSuccess stops the spinner.
        presenter.getPTZPoint(devNo);
        ptz_swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getPTZPoint(devNo);
            }
        });
    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public void initBusiness(Context mContext) {

    }

    @Override
    public void onRefreshData() {

    }

    @Override
    public PTZPointPresenter getPresenter() {
        // A newly created presenter is returned but not stored here.
        if (presenter != null) {
            return presenter;
        } else {
            return new PTZPointPresenter(mActivity);
        }
    }


    @Override
    public void dismissLoading() {
    }

    @Override
    public void showLoadingTime(Object msg, boolean isShow) {
    }

    @Override
    public void startPointSuccess() {
        // The label flips at once; the reload that follows re-syncs it from bStart when the new
        // data arrives.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tv_ptz_present_start.setText("关闭巡航");
                tv_ptz_present_start.setTextColor(Color.BLUE);
            }
        });
        presenter.getPTZPoint(devNo);

    }

    @Override
    public void stopPointSuccess() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tv_ptz_present_start.setText("开启巡航");
                tv_ptz_present_start.setTextColor(Color.BLACK);
            }
        });
        presenter.getPTZPoint(devNo);
    }

    @Override
    public void getPTZPointSuccess(PTZPatrolEntity patrolEntity) {
        // Cached for onViewClicked and snapShot. The patrol toggle reads patrolsList.get(0), so a
        // response with a non-empty patrol list must have arrived before it runs.
        ptzPatrolEntity = patrolEntity;
        // Lists snapshot files from the device's PTZ album folder; these are given to the adapter
        // together with the preset list.
        File[] ptzImage = presenter.getPtzPointImage(AppUtils.getAlbumPTZPointPath(devNo));
        Log.i("YBLLLDATAPTZREQUEST", "  22222 " + patrolEntity + "    " + (patrolEntity != null && patrolEntity.result.patrolsList != null && !patrolEntity.result.patrolsList.isEmpty() ? patrolEntity.result.patrolsList.get(0).preset : null));
        Log.i("YBLLLDATAPTZREQUEST", "  3333 " + ptzImage.length);
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Stops the refresh spinner before the null check, so a failed load still ends the
                // pull-to-refresh.
                ptz_swipeRefreshLayout.setRefreshing(false);
                if (patrolEntity == null) {
                    return;
                }
                // No patrol list or an empty one: show only the add button and hide the grid.
                if (patrolEntity.result.patrolsList == null || patrolEntity.result.patrolsList.isEmpty()) {
                    btn_ptz_point_add.setVisibility(View.VISIBLE);
                    ptz_swipeRefreshLayout.setVisibility(View.GONE);
                    return;
                }
                // Only the first patrol is shown; any further entries in patrolsList are ignored.
                PTZPatrolEntity.ResultBean.PatrolsListBean patrolsListBean = patrolEntity.result.patrolsList.get(0);
                if (patrolsListBean.preset != null) {
                    // For example, three presets give count = 3, which a later add-button press
                    // passes unchanged to the snapshot request.
                    count = patrolEntity.result.patrolsList.get(0).preset.size();
                    btn_ptz_point_add.setVisibility(View.GONE);
                    ptz_swipeRefreshLayout.setVisibility(View.VISIBLE);
                    // The adapter is created once and then refreshed with setData on later loads,
                    // so one instance stays bound to the grid.
                    if (ptzPointAdapter != null) {
                        ptzPointAdapter.setData(patrolEntity.result.patrolsList.get(0).preset, ptzImage);
                    } else {
                        ptzPointAdapter = new PTZPointAdapter(mActivity, devNo, PTZPointFragment.this, ptzImage, patrolEntity.result.patrolsList.get(0).preset, presenter);
                    }
                    gv_ptz_point.setAdapter(ptzPointAdapter);
                    // Replaced on every load, so a tap always reads presetno from the newest list;
                    // the position indexes that first patrol's preset list.
                    gv_ptz_point.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            presenter.setPTZPreset(devNo, patrolEntity.result.patrolsList.get(0).preset.get(position).presetno);
                        }
                    });
                    // bStart decides which label is shown, so the text matches the device's state
                    // after every reload.
                    if (patrolsListBean.bStart) {
                        tv_ptz_present_start.setText("关闭巡航");
                        tv_ptz_present_start.setTextColor(Color.BLUE);
                    } else {
                        tv_ptz_present_start.setText("开启巡航");
                        tv_ptz_present_start.setTextColor(Color.BLACK);
                    }
                } else {
                    btn_ptz_point_add.setVisibility(View.VISIBLE);
                    ptz_swipeRefreshLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void setPTZPresetSuccess() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public void setPTZPresetFailed(String msg) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The presenter's message is appended after the fixed failure text.
                toastShow("设置预置点失败" + msg);
            }
        });
    }

    @Override
    public void setPatrolSuccess() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Reloads so that a preset just added to the patrol appears in the grid.
                presenter.getPTZPoint(devNo);
            }
        });
    }

    @Override
    public void setPtzPointSuccess(PTZPointItemEntity entity) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The file is named devNo_presetno.png; for example, device "A1" and preset 4 give
                // "A1_4.png". The save comes first, then the preset is added to the patrol, and
                // then the dialog closes.
                presenter.saveSnap(bitmap, devNo, devNo + "_" + entity.result.presetno + ".png");
                presenter.setPatrol(devNo, entity.result.presetno);
                getDialog().dismiss();
            }
        });
    }

    @Override
    public void ptzPointFailed(String msg) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(mActivity, msg);
            }
        });
    }

    @Override
    public void showPTZDialogView(Bitmap bitmap) {
        this.bitmap = bitmap;
        // The first listener only closes the dialog. The second sends the typed text and leaves
        // the dialog open, so only a success callback closes it; ptzPointFailed just shows a
        // toast.
        showEditDialog(bitmap, count, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looked up on each press, so it reads the dialog's current text.
                EditText editText = getDialog().findViewById(R.id.edit_ptz_point);
                presenter.setPTZPoint(devNo, editText.getText().toString());
            }
        });
    }

    @Override
    public void saveSnapSuccess(File file) {

    }

    @Override
    public void deletePointSuccess() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Closes the dialog before reloading the list without the deleted point.
                getDialog().dismiss();
                presenter.getPTZPoint(devNo);
            }
        });
    }

    @Override
    public void deletePointFinish() {

    }

    @Override
    public void changePTZPointSuccess(PTZPointItemEntity entity) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // After a change the list is reloaded and the dialog is cancelled, not dismissed.
                presenter.getPTZPoint(devNo);
                getDialog().cancel();
            }
        });
    }

    @Override
    public void editPointTimeSuccess() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                presenter.getPTZPoint(devNo);
                getDialog().cancel();
            }
        });
    }

    public PTZPointFragment() {

    }

    /**
     * devNo and player must be supplied here, because the snapshot and every request depend on
     * them.
     */
    public PTZPointFragment(String devNo, LVLivePlayer player) {
        this.devNo = devNo;
        this.player = player;
    }

    @OnClick({R.id.btn_ptz_point_add, R.id.tv_ptz_present_start, R.id.tv_ptz_present_set})
    public void onViewClicked(View view) {
        // Blocks further taps on this view for 500 ms before any request is sent.
        setConcurrenceClick(view);
        PlayEvent event = new PlayEvent();
        switch (view.getId()) {
            // Both the add button and the set label start a snapshot with count as it stands.
            // snapShot() instead raises count to the preset size + 1 first.
            case R.id.btn_ptz_point_add:
            case R.id.tv_ptz_present_set:
                int preSize;
                if (ptzPatrolEntity != null && ptzPatrolEntity.result.patrolsList != null
                        && !ptzPatrolEntity.result.patrolsList.isEmpty()
                        && ptzPatrolEntity.result.patrolsList.get(0).preset != null) {
                    preSize = ptzPatrolEntity.result.patrolsList.get(0).preset.size();
                } else {
                    preSize = 0;
                }
                presenter.snapShot(player, count, devNo);
                break;
            case R.id.tv_ptz_present_start:
                // Reads the first patrol of the cached load; its bStart chooses stop or start, and
                // the success callbacks then update the label and reload.
                if (ptzPatrolEntity.result.patrolsList.get(0).bStart) {
                    //关闭巡航
                    presenter.stopPatrol(devNo);
                } else {
                    //打开巡航
                    presenter.startPatrol(devNo);
                }
                break;
        }
    }

    public void snapShot() {
        int preSize;
        if (ptzPatrolEntity != null && ptzPatrolEntity.result.patrolsList != null
                && !ptzPatrolEntity.result.patrolsList.isEmpty()
                && ptzPatrolEntity.result.patrolsList.get(0).preset != null) {
            preSize = ptzPatrolEntity.result.patrolsList.get(0).preset.size();
            // For example, three existing presets give count = 4. With no presets loaded, count
            // keeps its previous value.
            count = preSize + 1;
        } else {
            preSize = 0;
        }
        presenter.snapShot(player, count, devNo);
    }

    public void setConcurrenceClick(View view) {
        view.setClickable(false);
        // The runnable is posted on the view's own handler, so the view becomes clickable again
        // 500 ms later even if it was tapped several times.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setClickable(true);
            }
        }, 500);
    }

    @Override
    public void doResume() {

    }

    @Override
    public void showTipDialog(Object msg) {

    }

    @Override
    public void toastShow(Object msg) {
        // msg must be non-null, because toString() is called on it.
        ToastUtil.show(mActivity, msg.toString());
    }

    @Override
    public <T extends SupportActivity> T getSelfActivity() {
        return null;
    }
}
