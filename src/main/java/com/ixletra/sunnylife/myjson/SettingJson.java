/*
 * Holds two int values, p1 and p2, each of which reads 0 until its setter is called.
 */
package com.ixletra.sunnylife.myjson;

public class SettingJson {
    private int p1;
    private int p2;

    public int getP1() {
        return p1;
    }

    public void setP1(int p1) {
        this.p1 = p1;
    }

    public int getP2() {
        return p2;
    }

    public void setP2(int p2) {
        this.p2 = p2;
    }
}
