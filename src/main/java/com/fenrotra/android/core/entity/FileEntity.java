/*
 * Describes a local media file for a listing: its folder path, full path and name, whether it is a
 * video and its duration text, and two user flags for collection and selection. Apart from
 * getFolderName, each accessor reads or writes one private field. getFolderName works from
 * filepath, not from folderpath.
 */
package com.fenrotra.android.core.entity;

import com.fenrotra.android.core.ipcview.utils.StringUtil;

import java.io.File;
import java.io.Serializable;

public class FileEntity implements Serializable {

    private String folderpath;
    private String filepath;
    private String filename;
    private boolean collection;
    private boolean video;
    private boolean select;
    private String videoDuration;

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public String getFolderpath() {
        return folderpath;
    }

    public void setFolderpath(String folderpath) {
        this.folderpath = folderpath;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public boolean isCollection() {
        return collection;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }


    /**
     * Splits filepath on the platform separator and returns the second-to-last piece. For
     * /sdcard/Pics/Cam1/a.jpg the pieces are "", sdcard, Pics, Cam1 and a.jpg, so the result is
     * Cam1. The path needs at least one separator. An empty string is returned when
     * StringUtil.isNullOrEmpty reports filepath as missing.
     */
    public String getFolderName(){
        if (!StringUtil.isNullOrEmpty(filepath)) {
            String folder = "";
            String[] split = filepath.split(File.separator);
            folder = split[split.length - 2];
            return folder;
        }
        return "";


    }

}
