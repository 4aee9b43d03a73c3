/*
 * Wraps a single InfoBean, reached through getData, that holds many String, int, long and boolean
 * fields with a getter and setter pair for each. Both classes are plain mutable beans with
 * implicit public no-argument constructors, and every setter stores its argument as given without
 * checks. Only the province, city and county name getters transform anything: they turn null or
 * empty text into an empty string. Every other getter returns its field untouched, so callers must
 * handle null there themselves.
 */
package com.ixletra.sunnylife.myjson;

import android.text.TextUtils;

public class YzDetailJson {

    /**
     * Null until setData runs; getData hands back the same InfoBean instance, so changes made
     * through it are seen by every holder of this wrapper.
     */
    private InfoBean data;

    public InfoBean getData() {
        return data;
    }

    public void setData(InfoBean data) {
        this.data = data;
    }

    /**
     * Being static nested, an InfoBean can be created without a YzDetailJson instance and keeps no
     * reference to one.
     */
    public static class InfoBean {

        /**
         * String fields start as null, long fields as 0, the boolean as false and int fields as 0
         * except sex; none of these defaults can be told apart from a value that was explicitly
         * set to the same thing.
         */
        private String idcard1;
        private String idcard2;
        private String name;
        /**
         * state has no declared range; its setter accepts any int, and 0 is both the default and a
         * storable value.
         */
        private int state;
        private String authentication_name;
        private String authentication_idcard;
        private String authentication_phone;
        private String face1;
        private String face2;
        private String face3;
        /**
         * sex is the one field with an initializer: it starts at -1 rather than 0, so a record
         * whose sex was never set reads back -1, while one set to 0 reads 0.
         */
        private int sex = -1;
        private String authentication_success_time;
        private String days;
        private String address;
        private String nationality_code;
        private String certificates_code;
        private String register_code;
        private long rId;
        /**
         * These three region names are read through getters that never return null, but the fields
         * themselves may still hold null.
         */
        private String cityName;
        private String countyName;
        private String provinceName;
        /**
         * The community id fields are long and default to 0, so 0 is what a record reports when no
         * id was set.
         */
        private long communityRegionId; //小区区域
        private String communityRegionName;
        private long communityNumId;
        private String communityNumName; //小区栋数
        private long communityUnitId;
        private String communityUnitName; //小区单元
        private String communityRoomName;
        private String addr;
        private String communityName; //小区名字
        private String guanxi;
        /**
         * These camelCase fields are separate from the snake_case fields above that use the same
         * words, such as certificatesCode and certificates_code. Setting one never updates the
         * other, so code must read the one that was actually filled.
         */
        private String certificatesCode;
        private String registerCode;
        private String nationalityCode;
        private String authenticationIdcard;
        /**
         * The household_register_* fields are independent of provinceName, cityName and
         * countyName, and unlike those, their getters return null unchanged.
         */
        private String household_register_province; //省
        private String household_register_city; //市
        private String household_register_area; //区县
        private String household_register_detailed_address; //详细地址
        private long user_re_community_room_id;
        private int room_type;
        /**
         * Read through isIscheck; the result is false both by default and when set to false, so
         * the two cases look the same.
         */
        private boolean ischeck;
        private long communityId; // 小区ID
        /**
         * The three *_rule fields and the yeZhu fields that follow are ints with no declared
         * range; each defaults to 0 and its setter accepts any value.
         */
        private int address_rule;
        private int face_rule;
        private int card_rule;
        private int yeZhuName;
        private int yeZhuCard;
        private int yeZhuPhone;


        public int getFace_rule() {
            return face_rule;
        }

        public void setFace_rule(int face_rule) {
            this.face_rule = face_rule;
        }

        public int getCard_rule() {
            return card_rule;
        }

        public void setCard_rule(int card_rule) {
            this.card_rule = card_rule;
        }

        public int getYeZhuCard() {
            return yeZhuCard;
        }

        public void setYeZhuCard(int yeZhuCard) {
            this.yeZhuCard = yeZhuCard;
        }

        public int getYeZhuName() {
            return yeZhuName;
        }

        public void setYeZhuName(int yeZhuName) {
            this.yeZhuName = yeZhuName;
        }

        public int getYeZhuPhone() {
            return yeZhuPhone;
        }

        public void setYeZhuPhone(int yeZhuPhone) {
            this.yeZhuPhone = yeZhuPhone;
        }

        public String getCommunityName() {
            return communityName;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public long getCommunityId() {
            return communityId;
        }

        public void setCommunityId(long communityId) {
            this.communityId = communityId;
        }

        public String getCommunityRegionName() {
            return communityRegionName;
        }

        public void setCommunityRegionName(String communityRegionName) {
            this.communityRegionName = communityRegionName;
        }

        public long getCommunityRegionId() {
            return communityRegionId;
        }

        public void setCommunityRegionId(long communityRegionId) {
            this.communityRegionId = communityRegionId;
        }

        public String getCommunityNumName() {
            return communityNumName;
        }

        public void setCommunityNumName(String communityNumName) {
            this.communityNumName = communityNumName;
        }

        public long getCommunityNumId() {
            return communityNumId;
        }

        public void setCommunityNumId(long communityNumId) {
            this.communityNumId = communityNumId;
        }

        public String getCommunityUnitName() {
            return communityUnitName;
        }

        public void setCommunityUnitName(String communityUnitName) {
            this.communityUnitName = communityUnitName;
        }

        public long getCommunityUnitId() {
            return communityUnitId;
        }

        public void setCommunityUnitId(long communityUnitId) {
            this.communityUnitId = communityUnitId;
        }

        public String getCommunityRoomName() {
            return communityRoomName;
        }

        public void setCommunityRoomName(String communityRoomName) {
            this.communityRoomName = communityRoomName;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        /**
         * TextUtils.isEmpty is true for null and for zero length, so null and "" both come back as
         * "". A value of " " is not empty and is returned as is. As a result, joining the three
         * region names never prints "null".
         */
        public String getProvinceName() {
            return TextUtils.isEmpty(provinceName) ? "" : provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        /**
         * Returns the raw field, so null is possible here even when getProvinceName would give "".
         */
        public String getHousehold_register_province() {
            return household_register_province;
        }

        public void setHousehold_register_province(String household_register_province) {
            this.household_register_province = household_register_province;
        }

        /**
         * Uses the same rule as getProvinceName: a null cityName reads back as "", so the field
         * and the getter can differ.
         */
        public String getCityName() {
            return TextUtils.isEmpty(cityName) ? "" : cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getHousehold_register_city() {
            return household_register_city;
        }

        public void setHousehold_register_city(String household_register_city) {
            this.household_register_city = household_register_city;
        }

        /**
         * Uses the same null-to-empty rule. With countyName null and setCountyName never called,
         * this returns "" while getHousehold_register_area still returns null.
         */
        public String getCountyName() {
            return TextUtils.isEmpty(countyName) ? "" : countyName;
        }

        public void setCountyName(String countyName) {
            this.countyName = countyName;
        }

        public String getHousehold_register_area() {
            return household_register_area;
        }

        public void setHousehold_register_area(String household_register_area) {
            this.household_register_area = household_register_area;
        }

        public String getHousehold_register_detailed_address() {
            return household_register_detailed_address;
        }

        public void setHousehold_register_detailed_address(String household_register_detailed_address) {
            this.household_register_detailed_address = household_register_detailed_address;
        }

        public int getAddress_rule() {
            return address_rule;
        }

        public void setAddress_rule(int address_rule) {
            this.address_rule = address_rule;
        }

        /**
         * Reads only certificatesCode; a value stored through setCertificates_code is not visible
         * here.
         */
        public String getCertificatesCode() {
            return certificatesCode;
        }

        public void setCertificatesCode(String certificatesCode) {
            this.certificatesCode = certificatesCode;
        }

        public String getRegisterCode() {
            return registerCode;
        }

        public void setRegisterCode(String registerCode) {
            this.registerCode = registerCode;
        }

        public String getNationalityCode() {
            return nationalityCode;
        }

        public void setNationalityCode(String nationalityCode) {
            this.nationalityCode = nationalityCode;
        }

        /**
         * Reads only authenticationIdcard, which is independent of authentication_idcard.
         */
        public String getAuthenticationIdcard() {
            return authenticationIdcard;
        }

        public void setAuthenticationIdcard(String authenticationIdcard) {
            this.authenticationIdcard = authenticationIdcard;
        }

        public boolean isIscheck() {
            return ischeck;
        }

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }

        /**
         * Returns -1 until setSex is called, because of the field initializer; the setter accepts
         * any int, including -1 itself.
         */
        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
        }

        public String getAuthentication_success_time() {
            return authentication_success_time;
        }

        public void setAuthentication_success_time(String authentication_success_time) {
            this.authentication_success_time = authentication_success_time;
        }

        /**
         * address and addr are two separate fields with their own accessors; neither getter falls
         * back to the other.
         */
        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getNationality_code() {
            return nationality_code;
        }

        public void setNationality_code(String nationality_code) {
            this.nationality_code = nationality_code;
        }

        public String getCertificates_code() {
            return certificates_code;
        }

        public void setCertificates_code(String certificates_code) {
            this.certificates_code = certificates_code;
        }

        public String getRegister_code() {
            return register_code;
        }

        public void setRegister_code(String register_code) {
            this.register_code = register_code;
        }

        public String getFace2() {
            return face2;
        }

        public void setFace2(String face2) {
            this.face2 = face2;
        }

        public String getFace3() {
            return face3;
        }

        public void setFace3(String face3) {
            this.face3 = face3;
        }

        /**
         * user_re_community_room_id is a separate long from communityId and the other community
         * ids; none is derived from another.
         */
        public long getUser_re_community_room_id() {
            return user_re_community_room_id;
        }

        public void setUser_re_community_room_id(long user_re_community_room_id) {
            this.user_re_community_room_id = user_re_community_room_id;
        }

        public String getIdcard2() {
            return idcard2;
        }

        public void setIdcard2(String idcard2) {
            this.idcard2 = idcard2;
        }

        public String getIdcard1() {
            return idcard1;
        }

        public void setIdcard1(String idcard1) {
            this.idcard1 = idcard1;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAuthentication_name() {
            return authentication_name;
        }

        public void setAuthentication_name(String authentication_name) {
            this.authentication_name = authentication_name;
        }

        /**
         * Returns whatever int was last set, or 0 if none was; no allowed values are enforced
         * here.
         */
        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getAuthentication_idcard() {
            return authentication_idcard;
        }

        public void setAuthentication_idcard(String authentication_idcard) {
            this.authentication_idcard = authentication_idcard;
        }

        public String getAuthentication_phone() {
            return authentication_phone;
        }

        public void setAuthentication_phone(String authentication_phone) {
            this.authentication_phone = authentication_phone;
        }

        public String getFace1() {
            return face1;
        }

        public void setFace1(String face1) {
            this.face1 = face1;
        }

        public int getRoom_type() {
            return room_type;
        }

        public void setRoom_type(int room_type) {
            this.room_type = room_type;
        }

        /**
         * The accessor pair for rId uses a lowercase r after get and set, getrId and setrId, so
         * code that calls these accessors by name must use this spelling.
         */
        public long getrId() {
            return rId;
        }

        public void setrId(long rId) {
            this.rId = rId;
        }

        /**
         * guanxi is a String whose setter keeps null or empty as given, and this getter does no
         * substitution.
         */
        public String getGuanxi() {
            return guanxi;
        }

        public void setGuanxi(String guanxi) {
            this.guanxi = guanxi;
        }
    }
}
