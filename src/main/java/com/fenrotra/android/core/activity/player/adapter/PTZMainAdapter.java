/*
 * Serves a caller-supplied list of fragments as ViewPager pages. The page count and items come
 * straight from that list.
 */
package com.fenrotra.android.core.activity.player.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class PTZMainAdapter extends FragmentPagerAdapter {


    private final int PAGER_COUNT = 3;
    private List<Fragment> fragments;

    public PTZMainAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * FragmentPagerAdapter builds the tag it uses to find an existing fragment from this id. Ids
     * therefore follow the fragment objects rather than their positions, and two fragments with
     * equal hash codes would share a tag.
     */
    @Override
    public long getItemId(int position) {
        // 给每个Item赋值hashcode
        return fragments.get(position).hashCode();

    }
}
