/*
 * Pairs a date string with an int state that reads 0 until set; the date is stored as text without
 * parsing.
 */
package com.ixletra.sunnylife.myjson;

public class XGjlDateBean {
    private String date;
    private int state;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
