/*
 * Holder of two phone strings; the accessor names keep the field's underscores, as in
 * getCustomer_service_telephone, so JavaBeans property lookups see that exact spelling.
 */
package com.ixletra.sunnylife.myjson;

public class Phonejson {
    private String customer_service_telephone;
    private String phone;

    public String getCustomer_service_telephone() {
        return customer_service_telephone;
    }

    public void setCustomer_service_telephone(String customer_service_telephone) {
        this.customer_service_telephone = customer_service_telephone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
