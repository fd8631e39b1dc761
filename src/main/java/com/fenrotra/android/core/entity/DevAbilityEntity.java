/*
 * Holds one ability string and a selected flag; only the flag has a setter.
 */
package com.fenrotra.android.core.entity;

public class DevAbilityEntity {

    public String ability;
    public boolean isSelected;

    public DevAbilityEntity(String ability, boolean isSelected) {
        this.ability = ability;
        this.isSelected = isSelected;
    }

    public String getAbility() {
        return ability;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
