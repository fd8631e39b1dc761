/*
 * Shows a device's PTZ preset points in a two-column grid, where the user can add, rename and
 * delete them and pick points for a patrol that is then started or stopped. Presenter callbacks
 * such as onPatrolLoaded, onAddPatrolSuccess and onPositioningStarted bring results back.
 * onPatrolLoaded stores the patrol in patrolEntity, which most other methods read, and pushes
 * preset and patrol data into PatrolViewModel, whose LiveData observers redraw the adapter and the
 * start button. Only the first entry of the patrol list is ever read. initView must run before any
 * callback, since it creates the adapter and the view model that the callbacks use.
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

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.fenrotra.android.R;
import com.fenrotra.android.core.entity.PTZPatrolEntity;
import com.fenrotra.android.core.entity.PTZPointItemEntity;
import com.fenrotra.android.core.entity.PTZPresetEntity;
import com.fenrotra.android.core.entity.PresetPointEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.SynchronousQueue;

import lib.core.app.common.ui.player.listener.PresetDialogListener;
import lib.core.app.common.ui.player.adapter.PresetAdapter;
import lib.core.app.common.mvp.framework.base.MvpPresenter;
import lib.core.app.common.mvp.framework.fragment.BaseMvpFragment;
import lib.core.app.common.mvp.framework.presenter.PatrolPresenter;
import lib.core.app.common.mvp.framework.view.PatrolView;
import lib.core.app.common.widget.dialog.DialogUtils;
import lib.core.app.common.helper.text.StringUtils;
import lib.core.app.common.util.AppUtils;
import lib.core.app.common.util.CollectionUtils;
import lib.core.app.common.util.LoadingUtils;
import lib.core.app.common.util.MiscUtils;
import lib.core.app.common.util.ResUtils;
import lib.core.app.common.util.ToastUtils;
import lib.core.app.common.util.thread.ThreadUtils;
import lib.core.app.common.util.log.Logger;
import lib.core.app.common.util.optional.OptionalUtils;
import lib.core.app.common.viewmodel.PatrolViewModel;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * 预设点fragment.
 */
public class HhPatrolPointFragment extends BaseMvpFragment<PatrolPresenter, PatrolView> implements PatrolView
{
    private static final String TAG = "HhPatrolPointFragment";
    
    @BindView(R.id.tv_preset_title)
    public TextView tvPresetTitle;
    @BindView(R.id.sr_preset_point)
    public SwipeRefreshLayout srPresetPoint;
    @BindView(R.id.rv_preset_point_list)
    public RecyclerView rvPresetPointList;
    @BindView(R.id.ll_text_menu)
    public LinearLayout llTextMenu;
    @BindView(R.id.tv_preset_point_tip)
    public TextView tvPresetPointTip;
    @BindView(R.id.btn_start)
    public TextView btnStart;
    @BindView(R.id.btn_delete)
    public Button btnDelete;
    @BindView(R.id.tv_positioning)
    public TextView tvPositioning;// 轮巡位置
    public String deviceId;
    public LVLivePlayer player;
    public PresetAdapter presetAdapter;
    /**
     * The latest result passed to onPatrolLoaded; null until the first load, and replaced as a
     * whole on each reload.
     */
    public PTZPatrolEntity patrolEntity;
    public PatrolViewModel viewModel;
    /**
     * The text fields of the edit dialog most recently opened from a grid item; set in the
     * item-click handler and exposed through static getters, so they always point at the last
     * dialog opened.
     */
    public EditText etTime;
    public EditText etName;
    /**
     * Only the delete confirmation dialog is stored here; other dialogs are reached through
     * getDialog().
     */
    public Dialog dialog;
    /**
     * 0 until a switch method runs, then 1 for preset mode or 2 for patrol-setting mode; passed to
     * the adapter and checked when an item's edit dialog opens.
     */
    public int mode;
    /**
     * The last capture given to onPresetCaptured, kept so that onAddPatrolSuccess can save it as
     * the new preset's preview image.
     */
    public Bitmap bitmap;
    
    /**
     * Leaves deviceId and player null; only the two-argument constructor sets them.
     */
    public HhPatrolPointFragment()
    {
    }
    
    /**
     * 构造方法.
     *
     * @param deviceId
     *            设备id
     * @param player
     *            视频播放对象
     */
    public HhPatrolPointFragment(String deviceId, LVLivePlayer player)
    {
        this.deviceId = deviceId;
        this.player = player;
    }
    
    /**
     * Static accessors over the fragment's fields and methods; every getPresenterFor... variant
     * returns the same presenter field, and getNextPresetNoOf recomputes the number on each call
     * rather than caching it.
     */
    public static boolean isPatrolEmptyOf(HhPatrolPointFragment fragment, PTZPatrolEntity ptzPatrolEntity)
    {
        return fragment.isPatrolEmpty(ptzPatrolEntity);
    }
    
    public static PTZPatrolEntity getPatrol(HhPatrolPointFragment fragment)
    {
        return fragment.patrolEntity;
    }
    
    public static MvpPresenter getPresenterForCancel(HhPatrolPointFragment fragment)
    {
        return fragment.presenter;
    }
    
    public static MvpPresenter getPresenterForRefresh(HhPatrolPointFragment fragment)
    {
        return fragment.presenter;
    }
    
    public static EditText getEtName(HhPatrolPointFragment fragment)
    {
        return fragment.etName;
    }
    
    public static int getMode(HhPatrolPointFragment fragment)
    {
        return fragment.mode;
    }
    
    public static EditText getEtTime(HhPatrolPointFragment fragment)
    {
        return fragment.etTime;
    }
    
    public static MvpPresenter getPresenterForLoad(HhPatrolPointFragment fragment)
    {
        return fragment.presenter;
    }
    
    public static MvpPresenter getPresenterForSync(HhPatrolPointFragment fragment)
    {
        return fragment.presenter;
    }
    
    public static String getDeviceId(HhPatrolPointFragment fragment)
    {
        return fragment.deviceId;
    }
    
    public static int getNextPresetNoOf(HhPatrolPointFragment fragment)
    {
        return fragment.computeNextPresetNo();
    }
    
    public static MvpPresenter getPresenterForSave(HhPatrolPointFragment fragment)
    {
        return fragment.presenter;
    }
    
    public static Bitmap getBitmap(HhPatrolPointFragment fragment)
    {
        return fragment.bitmap;
    }
    
    public static MvpPresenter getPresenterForAdd(HhPatrolPointFragment fragment)
    {
        return fragment.presenter;
    }
    
    public static MvpPresenter getPresenterForAddRefresh(HhPatrolPointFragment fragment)
    {
        return fragment.presenter;
    }
    
    public static MvpPresenter getPresenterForPositioning(HhPatrolPointFragment fragment)
    {
        return fragment.presenter;
    }
    
    public static MvpPresenter getPresenterForStop(HhPatrolPointFragment fragment)
    {
        return fragment.presenter;
    }
    
    @Override
    public int getLayoutId()
    {
        return R.layout.hh_preset_point_fragment;
    }
    
    @Override
    public void initParams(Bundle arguments)
    {
    
    }
    
    @Override
    public <T extends SupportActivity> T getSupportActivity()
    {
        return null;
    }
    
    @Override
    public void initView(View view)
    {
        // The view model is created right after the adapter, because setViewModel needs it and
        // later presenter callbacks such as onPatrolLoaded write into it.
        presetAdapter = new PresetAdapter();
        presetAdapter.setEditable(true);
        
        initViewModel();
        
        presetAdapter.setViewModel(viewModel);
        
        // 设置点击事件
        presetAdapter.setOnItemClickListener((viewType, data) ->
        {
            switch (viewType)
            {
                case 1:// 增加预设点
                    onAddPresetClicked();
                    break;
                
                case 4:// 禁用点击预置位
                    ToastUtils.show(activity, getString(R.string.str_patrol_tip));
                    break;
                
                case 2:// 点击预设点列表.
                    // The listener receives this fragment and the tapped item; the dialog's two
                    // text fields are then cached in etName and etTime and filled from the item.
                    Dialog dialog = showPresetEditDialog(null, new PresetDialogListener(this, data));
                    etName = dialog.findViewById(R.id.edit_ptz_item_name);
                    etTime = dialog.findViewById(R.id.edit_ptz_item_time);
                    // The time field shows only in mode 2 for an item that is already selected; in
                    // preset mode, or before any mode switch (mode 0), it is hidden but still
                    // filled below.
                    if (!(mode == 2 && data.isSelected()))
                    {
                        etTime.setVisibility(View.GONE);
                    }
                    etName.setText(data.getName());
                    etTime.setText(String.valueOf(data.getTime()));
                    break;
                
                case 3:// 点击删除按钮.
                    // Deletes at once without confirmation, unlike the batch delete behind
                    // btn_delete.
                    presenter.deletePreset(deviceId, data.getPresetNo());
                    break;
                
                default:
                    break;
            }
        });
        
        // Two columns; the decoration below pads them so the gap between the columns totals 16dp.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false);
        
        rvPresetPointList.addItemDecoration(new RecyclerView.ItemDecoration()
        {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                    RecyclerView.State state)
            {
                // Even values of parent.e(view) get 0dp left and 8dp right, odd ones get 8dp left
                // and 0dp right, and both get 5dp top and 11dp bottom; a negative odd value gives
                // -1 and matches neither branch, leaving outRect as it was.
                if (parent.e(view) % 2 == 0)
                {
                    outRect.set(MiscUtils.dp2px(AppUtils.getContext(), 0),
                            MiscUtils.dp2px(AppUtils.getContext(), 5),
                            MiscUtils.dp2px(AppUtils.getContext(), 8),
                            MiscUtils.dp2px(AppUtils.getContext(), 11));
                }
                else if (parent.e(view) % 2 == 1)
                {
                    outRect.set(MiscUtils.dp2px(AppUtils.getContext(), 8),
                            MiscUtils.dp2px(AppUtils.getContext(), 5),
                            MiscUtils.dp2px(AppUtils.getContext(), 0),
                            MiscUtils.dp2px(AppUtils.getContext(), 11));
                }
                
            }
            
        });
        
        rvPresetPointList.setLayoutManager(layoutManager);
        rvPresetPointList.setAdapter(presetAdapter);
        
        // The initial load; the same query runs again on each pull-to-refresh.
        presenter.queryPatrols(deviceId);
        
        srPresetPoint.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                presenter.queryPatrols(deviceId);
                
                // The spinner is stopped after a fixed 200 ms, whether or not the query has
                // answered by then.
                ThreadUtils.getMainThread().postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        srPresetPoint.setRefreshing(false);
                    }
                }, 200);
            }
        });
        
    }
    
    /**
     * 获取预置位数量.
     *
     * @return 预置位数量
     */
    public final int getPresetCount()
    {
        // Counts the presets of the first patrol only; returns 0 whenever isPatrolEmpty holds, for
        // example for a null entity or an empty preset list.
        if (!isPatrolEmpty(patrolEntity))
        {
            List<PTZPatrolEntity.ResultBean.PatrolsListBean.PresetBean> preset =
                    patrolEntity.result.patrolsList.get(0).preset;
            
            return preset.size();
        }
        else
        {
            return 0;
        }
    }
    
    /**
     * Scopes the view model to this fragment and registers three observers with the fragment as
     * lifecycle owner, so they stop receiving values once it is destroyed; loadPatrols(false) runs
     * last, after the observers exist.
     */
    public final void initViewModel()
    {
        viewModel = new ViewModelProvider(this).get(PatrolViewModel.class);
        
        // 监听开始按钮状态变化.
        viewModel.getStartedLiveData().observe(this, (Boolean started) ->
        {
            // Highlighted when either the posted flag or the stored patrol says started, so a
            // false value cannot grey the button while patrolEntity still shows a running patrol.
            if (started || isPatrolStarted())
            {
                btnStart.setBackground(ResUtils.getDrawable(R.drawable.shape_btn_blue));
                btnStart.setTextColor(ResUtils.getColor(R.color.white));
            }
            else
            {
                btnStart.setTextColor(ResUtils.getColor(R.color.hint_font_color));
                btnStart.setBackground(ResUtils.getDrawable(R.drawable.shape_btn_gray));
            }
        });
        
        viewModel.getPresetsLiveData().observe(this, (List<PresetPointEntity> presets) ->
        {
            presetAdapter.setPresets(presets);
        });
        
        viewModel.getPatrolsLiveData().observe(this, (bean) ->
        {
            Logger.info(TAG, "getPatrolsLiveData.");
            
            // Reads patrolEntity rather than the posted bean. A replayed value can arrive while
            // patrolEntity is unset or holds no patrols, so those cases are skipped.
            if (patrolEntity == null || patrolEntity.result == null
                    || CollectionUtils.isEmpty(patrolEntity.result.patrolsList))
            {
                Logger.warn(TAG, "getPatrolsLiveData patrolEntity is null.");
                return;
            }
            PTZPatrolEntity.ResultBean.PatrolsListBean bean1 = patrolEntity.result.patrolsList.get(0);
            
            String text = getString(
                    bean1.bStart ? R.string.str_close_positioning : R.string.str_start_positioning
            );
            btnStart.setText(text);
            
            presetAdapter.setPatrolStarted(bean1.bStart);
            
            // An empty preset list on the patrol clears the selection; otherwise the patrol's
            // presets go to the adapter.
            if (CollectionUtils.isEmpty(bean1.preset))
            {
                Logger.warn(TAG, "getPatrolsLiveData presets is null.");
                presetAdapter.clearSelected();
            }
            else
            {
                presetAdapter.setPatrolPresets(bean1.preset);
            }
        });
        
        viewModel.loadPatrols(false);
    }
    
    /**
     * True only when the first patrol's bStart is set; unlike isPatrolEmpty, it does not require
     * any presets to exist.
     */
    public final boolean isPatrolStarted()
    {
        if (patrolEntity != null && patrolEntity.result != null
                && !CollectionUtils.isEmpty(patrolEntity.result.patrolsList))
        {
            return patrolEntity.result.patrolsList.get(0).bStart;
        }
        else
        {
            return false;
        }
    }
    
    /**
     * 切换到预置点模式.
     */
    public void switchToPresetMode()
    {
        tvPresetTitle.setText(getString(R.string.str_preset_point));
        tvPresetPointTip.setText(getString(R.string.str_add_preset_point_tip));
        presetAdapter.clearSelected();
        // mode must be set before the presetAdapter.setMode call at the end, which reads it; the
        // selection is cleared first so picks made in the other mode are dropped.
        mode = 1;
        tvPositioning.setVisibility(View.VISIBLE);
        btnDelete.setVisibility(View.VISIBLE);
        llTextMenu.setVisibility(View.GONE);
        presetAdapter.setMode(mode);
    }
    
    /**
     * 切换到轮巡设置模式.
     */
    public void switchToPositioningMode()
    {
        tvPresetTitle.setText(getString(R.string.str_positioning));
        tvPresetPointTip.setText(getString(R.string.str_positioning_tip));
        presetAdapter.clearSelected();
        mode = 2;
        tvPositioning.setVisibility(View.GONE);
        btnDelete.setVisibility(View.GONE);
        llTextMenu.setVisibility(View.VISIBLE);
        presetAdapter.setMode(mode);
        
        // Re-posts the stored patrol so the adapter, just cleared, shows the patrol's presets
        // again; does nothing if no patrol has loaded.
        refreshPatrol(patrolEntity);
    }
    
    @OnClick({R.id.btn_start, R.id.btn_delete, R.id.tv_positioning, R.id.btn_back})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.btn_start:
                // Rapid repeated taps are dropped before any state is read.
                if (LoadingUtils.isFastClick())
                {
                    return;
                }
                
                if (patrolEntity == null || patrolEntity.result == null
                        || CollectionUtils.isEmpty(patrolEntity.result.patrolsList))
                {
                    Logger.warn(TAG, "onViewClicked ptzPointBean is null.");
                    return;
                }
                
                // The button toggles: a running patrol is stopped, while starting one needs at
                // least one selected point.
                if (patrolEntity.result.patrolsList.get(0).bStart)
                {
                    presenter.stopPatrol(deviceId);
                }
                else
                {
                    // 没有选中的点位时不开始
                    if (CollectionUtils.isEmpty(presetAdapter.getSelectedPoints())
                            || presetAdapter.getSelectedPoints().size() < 1)
                    {
                        return;
                    }
                    presenter.startPatrol(deviceId);
                }
                break;
            case R.id.btn_delete:// 删除按钮
                // 弹框提示，是否删除
                LinkedList<PresetPointEntity> presets = presetAdapter.getSelectedPoints();
                if (CollectionUtils.isEmpty(presets))
                {
                    return;
                }
                // The confirm dialog is kept in the field so that the click lambda can dismiss it.
                dialog = DialogUtils.createConfirmDialog(activity,
                        getString(R.string.str_delete_prest_point_tip), (v) ->
                        {
                            dialog.dismiss();
                            
                            // One latch count per selected point, shared by every delete call; for
                            // example, three selected points start it at 3.
                            CountDownLatch countDownLatch = new CountDownLatch(presets.size());
                            for (PresetPointEntity ptzPoint : presets)
                            {
                                // Each point's image path is passed along with its number, so
                                // every selected point must carry an image file or getPath throws.
                                presenter.deletePresetWithImage(deviceId, ptzPoint.getPresetNo(),
                                        ptzPoint.getImageFile().getPath(), countDownLatch);
                            }
                        });
                dialog.show();
                break;
            case R.id.tv_positioning:
                switchToPositioningMode();
                break;
            case R.id.btn_back:
                switchToPresetMode();
                break;
            default:
                break;
        }
    }
    
    /**
     * 删除点位完成
     */
    @Override
    public void onDeletePointFinish()
    {
        Logger.info(TAG, "deletePointFinish.");
        
        // Re-queries the patrol list after a deletion so that patrolEntity and the grid can be
        // rebuilt.
        presenter.queryPatrols(deviceId);
    }
    
    /**
     * 预设点批量设置完成
     */
    public void batchAddPTZPatrolFinish()
    {
        // Called on the main thread once batchAddPatrolPoints has gone through every selected
        // point; only then is the patrol started.
        Logger.info(TAG, "batchAddPTZPatrolFinish. ");
        presenter.startPatrol(deviceId);
    }
    
    /**
     * 批量新增预设点
     */
    @Override
    public void batchAddPatrolPoints()
    {
        // The loop blocks, so it runs on the IO thread. Every addPatrolPoint call gets the same
        // SynchronousQueue, and take() waits until a value is put into it, so the points are sent
        // one at a time in selection order.
        ThreadUtils.getIoThread().execute(() ->
        {
            SynchronousQueue<Integer> syncQueue = new SynchronousQueue<>();
            LinkedList<PresetPointEntity> presets = presetAdapter.getSelectedPoints();
            for (int i = 0; i < presets.size(); i++)
            {
                try
                {
                    PresetPointEntity entity = presets.get(i);
                    // A time of 0 falls back to 10; for example, times 0 and 15 send 10 and 15.
                    int speed = entity.getTime() != 0 ? entity.getTime() : 10;
                    presenter.addPatrolPoint(deviceId, entity.getPresetNo(), speed, syncQueue);
                    syncQueue.take();
                }
                catch (InterruptedException e1)
                {
                    // An interrupt is only logged and the loop moves on to the next point; the
                    // finish step still runs afterwards.
                    Logger.warn(TAG, "batchSerialAddPTZPatrol InterruptedException.");
                }
            }
            // Posted back to the main thread after the loop ends, whether or not every add
            // succeeded.
            ThreadUtils.getMainThread().execute(this::batchAddPTZPatrolFinish);
        });
    }
    
    /**
     * 点击加号新增预置点
     */
    public void onAddPresetClicked()
    {
        // getPresetCount reads the stored patrolEntity, so the limit is checked against the last
        // loaded list.
        if (getPresetCount() >= 32)// 预置位数量达到32时只提示
        {
            ToastUtils.show(activity, getString(R.string.str_preset_point_size_tip));
            return;
        }
        
        // onPresetCaptured is the callback that takes a bitmap and opens the add dialog.
        presenter.capturePreset(player);
    }
    
    /**
     * Posts only the first patrol to the view model; null or empty data is logged and nothing is
     * posted, so the observers keep their last state.
     */
    public final void refreshPatrol(PTZPatrolEntity entity)
    {
        Logger.info(TAG, "refreshPatrol.");
        if (entity == null || entity.result == null
                || CollectionUtils.isEmpty(entity.result.patrolsList))
        {
            Logger.warn(TAG, "refreshPatrol ptzPointBean is null.");
            return;
        }
        viewModel.postPatrol(entity.result.patrolsList.get(0));
    }
    
    @Override
    public void onFlag(Object flag, boolean hasFinished)
    {
    
    }
    
    @Override
    public void onAttachContext(Context context)
    {
    
    }
    
    @Override
    public PatrolPresenter createPresenter()
    {
        // Reuses an existing presenter, so a repeated call does not replace it.
        return presenter != null
                ? (PatrolPresenter) presenter
                : new PatrolPresenter(activity);
    }
    
    @Override
    public void onFile(File file)
    {
    
    }
    
    @Override
    public void onPtzPointItem(PTZPointItemEntity response)
    {
    
    }
    
    @Override
    public void onPtzPointFailed(String code)
    {
        Logger.warn(TAG, "ptzPointFailed. " + code);
    }
    
    @Override
    public void onObject(Object object)
    {
    
    }
    
    @Override
    public void onLoadFinished()
    {
    
    }
    
    @Override
    public void onPresetCaptured(Bitmap bitmap)
    {
        // Stored for onAddPatrolSuccess, which saves it after the add succeeds.
        this.bitmap = bitmap;
        // The number shown in the dialog and the one later sent by addPreset both come from
        // computeNextPresetNo, so they match only if patrolEntity does not change in between.
        showAddPresetDialog(bitmap, computeNextPresetNo(), (v) ->
        {
            OptionalUtils.of(getDialog()).ifPresent(Dialog::dismiss);
        }, (view) ->
        {
            EditText editText = getDialog().findViewById(R.id.edit_ptz_point);
            // Empty or whitespace-only names are rejected; for example, "  " trims to empty.
            if (StringUtils.isEmpty(editText.getText().toString()) ||
                    StringUtils.isEmpty(editText.getText().toString().trim()))
            {
                ToastUtils.show(activity,
                        getString(R.string.str_preset_point_name_can_not_null));
                return;
            }
            
            // The duplicate check compares the untrimmed text exactly against each existing name,
            // so "Door " and "Door" count as different; it is skipped when no presets exist.
            if (!isPatrolEmptyOf(this, getPatrol(this)))
            {
                for (PTZPatrolEntity.ResultBean.PatrolsListBean.PresetBean presetBeanX : getPatrol(
                        this).result.patrolsList.get(0).preset)
                {
                    if (editText.getText().toString().equals(presetBeanX.name))
                    {
                        ToastUtils.show(activity,
                                getString(R.string.str_preset_point_name_is_exist));
                        return;
                    }
                }
            }
            
            // The name is sent untrimmed.
            presenter.addPreset(deviceId, editText.getText().toString(),
                    getNextPresetNoOf(this));
        });
    }
    
    /**
     * 计算下一个可用的预置位编号.
     *
     * @return 下一个可用的预置号.
     */
    public final int computeNextPresetNo()
    {
        // Returns the highest existing presetno plus one, with the running maximum starting at 1:
        // numbers 1, 3 and 7 give 8; no presets give 1; a single preset numbered 0 gives 2. Gaps
        // such as 2 in the first example are never reused.
        if (isPatrolEmpty(patrolEntity))
        {
            return 1;
        }
        else
        {
            int presetNo = 1;
            List<PTZPatrolEntity.ResultBean.PatrolsListBean.PresetBean> preset =
                    patrolEntity.result.patrolsList.get(0).preset;
            for (PTZPatrolEntity.ResultBean.PatrolsListBean.PresetBean bean : preset)
            {
                if (bean.presetno > presetNo)
                {
                    presetNo = bean.presetno;
                }
            }
            return presetNo + 1;
        }
    }
    
    /**
     * 判断预置位是否为空
     *
     * @return boolean true：预置位为空
     */
    public final boolean isPatrolEmpty(PTZPatrolEntity ptzPatrolEntity)
    {
        // True when the entity, its result, the patrol list or the first patrol's preset list is
        // missing or empty; only the first patrol is checked.
        return !(ptzPatrolEntity != null && ptzPatrolEntity.result != null && !CollectionUtils.isEmpty(ptzPatrolEntity.result.patrolsList)
                && !CollectionUtils.isEmpty(ptzPatrolEntity.result.patrolsList.get(0).preset));
    }
    
    @Override
    public void onPresetEntity(PTZPresetEntity entity)
    {
    
    }
    
    /**
     * 获取预置位和轮巡点位 回调
     */
    @Override
    public void onPatrolLoaded(PTZPatrolEntity patrol)
    {
        // Stored before the empty check, so later callers see even an empty result.
        this.patrolEntity = patrol;
        if (isPatrolEmpty(patrol))
        {
            // An empty list clears the grid; returning here skips refreshPatrol, so the button
            // text and patrol selection are not re-posted.
            viewModel.setPresets(new ArrayList<>());
            return;
        }
        else
        {
            // 已设置预置位，设置预览图.
            List<PTZPatrolEntity.ResultBean.PatrolsListBean.PresetBean> preset =
                    patrol.result.patrolsList.get(0).preset;
            List<PresetPointEntity> presets = new ArrayList<>(preset.size());
            for (PTZPatrolEntity.ResultBean.PatrolsListBean.PresetBean bean : preset)
            {
                // The preview path is the preset directory plus deviceId_presetno.png; for
                // example, device "cam1" with number 3 gives cam1_3.png. The file is only
                // referenced here, not created.
                File imgFile = new File(MiscUtils.getPresetDir(deviceId)
                        + deviceId + "_" + bean.presetno + ".png");
                Logger.debug(TAG, "imgFile: " + imgFile.getPath());
                presets.add(new PresetPointEntity(0, bean.presetno, bean.name, imgFile));
            }
            viewModel.setPresets(presets);
        }
        
        refreshPatrol(patrolEntity);
    }
    
    /**
     * add预置位成功
     */
    @Override
    public void onAddPatrolSuccess()
    {
        Logger.info(TAG, "addPtzPatrolSuccess.");
        // The work is moved onto the UI thread before it touches the presenter and the dialog.
        activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // The image name follows the deviceId_presetno.png pattern that onPatrolLoaded
                // looks up. Its number is computed from patrolEntity before queryPatrols below
                // runs, matching the number addPreset used.
                presenter.savePresetImage(getBitmap(HhPatrolPointFragment.this), getDeviceId(
                        HhPatrolPointFragment.this),
                        getDeviceId(HhPatrolPointFragment.this) + "_"
                                + getNextPresetNoOf(HhPatrolPointFragment.this) + ".png");
                presenter.queryPatrols(getDeviceId(HhPatrolPointFragment.this));
                OptionalUtils.of(getDialog()).ifPresent(Dialog::dismiss);
            }
        });
    }
    
    /**
     * 设置预置位点失败
     */
    @Override
    public void onSetPresetFailed(String code)
    {
        Logger.warn(TAG, "setPTZPresetFailed." + code);
        ToastUtils.show(activity, getString(R.string.str_setting_preset_point_fail));
    }
    
    @Override
    public void onSetPresetSuccess()
    {
        Logger.info(TAG, "setPTZPresetSuccess.");
    }
    
    @Override
    public void onEmptyPresets()
    {
    
    }
    
    /**
     * 设置预置位点成功
     */
    @Override
    public void onPtzPointChanged(PTZPointItemEntity ptzPointItemEntity)
    {
        // A missing result is logged and no preset is set.
        if (ptzPointItemEntity == null || ptzPointItemEntity.result == null)
        {
            Logger.warn(TAG, "changePTZPointSuccess ptzPointItemEntity is null.");
            return;
        }
        // Sets the preset at the number that the change result reports.
        presenter.setPreset(deviceId, ptzPointItemEntity.result.presetno);
    }
    
    @Override
    public void onCancelSuccess()
    {
        activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                presenter.queryPatrols(getDeviceId(HhPatrolPointFragment.this));
                // cancel rather than dismiss, so any cancel listener on the dialog runs as well.
                OptionalUtils.of(getDialog()).ifPresent(Dialog::cancel);
            }
        });
    }
    
    /**
     * 开始轮巡成功
     */
    @Override
    public void onPositioningStarted()
    {
        activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // The text is set at once; the re-query can later overwrite it from bStart through
                // the patrols observer.
                btnStart.setText(getString(R.string.str_close_positioning));
                presenter.queryPatrols(getDeviceId(HhPatrolPointFragment.this));
            }
        });
    }
    
    /**
     * 停止轮巡点成功
     */
    @Override
    public void onPositioningStopped()
    {
        activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // As in onPositioningStarted, this text can later be overwritten by the patrols
                // observer after the re-query.
                btnStart.setText(getString(R.string.str_start_positioning));
                presenter.queryPatrols(getDeviceId(HhPatrolPointFragment.this));
            }
        });
    }
    
}
