package com.fenrotra.android.core.common.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that builds a page only when it becomes the current one. Neighbouring pages start as
 * empty holders and are filled by the caller's adapter each time they are selected, so the last
 * {@code instantiateItem} call is always for the page on screen (screens keep references to the
 * views of the page they built last).
 */
public class LazyViewPager extends ViewPager {

    /** Page change callbacks; the page is already built when {@code onPageSelected} runs. */
    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }

    private LazyAdapter lazyAdapter;
    private ViewPager.OnPageChangeListener userListener;

    public LazyViewPager(@NonNull Context context) {
        this(context, null);
    }

    public LazyViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        super.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (userListener != null) {
                    userListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (lazyAdapter != null) {
                    lazyAdapter.fill(position);
                }
                if (userListener != null) {
                    userListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (userListener != null) {
                    userListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        if (lazyAdapter != null) {
            lazyAdapter.release();
        }
        lazyAdapter = adapter == null ? null : new LazyAdapter(adapter);
        super.setAdapter(lazyAdapter);
    }

    /** Sets the one listener told after the selected page has been built. */
    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        userListener = listener;
    }

    /** Wraps the caller's adapter: holders for every page, real content for selected ones. */
    private final class LazyAdapter extends PagerAdapter {

        private final PagerAdapter real;
        private final SparseArray<Page> pages = new SparseArray<>();
        private final DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        };

        LazyAdapter(PagerAdapter real) {
            this.real = real;
            real.registerDataSetObserver(observer);
        }

        void release() {
            real.unregisterDataSetObserver(observer);
        }

        /** Builds the real page at {@code position} if it has a holder, again if it was built. */
        void fill(int position) {
            Page page = pages.get(position);
            if (page != null) {
                if (page.content != null) {
                    real.destroyItem(page.holder, position, page.content);
                }
                page.content = real.instantiateItem(page.holder, position);
                real.finishUpdate(page.holder);
            }
        }

        @Override
        public int getCount() {
            return real.getCount();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Page page = new Page(new FrameLayout(container.getContext()));
            container.addView(page.holder);
            pages.put(position, page);
            if (position == getCurrentItem()) {
                fill(position);
            }
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            Page page = (Page) object;
            if (page.content != null) {
                real.destroyItem(page.holder, position, page.content);
                real.finishUpdate(page.holder);
            }
            container.removeView(page.holder);
            if (pages.get(position) == page) {
                pages.remove(position);
            }
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == ((Page) object).holder;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            Page page = (Page) object;
            return page.content == null ? POSITION_NONE : real.getItemPosition(page.content);
        }
    }

    private static final class Page {
        final FrameLayout holder;
        Object content;

        Page(FrameLayout holder) {
            this.holder = holder;
        }
    }
}
