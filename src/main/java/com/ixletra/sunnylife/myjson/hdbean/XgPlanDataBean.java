/*
 * Holds one plan: a boxed Long palnId, a name, a remark and three time strings, two ints
 * (planState and cycleType) and two lists whose elements are this package's subclass types.
 */
package com.ixletra.sunnylife.myjson.hdbean;

import java.util.List;

public class XgPlanDataBean {
    /**
     * Boxed, so it stays null until set; unboxing a null palnId throws NullPointerException.
     */
    private Long palnId;
    private String palnName;
    private String createTime;
    /**
     * planState and cycleType are ints that start at 0 and accept any value without checks.
     */
    private int planState;
    private String startTime;
    private String endTime;
    private int cycleType;
    /**
     * The element type is this package's PatrolTimeSlotListBean subclass, so the list cannot hold
     * a plain entity-package instance.
     */
    private List<PatrolTimeSlotListBean> patrolTimeSlotList;
    private String planRemark;
    /**
     * The same rule as patrolTimeSlotList applies: elements must be this package's
     * PatrolAddrListBean subclass.
     */
    private List<PatrolAddrListBean> patrolAddrList;

    public Long getPalnId() {
        return palnId;
    }

    public void setPalnId(Long palnId) {
        this.palnId = palnId;
    }

    public String getPalnName() {
        return palnName;
    }

    public void setPalnName(String palnName) {
        this.palnName = palnName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getPlanState() {
        return planState;
    }

    public void setPlanState(int planState) {
        this.planState = planState;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getCycleType() {
        return cycleType;
    }

    public void setCycleType(int cycleType) {
        this.cycleType = cycleType;
    }

    /**
     * Returns the stored list itself, or null if it was never set; changes made through it alter
     * this plan.
     */
    public List<PatrolTimeSlotListBean> getPatrolTimeSlotList() {
        return patrolTimeSlotList;
    }

    public void setPatrolTimeSlotList(List<PatrolTimeSlotListBean> patrolTimeSlotList) {
        this.patrolTimeSlotList = patrolTimeSlotList;
    }

    public String getPlanRemark() {
        return planRemark;
    }

    public void setPlanRemark(String planRemark) {
        this.planRemark = planRemark;
    }

    public List<PatrolAddrListBean> getPatrolAddrList() {
        return patrolAddrList;
    }

    public void setPatrolAddrList(List<PatrolAddrListBean> patrolAddrList) {
        this.patrolAddrList = patrolAddrList;
    }
}
