/*
 * Lists PTZ preset points in a BaseAdapter; each row shows the preset's name, a snapshot matched
 * from the given image files, and an edit button. The edit button opens a dialog through
 * PTZPointFragment. The dialog's delete and confirm callbacks call the presenter with the device
 * number and the preset number. The dialog's name and dwell-time fields are stored in adapter
 * fields once the dialog is shown, and the confirm callback reads them when it is pressed. setData
 * replaces the preset list and the image files together.
 */
package com.fenrotra.android.core.activity.player.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.player.fragment.PTZPointFragment;
import com.fenrotra.android.core.base.mvp.presenter.PTZPointPresenter;
import com.fenrotra.android.core.entity.PTZPatrolEntity;
import com.fenrotra.android.core.utils.AppUtils;

import java.io.File;
import java.util.List;

public class PTZPointAdapter extends BaseAdapter {

    public static final String TAG = "PTZPointAdapter";

    private List<PTZPatrolEntity.ResultBean.PatrolsListBean.PresetBean> ptzPointBeanList;
    private PTZPointFragment ptzPointFragment;
    private File[] ptzPointImage;
    private LayoutInflater layoutInflater;
    private PTZPointPresenter presenter;
    private String devNo;
    private Context context;
    /**
     * Reassigned each time an edit dialog opens, so both fields refer to the most recently opened
     * dialog.
     */
    private EditText edit_ptz_item_name;
    private EditText edit_ptz_item_time;
    public PTZPointAdapter(Context context,String devNo,PTZPointFragment ptzPointFragment,File[] ptzPointImage , List<PTZPatrolEntity.ResultBean.PatrolsListBean.PresetBean> ptzPointBeanList, PTZPointPresenter presenter) {
        super();
        this.ptzPointBeanList = ptzPointBeanList;
        this.ptzPointFragment = ptzPointFragment;
        this.ptzPointImage = ptzPointImage;
        this.presenter = presenter;
        this.context = context;
        this.devNo = devNo;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return ptzPointBeanList.size();
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return ptzPointBeanList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A row is inflated only when no recycled view is offered; otherwise the holder stored in
        // its tag is reused.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_ptz_point, null);
            holder = new ViewHolder();
            holder.nameText = convertView.findViewById(R.id.tv_ptz_point_name);
            holder.thumbnailImage = convertView.findViewById(R.id.iv_item_ptz_point);
            holder.editImage = convertView.findViewById(R.id.iv_ptz_item_edit);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PTZPatrolEntity.ResultBean.PatrolsListBean.PresetBean presetsListBean = ptzPointBeanList.get(position);

        Log.i("YBLLLDATAPTZ", "    presetsListBean   " + presetsListBean.toString());

        holder.editImage.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View v) {
                Dialog dialog = ptzPointFragment.showPTZItemEditDialog(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the snapshot file name devNo_presetno.png, the same name getView
                        // matches when it looks for the thumbnail.
                        presenter.deletePtzItem(devNo, presetsListBean.presetno, devNo + "_" + presetsListBean.presetno + ".png");
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty name field leaves the name unchanged.
                        if (!edit_ptz_item_name.getText().toString().equals("")){
                            presenter.setPTZPoint(devNo, edit_ptz_item_name.getText().toString(), presetsListBean.presetno);
                        }
                        Log.i("YBLLLDATAEXCEP","     text   " +edit_ptz_item_time.getText() );
                        // An empty dwell-time field skips the update. Otherwise Integer.parseInt
                        // reads the text and throws NumberFormatException if it is not a whole
                        // number.
                        if (!edit_ptz_item_time.getText().toString().equals("")){

                            presenter.editPtzPointItem(devNo, Integer.parseInt(edit_ptz_item_time.getText().toString()), presetsListBean.presetno);
                        }
                    }
                });
                // The fields can only be found after the dialog exists. They are then filled with
                // the preset's current name and dwell seconds.
                edit_ptz_item_name = dialog.findViewById(R.id.edit_ptz_item_name);
                edit_ptz_item_time = dialog.findViewById(R.id.edit_ptz_item_time);
                edit_ptz_item_name.setText(presetsListBean.name);
                edit_ptz_item_time.setText("" + presetsListBean.staySeconds);
            }
        });

        if (presetsListBean != null) {
            holder.nameText.setText(presetsListBean.name);
            // Cancels any pending Glide load and resets the placeholder first, so a recycled row
            // does not keep the previous preset's image.
            Glide.with(context).clear(holder.thumbnailImage);
            holder.thumbnailImage.setImageResource(R.drawable.shape_preset_point);
            if (ptzPointImage != null) {
                // Checks every file for the name devNo_presetno.png; for example, device "D1" with
                // preset 3 matches "D1_3.png". The image is loaded from the device's album folder
                // joined with that name.
                for (int i = 0; i < ptzPointImage.length; i++) {
                    Log.i(TAG,"  ptzPointImage[i].getName()     " + ptzPointImage[i].getName());
                    if (ptzPointImage[i].getName().equals(devNo + "_" + presetsListBean.presetno + ".png")) {
                        Log.i(TAG,"  ptzPointImage     " + AppUtils.getAlbumPTZPointPath(devNo) + ptzPointImage[i].getName());
                        // Disk caching is turned off, so the file is read from storage each time
                        // instead of from a cached copy.
                        Glide.with(context)
                                .load(AppUtils.getAlbumPTZPointPath(devNo) + ptzPointImage[i].getName())
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(holder.thumbnailImage);
                    }
                }
            }
        }
        return convertView;
    }

    public void setData(List<PTZPatrolEntity.ResultBean.PatrolsListBean.PresetBean> list, File[] ptzPointImage) {
        ptzPointBeanList = list;
        this.ptzPointImage = ptzPointImage;
        notifyDataSetChanged();
    }

    class ViewHolder {
        TextView nameText;
        ImageView thumbnailImage;
        ImageView editImage;
    }
}
