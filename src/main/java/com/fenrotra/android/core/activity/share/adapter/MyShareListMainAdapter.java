/*
 * Splits a device list into devices flagged isAdmin and all others, then builds one fragment for
 * each group up front. The two fragments are served as the two pages of a FragmentPagerAdapter.
 * Index PAGE_ONE shows the admin group in MyDevcieShareFragment, and PAGE_TWO shows the rest in
 * FromDeviceShareFragment.
 */
package com.fenrotra.android.core.activity.share.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fenrotra.android.core.activity.share.DeviceShareListActivity;
import com.fenrotra.android.core.activity.share.fragment.FromDeviceShareFragment;
import com.fenrotra.android.core.activity.share.fragment.MyDevcieShareFragment;
import com.fenrotra.android.core.entity.DeviceGroupListEntity;

import java.util.ArrayList;
import java.util.List;

public class MyShareListMainAdapter extends FragmentPagerAdapter {
    /**
     * The count is fixed at two whatever the list holds, so an empty list still yields two pages,
     * each with an empty list.
     */
    private final int PAGER_COUNT = 2;
    private MyDevcieShareFragment myDevcieShareFragment;
    private FromDeviceShareFragment fromDeviceShareFragment;
    private ArrayList<DeviceGroupListEntity.DataBean.DevDetailListEntity> admin;
    private ArrayList<DeviceGroupListEntity.DataBean.DevDetailListEntity> share;

    public MyShareListMainAdapter(FragmentManager fm, List<DeviceGroupListEntity.DataBean.DevDetailListEntity> list) {
        super(fm);
        admin = new ArrayList<>();
        share = new ArrayList<>();
        // The walk keeps input order within each group. For example, devices A (admin), B and C
        // (admin) give admin [A, C] and share [B].
        for (int i = 0; i < list.size(); i++) {
            if(list.get(i).isAdmin){
                admin.add(list.get(i));
            }else{
                share.add(list.get(i));
            }
        }
        // Both fragments are created once here, so every getItem call for a position returns the
        // same instance.
        fromDeviceShareFragment = new FromDeviceShareFragment(share);
        myDevcieShareFragment = new MyDevcieShareFragment(admin);
    }

    @Override
    public int getCount() {
        return PAGER_COUNT;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }

    @NonNull
    @Override
     public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public Fragment getItem(int position) {
        // Positions other than 0 and 1 fall through and return null. With getCount at two, only
        // those two positions are requested.
        Fragment fragment = null;
        switch (position) {
            case DeviceShareListActivity.PAGE_ONE:
                fragment = myDevcieShareFragment;
                break;
            case DeviceShareListActivity.PAGE_TWO:
                fragment = fromDeviceShareFragment;
                break;
        }
        return fragment;
    }
}
