/*
 * Scans the album storage for media files, grouped by folder, and hands the result to the album
 * view. initDate resets the shared fields, runs on the disk I/O executor and calls fullFileList
 * once for each room key. Each call adds matching folders to fileList, their entries to fileMap
 * and their count to fileSum, then recomputes noFile. When the scan ends, either showNullFile or
 * showFiles is posted to the main thread, after showLoading.
 */
package com.fenrotra.android.core.base.mvp.presenter;

import android.content.Context;
import android.util.Log;

import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.model.AlbumModel;
import com.fenrotra.android.core.base.mvp.view.AlbumView;
import com.fenrotra.android.core.entity.FileEntity;
import com.fenrotra.android.core.utils.AppUtils;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.MediaFilenameFilter;
import com.fenrotra.android.core.utils.executor.AppExecutors;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.MediaUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class AlbumPresenter extends BaseMvpPresenter<AlbumView> {
    private static final String TAG = "AlbumPresenter";

    private AlbumModel albumModel;
    /**
     * Static, so every instance and any other reader share it. It is the total number of
     * filter-matching files across all folders scanned in the current run.
     */
    public static int fileSum;
    public static int fileSelectSum;
    /**
     * Keyed by a folder's absolute path, holding that folder's entries in reversed listing order.
     * initDate assigns a new map on each run, so anyone holding the previous map keeps its old
     * contents.
     */
    public static HashMap<String, ArrayList<FileEntity>> fileMap;
    /**
     * Folders with at least one matching file, with the most recently scanned folder first.
     */
    private ArrayList<File> fileList;
    /**
     * Used only to read video durations while entries are built.
     */
    private Context context;

    public AlbumPresenter(Context context) {
        this.context = context;
        albumModel = new AlbumModel(context);
    }


    /**
     * True means there is nothing to show. It is recomputed at the end of each fullFileList call
     * whose room folder has entries.
     */
    private boolean noFile = true;

    static {
        new Comparator<File>() {

            public int compare(File file1, File file2) {
                int ret = 0;
                if (file1 == null || file2 == null) {
                    if (file1 == null) {
                        return -1;
                    }
                    return 1;
                }
                if (file1.isDirectory() && file2.isDirectory()) {
                    ret = file1.getName().compareToIgnoreCase(file2.getName());
                    return -ret;
                } else if (file1.isDirectory() && !file2.isDirectory()) {
                    ret = -1;
                    return ret;
                } else if (file2.isDirectory() && !file1.isDirectory()) {
                    ret = 1;
                    return ret;
                } else {
                    ret = file1.getName().compareToIgnoreCase(file2.getName());
                    return -ret;
                }
            }
        };
    }

    /**
     * Scans the subfolders of one room folder under the album main path, one level deep. It adds
     * to the shared fields without clearing them, so the caller must reset them before the first
     * room.
     */
    private void fullFileList(String path, String fileType) {
        File mainFile = new File(AppUtils.getAlbumMainPath() + "/" + path);
        if (mainFile.exists()) {
            // listFiles returns null if the path is not a directory or cannot be read; both null
            // and an empty listing skip the scan and leave noFile unchanged.
            File[] files = mainFile.listFiles();
            if ((files != null) && (files.length != 0)) {
                for (int j = 0 ; j < files.length; j++) {
                    File file = files[j];
                    // Plain files that sit directly in the room folder are ignored; only the
                    // contents of its subfolders are collected.
                    if (files[j].isDirectory()) {
                        ArrayList<FileEntity> fileEntities = new ArrayList<>();
                        // If this listing returns null, reading its length throws, and the catch
                        // in initDate reports no files.
                        File[] albumFileTemp = file.listFiles(new MediaFilenameFilter(fileType));

                        // fileSum counts only the entries the filter accepts. Example: 3 matching
                        // and 1 other file add 3.
                        if ((albumFileTemp.length > 0) && (files[j].isDirectory())) {
                            // Inserting at index 0 reverses the scan order: folders A, B and C
                            // scanned in that order give the list [C, B, A].
                            fileList.add(0, files[j]);
                            fileSum += albumFileTemp.length;
                        }
                        for (int i = 0; i < albumFileTemp.length; i++) {
                            FileEntity imageItem = new FileEntity();
                            imageItem.setFilename(albumFileTemp[i].getName());
                            imageItem.setSelect(false);

                            Log.i("YBLLLDATAFILE", albumFileTemp[i].getName());
                            boolean isVideo = false;
                            // A name containing "mp4" anywhere, not only as the extension, counts
                            // as video. Its duration is read from the file and formatted for
                            // display.
                            if (albumFileTemp[i].getName().contains("mp4")) {
                                imageItem.setVideoDuration(DateUtils.formatDurationTime(MediaUtils.getVideoSize(context,
                                        albumFileTemp[i].getAbsolutePath()).getDuration()));
                                isVideo = true;
                            } else {
                                isVideo = false;
                            }
                            imageItem.setVideo(isVideo);

                            imageItem.setFilepath(albumFileTemp[i].getAbsolutePath());
                            fileEntities.add(imageItem);
                        }
                        Log.i("YBLLLDATAALBUM", "   list   " + fileEntities.toString());
                        // Reverses the listing order, so files listed x, y, z are stored as z, y,
                        // x.
                        Collections.reverse(fileEntities);
                        // The folder is stored even when its list is empty, so every subfolder
                        // gets a key.
                        fileMap.put(files[j].getAbsolutePath(), fileEntities);
                    }
                }

                // fileList holds folders from every room scanned so far in this run, so this check
                // also covers earlier rooms. Example: room 1 added a folder and room 2 has only
                // plain files; the list is still non-empty and noFile ends up false.
                if (fileList.size() == 0) {
                    noFile = true;
                } else {
                    noFile = true;
                    // Any folder whose listing is non-empty clears the flag. Folders are added
                    // only when they hold a match, so a non-empty list normally ends with noFile
                    // false.
                    Iterator<File> it = fileList.iterator();
                    while (it.hasNext()) {
                        File file = it.next();
                        if (file.isFile()) {
                            noFile = false;
                            break;
                        }
                        if (file.isDirectory()) {
                            File[] roomItem = file.listFiles();
                            if (roomItem != null && roomItem.length != 0) {
                                noFile = false;
                                break;
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Each call replaces fileMap and fileList and resets fileSum and noFile before scanning. Only
     * the map keys are used, in insertion order. On an exception a log line is written and
     * showNullFile is posted after showLoading.
     */
    public void initDate(LinkedHashMap<String, String> roomMap, String fileType) {
        // The scan, including reading video durations, runs off the main thread; every view call
        // is posted back to the main thread.
        AppExecutors.diskIOThread().execute(new Runnable() {
            @Override
            public void run() {
                fileMap = new HashMap<>();
                fileList = new ArrayList<>();
                // The view is read once, so every callback from this run goes to the view attached
                // at this moment.
                AlbumView view = getMvpView();
                AppExecutors.mainThread().execute(() -> view.showLoading());
                fileSum = 0;
                noFile = true;
                try {
                    if (roomMap != null && roomMap.size() != 0) {
                        Iterator<String> iter = roomMap.keySet().iterator();
                        String roomName;
                        while (iter.hasNext()) {
                            roomName = iter.next();
                            fullFileList(roomName, fileType);
                        }
                    }

                    if (noFile) {
                        AppExecutors.mainThread().execute(() -> view.showNullFile());
                    } else {
                        // The lambda captures these local copies. A later run assigns new objects
                        // to the fields instead of clearing these, so the view receives this run's
                        // list and map. The total is passed as both the first and the last
                        // argument.
                        final int sum = fileSum;
                        final ArrayList<File> list = fileList;
                        final HashMap<String, ArrayList<FileEntity>> map = fileMap;
                        AppExecutors.mainThread().execute(() -> view.showFiles(sum, list, map, sum));
                    }
                } catch (Exception e) {
                    LogUtils.error(TAG, "initDate exception: "  + e.getMessage());
                    AppExecutors.mainThread().execute(() -> view.showNullFile());
                }
            }
        });
    }

    public void deleteSelectedImage(HashMap<String, ArrayList<FileEntity>> map) {
    }
}
