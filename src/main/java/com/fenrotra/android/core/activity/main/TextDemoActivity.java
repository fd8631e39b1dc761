/*
 * Demo screen on the MVP base activity that acts as its own TextViewer and does all its setup in
 * initView. That setup makes a relative layout draggable, loads a local image with Glide, pauses
 * or resumes a GIF on each button press, and runs a small ThreadPoolExecutor experiment that logs
 * pool and queue sizes.
 */
package com.fenrotra.android.core.activity.main;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.fenrotra.android.R;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.text.TextPresenter;
import com.fenrotra.android.core.base.mvp.text.TextViewer;
import com.fenrotra.android.core.common.view.GifView;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TextDemoActivity extends BaseMvpMvpActivity<TextPresenter, TextViewer> implements TextViewer {
    private static final String TAG = "TextDemoActivity";
    private Button button;
    private GifView gifView;

    /**
     * Converts dp to pixels using the system display density, rounding to the nearest pixel by
     * adding 0.5 before the cast truncates; e.g. 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    private int dpToPx(int dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) ((dp * density) + 0.5f);
    }
    @Override
    public TextPresenter getPresenter() {
        // Creates the presenter on the first call and returns that same instance afterwards.
        if (presenter == null) {
            presenter = new TextPresenter();
        }
        return presenter;
    }

    @Override
    public int bindLayout() {
         return R.layout.aa_text;
    }

    @Override
    public void initView(View rootView) {
        button = findViewById(R.id.btn);
        gifView = findViewById(R.id.gif);
        ImageView ivImage = findViewById(R.id.iv_image);

        RelativeLayout rlPlayerSecond = findViewById(R.id.rl_player_second);


        rlPlayerSecond.setOnTouchListener(new DragTouchListener(this,rlPlayerSecond));





        // If the file cannot be loaded, the bg_default_dev drawable is shown instead; centerCrop
        // fills the view and trims the overflow.
        Glide.with(mContext).load("/data/user/0/com.fenrotra.android/files/scene/6000/AHr1AF185p66jGNNE4Ez000000/scene_1704266104889.png")
                .centerCrop().error(R.drawable.bg_default_dev).into(ivImage);

        // A one-element array lets the anonymous listener change the flag. The first press pauses
        // the GIF, the next resumes it, and so on.
        boolean[] click_ = {true};
        button.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {


                if (click_[0]){
                    gifView.setPaused(true);
                    click_[0] =false;
                }else {
                    click_[0] =true;
                    gifView.setPaused(false);
                }

            }
        });



        // The capacity is 3 and the three runnables below fill it, so the executor starts with a
        // full queue.
        LinkedBlockingDeque<Runnable> queue5It = new LinkedBlockingDeque<>(3);

        queue5It.add(new Runnable() {
            @Override
            public void run() {
                Log.i("YBLLLDATATHREAD","  线程1111  ");
            }
        });
        queue5It.add(new Runnable() {
            @Override
            public void run() {
                Log.i("YBLLLDATATHREAD","  线程2222  ");

            }
        });
        queue5It.add(new Runnable() {
            @Override
            public void run() {
                Log.i("YBLLLDATATHREAD","  线程333  ");

            }
        });


        RejectedExecutionHandler rejectedExecutionHandler=new ThreadPoolExecutor.DiscardPolicy();
        // Two core threads and at most five in total, with idle extra threads ending after 60
        // seconds. When all five are busy and the queue is full, DiscardPolicy drops the task
        // without an exception.
        ThreadPoolExecutor executor=new ThreadPoolExecutor(2, 5, 60L, TimeUnit.SECONDS, queue5It,rejectedExecutionHandler);
        // The first two submissions start core threads. Later ones are queued only if workers have
        // freed space; otherwise they start extra threads up to five and are then discarded. The
        // logged counts therefore depend on thread timing.
        for (int i = 0; i < 9; i++) {
            executor.execute(new  Thread("Thread"+i));
            Log.i("YBLLLDATATHREAD","活跃线程数" + executor.getPoolSize());
            if(queue5It.size() > 0){
                Log.i("YBLLLDATATHREAD","队列中阻塞的线程数" + queue5It.size());
            }
        }
        // Stops new submissions; tasks already queued still run.
        executor.shutdown();

    }

    @Override
    public void doResume() {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void initBusiness(Context context) {

    }

    @Override
    public void initParams(Bundle parms) {

    }


}
