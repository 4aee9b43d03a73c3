/*
 * Mutable holder for one task record: its place, time slot, inspection items, up to three images,
 * remark, result and state. Every field is a reference type, so a value that was never set reads
 * back as null rather than 0 or an empty string.
 */
package com.ixletra.sunnylife.entity;

public class BackLogItemBean {
    private String address;
    private Long addrId;
    private String addrName;
    private String inspectionItems;
    /**
     * Latitude and longitude are kept together as a single string. Nothing here splits or parses
     * them.
     */
    private String latitudeAndLongitude;
    private String modifyTime;
    /**
     * The start and end of the slot are plain strings with no time type or validation. soltendTime
     * is spelled as it stands, and its accessors follow that spelling.
     */
    private String soltStartTime;
    private String soltendTime;
    private String taskDate;
    /**
     * taskId is a Long that stays null until set. Compare it with equals: == on Long compares
     * object identity and can be false for equal values outside the cached range of -128 to 127,
     * such as 1000.
     */
    private Long taskId;
    /**
     * The three image slots are separate fields rather than a list, so a caller that wants a
     * fourth image has to add a field and an accessor pair.
     */
    private String taskImg1;
    private String taskImg2;
    private String taskImg3;
    private String taskRemark;
    private String taskResult;
    /**
     * taskResultStr is stored independently of taskResult. No code here derives one from the
     * other.
     */
    private String taskResultStr;
    /**
     * taskState may be null. Unboxing it into an int when it is null throws NullPointerException.
     */
    private Integer taskState;

    public String getTaskResultStr() {
        return taskResultStr;
    }

    public void setTaskResultStr(String taskResultStr) {
        this.taskResultStr = taskResultStr;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Long getAddrId() {
        return addrId;
    }

    public void setAddrId(Long addrId) {
        this.addrId = addrId;
    }

    public String getAddrName() {
        return addrName;
    }

    public void setAddrName(String addrName) {
        this.addrName = addrName;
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

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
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

    public String getTaskDate() {
        return taskDate;
    }

    public void setTaskDate(String taskDate) {
        this.taskDate = taskDate;
    }

    public Long getTaskId() {
        return taskId;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public String getTaskImg1() {
        return taskImg1;
    }

    public void setTaskImg1(String taskImg1) {
        this.taskImg1 = taskImg1;
    }

    public String getTaskImg2() {
        return taskImg2;
    }

    public void setTaskImg2(String taskImg2) {
        this.taskImg2 = taskImg2;
    }

    public String getTaskImg3() {
        return taskImg3;
    }

    public void setTaskImg3(String taskImg3) {
        this.taskImg3 = taskImg3;
    }

    public String getTaskRemark() {
        return taskRemark;
    }

    public void setTaskRemark(String taskRemark) {
        this.taskRemark = taskRemark;
    }

    public String getTaskResult() {
        return taskResult;
    }

    public void setTaskResult(String taskResult) {
        this.taskResult = taskResult;
    }

    public Integer getTaskState() {
        return taskState;
    }

    public void setTaskState(Integer taskState) {
        this.taskState = taskState;
    }
}
