/*
 * Mutable holder for one time slot of a patrol plan. The slot is keyed by timeSlotId, linked to
 * its plan by patrolPlanId, and bounded by startTime and endTime strings. The three patrolDateStr
 * fields and theTime are typed Object, so callers must check their runtime type; the rest read
 * back as null when unset.
 */
package com.ixletra.sunnylife.entity;

public class PatrolTimeSlotListBean {

    private String createTime;
    /**
     * delstate is an Integer and may be null. Unboxing a null into int throws
     * NullPointerException.
     */
    private Integer delstate;
    /**
     * endTime is a String here, whereas PatrolAddrListBean types its endTime as Object.
     */
    private String endTime;
    private Long houseManagerId;
    private String modifyTime;
    /**
     * These three date fields are Object. String.valueOf on a null one returns "null", so check
     * for null before displaying.
     */
    private Object patrolDateStr;
    private Object patrolDateStr2;
    private Object patrolDateStr3;
    /**
     * patrolPlanId and timeSlotId are Longs. Use equals to compare them, because == on two Longs
     * holding 1000 can be false.
     */
    private Long patrolPlanId;
    /**
     * startTime is plain text. Ordering it against endTime by string comparison only matches time
     * order when both strings use the same fixed-width format.
     */
    private String startTime;
    private Object theTime;
    private Long timeSlotId;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getDelstate() {
        return delstate;
    }

    public void setDelstate(Integer delstate) {
        this.delstate = delstate;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Long getHouseManagerId() {
        return houseManagerId;
    }

    public void setHouseManagerId(Long houseManagerId) {
        this.houseManagerId = houseManagerId;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public Object getPatrolDateStr() {
        return patrolDateStr;
    }

    public void setPatrolDateStr(Object patrolDateStr) {
        this.patrolDateStr = patrolDateStr;
    }

    public Object getPatrolDateStr2() {
        return patrolDateStr2;
    }

    public void setPatrolDateStr2(Object patrolDateStr2) {
        this.patrolDateStr2 = patrolDateStr2;
    }

    public Object getPatrolDateStr3() {
        return patrolDateStr3;
    }

    public void setPatrolDateStr3(Object patrolDateStr3) {
        this.patrolDateStr3 = patrolDateStr3;
    }

    public Long getPatrolPlanId() {
        return patrolPlanId;
    }

    public void setPatrolPlanId(Long patrolPlanId) {
        this.patrolPlanId = patrolPlanId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public Object getTheTime() {
        return theTime;
    }

    public void setTheTime(Object theTime) {
        this.theTime = theTime;
    }

    public Long getTimeSlotId() {
        return timeSlotId;
    }

    public void setTimeSlotId(Long timeSlotId) {
        this.timeSlotId = timeSlotId;
    }
}
