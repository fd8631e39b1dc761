/*
 * Shows the album's video files grouped by folder, lets the user filter them by device, and lets
 * them select files to delete or share. The presenter's initDate is given a device map and the
 * ".mp4" suffix, and it answers through showFiles, showNullFile or showLoading, which switch
 * between the list, empty and loading layouts. The device map comes from the hosting AlbumActivity
 * in initParams, and curGroup is an index into the names built by getDevNameList, where 0 means
 * all devices. Every reload (on resume, after delete or share, or after a popup pick) rebuilds its
 * device map from curGroup. Selection is kept as flags on the FileEntity objects in the static
 * stringArrayListHashMap.
 */
package com.fenrotra.android.core.activity.main.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.album.AlbumActivity;
import com.fenrotra.android.core.activity.main.adapter.DevGroupAdapter;
import com.fenrotra.android.core.activity.main.adapter.VideoFolderAdapter;
import com.fenrotra.android.core.base.mvp.fragment.BaseMVPFragment;
import com.fenrotra.android.core.base.mvp.presenter.AlbumPresenter;
import com.fenrotra.android.core.base.mvp.view.AlbumView;
import com.fenrotra.android.core.common.popup.EasyPopup;
import com.fenrotra.android.core.common.popup.TriangleDrawable;
import com.fenrotra.android.core.common.popup.XGravity;
import com.fenrotra.android.core.common.popup.YGravity;
import com.fenrotra.android.core.entity.FileEntity;
import com.fenrotra.android.core.event.AlbumEvent;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.text.DensityUtil;
import com.fenrotra.android.core.utils.BitmapCache;
import com.fenrotra.android.core.utils.CollectionUtils;
import com.fenrotra.android.core.utils.FileUtil;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.ShareUtils;
import com.fenrotra.android.core.utils.ToastUtil;
import com.fenrotra.android.core.utils.dev.DevInfoManger;
import com.fenrotra.android.core.utils.opt.Optional;
import com.luck.picture.lib.utils.AnimUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements AlbumView, so the presenter's callbacks for loaded, empty and loading states land on
 * this fragment.
 */
public class VideoFragment extends BaseMVPFragment<AlbumPresenter, AlbumView> implements AlbumView {

    /**
     * Folders last passed to showFiles; emptied after a delete or share that had at least one
     * selected file.
     */
    ArrayList<File> FolderList;
    private String TAG = "VideoFragment";
    @BindView(R.id.file_bottom)
    RelativeLayout fileBottom;
    @BindView(R.id.filelayout)
    RelativeLayout fileLayout;
    @BindView(R.id.filelistview)
    ListView fileListView;
    @BindView(R.id.nofilelayout)
    LinearLayout noFileLayout;
    @BindView(R.id.nofilelayout_image)
    ImageView noFileLayout_image;
    @BindView(R.id.nofilelayout_info)
    TextView noFileLayout_info;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.btn_edit)
    TextView btnEdit;
    @BindView(R.id.loading_view)
    LinearLayout loadingView;

    @BindView(R.id.iv_dev_state)
    ImageView ivDevState;
    /**
     * Static and replaced on every showFiles call; delete and share read the select flag on each
     * FileEntity in every list it holds.
     */
    public static HashMap<String, ArrayList<FileEntity>> stringArrayListHashMap;
    private VideoFolderAdapter mfAdapter;
    private boolean isselectall;
    public static int fileSum;  // 总视频个数
    public static int fileSelectSum;    //选中视频个数
    private String media = "";
    /**
     * Static list of paths gathered for one delete or share run; cleared after a run that found
     * files, and on every resume.
     */
    public static ArrayList<String> delectlist = new ArrayList<>();
    /**
     * Filled in initParams and stays null when the host is not an AlbumActivity; its insertion
     * order fixes the order of names in the popup, and therefore what each curGroup index means.
     */
    private LinkedHashMap<String,String> devNoMap;  //设备编号和备注名称映射表
    /**
     * 0 selects the all-devices entry; reset to 0 in onDestroyView.
     */
    private int curGroup;   //当前组下标
    private boolean isdelect = true;

    public static VideoFragment newInstance() {
        Bundle args = new Bundle();
        VideoFragment fragment = new VideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public VideoFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_album_layout;
    }

    /**
     * The isRegistered guard keeps a second call from registering twice, since initView also calls
     * this method. If the host is not an AlbumActivity, devNoMap stays null and the popup lists
     * only the all-devices entry.
     */
    @Override
    public void initParams(Bundle params) {
        // 注册事件
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (!(getActivity() instanceof AlbumActivity)) {
            LogUtils.error(TAG, "initParms error.");
            return;
        }

        devNoMap = DevInfoManger.getDevNoMap(((AlbumActivity) getActivity()).getDevList());
    }
    /**
     * Runs on the looper of the thread that creates the fragment; what 30 is posted by showFiles
     * after its folder scan and redraws the list adapter.
     */
    Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 30:
                    mfAdapter.notifyDataSetChanged();
                    break;
            }
            return false;
        }
    });

    /**
     * Calls initParams itself so devNoMap is ready before any click; the adapter is created here
     * but is only attached to the ListView in showFiles.
     */
    @Override
    public void initView(View mRootView) {
        initParams(null);
        mfAdapter = new VideoFolderAdapter(mActivity);
        noFileLayout_info.setText(R.string.str_no_file);
    }

    @Override
    public void onRefreshData() {

    }

    @Override
    public void initBusiness(Context mContext) {

    }

    @Override
    public void doResume() {

    }

    /**
     * The group label and the arrow icon both open the device popup, with the name at curGroup
     * shown as the current group.
     */
    @OnClick({R.id.tv_group_name, R.id.btn_edit, R.id.iv_dev_state, R.id.btn_delete, R.id.btn_share})
    public void onViewClicked(View view) {
        setConcurrenceClick(view);
        switch (view.getId()) {
            case R.id.tv_group_name:
            case R.id.iv_dev_state:
                List<String> devNameList = getDevNameList();
                String groupName = CollectionUtils.getIndexItem(devNameList, curGroup);
                EasyPopup easyPopup = initDevGroupPop(devNameList, groupName);
                AnimUtils.rotateArrow(ivDevState, true);
                showPop(view, easyPopup);
                break;
            case R.id.btn_edit:
                updateSelectStatus(mfAdapter.isSelect());
                break;
            case R.id.btn_delete:
                deleteOrShareSelectedImage(false);
                break;
            case R.id.btn_share:
                deleteOrShareSelectedImage(true);
                break;
        }
    }

    /**
     * 防快速重复点击
     */
    public void setConcurrenceClick(View btn_older) {
        btn_older.setClickable(false);
        btn_older.postDelayed(new Runnable() {
            @Override
            public void run() {
                btn_older.setClickable(true);
            }
        }, 500);
    }

    /**
     * 展示弹出列表
     */
    private void showPop(View anchor, EasyPopup easyPopup) {
        if (easyPopup == null) {
            return;
        }
        // The popup sits below the anchor and is aligned to its right edge. For example, on a 2x
        // screen with a 100x40 px anchor, 20 dp is 40 px, so the x offset is 40 - 50 = -10 and the
        // y offset is 20.
        easyPopup.showAtAnchorView(anchor,
                YGravity.BELOW,
                XGravity.ALIGN_RIGHT,
                DensityUtil.dip2px(mActivity, 20.0F) - anchor.getWidth() / 2,
                anchor.getHeight() / 2);
    }

    /**
     * 获取设备名称列表
     */
    private List<String> getDevNameList() {
        List<String> nameList = new ArrayList<>();
        nameList.add(getString(R.string.str_all_dev));
        if(this.devNoMap != null && this.devNoMap.size() > 0) {
            for(Map.Entry<String,String> entry : this.devNoMap.entrySet()) {
                if(!StringUtil.isNullOrEmpty(entry.getValue())) {
                    nameList.add(entry.getValue());
                }else {
                    nameList.add(entry.getKey());
                }
            }
        }
        return nameList;
    }

    /**
     * 获取选择设备信息
     */
    private LinkedHashMap<String,String> getSingleDevInfo(String groupName) {
        LinkedHashMap<String,String> devInfoMap = new LinkedHashMap<>();
        if(this.devNoMap != null && this.devNoMap.size() > 0) {
            for(Map.Entry<String,String> entry : this.devNoMap.entrySet()) {
                if(groupName.equals(entry.getValue())
                        || (StringUtil.isNullOrEmpty(entry.getValue()) && groupName.equals(entry.getKey()))) {
                    devInfoMap.put(entry.getKey(), entry.getValue());
                }
            }
            if(devInfoMap.size() <= 0) {
                devInfoMap = this.devNoMap;
            }
        }
        return devInfoMap;
    }

    /**
     * 创建设备分组弹出列表
     */
    private EasyPopup initDevGroupPop(final List<String> nameList, String groupName) {
        final DevGroupAdapter devGroupAdapter = new DevGroupAdapter(groupName);
        return EasyPopup.create()
                .setContext(mActivity)
                .setContentView(R.layout.pop_dev_group)
                .setOnDismissListener(() -> AnimUtils.rotateArrow(ivDevState, false))
                .setOnViewListener((view, easyPopup) -> {
                    View vArrow = view.findViewById(R.id.v_arrow);
                    TriangleDrawable drawable = new TriangleDrawable(TriangleDrawable.TOP, Color.WHITE);
                    vArrow.setBackground(drawable);

                    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_dev_group);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                    //设置布局管理器
                    recyclerView.setLayoutManager(linearLayoutManager);
                    devGroupAdapter.setClickListener((name, pos) -> {
                        LogUtils.info(TAG, "devName: " + name);
                        curGroup = pos; //记录当前组下标
                        presenter.initDate(getSingleDevInfo(name), ".mp4"); //根据选择设备重新展示
                        tvGroupName.setText(name);
                        easyPopup.dismiss();    //隐藏弹出列表
                    });

                    //设置适配器
                    recyclerView.setAdapter(devGroupAdapter);
                    // The names are handed over only after the adapter is attached to the
                    // RecyclerView.
                    devGroupAdapter.setGroupList(nameList);
                })
                .setFocusAndOutsideEnable(true)
                .apply();
    }


    /***** 文件编辑（勾选处理） *****/

    /**
     * 切换编辑（勾选）状态
     */
    private void updateSelectStatus(boolean isSelect) {
        if (isSelect) { //编辑状态
            fileBottom.setVisibility(View.VISIBLE);
            btnEdit.setText(getString(R.string.str_finish));
        } else {    //取消编辑状态
            if(stringArrayListHashMap != null && stringArrayListHashMap.size() > 0) {
                for (Map.Entry<String, ArrayList<FileEntity>> entry : stringArrayListHashMap.entrySet()) {
                    ArrayList<FileEntity> fileEntityArrayList = Optional.ofNullable(entry.getValue()).orElse(new ArrayList<>());
                    for (int i = 0; i < fileEntityArrayList.size(); i++) {
                        fileEntityArrayList.get(i).setSelect(false);
                    }
                }
            }
            fileBottom.setVisibility(View.GONE);
            btnEdit.setText(getString(R.string.str_edit));
        }
        mfAdapter.setSelectAndNotify(!isSelect);
    }

    /**
     * 删除(isShare = false)和分享(isShare = true)
     */
    public void deleteOrShareSelectedImage(boolean isShare) {
        LogUtils.info(TAG, "deleteSelectedImage: " + stringArrayListHashMap.toString());
        for (Map.Entry<String, ArrayList<FileEntity>> entry :
                stringArrayListHashMap.entrySet()) {
            ArrayList<FileEntity> fileEntityArrayList = Optional.ofNullable(entry.getValue()).orElse(new ArrayList<>());
            for (int i = 0; i < fileEntityArrayList.size(); i++) {
                LogUtils.info(TAG, "deleteSelectedImage " + fileEntityArrayList.get(i).getFilename() + ", " + fileEntityArrayList.get(i).isSelect());
                if (fileEntityArrayList.get(i).isSelect()) {
                    delectlist.add(fileEntityArrayList.get(i).getFilepath());
                }
            }
        }

        if (delectlist.size() != 0) {
            if (!isShare) { // 删除
                for (int i = 0; i < delectlist.size(); i++) {
                    FileUtil.delete(new File(delectlist.get(i)));
                }
            } else {    // 分享
                ShareUtils.shareMultipleMedium(delectlist, mActivity);
            }

            fileSum = 0;    // 总个数
            fileSelectSum = 0;  // 选中个数
            FolderList.clear();
            delectlist.clear(); // 选中的列表
            fileBottom.setVisibility(View.GONE);
            btnEdit.setText(getString(R.string.str_edit));
            mfAdapter.setSelectAndNotify(true);
        } else {
            ToastUtil.show(mActivity, getString(R.string.str_select_file_tip));
        }
        // Reloads in every case with the current group's devices, so deleted files drop out of the list.
        presenter.initDate(curGroup == 0 ? devNoMap
                : getSingleDevInfo(CollectionUtils.getIndexItem(getDevNameList(), curGroup)), ".mp4");
    }

    /**
     * Stores the total count, the entity map and the folders, shows the list layout and attaches
     * the adapter. It then scans every file in each folder: names containing "png" are handed to
     * BitmapCache, and other files only set media. The refresh message is posted only when there
     * was at least one folder.
     */
    @Override
    public void showFiles(int saveType, final ArrayList<File> FolderArrayList,
                          HashMap<String, ArrayList<FileEntity>> stringArrayListHashMap, final int size) {
        fileSum = size;
        this.stringArrayListHashMap = stringArrayListHashMap;
        Log.i(TAG, "   showFiles     ");
        FolderList = FolderArrayList;

        noFileLayout.setVisibility(View.GONE);
        fileLayout.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        mfAdapter.setData(FolderArrayList);
        mfAdapter.notifyDataSetChanged();
        fileListView.setAdapter(mfAdapter);

        if (FolderArrayList != null && FolderArrayList.size() != 0) {    //如果有文件,则获取文件进行处理（分为图片和视频处理）
            int folderSum = FolderArrayList.size(); //文件夹数量
            for (int j = 0; j < folderSum; j++) {
                messageHandler.sendMessage(messageHandler.obtainMessage(29, j, 0, null));
                // listFiles returns null for a path that is not a directory or cannot be read, so
                // such folders are skipped along with empty ones.
                File[] fileArray = FolderArrayList.get(j).listFiles();
                if (fileArray == null || fileArray.length == 0) {
                    continue;
                } else {
                    int fileSize = fileArray.length;
                    for (int g = 0; g < fileSize; g++) {
                        Log.i(TAG, "   fileArray  " + fileArray[g].getName());
                        // contains matches "png" anywhere in the file name, not only at its end.
                        if (fileArray[g].getName().contains("png")) {
                            media = "image";
                            BitmapCache.getInstance().getBitmap(fileArray[g].getAbsolutePath(), media, "");
                        } else {
                            media = "video";
                        }
                    }
                }
            }
            messageHandler.sendMessage(messageHandler.obtainMessage(30));
        }
        messageHandler.sendMessageDelayed(messageHandler.obtainMessage(98), 2000);

    }


    @Override
    public void showNullFile() {
        noFileLayout.setVisibility(View.VISIBLE);
        fileLayout.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * Creates the presenter on first use and returns that same instance afterwards.
     */
    @Override
    public AlbumPresenter getPresenter() {
        if (presenter == null) {
            presenter = new AlbumPresenter(mActivity);
        }
        return presenter;
    }

    /**
     * Resetting curGroup makes a newly created view start on all devices. If mRootView still has a
     * parent, it is removed from that parent.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        curGroup = 0;
        LogUtils.info(TAG, "onDestroyView.");
        EventBus.getDefault().unregister(this);
        if (mRootView != null) {
            if (mRootView.getParent() == null) {
                return;
            }
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
    }

    /**
     * Because the reload uses curGroup, the chosen device filter stays in place across pause and
     * resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Every resume clears counters and pending paths, then reloads with the current group's devices.
        fileSum = 0;
        fileSelectSum = 0;
        delectlist.clear();
        presenter.initDate(curGroup == 0 ? devNoMap
                : getSingleDevInfo(CollectionUtils.getIndexItem(getDevNameList(), curGroup)), ".mp4");
    }

    /**
     * Delivered on the main thread. Only UPDATE_MENU_TEXT is handled: the left text is set to
     * "select all" when the event's flag is true, and to "clear all" otherwise.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(AlbumEvent albumEvent) {
        if(albumEvent.getEventTag() == AlbumEvent.UPDATE_MENU_TEXT) {
            Log.i(TAG, "   UPDATE_MENU_TEXT    ");
            if (albumEvent.isSelectAll()) {
                setLeftMessage("全选");
            } else {
                setLeftMessage("全清");
            }
        }
    }
}
