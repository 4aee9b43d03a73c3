/*
 * Holds the same task fields as BackLogItemBean except address and taskResultStr. The remark,
 * modify time, three images and result are typed Object, so whatever value arrives is kept without
 * conversion, and callers must check its runtime type before using it as text or a number.
 */
package com.ixletra.sunnylife.entity;

public class DataBean {
    /**
     * taskState is an Integer and may be null. Unboxing a null into int throws
     * NullPointerException.
     */
    private Integer taskState;
    /**
     * taskId and addrId are Longs. Use equals to compare them, since == can fail for equal values
     * above 127.
     */
    private Long taskId;
    private String addrName;
    private Long addrId;
    private String soltStartTime;
    private String soltendTime;
    private String inspectionItems;
    /**
     * The coordinates are one unparsed string, the same as in BackLogItemBean.
     */
    private String latitudeAndLongitude;
    /**
     * Casting one of these Object fields to String throws ClassCastException if it holds another
     * type. String.valueOf on a null Object returns the text "null", not an empty string.
     */
    private Object taskRemark;
    private Object modifyTime;
    /**
     * taskDate is a String, unlike modifyTime beside it, so a text date and an untyped time travel
     * together.
     */
    private String taskDate;
    /**
     * The three image fields follow the same Object rule. A caller cannot assume they are strings,
     * paths or URLs without checking.
     */
    private Object taskImg1;
    private Object taskImg2;
    private Object taskImg3;
    /**
     * taskResult is typed Object here, whereas BackLogItemBean stores it as a String.
     */
    private Object taskResult;

    public Integer getTaskState() {
        return taskState;
    }

    public void setTaskState(Integer taskState) {
        this.taskState = taskState;
    }

    public Long getTaskId() {
        return taskId;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public String getAddrName() {
        return addrName;
    }

    public void setAddrName(String addrName) {
        this.addrName = addrName;
    }

    public Long getAddrId() {
        return addrId;
    }

    public void setAddrId(Long addrId) {
        this.addrId = addrId;
    }

    public String getSoltStartTime() {
        return soltStartTime;
    }

    public void setSoltStartTime(String soltStartTime) {
        this.soltStartTime = soltStartTime;
    }

    public String getSoltendTime() {
        return soltendTime;
    }

    public void setSoltendTime(String soltendTime) {
        this.soltendTime = soltendTime;
    }

    public String getInspectionItems() {
        return inspectionItems;
    }

    public void setInspectionItems(String inspectionItems) {
        this.inspectionItems = inspectionItems;
    }

    public String getLatitudeAndLongitude() {
        return latitudeAndLongitude;
    }

    public void setLatitudeAndLongitude(String latitudeAndLongitude) {
        this.latitudeAndLongitude = latitudeAndLongitude;
    }

    public Object getTaskRemark() {
        return taskRemark;
    }

    public void setTaskRemark(Object taskRemark) {
        this.taskRemark = taskRemark;
    }

    public Object getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(Object modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getTaskDate() {
        return taskDate;
    }

    public void setTaskDate(String taskDate) {
        this.taskDate = taskDate;
    }

    public Object getTaskImg1() {
        return taskImg1;
    }

    public void setTaskImg1(Object taskImg1) {
        this.taskImg1 = taskImg1;
    }

    public Object getTaskImg2() {
        return taskImg2;
    }

    public void setTaskImg2(Object taskImg2) {
        this.taskImg2 = taskImg2;
    }

    public Object getTaskImg3() {
        return taskImg3;
    }

    public void setTaskImg3(Object taskImg3) {
        this.taskImg3 = taskImg3;
    }

    public Object getTaskResult() {
        return taskResult;
    }

    public void setTaskResult(Object taskResult) {
        this.taskResult = taskResult;
    }
}
