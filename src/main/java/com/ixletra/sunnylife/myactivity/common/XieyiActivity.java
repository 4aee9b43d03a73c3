package com.ixletra.sunnylife.myactivity.common;

import com.ixletra.sunnylife.myactivity.Webviewactivity;

//用户协议、隐私政策等网页，extras 同 Webviewactivity
public class XieyiActivity extends Webviewactivity {
}
