/*
 * A string-keyed menu message: a sender stores one of the tag constants in msgTag and sets the
 * userSelected flag, and a receiver compares getMsgTag() against the constants. Each method only
 * reads or writes one field.
 */
package com.fenrotra.android.core.event;

public class PlayMenuEvent {
    /**
     * Tags are Strings, so matching must use equals with the exact spelling, including case. The
     * values mix lower-case and upper-case forms, and each one is distinct.
     */
    public static final String MSG_EVENT_HIDE_BOTTOM_MENU = "hide_bottom_menu";
    public static final String MSG_EVENT_SHOW_BOTTOM_MENU = "show_bottom_menu";
    public static final String MSG_EVENT_SHOW_MULTI_VIEW_PTZ_MENU = "show_multi_view_ptz_menu";
    public static final String MSG_EVENT_SHOW_MULTI_VIEW_PRESET_MENU = "show_multi_view_preset_menu";
    public static final String MSG_EVENT_SHOW_MULTI_VIEW_SCAN_MENU = "show_multi_view_scan_menu";
    public static final String MSG_EVENT_OPEN_PTZ = "OPEN_PTZ";
    public static final String MSG_EVENT_OPEN_EVENT = "OPEN_EVENT";
    public static final String MSG_EVENT_OPEN_PLAYBACK = "OPEN_PLAYBACK";
    public static final String MSG_EVENT_OPEN_PRESET = "OPEN_PRESET";
    public static final String MSG_EVENT_OPEN_SCAN = "OPEN_SCAN";
    /**
     * The name and the value differ here: receivers see the string OPEN_CLOSE_PRESET, so any code
     * matching a literal must use that spelling and not one built from the constant's name.
     */
    public static final String MSG_EVENT_CLOSE_PRESET = "OPEN_CLOSE_PRESET";
    public static final String MSG_EVENT_OPEN_SETTING = "OPEN_SETTING";
    public static final String MSG_EVENT_OPEN_SOUND = "OPEN_SOUND";
    public static final String MSG_EVENT_CLOSE_SOUND = "CLOSE_SOUND";
    public static final String MSG_EVENT_REQUEST_MIC_SUCCESS = "REQUEST_MIC_SUCCESS";
    public static final String MSG_EVENT_REQUEST_MIC_REJECT = "REQUEST_MIC_REJECT";
    public static final String MSG_EVENT_REQUEST_MIC_LOADING = "REQUEST_MIC_LOADING";
    public static final String MSG_EVENT_OPEN_AUDIO = "OPEN_AUDIO";
    public static final String MSG_EVENT_CLOSE_AUDIO = "CLOSE_AUDIO";
    public static final String MSG_EVENT_OPEN_POSITIONING = "OPEN_POSITIONING";
    public static final String MSG_EVENT_ADD_PRESET_POINT = "ADD_PRESET_POINT";
    public static final String MSG_EVENT_SHOW_SET_HUMAN_SHAPE_TRACKING = "set_human_shape_tracking";
    public static final String MSG_EVENT_START_OR_END_RECORD = "START_OR_END_RECORD";
    /**
     * The flag defaults to false and msgTag to null until they are set. Calling equals on an unset
     * tag would throw, so writing the comparison as CONSTANT.equals(getMsgTag()) also handles the
     * unset case.
     */
    private boolean isUserSelected;
    private String msgTag;

    public String getMsgTag() {
        return msgTag;
    }

    public boolean isUserSelected() {
        return isUserSelected;
    }

    public void setMsgTag(String msgTag) {
        this.msgTag = msgTag;
    }

    public void setUserSelected(boolean userSelected) {
        isUserSelected = userSelected;
    }
}
