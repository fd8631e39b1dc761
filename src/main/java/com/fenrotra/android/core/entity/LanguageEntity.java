package com.fenrotra.android.core.entity;

/**
 * One entry of the language list: the name shown, the language code the app switches to, and
 * whether it is the language in use.
 */
public class LanguageEntity {

    private String name;
    private String code;
    private boolean selected;

    /**
     * An empty entry; the language list returns one when nothing is selected.
     */
    public LanguageEntity() {
    }

    public LanguageEntity(String name, String code, boolean selected) {
        this.name = name;
        this.code = code;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
