package com.fenrotra.android.core.activity.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenrotra.android.R;
import com.fenrotra.android.core.base.BaseActivity;
import com.fenrotra.android.core.entity.FileEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import lib.common.app.core.ui.widget.adapter.FileLogAdapter;
import lib.common.app.core.config.AppConstants;
import lib.common.app.core.util.CollectionUtils;
import lib.common.app.core.util.FileUtils;
import lib.common.app.core.util.ShareUtils;
import lib.common.app.core.util.thread.ThreadUtils;

/**
 * Lists the files in the app log folder and shares all of them from the title-bar action.
 */
public class LogListActivity extends BaseActivity {

    public FileLogAdapter fileAdapter;

    @BindView(R.id.rv_log_list)
    public RecyclerView rvLogList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_log_list_layout;
    }

    @Override
    public void onAttachContext(Context ctx) {

    }

    @Override
    public void initParams(Bundle bundle) {

    }

    /**
     * Shares the path of every listed file. Nothing is shared while the list is empty, which
     * includes the time before the background scan delivers.
     */
    @Override
    public void shareLogFiles() {
        super.shareLogFiles();
        List<FileEntity> data = fileAdapter.getData();
        if (CollectionUtils.isEmpty(data)) return;
        ShareUtils.shareFiles(data.stream().map(FileEntity::getPath).collect(Collectors.toList()), this);
    }

    @Override
    public void initView(View root) {
        setTitleText("日志");
        showBackButton();
        setTitleRightVisible(false);
        setTitleRightIconVisible(false);
        setTitleRightText("分享");
        fileAdapter = new FileLogAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvLogList.setLayoutManager(layoutManager);
        rvLogList.setAdapter(fileAdapter);

        // scan the log folder off the main thread, then show the files
        ThreadUtils.getBackgroundExecutor().execute(() -> {
            List<File> files = FileUtils.listFiles(AppConstants.LOG_DIR);
            // An empty or missing folder leaves the adapter untouched, so the list stays empty.
            if (CollectionUtils.isEmpty(files)) return;
            List<FileEntity> result = new ArrayList<>();
            for (File file : files) {
                FileEntity fileEntity = new FileEntity();
                fileEntity.setName(file.getName());
                fileEntity.setPath(file.getPath());
                result.add(fileEntity);
            }

            // The adapter drives the RecyclerView, so the result is handed back on the main
            // executor.
            ThreadUtils.getMainExecutor().execute(() -> fileAdapter.setData(result));
        });


    }
}
