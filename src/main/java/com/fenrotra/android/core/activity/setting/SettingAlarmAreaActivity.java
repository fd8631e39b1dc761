/*
 * Lets the user edit up to four alarm-detection rectangles drawn over a saved scene snapshot of a
 * device, then saves them. initParams reads the alarm settings and derives scale factors from
 * device coordinates to view pixels. initView loads the stored rects into four fixed slots of an
 * AlarmChannel held by the RectView. The numbered and add buttons, the delete dialogs and
 * refreshAreaViews all edit that shared channel and re-render the buttons. onRightClick converts
 * the existing slots back to device coordinates and passes them to the presenter.
 */
package com.fenrotra.android.core.activity.setting;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fenrotra.android.R;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.presenter.SettingAlarmAreaPresenter;
import com.fenrotra.android.core.base.mvp.view.SettingAlarmAreaView;
import com.fenrotra.android.core.common.AppConsts;
import com.fenrotra.android.core.common.view.area.RectView;
import com.fenrotra.android.core.entity.AlarmChannel;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.RectEntity;
import com.fenrotra.android.core.entity.SettingAlarmMsgEntity;
import com.fenrotra.android.core.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingAlarmAreaActivity extends BaseMvpMvpActivity<SettingAlarmAreaPresenter, SettingAlarmAreaView>
        implements SettingAlarmAreaView {
    @BindView(R.id.rect_view)
    RectView rect_view;
    @BindView(R.id.alarmarea_tv1)
    TextView alarmarea_tv1;
    @BindView(R.id.alarmarea_tv2)
    TextView alarmarea_tv2;
    @BindView(R.id.alarmarea_tv3)
    TextView alarmarea_tv3;
    @BindView(R.id.alarmarea_tv4)
    TextView alarmarea_tv4;
    @BindView(R.id.devset_alarmarea_delete)
    Button devset_alarmarea_delete;


    @BindView(R.id.tv_alarm_line_hide)
    TextView tv_hide;


    /**
     * Device whose devNo picks the scene image folder and is sent with the save request.
     */
    private DeviceInfoNewBean.DataBean dataBean;
    /**
     * Alarm settings passed in by the caller; its result object is reused as the body of the save
     * request.
     */
    private SettingAlarmMsgEntity settingAlarmMsgEntity;
    /**
     * Height of the drawing area in pixels, set to three quarters of the screen width.
     */
    private int mViewHeight;
    /**
     * Multiplies device x/width values into view pixels; stays 1 when the device reports no
     * positive maximum size.
     */
    private float scaleW = 1.0f;
    private float scaleH = 1.0f;


    /**
     * Rects as reported by the device, in device coordinates; replaced by an empty list in
     * refreshAreaViews if null.
     */
    List<SettingAlarmMsgEntity.ResultBean.RectsBean> rects;

    private boolean isExit = false;
    /**
     * True while no area exists; refreshAreaViews then offers only the add button in slot 0, and
     * saving sends an empty rect list.
     */
    private boolean isNoneArea = false;
    /**
     * Set by every edit and cleared when a save request is sent.
     */
    public static boolean isChanged = false;
    private String alarmType;

    @Override
    public int bindLayout() {
        return R.layout.activity_setting_alarm_area;
    }

    @Override
    public void initParams(Bundle bundle) {
        settingAlarmMsgEntity = (SettingAlarmMsgEntity) bundle.get("alarmmsg");
        dataBean = (DeviceInfoNewBean.DataBean) bundle.get("device");
        alarmType = bundle.getString("alarmType");
        rects = settingAlarmMsgEntity.getResult().getRects();
        // Keeps a 4:3 view, e.g. a 1080 px wide screen gives 810 px.
        mViewHeight = mScreenWidth * 3 / 4;
        // Both maxima must be positive to avoid dividing by zero; e.g. maxRectW 352 on a 1080 px
        // screen gives scaleW of about 3.068, and maxRectH 288 with an 810 px view gives scaleH
        // 2.8125.
        if (settingAlarmMsgEntity.result.getMaxRectW() > 0 && settingAlarmMsgEntity.result.getMaxRectH() > 0) {
            scaleW = mScreenWidth / (float) settingAlarmMsgEntity.getResult().getMaxRectW();
            scaleH = mViewHeight / (float) settingAlarmMsgEntity.getResult().getMaxRectH();
        }
    }

    @Override
    public void initView(View view) {
        setTooBarTitle(getString(R.string.str_protective_area));
        setRightTextHint(false);
        setTvRight(getString(R.string.str_save));
        setWhiteSystemBar();
        setSteepStatusBar(false);
        // Smallest rectangle side, taken as 88 device units converted to view pixels.
        rect_view.MinLength = 88 * scaleW;
        // The channel always starts with four placeholder slots; a slot counts as an area only
        // when its exists flag is set.
        AlarmChannel fc = new AlarmChannel();
        RectEntity cie1 = new RectEntity();
        cie1.setExite(false);
        RectEntity cie2 = new RectEntity();
        cie2.setExite(false);
        RectEntity cie3 = new RectEntity();
        cie3.setExite(false);
        RectEntity cie4 = new RectEntity();
        cie4.setExite(false);
        fc.getRectsList().add(cie1);
        fc.getRectsList().add(cie2);
        fc.getRectsList().add(cie3);
        fc.getRectsList().add(cie4);
        // Drops rects whose width plus height is zero; i is stepped back so the element shifted
        // into position i is also checked.
        if (rects != null) {
            for (int i = 0; i < rects.size(); i++) {
                SettingAlarmMsgEntity.ResultBean.RectsBean bean = rects.get(i);
                if (bean.getH() + bean.getW() == 0) {
                    rects.remove(i);
                    i--;
                }
            }
        }
        fc.setCurrentselsetedIndex(0);
        if (rects != null && rects.size() > 0) {

            // Rect i goes into slot i, with its corners converted from device units to view pixels
            // by the scale factors.
            for (int i = 0; i < rects.size(); i++) {
                SettingAlarmMsgEntity.ResultBean.RectsBean entity = rects.get(i);
                RectEntity ce = new RectEntity();
                ce.setLeft(entity.getX() * scaleW);
                ce.setTop(entity.getY() * scaleH);
                ce.setRight((entity.getW() + entity.getX()) * scaleW);
                ce.setBottom((entity.getH() + entity.getY()) * scaleH);
                if (entity.getH() + entity.getW() + entity.getX() + entity.getY() != 0) {
                    ce.setExite(true);
                    fc.getRectsList().set(i, ce);
                }
            }

        } else {
            isNoneArea = true;
            rect_view.isSelectAllState = true;
            fc.setCurrentselsetedIndex(-1);
        }


        rect_view.setData(fc);
        refreshAreaViews();

        // The background is scene.jpg inside a folder named by devNo under the scene path.
        String imgpath = TextUtils.concat(AppConsts.SCENE_PATH, dataBean.devNo, File.separator).toString();
        Log.i("YBLLLDATAALARMA", "   imgpath   " + imgpath);
        Bitmap bitmap = BitmapFactory.decodeFile(imgpath + "scene.jpg");
        BitmapDrawable bd = new BitmapDrawable(bitmap);
        rect_view.setBackground(bd);
    }

    /**
     * Re-renders the four slot buttons from the current channel: every slot below
     * rect_view.getSize() gets a numbered select button, and the slot just after them gets an add
     * button, so three areas show 1, 2, 3 and an add button in slot four. Four areas leave no add
     * button; zero areas show the add button only when isNoneArea is set. The delete and hide
     * controls are shown only while at least one area is counted.
     */
    void refreshAreaViews() {
        alarmarea_tv1.setVisibility(View.INVISIBLE);
        alarmarea_tv2.setVisibility(View.INVISIBLE);
        alarmarea_tv3.setVisibility(View.INVISIBLE);
        alarmarea_tv4.setVisibility(View.INVISIBLE);
        if (null == rects) {
            rects = new ArrayList<>();
        }

        if (isNoneArea) {
            setupAddButton(0, alarmarea_tv1);
        }

        switch (rect_view.getSize()) {
            case 0:
                break;
            case 1:
                setupSelectButton(0, alarmarea_tv1);
                setupAddButton(1, alarmarea_tv2);
                break;
            case 2:
                setupSelectButton(0, alarmarea_tv1);
                setupSelectButton(1, alarmarea_tv2);
                setupAddButton(2, alarmarea_tv3);
                break;
            case 3:
                setupSelectButton(0, alarmarea_tv1);
                setupSelectButton(1, alarmarea_tv2);
                setupSelectButton(2, alarmarea_tv3);
                setupAddButton(3, alarmarea_tv4);
                break;
            case 4:
                setupSelectButton(0, alarmarea_tv1);
                setupSelectButton(1, alarmarea_tv2);
                setupSelectButton(2, alarmarea_tv3);
                setupSelectButton(3, alarmarea_tv4);
                break;
        }
        if (rect_view.getSize() == 0) {
            devset_alarmarea_delete.setVisibility(View.GONE);
            tv_hide.setVisibility(View.GONE);
        } else {
            devset_alarmarea_delete.setVisibility(View.VISIBLE);
            tv_hide.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void initBusiness(Context mContext) {

    }

    @Override
    public void setParamSuccess() {
        ToastUtil.show(this, getString(R.string.str_save_success));
    }

    @Override
    public void setParamFailed() {

    }


    /**
     * Turns tv into the add button for slot index; clicking it marks that slot as existing,
     * selects it and resets the view.
     */
    void setupAddButton(final int index, TextView tv) {
        tv.setVisibility(View.VISIBLE);
        tv.setText("");
        tv.setBackgroundResource(R.drawable.selector_devset_alarmarea_add);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isChanged = true;
                isNoneArea = false;
                rect_view.isSelectAllState = false;
                devset_alarmarea_delete.setEnabled(true);
                // The currently selected slot is flagged as existing too, so leaving it keeps its
                // area.
                if (rect_view.getData().currentselsetedIndex != -1) {
                    RectEntity rece = rect_view.getData().getRectsList().get(rect_view.getData().currentselsetedIndex);
                    rece.setExite(true);
                }
                // An index outside the list is logged and ignored, but the selection still moves
                // to it.
                try {
                    RectEntity recin = rect_view.getData().getRectsList().get(index);
                    recin.setExite(true);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
                rect_view.getData().currentselsetedIndex = index;
                rect_view.setData(rect_view.getData());
                rect_view.reset();
                refreshAreaViews();
            }
        });
    }

    /**
     * Turns tv into the select button for slot index, labelled index plus one and highlighted when
     * that slot is selected.
     */
    void setupSelectButton(final int index, TextView tv) {
        tv.setVisibility(View.VISIBLE);
        tv.setText("" + (index + 1));
        if (rect_view.getData().getCurrentselsetedIndex() == index) {
            tv.setBackgroundResource(R.mipmap.icon_devset_alarmarea_roundbg_on);
        } else {
            tv.setBackgroundResource(R.mipmap.icon_devset_alarmarea_roundbg_off);
        }

        tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                isChanged = true;
                // Clicking keeps the previously selected slot flagged as existing before moving
                // the selection here.
                if (rect_view.getData().currentselsetedIndex != -1) {
                    RectEntity rece = rect_view.getData().getRectsList().get(rect_view.getData().currentselsetedIndex);
                    rece.setExite(true);
                }
                rect_view.getData().currentselsetedIndex = index;
                rect_view.setData(rect_view.getData());
                refreshAreaViews();
            }
        });
    }

    @OnClick({R.id.devset_alarmarea_delete, R.id.tv_alarm_line_hide})
    public void onViewClicked(View view) {
        setConcurrenceClick(view);
        switch (view.getId()) {
            // Deleting is ignored with no areas or no selection; the last remaining area gets its
            // own dialog, which also puts the screen back into its no-area state.
            case R.id.devset_alarmarea_delete:
                if (isNoneArea) {
                    return;
                }
                if (rect_view.getData().getCurrentselsetedIndex() == -1) {
                    return;
                }
                if (rect_view.getSize() == 1) {
                    showDialog();
                    return;
                }
                showDeletcDialog();
                break;
            case R.id.tv_alarm_line_hide:
                // Toggles whether only the selected area is drawn; the label switches to the
                // opposite action.
                tv_hide.setSelected(!tv_hide.isSelected());
                if (tv_hide.isSelected()) {
                    tv_hide.setText(R.string.show_other_alarm_area);
                } else {
                    tv_hide.setText(R.string.hide_other_alarm_area);
                }
                rect_view.setOnlyShowCurrent(tv_hide.isSelected());
                break;
        }
    }

    /**
     * Asks to confirm deleting the selected area, shown by its one-based number, and deletes it on
     * confirm.
     */
    private void showDeletcDialog() {
        showTipDialogCancelAndPositive(String.format(getResources().getString(R.string.devset_dev_alarm_area_delect_tip),
                "" + (rect_view.getData().currentselsetedIndex + 1)),
                getString(R.string.str_cancel),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getDialog().dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getDialog().dismiss();
                        delectIcon();
                    }
                });
    }

    private void showDialog() {
        showTipDialogCancelAndPositive(getString(R.string.devset_dev_alarm_delect_tip),
                getString(R.string.str_cancel),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getDialog().dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getDialog().dismiss();
                        isChanged = true;
                        isNoneArea = true;
                        rect_view.isSelectAllState = true;
                        delectIcon();
                        devset_alarmarea_delete.setEnabled(false);
                    }
                });
    }

    /**
     * Clears the selected slot, then packs the remaining existing slots to the front in order and
     * pads with placeholders back to four. The last remaining area becomes selected. E.g. areas in
     * slots 0, 1, 2 with slot 1 deleted give [area 0, area 2, empty, empty] with index 1 selected.
     * Deleting the only area leaves the index at -1.
     */
    private void delectIcon() {
        isChanged = true;
        rect_view.getData().getCurrentselsetedIndex();
        RectEntity rece = rect_view.getData().getRectsList().get(rect_view.getData().getCurrentselsetedIndex());
        rece.isExite = false;
        ArrayList<RectEntity> rectArrayList = new ArrayList<>();
        for (RectEntity re : rect_view.getData().getRectsList()) {
            if (re.isExite()) {
                rectArrayList.add(re);
            }
        }
        int size = rectArrayList.size();
        for (int i = 0; i < 4 - size; i++) {
            RectEntity rece1 = new RectEntity();
            rece1.setExite(false);
            rectArrayList.add(rece1);
        }
        rect_view.getData().setCurrentselsetedIndex(size - 1);
        rect_view.getData().setRectsList(rectArrayList);
        rect_view.setData(rect_view.getData());
        refreshAreaViews();
    }

    @Override
    public void doResume() {

    }

    /**
     * Reuses the presenter once set, otherwise makes a new one bound to this view.
     */
    @Override
    public SettingAlarmAreaPresenter getPresenter() {
        if (presenter != null) {
            return presenter;
        }
        return new SettingAlarmAreaPresenter(this);
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        // The full result object is serialized with fastjson and re-parsed into an org.json
        // object, so that only its rects entry is replaced.
        String tjson = JSON.toJSONString(settingAlarmMsgEntity.getResult());
        try {
            JSONObject jo = new JSONObject(tjson);
            JSONArray rects = new JSONArray();
            if (!isNoneArea) {
                for (RectEntity re : rect_view.getData().getRectsList()) {
                    if (re.isExite()) {
                        JSONObject ciej = new JSONObject();

                        // Pixel values are divided back by the scale factors and truncated to int;
                        // e.g. a left edge of 306.8 px with scaleW 3.068 gives x 100.
                        ciej.put("x", (int) (re.getLeft() / scaleW));
                        ciej.put("y", (int) (re.getTop() / scaleH));
                        ciej.put("w", (int) ((re.getRight() - re.getLeft()) / scaleW));
                        ciej.put("h", (int) ((re.getBottom() - re.getTop()) / scaleH));
                        rects.put(ciej);

                    }
                }
            }
            jo.put("rects", rects);
            // isChanged is cleared before the request is sent, whatever the request's outcome.
            isChanged = false;
            presenter.setParam(alarmType, dataBean.devNo, jo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
