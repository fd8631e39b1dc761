package com.fenrotra.android.core.activity.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.album.JVImageViewActivity;
import com.fenrotra.android.core.activity.main.fragment.PhotoFragment;
import com.fenrotra.android.core.common.view.MyGridView;
import com.fenrotra.android.core.entity.FileEntity;
import com.fenrotra.android.core.event.AlbumEvent;
import com.fenrotra.android.core.utils.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;

/**
 * List of picture folders, the photo twin of VideoFolderAdapter. Each row holds a nested grid,
 * backed by its own MediaAdapter, of that folder's pictures as stored in
 * PhotoFragment.stringArrayListHashMap under the folder's absolute path. A tap opens the picture
 * viewer in browse mode and toggles the picture's selection in edit mode.
 */
public class MediaFolderAdapter extends BaseAdapter {
    private static final String TAG = "MediaFolderAdapter";
    public LayoutInflater inflater;
    public ArrayList<File> folderList = new ArrayList<>();
    public ArrayList<FileEntity> daArrayList = new ArrayList<>();
    private Context mContext;
    /**
     * true is browse mode, where a tap opens the viewer. false is edit mode, where a tap toggles
     * selection. The value is passed on to every child adapter.
     */
    private boolean isSelect = true;

    public MediaFolderAdapter(Context context) {
        mContext = context;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        if (folderList != null) {
            return folderList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int i) {
        return folderList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FolderHolder folderHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.mediafolder_item, null);
            folderHolder = new FolderHolder();
            folderHolder.folderName = convertView.findViewById(R.id.foldername);
            folderHolder.fileGrid = convertView.findViewById(R.id.filegridview);
            convertView.setTag(folderHolder);
        } else {
            folderHolder = (FolderHolder) convertView.getTag();
        }
        folderHolder.folderName.setText(folderList.get(position).getName());
        // A new child adapter and click listener are made on each bind, so a recycled row never
        // keeps another folder's grid.
        final MediaAdapter fileAdapter = new MediaAdapter(mContext);
        final String absolutePath = folderList.get(position).getAbsolutePath();
        daArrayList = PhotoFragment.stringArrayListHashMap.get(absolutePath);
        if (daArrayList == null || daArrayList.size() == 0) {
            folderHolder.folderName.setVisibility(View.GONE);
            folderHolder.fileGrid.setVisibility(View.GONE);
        } else {
            folderHolder.folderName.setVisibility(View.VISIBLE);
            folderHolder.fileGrid.setVisibility(View.VISIBLE);
            fileAdapter.setData(daArrayList);
            folderHolder.fileGrid.setAdapter(fileAdapter);
            fileAdapter.setSelect(isSelect);
            folderHolder.fileGrid.setOnItemClickListener((adapterView, view, position1, l) -> {
                if (!isSelect) {
                    // 编辑模式下给图片加一个打勾标记，并刷新当前 list 数据
                    daArrayList = PhotoFragment.stringArrayListHashMap.get(absolutePath);
                    if (daArrayList != null && position1 < daArrayList.size()) {
                        // fileSelectSum moves by one in step with the flag, so it keeps counting
                        // the selected pictures across all folders.
                        FileEntity entity = daArrayList.get(position1);
                        if (entity.isSelect()) {
                            entity.setSelect(false);
                            PhotoFragment.fileSelectSum = PhotoFragment.fileSelectSum - 1;
                        } else {
                            entity.setSelect(true);
                            PhotoFragment.fileSelectSum = PhotoFragment.fileSelectSum + 1;
                        }
                    }
                    fileAdapter.setSelect(isSelect);
                    LogUtils.debug(TAG, PhotoFragment.fileSelectSum + " of " + PhotoFragment.fileSum + " selected");
                    // Event type 5 tells the page whether its left button now offers "select all"
                    // (true) or "clear all" (false, every picture selected).
                    AlbumEvent event = new AlbumEvent(AlbumEvent.UPDATE_MENU_TEXT);
                    event.setSelectAll(PhotoFragment.fileSelectSum != PhotoFragment.fileSum);
                    EventBus.getDefault().post(event);
                    return;
                }
                if (fileAdapter.dataList == null || fileAdapter.dataList.size() <= position1) {
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(mContext, JVImageViewActivity.class);
                Bundle bundle = new Bundle();
                // The viewer pages through the folder's own file listing, so the index is looked
                // up there.
                bundle.putString("FolderPath", absolutePath);
                bundle.putInt("FileIndex", indexInFolder(absolutePath, fileAdapter.dataList.get(position1), position1));
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            });
        }
        return convertView;
    }

    /**
     * Position of the picture in the folder listing that JVImageViewActivity shows; the grid
     * position when the file is not found there.
     */
    private int indexInFolder(String folderPath, FileEntity entity, int gridPosition) {
        File[] files = new File(folderPath).listFiles();
        if (files == null || entity.getFilepath() == null) {
            return gridPosition;
        }
        for (int i = 0; i < files.length; i++) {
            if (entity.getFilepath().equals(files[i].getAbsolutePath())) {
                return i;
            }
        }
        return gridPosition;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Copies the folders into the adapter's own list, then sorts by name in descending order, so
     * the newest date folder comes first. It does not notify; the caller must.
     */
    public void setData(ArrayList<File> folderlist) {
        folderList.clear();
        if (folderlist != null) {
            folderList.addAll(folderlist);
        }
        Collections.sort(folderList, (file, t1) -> t1.getName().compareTo(file.getName()));
    }

    /**
     * Switches the mode for all rows. The rebind rebuilds every child adapter with the new mode.
     */
    public void setSelectAndNotify(boolean select) {
        isSelect = select;
        notifyDataSetChanged();
    }

    class FolderHolder {
        TextView folderName;
        MyGridView fileGrid;
    }
}
