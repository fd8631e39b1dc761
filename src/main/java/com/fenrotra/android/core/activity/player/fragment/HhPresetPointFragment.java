/*
 * Shows a device's PTZ preset points in a two-column grid and lets the user add, rename, delete,
 * move to and patrol across them, acting as the view for HhPTZPointPresenter. getPTZPresetSuccess
 * caches the preset list, posts it through PresetPointViewModel to the adapter and then asks for
 * patrol data, and the first patrol in that data drives the start/stop button and the adapter's
 * selection. openType switches between preset mode (1) and positioning mode (2), which changes the
 * visible controls and what the edit dialog validates. Starting a patrol is a chain: delete all
 * patrol points, add each selected point one at a time on a background thread, then start the
 * patrol. The add, change, delete-finish and patrol-add callbacks reload the preset list so the
 * grid follows the device.
 */
package com.fenrotra.android.core.activity.player.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.player.adapter.PresetPointAdapter;
import com.fenrotra.android.core.base.mvp.fragment.BaseMVPCardFragment;
import com.fenrotra.android.core.base.mvp.presenter.HhPTZPointPresenter;
import com.fenrotra.android.core.base.mvp.view.HhPTZPointView;
import com.fenrotra.android.core.common.dialog.DialogWhiteUtil;
import com.fenrotra.android.core.entity.PTZPatrolEntity;
import com.fenrotra.android.core.entity.PTZPointItemEntity;
import com.fenrotra.android.core.entity.PTZPresetEntity;
import com.fenrotra.android.core.entity.PresetPointEntity;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.utils.ActivityUtils;
import com.fenrotra.android.core.utils.AppResUtils;
import com.fenrotra.android.core.utils.AppUtils;
import com.fenrotra.android.core.utils.CollectionUtils;
import com.fenrotra.android.core.utils.GlobalContextUtil;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.ToastUtil;
import com.fenrotra.android.core.utils.executor.AppExecutors;
import com.fenrotra.android.core.utils.opt.Optional;
import com.fenrotra.android.core.viewmodel.PresetPointViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.SynchronousQueue;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * @comment 预置点
 */
public class HhPresetPointFragment extends BaseMVPCardFragment<HhPTZPointPresenter, HhPTZPointView> implements HhPTZPointView {

    private static final String TAG = "HhPresetPointFragment";

    @BindView(R.id.rv_preset_point_list)
    RecyclerView rvPresetPointList;
    @BindView(R.id.ll_text_menu)
    LinearLayout llTextMenu;
    @BindView(R.id.tv_positioning)
    TextView tvPositioning;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @BindView(R.id.btn_start)
    TextView btnStart;
    @BindView(R.id.sr_preset_point)
    SwipeRefreshLayout srPresetPoint;
    @BindView(R.id.tv_preset_title)
    TextView tvPresetTitle;
    @BindView(R.id.tv_preset_point_tip)
    TextView tvPresetPointTip;

    private PresetPointAdapter adapter;
    /**
     * Created in initViewState and shared with the adapter, so LiveData posted here reaches both
     * the grid and the start button.
     */
    private PresetPointViewModel viewModel;
    /**
     * 1:预置点 2：定位
     */
    int openType;
    EditText edName;
    EditText editTime;
    String devNo;
    /**
     * Snapshot from the last showPTZDialogView call, kept so addPtzPresetSuccess can save it under
     * the new preset's number.
     */
    private Bitmap bitmap;
    private LVLivePlayer player;
    /**
     * Last preset list from the device; used for the 32-point limit, the suggested next number and
     * duplicate-name checks.
     */
    PTZPresetEntity presetEntity;
    /**
     * Last patrol response; only the first entry of patrolsList is ever read.
     */
    private PTZPatrolEntity ptzPatrolEntity;

    /**
     * Kept in a field so its own confirm listener can dismiss it.
     */
    private Dialog deleteTipDialog;

    public HhPresetPointFragment() {
    }

    /**
     * devNo is the device id passed to every presenter call, and player is the source for preset
     * snapshots.
     */
    public HhPresetPointFragment(String devNo, LVLivePlayer player) {
        this.devNo = devNo;
        this.player = player;
    }

    @Override
    public HhPTZPointPresenter getPresenter() {
        // Reuses the presenter already attached by the base class and builds a new one only when
        // none exists.
        if (presenter != null) {
            return presenter;
        }
        return new HhPTZPointPresenter(mActivity);
    }

    @Override
    public <T extends SupportActivity> T getSelfActivity() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.hh_preset_point_fragment;
    }

    private int getPresetListSize() {
        // Returns 0 when the entity, its result or the list is null or empty, so callers need no
        // null checks.
        return isEmptyPresetList(presetEntity) ? 0 : presetEntity.result.presetsList.size();
    }

    private void initViewState() {
        // The ViewModel is scoped to this fragment, so the adapter and the observers share one
        // instance.
        viewModel = new ViewModelProvider(this).get(PresetPointViewModel.class);
        viewModel.getPatrolEnable().observe(this, enable -> {
            // The button is grey only when patrol is disabled and no patrol is running; a running
            // patrol keeps it blue so it can still be stopped.
            if (!enable && !isPatrol()) {
                btnStart.setTextColor(AppResUtils.getColor(R.color.hint_font_color));
                btnStart.setBackground(AppResUtils.getDrawable(R.drawable.shape_btn_gray));
            } else {
                btnStart.setBackground(AppResUtils.getDrawable(R.drawable.shape_btn_blue));
                btnStart.setTextColor(AppResUtils.getColor(R.color.white));
            }
        });

        viewModel.getPresetPointLiveData().observe(this, presetPointEntities -> adapter.setPointEntities(presetPointEntities));

        viewModel.getPatrolsLiveData().observe(this, patrolsListBean -> {
            LogUtils.info(TAG, "getPatrolsLiveData.");
            // Reads the cached ptzPatrolEntity field rather than the posted value; refreshPatrol
            // only posts after checking that this list is non-empty.
            PTZPatrolEntity.ResultBean.PatrolsListBean bean = ptzPatrolEntity.result.patrolsList.get(0);
            String text = getString(bean.bStart ? R.string.str_close_positioning : R.string.str_start_positioning);
            btnStart.setText(text);
            adapter.setPatrol(bean.bStart);

            // A patrol with no presets clears any selection instead of leaving stale marks from an
            // earlier patrol.
            if (CollectionUtils.isNullOrEmpty(bean.preset)) {
                LogUtils.error(TAG, "getPatrolsLiveData presets is null.");
                adapter.resetPresetSelectState();
                return;
            }
            adapter.addPatrolPoint(bean.preset);
        });
        // Starts with patrol disabled, so the button is grey until something posts true, unless a
        // patrol is running.
        viewModel.postPatrolEnableState(false);
    }

    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    public void initBusiness(Context context) {

    }

    final boolean isEmptyPresetList(PTZPresetEntity presetEntity) {
        return presetEntity == null || presetEntity.result == null || CollectionUtils.isNullOrEmpty(presetEntity.result.presetsList);
    }

    private boolean isPatrol() {
        // Any missing level of the response counts as not patrolling.
        if (ptzPatrolEntity == null || ptzPatrolEntity.result == null || CollectionUtils.isNullOrEmpty(ptzPatrolEntity.result.patrolsList)) {
            return false;
        }
        return ptzPatrolEntity.result.patrolsList.get(0).bStart;
    }

    private void refreshPatrol(PTZPatrolEntity ptzPointBean) {
        LogUtils.info(TAG, "refreshPatrol.");
        if (ptzPointBean == null || ptzPointBean.result == null || CollectionUtils.isNullOrEmpty(ptzPointBean.result.patrolsList)) {
            LogUtils.error(TAG, "refreshPatrol ptzPointBean is null.");
            return;
        }

        // Only the first patrol is posted, which fires the patrols observer in initViewState.
        viewModel.postPatrols(ptzPointBean.result.patrolsList.get(0));
    }

    @Override
    public void initView(View mainView) {
        // The adapter must exist before initViewState, whose observers call into it, and the
        // ViewModel must exist before it is handed to the adapter.
        adapter = new PresetPointAdapter();
        initViewState();
        adapter.setPatrolSelectViewModel(viewModel);
        adapter.setItemOnClickListener((type, entity) -> {

            // Click types: 1 adds a preset, 2 edits the clicked one, 3 moves the camera to it, 4
            // shows the patrol hint.
            if (type == 1) {
                addPresetPoint();
                return;
            }

            if (type == 4) {

                ToastUtil.show(mActivity, getString(R.string.str_patrol_tip));
            } else if (type == 2) {
                Dialog dialog = showPTZItemEditDialog(null, v -> {

                    // A name of only spaces fails the trimmed check, so the confirm shows the
                    // empty-name toast.
                    if (!StringUtil.isNullOrEmpty(edName.getText().toString())
                            && !StringUtil.isNullOrEmpty(edName.getText().toString().trim())) {
                        // The duplicate check is skipped when the name is unchanged: renaming
                        // "Door" to "Door" passes, while using another preset's name is rejected.
                        if (!isEmptyPresetList(presetEntity) && !edName.getText().toString().equals(entity.getName())) {
                            for (PTZPresetEntity.ResultBean.PresetBean bean : presetEntity.result.presetsList) {
                                if (edName.getText().toString().equals(bean.name)) {
                                    ToastUtil.show(mActivity, getString(R.string.str_preset_point_name_is_exist));
                                    return;
                                }
                            }
                        }
                        // In positioning mode the stay time must parse as an int; the field is
                        // prefilled at 244, so a hidden field still passes.
                        if (openType == 2) {
                            if (StringUtil.isNullOrEmpty(editTime.getText().toString()) || StringUtil.isNullOrEmpty(editTime.getText().toString().trim())) {
                                ToastUtil.show(mActivity, getString(R.string.str_preset_point_stop_time_can_not_null));
                                return;
                            }
                            try {
                                Integer.parseInt(editTime.getText().toString().trim());
                            } catch (NumberFormatException e) {
                                ToastUtil.show(mActivity, getString(R.string.str_preset_point_stop_time_can_not_null));
                                return;
                            }
                        }
                        // Passing the existing preset number sends the new name for that point
                        // rather than creating a new one.
                        presenter.addPTZPreset(devNo, edName.getText().toString(), entity.getPresetNo());

                        // Stay time is sent only for points in the patrol and only in positioning
                        // mode, matching when the time field is shown at 240.
                        if (openType == 2 && entity.isPatrol()) {
                            presenter.editPtzPatrolTime(devNo, Integer.parseInt(editTime.getText().toString().trim()), entity.getPresetNo());
                        }
                    } else {
                        ToastUtil.show(mActivity, getString(R.string.str_preset_point_name_can_not_null));
                    }
                });

                // edName and editTime are assigned after the dialog is built; the confirm listener
                // reads these fields only when clicked, so they are set by then.
                edName = dialog.findViewById(R.id.edit_ptz_item_name);
                editTime = dialog.findViewById(R.id.edit_ptz_item_time);
                if (openType != 2 || !entity.isPatrol()) {
                    editTime.setVisibility(View.GONE);
                }
                edName.setText(entity.getName());
                editTime.setText(String.valueOf(entity.getStaySeconds()));
            } else if (type == 3) {
                presenter.startPTZPreset(devNo, entity.getPresetNo());
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2, RecyclerView.VERTICAL, false);

        rvPresetPointList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                // Position is the adapter index: even indexes go in the left column, odd in the
                // right, giving 8dp on the inner side, 0dp on the outer side, 5dp above and 11dp
                // below. A view with no position gives -1, whose remainder in Java is -1, so its
                // offsets stay unset.
                int position = parent.getChildAdapterPosition(view);
                if (position % 2 == 0) {
                    // 左列
                    outRect.set(AppUtils.dip2px(GlobalContextUtil.get(), 0f), AppUtils.dip2px(GlobalContextUtil.get(), 5f),
                            AppUtils.dip2px(GlobalContextUtil.get(), 8f), AppUtils.dip2px(GlobalContextUtil.get(), 11f));
                } else if (position % 2 == 1) {
                    // 右列
                    outRect.set(AppUtils.dip2px(GlobalContextUtil.get(), 8f), AppUtils.dip2px(GlobalContextUtil.get(), 5f),
                            AppUtils.dip2px(GlobalContextUtil.get(), 0f), AppUtils.dip2px(GlobalContextUtil.get(), 11f));
                }
            }
        });
        rvPresetPointList.setLayoutManager(gridLayoutManager);
        rvPresetPointList.setAdapter(adapter);

        presenter.getPTZPresets(devNo);

        srPresetPoint.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden after a fixed 200 ms whether or not the reload has
                // returned.
                presenter.getPTZPresets(devNo);
                AppExecutors.mainThread().executeDelayed(new Runnable() {
                    @Override
                    public void run() {
                        srPresetPoint.setRefreshing(false);
                    }
                }, 200);
            }
        });
    }

    public void addPresetPoint() {
        // At most 32 presets: with 32 listed, no snapshot is taken and a toast is shown.
        if (getPresetListSize() >= 32) {
            ToastUtil.show(mActivity, getString(R.string.str_preset_point_size_tip));
            return;
        }
        // Takes a frame from the live player; showPTZDialogView receives a bitmap and opens the
        // naming dialog.
        presenter.snapShot(player);
    }

    @Override
    public void doResume() {

    }

    @Override
    public void onRefreshData() {

    }

    @Override
    public void showTipDialog(Object msg) {

    }

    @Override
    public void toastShow(Object msg) {

    }

    @Override
    public void showLoadingTime(Object msg, boolean isProgressDialog) {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showPTZDialogView(Bitmap bitmap) {
        // Stored for addPtzPresetSuccess, which saves it once the device confirms the preset.
        this.bitmap = bitmap;
        // The suggested number is the current count plus one: 3 presets give 4. The first listener
        // only dismisses the dialog.
        showEditDialog(bitmap, getPresetListSize() + 1, v -> Optional.ofNullable(getDialog()).ifPresent(DialogDismisser.instance),
                v -> {
                    Dialog dialog = getDialog();
                    EditText edit_ptz_point = dialog.findViewById(R.id.edit_ptz_point);

                    if (!StringUtil.isNullOrEmpty(edit_ptz_point.getText().toString())
                            && !StringUtil.isNullOrEmpty(edit_ptz_point.getText().toString().trim())) {

                        // 判断名称是否已经存在
                        if (!isEmptyPresetList(presetEntity)) {
                            // Unlike editing, a new preset has no name of its own to exempt, so
                            // any equal name is rejected.
                            for (PTZPresetEntity.ResultBean.PresetBean bean : presetEntity.result.presetsList) {
                                if (edit_ptz_point.getText().toString().equals(bean.name)) {
                                    ToastUtil.show(mActivity, getString(R.string.str_preset_point_name_is_exist));
                                    return;
                                }
                            }
                        }
                        // No preset number is passed here, unlike the edit call at 228.
                        presenter.addPTZPreset(devNo, edit_ptz_point.getText().toString());
                    } else {
                        ToastUtil.show(mActivity, getString(R.string.str_preset_point_name_can_not_null));
                    }
                });
    }

    @Override
    public void ptzPointFailed(String msg) {
        LogUtils.error(TAG, "ptzPointFailed. " + msg);
    }

    @Override
    public void addPtzPresetSuccess(PTZPointItemEntity bean) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The file name devNo_presetno.png matches the path built in getPTZPresetSuccess,
                // so the thumbnail shows after the reload; for device "A1" and preset 5 this is
                // "A1_5.png".
                presenter.saveSnap(bitmap, devNo, devNo + "_" + bean.result.presetno + ".png");
                presenter.getPTZPresets(devNo);

                Optional.ofNullable(HhPresetPointFragment.this.getDialog())
                        .ifPresent(DialogDismisser.instance);
            }
        });

    }

    @Override
    public void changePTZPointSuccess(PTZPointItemEntity bean) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                presenter.getPTZPresets(devNo);

                // Here the dialog is cancelled, while the add path dismisses it.
                Optional.ofNullable(HhPresetPointFragment.this.getDialog())
                        .ifPresent(DialogCanceller.instance);
            }
        });

    }

    /**
     * Second step of starting a patrol, reached after deleteAllPTZPatrol; runs on the network
     * thread because each add waits on the queue.
     */
    @Override
    public void deletePtzPatrolSuccess() {
        // 逐个把选中的预置点加入巡航，上一个完成后再加下一个
        AppExecutors.networkIOThread().execute(() -> {
            // SynchronousQueue.take blocks until another thread hands over an element through this
            // same queue, which is passed to the presenter with each add, so points are added one
            // after another in selection order.
            SynchronousQueue<Integer> queue = new SynchronousQueue<>();
            LinkedList<PresetPointEntity> presetPoints = adapter.getSelectedPresetPointEntities();

            for (int i = 0; i < presetPoints.size(); i++) {
                try {
                    PresetPointEntity pointEntity = presetPoints.get(i);
                    // A stay time of 0 becomes 10 seconds; any other value is kept.
                    int staySeconds = pointEntity.getStaySeconds() == 0 ? 10 : pointEntity.getStaySeconds();
                    presenter.batchSerialAddPTZPatrol(devNo, pointEntity.getPresetNo(), staySeconds, queue);
                    queue.take();
                } catch (InterruptedException e) {
                    // An interrupted wait is only logged, and the loop moves on to the next point.
                    LogUtils.error(TAG, "batchSerialAddPTZPatrol InterruptedException.");
                }
            }
            // After every point has been tried, posting to the main thread runs the last step,
            // which starts the patrol.
            AppExecutors.mainThread().execute(HhPresetPointFragment.this::batchAddPTZPatrolFinish);
        });
    }

    @Override
    public void addPtzPatrolSuccess() {
        LogUtils.info(TAG, "addPtzPatrolSuccess.");
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Reloading presets also reloads patrols, because getPTZPresetSuccess requests
                // them when the list is non-empty.
                presenter.getPTZPresets(devNo);
            }
        });
    }

    @Override
    public void saveSnapSuccess(File file) {

    }

    @Override
    public void editPointTimeSuccess() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                presenter.getPTZPresets(devNo);

                Optional.ofNullable(HhPresetPointFragment.this.getDialog())
                        .ifPresent(DialogCanceller.instance);
            }
        });

    }

    @Override
    public void deletePointFinish() {
        LogUtils.info(TAG, "deletePointFinish.");
        // Reloads once the presenter reports the batch delete done.
        presenter.getPTZPresets(devNo);
    }

    @Override
    public void batchAddPTZPatrolFinish() {
        LogUtils.info(TAG, "batchAddPTZPatrolFinish. ");
        // Final step of the start chain begun in onViewClicked.
        presenter.startPatrol(devNo);
    }

    @OnClick({R.id.btn_back, R.id.tv_positioning, R.id.btn_delete, R.id.btn_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                showAddPresetPoint();
                break;
            case R.id.tv_positioning:
                showPositioning();
                break;
            case R.id.btn_delete:
                List<PresetPointEntity> entityList = adapter.getSelectedPresetPointEntities();
                if (CollectionUtils.isNullOrEmpty(entityList)) {
                    return;
                }
                // Deletion happens only after the confirm button; cancelling leaves the selection
                // as it was.
                deleteTipDialog = DialogWhiteUtil.createDialogNegative(mActivity, getString(R.string.str_delete_prest_point_tip), v1 -> {
                    deleteTipDialog.dismiss();
                    // The latch count equals the number of selected points, 3 for three points,
                    // and each deletePtzItem call receives it with that point's image path.
                    CountDownLatch downLatch = new CountDownLatch(entityList.size());
                    for (PresetPointEntity entity : entityList) {
                        presenter.deletePtzItem(devNo, entity.getPresetNo(), entity.getImgFile().getPath(), downLatch);
                    }
                });
                deleteTipDialog.show();
                break;
            case R.id.btn_start:
                // 开始巡检 和 关闭巡检 在这里处理
                if (ActivityUtils.isFastClick()) {
                    return;
                }
                // Without patrol data the button does nothing, because it cannot tell start from
                // stop.
                if (ptzPatrolEntity == null || ptzPatrolEntity.result == null || CollectionUtils.isNullOrEmpty(ptzPatrolEntity.result.patrolsList)) {
                    LogUtils.error(TAG, "onViewClicked ptzPointBean is null.");
                    return;
                }
                if (ptzPatrolEntity.result.patrolsList.get(0).bStart) {
                    presenter.stopPatrol(devNo);
                } else {
                    // Starting needs at least two selected points; one or none shows a toast.
                    if (CollectionUtils.isNullOrEmpty(adapter.getSelectedPresetPointEntities())
                            || adapter.getSelectedPresetPointEntities().size() < 2) {
                        ToastUtil.show(mActivity, getString(R.string.str_patrol_need_two));
                        return;
                    }
                    // Clears the device's patrol list first; deletePtzPatrolSuccess then adds the
                    // selected points.
                    presenter.deleteAllPTZPatrol(devNo);
                }
                break;
        }
    }

    public void showAddPresetPoint() {
        tvPresetTitle.setText(getString(R.string.str_preset_point));
        tvPresetPointTip.setText(getString(R.string.str_add_preset_point_tip));
        // Switching mode clears the selection, so marks from positioning mode do not carry over.
        adapter.resetPresetSelectState();
        openType = 1;

        tvPositioning.setVisibility(View.VISIBLE);
        btnDelete.setVisibility(View.VISIBLE);
        llTextMenu.setVisibility(View.GONE);
        adapter.setOpenType(openType);
    }

    public void showPositioning() {
        tvPresetTitle.setText(getString(R.string.str_positioning));
        tvPresetPointTip.setText(getString(R.string.str_positioning_tip));
        // Selection is cleared here and then rebuilt from the cached patrol by refreshPatrol at
        // 517.
        adapter.resetPresetSelectState();
        openType = 2;

        tvPositioning.setVisibility(View.GONE);
        btnDelete.setVisibility(View.GONE);
        llTextMenu.setVisibility(View.VISIBLE);
        adapter.setOpenType(openType);

        refreshPatrol(ptzPatrolEntity);
    }

    @Override
    public void setPTZPresetSuccess() {
        LogUtils.info(TAG, "setPTZPresetSuccess.");
    }

    @Override
    public void setPTZPresetFailed(String msg) {
        LogUtils.error(TAG, "setPTZPresetFailed." + msg);
        // Failures here show a toast, while ptzPointFailed only logs.
        ToastUtil.show(mActivity, getString(R.string.str_setting_preset_point_fail));
    }

    @Override
    public void deletePointSuccess() {

    }

    @Override
    public void getPTZPresetSuccess(PTZPresetEntity presetPointBean) {
        // Cached before the empty check, so an empty reply also resets the size limit and name
        // checks.
        this.presetEntity = presetPointBean;
        if (isEmptyPresetList(presetPointBean)) {
            // An empty list clears the grid and returns early, so patrol data is not requested.
            viewModel.postPointEntities(new ArrayList<>());
            return;
        }

        List<PTZPresetEntity.ResultBean.PresetBean> list = this.presetEntity.result.presetsList;
        List<PresetPointEntity> entities = new ArrayList<>(list.size());

        for (PTZPresetEntity.ResultBean.PresetBean bean : list) {
            // The thumbnail path is built from devNo and the preset number, matching the file
            // saved in addPtzPresetSuccess.
            File file = new File(AppUtils.getAlbumPTZPointPath(devNo) + devNo + "_" + bean.presetno + ".png");
            LogUtils.info(TAG, "imgFile: " + file.getPath());
            entities.add(new PresetPointEntity(0, bean.presetno, bean.name, file));
        }

        viewModel.postPointEntities(entities);
        // Patrols are fetched only after presets are posted, so the patrol observer marks points
        // the adapter already holds.
        presenter.getPTZPatrols(devNo);
    }

    @Override
    public void getPTZPatrolSuccess(PTZPatrolEntity ptzPatrolBean) {
        // Cached before refreshPatrol, because the patrols observer reads this field, not the
        // posted value.
        ptzPatrolEntity = ptzPatrolBean;
        refreshPatrol(ptzPatrolBean);
    }

    @Override
    public void startPointSuccess() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The label is set now, and the patrol reload at 569 sets it again from the
                // device's bStart through the observer.
                btnStart.setText(getString(R.string.str_close_positioning));
                presenter.getPTZPatrols(devNo);
            }
        });

    }

    @Override
    public void stopPointSuccess() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Same as startPointSuccess but for the stopped state; the observer corrects the
                // label if the device disagrees.
                btnStart.setText(getString(R.string.str_start_positioning));
                presenter.getPTZPatrols(devNo);
            }
        });

    }
}
