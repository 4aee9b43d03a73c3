/*
 * Mutable holder for one boolean, which reads false until setFlag is called.
 */
package com.ixletra.sunnylife.myevenbus;

public class ShenghuojiaofeiEven {
    private boolean flag;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
