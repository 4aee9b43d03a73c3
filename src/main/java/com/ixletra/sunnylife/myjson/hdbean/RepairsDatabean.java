/*
 * Holds one record of sixteen fields with plain getters and setters: a primitive long id, an int
 * orderStatus and fourteen strings. Implementing Serializable lets the whole record be put into an
 * Intent or Bundle extra.
 */
package com.ixletra.sunnylife.myjson.hdbean;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the default one is derived from the class structure, so
 * adding or removing a field changes it and older serialized copies no longer read back.
 */
public class RepairsDatabean implements Serializable {
    /**
     * Primitive long, unlike the Long id in HDRepairsUserBean, so an unset id reads 0.
     */
    private long id;
    /**
     * service_state and serviceState are two independent fields; each setter touches only its own,
     * so a value set in one never appears in the other.
     */
    private String service_state;
    private String serviceState;
    private String serviceType;
    private String serviceInfo;
    private String img;
    private String name;
    private String phone;
    private String adds;
    /**
     * creatime, maintenanceCreateTime and closeTime are raw text and are never parsed here.
     */
    private String creatime;
    /**
     * An int with no range check, which reads 0 both when unset and when set to 0.
     */
    private int orderStatus;
    private String maintenanceRecords;
    private String maintenanceImg;
    private String maintenanceCreateTime;
    private String closeInfo;
    private String closeTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * The accessor keeps the underscore, giving a bean property named service_state beside
     * serviceState.
     */
    public String getService_state() {
        return service_state;
    }

    public void setService_state(String service_state) {
        this.service_state = service_state;
    }

    public String getServiceState() {
        return serviceState;
    }

    public void setServiceState(String serviceState) {
        this.serviceState = serviceState;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getServiceInfo() {
        return serviceInfo;
    }

    public void setServiceInfo(String serviceInfo) {
        this.serviceInfo = serviceInfo;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getCreatime() {
        return creatime;
    }

    public void setCreatime(String creatime) {
        this.creatime = creatime;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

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
