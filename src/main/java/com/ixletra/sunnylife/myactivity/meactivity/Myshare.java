package com.ixletra.sunnylife.myactivity.meactivity;

/**
 * 分享记录: the same list screen as CarPortActivity, over another path
 */
public class Myshare extends CarPortActivity {
    @Override
    public String setTitile() {
        return "分享记录";
    }

    @Override
    String url() {
        return "http://api.community.example:88/wisdom/app/my/getMyShares";
    }
}
