/*
 * Integer codes 0 to 5 naming verification outcomes, to compare against an int state value.
 */
package com.ixletra.sunnylife.bean;

public class VerifyState {
    public static final int VERIFY_PASS = 0;
    public static final int VERIFY_INFO_ERROR = 1;
    public static final int VERIFY_IMG_ERROR = 2;
    public static final int VERIFY_ING = 3;
    public static final int VERIFY_FAIL = 4;
    public static final int VERIFY_USER_VERIFY = 5;
}
