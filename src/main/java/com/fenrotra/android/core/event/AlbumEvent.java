/*
 * Carries album list state. page holds one of the PAGE_ values, eventTag names the button or menu
 * action, and selectedCount, isEdit and isSelectAll carry the edit-mode state that the action
 * refers to.
 */
package com.fenrotra.android.core.event;

/**
 * 相册列表的事件→MSG
 */
public class AlbumEvent {
    public static final int PAGE_PICTRUE = 0;
    public static final int PAGE_VIDEO = 1;
    public static final int PAGE_DOWNLOAD = 2;
    public static final int PAGE_COLLECTION = 3;
    /**
     * Page values are 0 to 3 plus 7, while the action tags below use 0 to 6, so the same number
     * can mean a page or an action and must stay in its own field.
     */
    public static final int PAGE_SELECTED =7;


    //按钮的状态
    public static final int LEFT_BUTTON_OPERATE = 0;//取消或者选择全部
    public static final int RIGHT_BUTTON_OPERATE = 4;//编辑 OR 完成
    public static final int DELETE_FILE_OPERATE = 3;//删除文件
    public static final int SELECT_ITEM_COUNT = 2;//选中的个数

    public static final int UPDATE_MENU_TEXT = 5;

    public static final int UPDATE_MENU_INIT = 6;
    private int page;
    private int eventTag;//UI进入编辑态的UI更新

    private int selectedCount;

    private boolean isEdit;//是否编辑

    private boolean isSelectAll;

    public int getPage() {
        return page;
    }

    public int getEventTag() {
        return eventTag;
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public boolean isSelectAll() {
        return isSelectAll;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setEventTag(int eventTag) {
        this.eventTag = eventTag;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSelectAll(boolean selectAll) {
        isSelectAll = selectAll;
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }


    /**
     * Package-private, so code outside this package can only build an event through the tag
     * constructor; this one leaves eventTag at 0, which equals LEFT_BUTTON_OPERATE.
     */
    AlbumEvent(){

    }

    /**
     * Sets only the tag; page, selectedCount and both flags keep their defaults (0, 0, false,
     * false) until set.
     */
    public AlbumEvent(int eventTag) {
        this.eventTag = eventTag;
    }
}
