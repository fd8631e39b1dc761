/*
 * Shows saved images grouped by folder and filters them by a device-channel group that the user
 * picks from a popup. Each load goes through presenter.initDate with a channel map and the ".png"
 * suffix. The AlbumView callbacks showLoading, showFiles and showNullFile switch between the
 * loading, list and empty layouts. Selection lives on the FileEntity items in the static
 * stringArrayListHashMap, which the edit, delete and share buttons read and reset. Group lookups
 * depend on curGroup, devNoMap and getGroupNameList agreeing on one order.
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
import com.fenrotra.android.core.activity.main.adapter.MediaFolderAdapter;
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
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Describe 相册--照片
 */
public class PhotoFragment extends BaseMVPFragment<AlbumPresenter, AlbumView> implements AlbumView {

    @BindView(R.id.file_bottom)
    RelativeLayout fileBottom;

    @BindView(R.id.filelayout)
    RelativeLayout fileLayout;

    @BindView(R.id.nofilelayout)
    LinearLayout noFileLayout;

    @BindView(R.id.filelistview)
    ListView fileListView;

    /**
     * Created in initView, so it must exist before showFiles runs or message 30 is handled.
     */
    private MediaFolderAdapter mfAdapter;
    private String TAG = "AlbumFragment";
    ArrayList<File> mediaFolders;
    private String media = "";

    /**
     * Static, so every PhotoFragment shares it; it is reset to 0 in onResume and after each delete
     * or share.
     */
    public static int fileSelectSum;
    /**
     * Static map from folder to its file entities, replaced on each showFiles; the select flags on
     * its entities decide what delete and share act on.
     */
    public static HashMap<String, ArrayList<FileEntity>> stringArrayListHashMap;
    private boolean isselectall;
    private boolean isdelect = true;
    /**
     * Static list of the selected file paths, filled by deleteOrShareSelectedImage; it is cleared
     * in onResume and after each delete or share, so it does not carry paths into the next action.
     */
    public static ArrayList<String> delectlist = new ArrayList<>();

    /**
     * Set from the sum argument of showFiles and reset alongside fileSelectSum.
     */
    public static int fileSum;

    /**
     * Built without an explicit Looper, so it runs on the thread that constructs the fragment.
     */
    Handler mainHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Only what 30 is handled, by refreshing the folder list; every message returns false.
            switch (msg.what) {
                case 30:
                    mfAdapter.notifyDataSetChanged();
                    break;
            }
            return false;
        }
    });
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
     * 通道名
     */
    private LinkedHashMap<String, String> devNoMap;
    /**
     * tv_group_name 当前选中的分组下标
     */
    private int curGroup;

    /**
     * Index 0 is always the all-devices label, followed by one label per devNoMap entry in
     * insertion order, using the value or the key when the value is empty; {"A1":"Door","A2":""}
     * gives [all, "Door", "A2"], so curGroup k>0 points at the (k-1)th channel.
     */
    private List<String> getGroupNameList() {
        List<String> nameList = new ArrayList<>();
        nameList.add(getString(R.string.str_all_dev));
        if (devNoMap != null && devNoMap.size() > 0) {
            for (Map.Entry<String, String> item : devNoMap.entrySet()) {
                if (!StringUtil.isNullOrEmpty(item.getValue())) {
                    nameList.add(item.getValue());
                } else {
                    nameList.add(item.getKey());
                }
            }
        }
        return nameList;
    }


    /**
     * 获取单条通道数据
     *
     * @param devName 通道名
     */
    private LinkedHashMap<String, String> getSingleDevInfo(String devName) {
        // Matches entries by the same label rule as getGroupNameList, and collects every entry
        // when several share a name; devName must be non-null because equals is called on it, and
        // a null or empty devNoMap yields an empty map.
        LinkedHashMap<String, String> singleDevMap = new LinkedHashMap<>();
        if (devNoMap != null && devNoMap.size() > 0) {
            for (Map.Entry<String, String> item : devNoMap.entrySet()) {
                if (devName.equals(item.getValue())
                        || (StringUtil.isNullOrEmpty(item.getValue()) && devName.equals(item.getKey()))) {
                    singleDevMap.put(item.getKey(), item.getValue());
                }
            }
            // No match falls back to every channel; choosing the all-devices label reaches this
            // branch unless a channel carries the same name.
            if (singleDevMap.size() <= 0) {
                return devNoMap;
            }
        }
        return singleDevMap;
    }

    /**
     * A new popup and adapter are built on each click; groupName tells the adapter which entry is
     * current.
     */
    private EasyPopup initDevGroupPop(List<String> groupNameList, String groupName) {
        DevGroupAdapter devGroupAdapter = new DevGroupAdapter(groupName);
        return EasyPopup.create()
                .setContext(mActivity)
                .setContentView(R.layout.pop_dev_group)
                .setOnDismissListener(() -> {
                    // Turns the arrow back when the popup closes by any means, matching the
                    // rotation done before showPop.
                    AnimUtils.rotateArrow(ivDevState, false);
                })
                .setOnViewListener((contentView, popupWindow) -> {
                    View arrowView = contentView.findViewById(R.id.v_arrow);
                    arrowView.setBackground(new TriangleDrawable(TriangleDrawable.TOP, Color.WHITE));
                    RecyclerView recyclerView = contentView.findViewById(R.id.rv_dev_group);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    // curGroup is stored before reloading so that onResume and
                    // deleteOrShareSelectedImage later reload the same group; index must line up
                    // with the positions in groupNameList.
                    devGroupAdapter.setClickListener((devName, index) -> {
                        LogUtils.info(TAG, "devName: " + devName);
                        curGroup = index;
                        LinkedHashMap<String, String> singleDevMap = getSingleDevInfo(devName);
                        presenter.initDate(singleDevMap, ".png");
                        tvGroupName.setText(devName);
                        popupWindow.dismiss();
                    });
                    recyclerView.setAdapter(devGroupAdapter);
                    devGroupAdapter.setGroupList(groupNameList);
                })
                .setFocusAndOutsideEnable(true)
                .apply();
    }

    /**
     * ArrayList<File> mediaFolders 文件夹目录
     * HashMap<String, ArrayList<FileEntity>> stringArrayListHashMap 文件map
     * int sum 文件总数
     */
    @Override
    public void showFiles(int count, final ArrayList<File> mediaFolders, HashMap<String, ArrayList<FileEntity>> stringArrayListHashMap, int sum) {

        // Stores the counts and the shared map, shows the list layout, and rebinds the adapter to
        // the new folders.
        fileSum = sum;
        // Writes the static field, so every instance sees the latest map.
        this.stringArrayListHashMap = stringArrayListHashMap;
        Log.i(TAG, "   showFiles     ");
        this.mediaFolders = mediaFolders;
        noFileLayout.setVisibility(View.GONE);
        fileLayout.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        mfAdapter.setData(mediaFolders);
        mfAdapter.notifyDataSetChanged();
        fileListView.setAdapter(mfAdapter);
        if (mediaFolders != null && mediaFolders.size() != 0) {
            int size = mediaFolders.size();
            int message = 0;
            // Walks each folder; files whose name contains "png" anywhere have their bitmap
            // requested from BitmapCache as "image", and all other files only set media to
            // "video". Folders that are unreadable or empty are skipped.
            for (int i = 0; i <= (size) - 1; i++) {
                mainHandler.sendMessage(mainHandler.obtainMessage(29, i, message, null));
                File[] fileArray = mediaFolders.get(i).listFiles();
                if (fileArray == null) {
                    continue;
                }
                if (fileArray.length == 0) {
                    continue;
                }
                int length = fileArray.length;
                for (int j = 0; j <= length - 1; j++) {
                    Log.i(TAG, "   fileArray  " + fileArray[j].getName());
                    if (fileArray[j].getName().contains("png")) {
                        media = "image";
                        BitmapCache.getInstance().getBitmap(
                                fileArray[j].getAbsolutePath(), media, "");

                    } else {
                        media = "video";
                    }
                }
            }
            // Queued after the loop, so the adapter is refreshed once the handler runs, after all
            // folders have been walked.
            mainHandler.sendMessage(mainHandler.obtainMessage(30));
        }
        mainHandler.sendMessageDelayed(mainHandler.obtainMessage(98), 2000);
    }

    @Override
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNullFile() {
        noFileLayout.setVisibility(View.VISIBLE);
        fileLayout.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void initView(View view) {
        // Registers on EventBus and loads devNoMap before the adapter is created.
        initParams(null);
        mfAdapter = new MediaFolderAdapter(mActivity);
    }

    @Override
    public void initParams(Bundle bundle) {
        // EventBus throws if a subscriber registers twice, and initParams can run more than once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // With another host activity, devNoMap keeps its previous value (null at first), so the
        // group list holds only the all-devices label.
        if (!(getActivity() instanceof AlbumActivity)) {
            LogUtils.error(TAG, "initParms error.");
            return;
        }
        devNoMap = DevInfoManger.getDevNoMap(((AlbumActivity) getActivity()).getDevList());
    }

    @Override
    public void initBusiness(Context context) {

    }

    @Override
    public void onRefreshData() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A recreated view starts again at the all-devices group.
        curGroup = 0;
        LogUtils.info(TAG, "onDestroyView.");
        // Pairs with the registration in initParams.
        EventBus.getDefault().unregister(this);
        // Detaches mRootView from its parent when it still has one.
        if (mRootView != null) {
            if (mRootView.getParent() == null) {
                return;
            }
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
    }

    @Override
    public void doResume() {

    }

    /**
     * Every resume clears counters and pending paths, then reloads the channels of curGroup.
     */
    @Override
    public void onResume() {
        super.onResume();
        fileSum = 0;
        fileSelectSum = 0;
        delectlist.clear();
        // Group 0 loads every channel; any other index is turned back into its label and resolved
        // through getSingleDevInfo.
        presenter.initDate(curGroup == 0 ? devNoMap
                : getSingleDevInfo(CollectionUtils.getIndexItem(getGroupNameList(), curGroup)), ".png");
    }

    @OnClick({R.id.btn_edit, R.id.btn_delete, R.id.btn_share, R.id.tv_group_name, R.id.iv_dev_state})
    public void onViewClicked(View view) {
        // Blocks further clicks on this view for 500 ms.
        setConcurrenceClick(view);
        switch (view.getId()) {
            case R.id.btn_edit:
                // The adapter's current flag picks the branch, and updateSelectStatus writes its
                // negation back, so successive clicks alternate between entering and leaving edit
                // mode.
                updateSelectStatus(mfAdapter.isSelect());
                break;
            case R.id.btn_delete:
                deleteOrShareSelectedImage(false);
                break;
            case R.id.btn_share:
                deleteOrShareSelectedImage(true);
                break;
            case R.id.tv_group_name:
                List<String> groupNameList = getGroupNameList();
                String curGroupName = CollectionUtils.getIndexItem(groupNameList, curGroup);
                EasyPopup easyPopup = initDevGroupPop(groupNameList, curGroupName);
                AnimUtils.rotateArrow(ivDevState, true);
                showPop(view, easyPopup);
                break;
        }
    }


    private void showPop(View anchor, EasyPopup pop) {
        if (pop == null) {
            return;
        }
        // The x offset is 20 dp minus half the anchor width; with density 2 and a 40 px anchor it
        // is 40 - 20 = 20 px, and the y offset is half the anchor height.
        pop.showAtAnchorView(anchor, YGravity.BELOW, XGravity.ALIGN_RIGHT, DensityUtil.dip2px(mActivity, 20) - anchor.getWidth() / 2, anchor.getHeight() / 2);
    }

    /**
     * Disables the view, then re-enables it through a runnable posted on the view 500 ms later.
     */
    public void setConcurrenceClick(View view) {
        view.setClickable(false);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setClickable(true);
            }
        }, 500);
    }


    /**
     * true shows the bottom bar and a finish label; false first clears every select flag in the
     * shared map (null lists count as empty) and hides the bar.
     */
    private void updateSelectStatus(boolean isAll) {
        if (isAll) {
            fileBottom.setVisibility(View.VISIBLE);
            btnEdit.setText(getString(R.string.str_finish));
        } else {
            if (stringArrayListHashMap != null && stringArrayListHashMap.size() > 0) {
                for (Map.Entry<String, ArrayList<FileEntity>> entry : stringArrayListHashMap.entrySet()) {
                    ArrayList<FileEntity> fileEntityList = Optional.ofNullable(entry.getValue()).orElse(new ArrayList<>());
                    for (int i = 0; i < fileEntityList.size(); i++) {
                        fileEntityList.get(i).setSelect(false);
                    }
                }
            }
            fileBottom.setVisibility(View.GONE);
            btnEdit.setText(getString(R.string.str_edit));
        }
        // Passes the negation of isAll, which the next edit click reads back through isSelect.
        mfAdapter.setSelectAndNotify(!isAll);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(AlbumEvent event) {
        // Only UPDATE_MENU_TEXT changes anything; the label follows the event's select-all flag.
        if (event.getEventTag() == AlbumEvent.UPDATE_MENU_TEXT) {
            Log.i(TAG, "   UPDATE_MENU_TEXT    ");
            if (event.isSelectAll()) {
                setLeftMessage("全选");
            } else {
                setLeftMessage("全清");
            }
        }
    }

    /**
     * 删除或分享选中的文件
     */
    public void deleteOrShareSelectedImage(boolean isShare) {
        // stringArrayListHashMap must be non-null, which holds once showFiles has run; otherwise
        // the iterator throws.
        Iterator<Map.Entry<String, ArrayList<FileEntity>>> it = stringArrayListHashMap.entrySet().iterator();
        LogUtils.info(TAG, "deleteSelectedImage: " + stringArrayListHashMap.toString());
        while (it.hasNext()) {
            Map.Entry<String, ArrayList<FileEntity>> entry = it.next();
            //得到文件夹内文件
            ArrayList<FileEntity> fileStringArrayList = Optional.ofNullable(entry.getValue()).orElse(new ArrayList<>());
            for (int j = 0; j < fileStringArrayList.size(); j++) {
                LogUtils.info(TAG, "deleteSelectedImage " + fileStringArrayList.get(j).getFilename() + ", " + fileStringArrayList.get(j).isSelect());
                if (fileStringArrayList.get(j).isSelect()) {
                    delectlist.add(fileStringArrayList.get(j).getFilepath());
                }
            }
        }
        // When nothing is selected a toast is shown, and the group is still reloaded below.
        if (delectlist.size() == 0) {
            ToastUtil.show(mActivity, getString(R.string.str_select_file_tip));
        } else {
            // Delete removes the files one path at a time, while share hands the whole list over
            // at once.
            if (!isShare) {
                for (int i = 0; i < delectlist.size(); i++) {
                    FileUtil.delete(new File(delectlist.get(i)));
                }
            } else {
                ShareUtils.shareMultipleMedium(delectlist, mActivity);
            }
            fileSum = 0;
            fileSelectSum = 0;
            // mediaFolders comes from showFiles and must be non-null here.
            mediaFolders.clear();
            delectlist.clear();
            fileBottom.setVisibility(View.GONE);
            btnEdit.setText(getString(R.string.str_edit));
            // Leaves edit mode the same way updateSelectStatus(false) does.
            mfAdapter.setSelectAndNotify(true);
        }
        // Runs on both paths, so the list always reflects the files after the action.
        presenter.initDate(curGroup == 0 ? devNoMap
                : getSingleDevInfo(CollectionUtils.getIndexItem(getGroupNameList(), curGroup)), ".png");

    }

    @Override
    public AlbumPresenter getPresenter() {
        // Created lazily and kept for later calls.
        if (presenter == null) {
            presenter = new AlbumPresenter(mActivity);
        }
        return presenter;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_album_layout;
    }

}
