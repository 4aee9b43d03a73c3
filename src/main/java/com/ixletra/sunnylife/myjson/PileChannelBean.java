/*
 * Holder of an id, a name and an int state; state reads 0 until set, and the setter keeps any int
 * it receives without a range check.
 */
package com.ixletra.sunnylife.myjson;

public class PileChannelBean {
    private long id;
    private String name;
    private int state;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
