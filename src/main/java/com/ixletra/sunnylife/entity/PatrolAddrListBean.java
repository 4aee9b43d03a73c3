/*
 * Mutable holder for one patrol address record: location text and coordinates, community region,
 * house manager, inspection items, orCodeUrl, remark and timestamps. beginTime, endTime,
 * houseManagerName and theTime are typed Object, so their runtime type must be checked before use;
 * the other fields are Strings or boxed numbers that read back as null when unset.
 */
package com.ixletra.sunnylife.entity;

public class PatrolAddrListBean {

    private Long addrId;
    private String address;
    /**
     * allowableError is text. Comparing it to a number needs parsing first, and Double.parseDouble
     * throws NumberFormatException on non-numeric input and NullPointerException on null.
     */
    private String allowableError;
    /**
     * beginTime and endTime are Object. Casting either to String throws ClassCastException if it
     * holds another type.
     */
    private Object beginTime;
    /**
     * communityRegionId is a Long, so compare it with equals; == can be false for equal values
     * such as 500.
     */
    private Long communityRegionId;
    private String communityRegionName;
    private String createTime;
    /**
     * delstate is an Integer that may be null. Unboxing a null into int throws
     * NullPointerException.
     */
    private Integer delstate;
    private Object endTime;
    /**
     * The manager's id is a Long but the name is an Object, so a caller reading the name as text
     * must handle null and non-string values.
     */
    private Long houseManagerId;
    private Object houseManagerName;
    private String inspectionItems;
    /**
     * Coordinates are a single unparsed string, the same as on the task beans.
     */
    private String latitudeAndLongitude;
    private String modifyTime;
    private String name;
    /**
     * orCodeUrl is stored as given. Nothing here checks its format.
     */
    private String orCodeUrl;
    private String patrolRemark;
    /**
     * theTime is another Object field, with the same cast caution as beginTime.
     */
    private Object theTime;

    public Long getAddrId() {
        return addrId;
    }

    public void setAddrId(Long addrId) {
        this.addrId = addrId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAllowableError() {
        return allowableError;
    }

    public void setAllowableError(String allowableError) {
        this.allowableError = allowableError;
    }

    public Object getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(Object beginTime) {
        this.beginTime = beginTime;
    }

    public Long getCommunityRegionId() {
        return communityRegionId;
    }

    public void setCommunityRegionId(Long communityRegionId) {
        this.communityRegionId = communityRegionId;
    }

    public String getCommunityRegionName() {
        return communityRegionName;
    }

    public void setCommunityRegionName(String communityRegionName) {
        this.communityRegionName = communityRegionName;
    }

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

    public Object getEndTime() {
        return endTime;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public Long getHouseManagerId() {
        return houseManagerId;
    }

    public void setHouseManagerId(Long houseManagerId) {
        this.houseManagerId = houseManagerId;
    }

    public Object getHouseManagerName() {
        return houseManagerName;
    }

    public void setHouseManagerName(Object houseManagerName) {
        this.houseManagerName = houseManagerName;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrCodeUrl() {
        return orCodeUrl;
    }

    public void setOrCodeUrl(String orCodeUrl) {
        this.orCodeUrl = orCodeUrl;
    }

    public String getPatrolRemark() {
        return patrolRemark;
    }

    public void setPatrolRemark(String patrolRemark) {
        this.patrolRemark = patrolRemark;
    }

    public Object getTheTime() {
        return theTime;
    }

    public void setTheTime(Object theTime) {
        this.theTime = theTime;
    }
}
