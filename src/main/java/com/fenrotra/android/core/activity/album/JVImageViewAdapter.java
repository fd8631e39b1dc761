/*
 * Pager adapter that shows one image file per page in a zoomable TouchImageView. Each file is
 * decoded at a power-of-two reduction sized to the screen. getItemPosition returns POSITION_NONE,
 * so after setData and notifyDataSetChanged every page is rebuilt from the new array.
 */
package com.fenrotra.android.core.activity.album;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.fenrotra.android.R;
import com.fenrotra.android.core.common.view.TouchImageView;
import com.fenrotra.android.core.utils.LogUtils;

import java.io.File;

public class JVImageViewAdapter extends PagerAdapter {

    private static final String TAG = "JVImageViewAdapter";
    private LayoutInflater layoutInflater;
    /**
     * Image files shown by the pager
     */
    private File[] filesArray;

    public JVImageViewAdapter(File[] fileList, Context context) {
        this.filesArray = fileList;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Drops the page view that instantiateItem added.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return filesArray.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LogUtils.debug(TAG, "   getAbsolutePath()   " + filesArray[position].getAbsolutePath());

        View view = layoutInflater.inflate(R.layout.big_image, container, false);
        TouchImageView imageView = view.findViewById(R.id.ll_alarm_isiamge);
        // Decodes the file scaled down toward the screen size; decodeFile returns null for an
        // unreadable image, leaving the page blank.
        String path = filesArray[position].getAbsolutePath();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only outWidth and outHeight, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        DisplayMetrics metrics = container.getResources().getDisplayMetrics();
        // Screen width and height in pixels set the target size for sampling.
        options.inSampleSize = calculateInSampleSize(options, metrics.widthPixels, metrics.heightPixels);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        imageView.setImageBitmap(bitmap);

        // Zoom is capped at four times.
        imageView.setMaxZoom(4f);

        // The returned view is the key that isViewFromObject matches against.
        container.addView(view, 0);


        return view;
    }

    public void setData(File[] fileArray) {
        this.filesArray = fileArray;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Doubles the sample size while halving once more still meets both targets: a 4000x6000
        // image on a 1080x1920 screen goes from 1 to 2, then stops since 1000 < 1080, and decodes
        // to 2000x3000.
        int inSampleSize = 1;
        while (options.outWidth / (inSampleSize * 2) >= reqWidth
                && options.outHeight / (inSampleSize * 2) >= reqHeight) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
