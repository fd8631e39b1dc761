/*
 * Album screen with a photo tab and a video tab that swap a PhotoFragment or a VideoFragment into
 * fl_tab_container, starting on photos. Both fragments are built once in initView and reused on
 * every tab switch. Besides swapping the fragment, replaceFragment recolors the tab labels and
 * moves the dot marker. The device list passed in under "devicelist" is held here and handed out
 * through getDevList.
 */
package com.fenrotra.android.core.activity.album;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.main.fragment.PhotoFragment;
import com.fenrotra.android.core.activity.main.fragment.VideoFragment;
import com.fenrotra.android.core.base.BaseActivity;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.utils.opt.Optional;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册  拍照页
 */
public class AlbumActivity extends BaseActivity {
    @BindView(R.id.tv_photo)
    TextView tvPhoto;
    @BindView(R.id.iv_point_photo)
    ImageView ivPointPhoto;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.iv_point_video)
    ImageView ivPointVideo;
    /**
     * Devices from the launching intent; null when the extra is absent.
     */
    private List<DeviceInfoNewBean.DataBean> devList;
    /**
     * 管理Fragment的列表
     */
    private List<Fragment> fragments;

    @Override
    public int bindLayout() {
        return R.layout.activity_album_layout;
    }

    @Override
    public void setTooBarTitleColor() {

    }

    @Override
    public void initParams(Bundle extras) {
        // Unchecked cast of the serialized extra; getDevList covers the null case.
        devList = (List<DeviceInfoNewBean.DataBean>) getIntent().getSerializableExtra("devicelist");
    }

    @Override
    public void initView(View view) {
        setTooBarTitle(getString(R.string.str_photo_album));
        initFragments();
        replaceFragment(0);
        setWhiteSystemBar();
        setSteepStatusBar(false);
    }

    @Override
    public void doResume() {

    }

    @Override
    public void initBusiness(Context context) {
    }

    /**
     * 初始化Fragment
     */
    private void initFragments() {
        // Index 0 holds the photo fragment and index 1 the video fragment, matching the checkedId
        // values in replaceFragment.
        fragments = new ArrayList<>();
        fragments.add(new PhotoFragment());
        fragments.add(new VideoFragment());
    }

    /**
     * fragment切换
     *
     * @param checkedId 0 为照片，其他为视频
     */
    private void replaceFragment(int checkedId) {
        //获取管理器
        androidx.fragment.app.FragmentManager fm = getSupportFragmentManager();
        //开启事务
        FragmentTransaction transaction = fm.beginTransaction();
        //替换
        if (checkedId == 0) {
            // replace swaps out whatever fragment the container holds, and commit schedules the
            // change rather than running it at once.
            transaction.replace(R.id.fl_tab_container, fragments.get(0));
            transaction.commit();
            // The selected label gets text_color_03 and the other gets black; INVISIBLE hides the
            // other dot while keeping its space.
            tvPhoto.setTextColor(getResources().getColor(R.color.text_color_03));
            tvVideo.setTextColor(getResources().getColor(R.color.black));
            ivPointPhoto.setVisibility(View.VISIBLE);
            ivPointVideo.setVisibility(View.INVISIBLE);
        } else {
            transaction.replace(R.id.fl_tab_container, fragments.get(1));
            transaction.commit();
            tvVideo.setTextColor(getResources().getColor(R.color.text_color_03));
            tvPhoto.setTextColor(getResources().getColor(R.color.black));
            ivPointPhoto.setVisibility(View.INVISIBLE);
            ivPointVideo.setVisibility(View.VISIBLE);
        }
    }

    public List<DeviceInfoNewBean.DataBean> getDevList() {
        // Never returns null: without the extra, each call returns a new empty list.
        return Optional.ofNullable(devList).orElse(new ArrayList<>());
    }

    /**
     * Wired through AlbumActivity_ViewBinding, which forwards clicks on both labels here.
     */
    @OnClick({R.id.tv_photo, R.id.tv_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_photo:
                replaceFragment(0);
                break;
            case R.id.tv_video:
                replaceFragment(1);
                break;
        }
    }
}
