/*
 * Holds one record of twenty fields with plain getters and setters and no logic: a boxed Long id,
 * an int orderStatus and eighteen strings. Time values such as time, creatime, pq_time,
 * maintenanceCreateTime, evaluationTime and closeTime are all raw text.
 */
package com.ixletra.sunnylife.myjson.hdbean;

public class HDRepairsUserBean {
    /**
     * A boxed Long, so an unset id is null rather than 0; unboxing it into a long variable throws
     * NullPointerException in that case.
     */
    private Long id;
    private String name;
    private String time;
    private String creatime;
    private String img;
    private String people;
    private String pq_time;
    private String phone;
    private String adds;
    /**
     * Primitive int, so a missing value reads 0 and cannot be told apart from an explicit 0.
     */
    private int orderStatus;
    private String maintenanceRecords;
    /**
     * maintenanceImg, like img and evaluateImg, holds one string as given.
     */
    private String maintenanceImg;
    private String maintenanceCreateTime;
    /**
     * starRating is a string, not a number, so a value like 4 must be parsed before any comparison
     * or average.
     */
    private String starRating;
    private String evaluateImg;
    private String evaluation;
    private String evaluationTime;
    /**
     * startState is a string, unlike the int orderStatus, so checks against it must compare text.
     */
    private String startState;
    /**
     * closeInfo and closeTime are independent fields; setting one leaves the other unchanged.
     */
    private String closeInfo;
    private String closeTime;

    /**
     * Returns the stored Long as it is, which may be null.
     */
    public Long getId() {
        return id;
    }

    /**
     * Accepts null, which clears the id.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCreatime() {
        return creatime;
    }

    public void setCreatime(String creatime) {
        this.creatime = creatime;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPeople() {
        return people;
    }

    public void setPeople(String people) {
        this.people = people;
    }

    public String getPq_time() {
        return pq_time;
    }

    public void setPq_time(String pq_time) {
        this.pq_time = pq_time;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAdds() {
        return adds;
    }

    public void setAdds(String adds) {
        this.adds = adds;
    }

    /**
     * Returns 0 until setOrderStatus is called.
     */
    public int getOrderStatus() {
        return orderStatus;
    }

    /**
     * Stores any int without a range check.
     */
    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getMaintenanceRecords() {
        return maintenanceRecords;
    }

    public void setMaintenanceRecords(String maintenanceRecords) {
        this.maintenanceRecords = maintenanceRecords;
    }

    public String getMaintenanceImg() {
        return maintenanceImg;
    }

    public void setMaintenanceImg(String maintenanceImg) {
        this.maintenanceImg = maintenanceImg;
    }

    public String getMaintenanceCreateTime() {
        return maintenanceCreateTime;
    }

    public void setMaintenanceCreateTime(String maintenanceCreateTime) {
        this.maintenanceCreateTime = maintenanceCreateTime;
    }

    public String getStarRating() {
        return starRating;
    }

    public void setStarRating(String starRating) {
        this.starRating = starRating;
    }

    public String getEvaluateImg() {
        return evaluateImg;
    }

    public void setEvaluateImg(String evaluateImg) {
        this.evaluateImg = evaluateImg;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    public String getEvaluationTime() {
        return evaluationTime;
    }

    public void setEvaluationTime(String evaluationTime) {
        this.evaluationTime = evaluationTime;
    }

    public String getStartState() {
        return startState;
    }

    public void setStartState(String startState) {
        this.startState = startState;
    }

    public String getCloseInfo() {
        return closeInfo;
    }

    public void setCloseInfo(String closeInfo) {
        this.closeInfo = closeInfo;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }
}
