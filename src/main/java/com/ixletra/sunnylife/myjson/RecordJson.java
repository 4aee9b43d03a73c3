/*
 * Holds the two strings shown in one such row, title and content, with no formatting or checks
 * applied.
 */
package com.ixletra.sunnylife.myjson;

/**
 * 我的记录列表的一行（车位、分享、申请、通行记录）
 */
public class RecordJson {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
