/*
 * Lists media folders, each row showing the folder name above a grid of its files. Clicks in those
 * grids either toggle selection or start video playback. setData copies and sorts the folders, and
 * getView looks up each folder's files in VideoFragment's static map by absolute path and binds
 * them to a fresh VideoAdapter. The isSelect flag, changed through setSelectAndNotify, picks the
 * click behaviour: when false a click flips the file's selected state, updates VideoFragment's
 * shared count and posts an AlbumEvent; when true it opens JVVideoPlayActivity.
 */
package com.fenrotra.android.core.activity.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.album.JVVideoPlayActivity;
import com.fenrotra.android.core.activity.main.fragment.VideoFragment;
import com.fenrotra.android.core.common.view.MyGridView;
import com.fenrotra.android.core.entity.FileEntity;
import com.fenrotra.android.core.event.AlbumEvent;
import com.fenrotra.android.core.utils.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;

public class VideoFolderAdapter extends BaseAdapter {
    public LayoutInflater inflater;
    public ArrayList<File> folderList = new ArrayList<>();
    /**
     * Overwritten with each folder's list on every getView call, so it holds whichever row was
     * bound last; click handlers reload their own list from the map.
     */
    public ArrayList<FileEntity> daArrayList = new ArrayList<>();
    private Context mContext;
    private int loadIndex = -1;
    /**
     * true is browsing, where clicks open playback and ticks are hidden; false is editing, where
     * clicks toggle selection. Passed straight to each nested VideoAdapter.
     */
    private boolean isSelect = true;


    public VideoFolderAdapter(Context context) {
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


    @RequiresApi(api = Build.VERSION_CODES.N)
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
        // A new child adapter is built on each bind, so a recycled row never keeps the previous
        // folder's files.
        final VideoAdapter fileAdapter = new VideoAdapter(mContext);
        final String absolutePath = folderList.get(position).getAbsolutePath();
        daArrayList = VideoFragment.stringArrayListHashMap.get(absolutePath);
        // A folder whose file list is empty takes no space in the list: both the name and the grid
        // are hidden.
        if (daArrayList.size() == 0) {
            folderHolder.folderName.setVisibility(View.GONE);
            folderHolder.fileGrid.setVisibility(View.GONE);
        } else {
            folderHolder.folderName.setVisibility(View.VISIBLE);
            folderHolder.fileGrid.setVisibility(View.VISIBLE);
            fileAdapter.setData(daArrayList);
            folderHolder.fileGrid.setAdapter(fileAdapter);
            fileAdapter.setSelect(isSelect);
            // The listener captures this row's path and child adapter; position1 is the tapped
            // cell within the folder's grid, not the folder row.
            folderHolder.fileGrid.setOnItemClickListener((adapterView, view, position1, l) -> {
                if (!isSelect) {   ///在编辑模式下给图片加一个打勾标记
                    Log.i("YBLLLDATAALBUM", "     deleteddddd   " + daArrayList);
                    // 刷新当前list数据
                    daArrayList = VideoFragment.stringArrayListHashMap.get(absolutePath);
                    // Calls notifyDataSetChanged on the child adapter, whose redraw picks up the
                    // toggle made below.
                    fileAdapter.setSelect(isSelect);
                    if (daArrayList != null) {
                        // Only the file where i equals position1 is touched, and fileSelectSum
                        // moves by one in the matching direction: selecting a third file takes it
                        // from 2 to 3.
                        for (int i = 0; i < daArrayList.size(); i++) {
                            if (position1 == i) {
                                Log.i("YBLLLDATAALBUM", "     delete33333  ");
                                if (daArrayList.get(i).isSelect()) {
                                    daArrayList.get(i).setSelect(false);
                                    VideoFragment.fileSelectSum = VideoFragment.fileSelectSum - 1;
                                } else {
                                    Log.i("YBLLLDATAALBUM", "     delete4444  ");
                                    daArrayList.get(i).setSelect(true);
                                    VideoFragment.fileSelectSum = VideoFragment.fileSelectSum + 1;
                                }

                            }
                        }
                    }
                }
                if (!isSelect) {
                    Log.i("YBLLLDATAALBUM", VideoFragment.fileSelectSum + "   " + VideoFragment.fileSum);
                    // When the shared selected count equals the total file count, for example 5 of
                    // 5, the event carries selectAll false; any other count sends true.
                    if (VideoFragment.fileSelectSum == VideoFragment.fileSum) {
                        AlbumEvent event = new AlbumEvent(AlbumEvent.UPDATE_MENU_TEXT);
                        event.setSelectAll(false);
                        EventBus.getDefault().post(event);
                    } else {
                        AlbumEvent event = new AlbumEvent(AlbumEvent.UPDATE_MENU_TEXT);
                        event.setSelectAll(true);
                        EventBus.getDefault().post(event);
                    }

                }
                if (isSelect) {
                    Log.i("YBLLLDATAALBUM", fileAdapter.dataList.size() + "    size   " + position1);
                    // Skips the launch when the tap index lies beyond the child adapter's list.
                    if (fileAdapter.dataList.size() > position1) {
                        Log.i("YBLLLDATAALBUM", fileAdapter.dataList.get(position1).getFilename() + "    size33333   " + position1);
                        Intent intent = new Intent();
                        intent.setClass(mContext, JVVideoPlayActivity.class);
                        Bundle bundle = new Bundle();
                        // The player receives the whole folder list, the folder path, a name
                        // derived from the tapped file by FileUtil.splitVideoName, and the tapped
                        // index.
                        bundle.putSerializable("FolderList", fileAdapter.dataList);
                        bundle.putString("FolderPath", absolutePath);
                        bundle.putString("FolderName", FileUtil.splitVideoName(fileAdapter.dataList.get(position1).getFilename()));
                        bundle.putInt("FileIndex", position1);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }

                }
            });
        }
        return convertView;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Copies into the existing list rather than keeping the caller's, then sorts by name in
     * descending order: names a, c, b end up as c, b, a. It does not notify, so callers refresh
     * the view themselves.
     */
    public void setData(ArrayList<File> folderlist) {
        if (folderList != null) {
            folderList.clear();
        }
        this.folderList.addAll(folderlist);
        Collections.sort(folderList, (file, t1) -> t1.getName().compareTo(file.getName()));

    }

    /**
     * Changes the mode for all rows; notifyDataSetChanged rebuilds each visible row's child
     * adapter with the new flag.
     */
    public void setSelectAndNotify(boolean delect) {
        Log.i("YBLLLDATAALBUM", "   isdel   " + delect);

        isSelect = delect;
        notifyDataSetChanged();
    }

    class FolderHolder {
        TextView folderName;
        MyGridView fileGrid;
    }
}
