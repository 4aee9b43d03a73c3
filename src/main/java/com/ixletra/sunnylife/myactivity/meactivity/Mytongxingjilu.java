package com.ixletra.sunnylife.myactivity.meactivity;

/**
 * 通行记录: the same list screen as CarPortActivity, over another path
 */
public class Mytongxingjilu extends CarPortActivity {
    @Override
    public String setTitile() {
        return "通行记录";
    }

    @Override
    String url() {
        return "http://api.community.example:88/wisdom/app/my/getMyPassRecords";
    }
}
