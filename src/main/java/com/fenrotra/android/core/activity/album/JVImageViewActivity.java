/*
 * Full-screen pager over the files of one folder, opened at a given index, with the current file
 * name as the toolbar title. fileIndex follows the visible page, so the share and delete buttons
 * act on the file being shown. After a delete, the folder is listed again and the pager is rebuilt
 * one page back. When nothing is left, the folder is removed and the screen closes.
 */
package com.fenrotra.android.core.activity.album;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrotra.android.R;
import com.fenrotra.android.core.base.BaseActivity;
import com.fenrotra.android.core.common.view.LazyViewPager;
import com.fenrotra.android.core.common.view.NoScrollViewPagerextend;
import com.fenrotra.android.core.utils.FileUtil;
import com.fenrotra.android.core.utils.ShareUtils;
import com.fenrotra.android.core.utils.ToastUtil;

import java.io.File;

public class JVImageViewActivity extends BaseActivity {

    JVImageViewAdapter adapter;
    /**
     * Files of the folder in the order listFiles returns them; refreshed after each delete.
     */
    private File[] fileArray;
    /**
     * Index into fileArray of the page currently on screen.
     */
    private int fileIndex;
    private String currentFolderPath;
    @BindView(R.id.vp_photo_imagepager)
    NoScrollViewPagerextend imagePager;
    @BindView(R.id.btn_iv_share)
    Button btn_image_share;
    @BindView(R.id.btn_iv_delete)
    Button btn_image_delete;
    @BindView(R.id.ll_image)
    RelativeLayout ll_image;
    @BindView(R.id.bottom_operate)
    LinearLayout rl_bottom_operate;

    private String getStr(int strId) {
        return getResources().getString(strId);
    }


    @Override
    public int bindLayout() {
        return R.layout.imageview_layout;
    }


    /**
     * Deletes the shown file, then either reloads the pager from the folder or closes the screen.
     * A success toast follows in every branch that does not throw, and any exception shows
     * delete_all_tip instead.
     */
    protected void deleteCurrentImage() {
        try {
            FileUtil.delete(this.fileArray[this.fileIndex]);
            if (null != this.currentFolderPath && !"".equalsIgnoreCase(this.currentFolderPath)) {
                File currentFolder = new File(this.currentFolderPath);
                File[] files_in_folder = currentFolder.listFiles();
                if (null != files_in_folder && 0 != files_in_folder.length) {
                    this.imagePager.removeAllViews();
                    this.fileArray = files_in_folder;
                    this.adapter.setData(this.fileArray);
                    this.adapter.notifyDataSetChanged();
                    // Setting the adapter again, with getItemPosition returning POSITION_NONE,
                    // rebuilds every page from the new array.
                    this.imagePager.setAdapter(this.adapter);
                    // Steps back one page but stays at 0: deleting index 3 of 5 shows index 2 of
                    // the remaining 4.
                    this.fileIndex = 0 == this.fileIndex ? 0 : this.fileIndex - 1;
                    this.imagePager.setCurrentItem(this.fileIndex);
                    this.imagePager.postInvalidate();
                    this.imagePager.invalidate();
                } else {
                    // An empty folder is removed before leaving.
                    currentFolder.delete();
                    this.finish();
                }
            } else {
                this.finish();
            }
            ToastUtil.show(this, getStr(R.string.delete_sucessful));
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.show(this, getStr(R.string.delete_all_tip));
        }
    }

    @Override
    public void initParams(Bundle extras) {
        /**
         * 画廊查看大图界面
         */
        Intent intent = getIntent();
        // FolderPath must be present, since new File(null) throws NullPointerException; listFiles
        // gives null if the path is not a readable directory.
        this.currentFolderPath = intent.getStringExtra("FolderPath");
        this.fileIndex = intent.getIntExtra("FileIndex", 0);
        File currentFolder = new File(this.currentFolderPath);
        this.fileArray = currentFolder.listFiles();
    }

    @Override
    public void initView(View view) {
        ButterKnife.bind(this);
        adapter = new JVImageViewAdapter(fileArray, JVImageViewActivity.this);
        imagePager.setAdapter(adapter);

        adapter.notifyDataSetChanged();
        imagePager.setCurrentItem(fileIndex);
        // fileIndex must lie inside fileArray, or this throws ArrayIndexOutOfBoundsException.
        setTooBarTitle(fileArray[fileIndex].getName());
        imagePager.setOnPageChangeListener(new LazyViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Keeps fileIndex on the visible page for share, delete and the title.
                fileIndex = position;
                Log.i(TAG, "  onPageSelected    " + position);
                setTooBarTitle(fileArray[position].getName());
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    @Override
    public void doResume() {

    }

    @Override
    public void initBusiness(Context context) {
    }

    @OnClick({R.id.btn_iv_share, R.id.btn_iv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_iv_share:
                // Shares the current file by its absolute path.
                ShareUtils.shareSingleImage(this.fileArray[this.fileIndex].getAbsolutePath(), mContext);
                break;
            case R.id.btn_iv_delete:
                this.deleteCurrentImage();
                break;
        }
    }
}
