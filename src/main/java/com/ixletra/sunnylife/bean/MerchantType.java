/*
 * Holds a merchant category's id, name and a selection flag that MerchantAdapter reads to color
 * the category tab.
 */
package com.ixletra.sunnylife.bean;

public class MerchantType {
    private String id;
    private String catename;
    /**
     * False until set, which shows the tab in the unselected color.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCatename() {
        return catename;
    }

    public void setCatename(String catename) {
        this.catename = catename;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
