/*
 * Carries one task record as plain fields: two long ids, an int state, and strings for the address
 * name, address, inspection items, a latitude-and-longitude value, the start, end and modify
 * times, a result, a remark and three images. Each getter returns the stored value, and each
 * setter stores its argument with no checks or conversion. Unset fields keep Java defaults, which
 * are null for every string and 0 for the ids and taskState.
 */
package com.ixletra.sunnylife.myjson.hdbean;

public class XunGenJLitemBean {
    private long taskId;
    private long patrolAddrId;
    private String addrName;
    private String address;
    private String addrInspectionItems;
    /**
     * Latitude and longitude share one string, and this class never splits or parses it.
     */
    private String addrLatitudeAndLongitude;
    /**
     * Times are kept as strings rather than Date or long, so ordering or comparing them needs
     * parsing first.
     */
    private String taskStartTime;
    private String taskEndTime;
    /**
     * taskState is a bare int, and this class defines no constants or range for it.
     */
    private int taskState;
    private String taskResultStr;
    private String taskRemark;
    private String modifyTimeStr;
    /**
     * Images are three separate fields rather than a list, and any of them may be null when it was
     * never set.
     */
    private String taskImg1;
    private String taskImg2;
    private String taskImg3;

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public long getPatrolAddrId() {
        return patrolAddrId;
    }

    public void setPatrolAddrId(long patrolAddrId) {
        this.patrolAddrId = patrolAddrId;
    }

    public String getAddrName() {
        return addrName;
    }

    public void setAddrName(String addrName) {
        this.addrName = addrName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddrInspectionItems() {
        return addrInspectionItems;
    }

    public void setAddrInspectionItems(String addrInspectionItems) {
        this.addrInspectionItems = addrInspectionItems;
    }

    public String getAddrLatitudeAndLongitude() {
        return addrLatitudeAndLongitude;
    }

    public void setAddrLatitudeAndLongitude(String addrLatitudeAndLongitude) {
        this.addrLatitudeAndLongitude = addrLatitudeAndLongitude;
    }

    public String getTaskStartTime() {
        return taskStartTime;
    }

    public void setTaskStartTime(String taskStartTime) {
        this.taskStartTime = taskStartTime;
    }

    public String getTaskEndTime() {
        return taskEndTime;
    }

    public void setTaskEndTime(String taskEndTime) {
        this.taskEndTime = taskEndTime;
    }

    public int getTaskState() {
        return taskState;
    }

    public void setTaskState(int taskState) {
        this.taskState = taskState;
    }

    public String getTaskResultStr() {
        return taskResultStr;
    }

    public void setTaskResultStr(String taskResultStr) {
        this.taskResultStr = taskResultStr;
    }

    public String getTaskRemark() {
        return taskRemark;
    }

    public void setTaskRemark(String taskRemark) {
        this.taskRemark = taskRemark;
    }

    public String getModifyTimeStr() {
        return modifyTimeStr;
    }

    public void setModifyTimeStr(String modifyTimeStr) {
        this.modifyTimeStr = modifyTimeStr;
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
}
