/*
 * Mutable holder for a boolean and an int, which read false and 0 until their setters run.
 */
package com.ixletra.sunnylife.myevenbus;

public class Meevenbus {
    private boolean flags;
    private int ix;

    public boolean isFlags() {
        return flags;
    }

    public void setFlags(boolean flags) {
        this.flags = flags;
    }

    public int getIx() {
        return ix;
    }

    public void setIx(int ix) {
        this.ix = ix;
    }
}
