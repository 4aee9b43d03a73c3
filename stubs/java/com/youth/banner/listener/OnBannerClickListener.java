// Replacement of Banner 1.4 (auto-playing looping image ViewPager with a circle indicator), written for this app: only the members it calls.
package com.youth.banner.listener;

public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
