/*
 * Holder of a boolean flags, a name string and an int ico; flags starts false and ico starts at 0,
 * and neither setter checks its value.
 */
package com.ixletra.sunnylife.myjson;

public class OneActivtyBean {
    private boolean flags;
    private String name;
    private int ico;

    public boolean isFlags() {
        return flags;
    }

    public void setFlags(boolean flags) {
        this.flags = flags;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIco() {
        return ico;
    }

    public void setIco(int ico) {
        this.ico = ico;
    }
}
