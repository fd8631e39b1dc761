package com.fenrotra.android.iot.ilop.demo.page.ilopmain.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * FragmentStatePagerAdapter whose pages follow their data: each page remembers the item it was
 * made for, and after notifyDataSetChanged a page is kept only while the same item (by
 * {@link #dataEquals}) still sits at the same position. Any other page is destroyed and made again
 * by {@link #getItem(int)}, so it shows the new data.
 *
 * @param <T> the type of the item each page shows
 */
public abstract class FragmentStatePagerAdapterEx<T> extends FragmentStatePagerAdapter {
    /**
     * Item each live page was made for, as returned by getItemData at its position.
     */
    private final Map<Object, T> pageData = new HashMap<>();
    /**
     * Position each live page was made at.
     */
    private final Map<Object, Integer> pagePosition = new HashMap<>();

    public FragmentStatePagerAdapterEx(FragmentManager fm) {
        super(fm);
    }

    /**
     * The item shown by the page at this position, or null when there is none.
     */
    public abstract T getItemData(int position);

    /**
     * Whether two items are the same for the purpose of keeping a page.
     */
    public abstract boolean dataEquals(T oldData, T newData);

    /**
     * The current position of an item, or a negative value when it is gone.
     */
    public abstract int getDataPosition(T itemData);

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Object page = super.instantiateItem(container, position);
        pageData.put(page, getItemData(position));
        pagePosition.put(page, position);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        pageData.remove(object);
        pagePosition.remove(object);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        if (!(object instanceof Fragment) || !pagePosition.containsKey(object)) {
            return POSITION_NONE;
        }
        int oldPosition = pagePosition.get(object);
        if (oldPosition >= getCount()) {
            return POSITION_NONE;
        }
        T oldData = pageData.get(object);
        // An item that is no longer in the data loses its page.
        if (oldData != null && getDataPosition(oldData) < 0) {
            return POSITION_NONE;
        }
        // The state adapter keeps its pages in a list by position, so a page can stay only where
        // it is; a moved or changed item gets a new page.
        if (dataEquals(oldData, getItemData(oldPosition))) {
            return POSITION_UNCHANGED;
        }
        return POSITION_NONE;
    }
}
