/*
 * Lists the files in the app's log folder and lets the user share all of them. initView sets up
 * the toolbar and an empty adapter. It then scans AppConsts.LOG_PATH on the disk I/O executor,
 * turns each File into a FileEntity with its name and path, and posts the list to the adapter on
 * the main thread. onRightClick shares the paths of whatever the adapter holds at that moment.
 */
package com.fenrotra.android.core.activity.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.setting.adapter.FileLogAdapter;
import com.fenrotra.android.core.base.BaseActivity;
import com.fenrotra.android.core.common.AppConsts;
import com.fenrotra.android.core.entity.FileEntity;
import com.fenrotra.android.core.utils.CollectionUtils;
import com.fenrotra.android.core.utils.ShareUtils;
import com.fenrotra.android.core.utils.SuperFileUtils;
import com.fenrotra.android.core.utils.executor.AppExecutors;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class LogListActivity extends BaseActivity {

    /**
     * Filled only by the scan in initView and read back by onRightClick for sharing.
     */
    public FileLogAdapter fileAdapter;

    @BindView(R.id.rv_log_list)
    public RecyclerView rvLogList;

    @Override
    public int bindLayout() {
        return R.layout.activity_log_list_layout;
    }

    @Override
    public void initBusiness(Context ctx) {

    }

    @Override
    public void doResume() {

    }

    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        List<FileEntity> data = fileAdapter.getData();
        // Returns without sharing when the adapter holds no files; otherwise every listed entry's
        // path is passed on, in list order.
        if (CollectionUtils.isNullOrEmpty(data)) return;
        ShareUtils.shareFiles(data.stream().map(FileEntity::getFilepath).collect(Collectors.toList()), this);
    }

    @Override
    public void initView(View root) {
        setTooBarTitle("日志");
        setBackHint(false);
        setIvRight(true);
        setRightTextHint(false);
        setTvRight("分享");
        fileAdapter = new FileLogAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvLogList.setLayoutManager(layoutManager);
        rvLogList.setAdapter(fileAdapter);

        // scan the log folder off the main thread, then show the files
        AppExecutors.diskIOThread().execute(() -> {
            List<File> files = Arrays.asList(SuperFileUtils.getAllFiles(AppConsts.LOG_PATH));
            // An empty folder returns without posting anything, so the adapter keeps its empty
            // state.
            if (CollectionUtils.isNullOrEmpty(files)) return;
            List<FileEntity> result = new ArrayList<>();
            for (File file : files) {
                FileEntity fileEntity = new FileEntity();
                fileEntity.setFilename(file.getName());
                fileEntity.setFilepath(file.getPath());
                result.add(fileEntity);
            }

            // Only the finished list crosses to the main thread, since the adapter backs a
            // RecyclerView and must be updated there.
            AppExecutors.mainThread().execute(() -> fileAdapter.setData(result));
        });


    }
}
