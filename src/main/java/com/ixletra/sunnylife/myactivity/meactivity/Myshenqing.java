package com.ixletra.sunnylife.myactivity.meactivity;

/**
 * 我的申请: the same list screen as CarPortActivity, over another path
 */
public class Myshenqing extends CarPortActivity {
    @Override
    public String setTitile() {
        return "我的申请";
    }

    @Override
    String url() {
        return "http://api.community.example:88/wisdom/app/my/getMyApplies";
    }
}
