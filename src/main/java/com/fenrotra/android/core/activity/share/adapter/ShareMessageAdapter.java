/*
 * Binds a list of device entries to rows of a pull-to-refresh list. Each row shows a scene image
 * loaded with Glide from a path built from the device number, plus the device nickname. Devices
 * flagged isAdmin also show a label followed by the size of shareUserList, while other devices
 * show a fixed label and have the goto icon hidden. The list given to the constructor is kept as
 * the same object, so the row count follows its current size.
 */
package com.fenrotra.android.core.activity.share.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrotra.android.R;
import com.fenrotra.android.core.common.AppConsts;
import com.fenrotra.android.core.common.view.inpull.PullRecycleAdapter;
import com.fenrotra.android.core.common.view.inpull.PullRecycleView;
import com.fenrotra.android.core.entity.DeviceGroupListEntity;

import java.io.File;
import java.util.ArrayList;

public class ShareMessageAdapter extends PullRecycleAdapter<ShareMessageAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * This is the caller's list, not a copy, and getMItemCount reads its size each time.
     */
    private ArrayList<DeviceGroupListEntity.DataBean.DevDetailListEntity> orderList;

    public ShareMessageAdapter(Context mContext, PullRecycleView pullRecycleView, ArrayList<DeviceGroupListEntity.DataBean.DevDetailListEntity> shares) {
        super(pullRecycleView);
        this.mContext = mContext;
        this.orderList = shares;
    }

    @Override
    public int getMItemCount() {
        return orderList.size();
    }

    @Override
    public PullViewHolder onCreateMViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the row gets the parent's layout
        // params while the list decides where to place it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_message, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindMViewHolder(MyViewHolder holder, int position) {
        // The prefix is AppConsts.SCENE_PATH, then devNo, then the platform separator. With devNo
        // "D1" and a "/" separator, the image path becomes SCENE_PATH + "D1/scene.jpg".
        String imageUrlSnapshotPreFix = TextUtils.concat(AppConsts.SCENE_PATH, orderList.get(position).devNo, File.separator).toString();
        // If the load fails, Glide shows iv_background in place of the scene image.
        Glide.with(mContext).load(imageUrlSnapshotPreFix + "scene.jpg").error(R.mipmap.iv_background).into(holder.listImage);
        holder.nickName.setText(orderList.get(position).nickName);
        if(orderList.get(position).isAdmin){
            // For admin entries shareUserList must be non-null, because its size is appended to
            // the label.
            holder.shareNum.setText("已分享:"+orderList.get(position).shareUserList.size());
            holder.mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }else{
            // Only non-admin rows hide the goto icon and replace the count with a fixed label.
            holder.shareGoto.setVisibility(View.GONE);
            holder.shareNum.setText("来自分享");
        }
    }

    /**
     * Looks up the row's child views once when the row is inflated, so binding only sets their
     * content.
     */
    public class MyViewHolder extends PullViewHolder {
        TextView nickName;//设备名称
        TextView shareNum;
        TextView groupName;
        SimpleDraweeView listImage;
        ImageView shareGoto;
        LinearLayout mainLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            shareGoto = itemView.findViewById(R.id.iv_share_goto);
            mainLayout = itemView.findViewById(R.id.ll_share_main);
            nickName = itemView.findViewById(R.id.tv_share_nikename);
            shareNum = itemView.findViewById(R.id.tv_share_num);
            groupName = itemView.findViewById(R.id.tv_share_group);
            listImage = itemView.findViewById(R.id.iv_share_list_image);
        }
    }
}
