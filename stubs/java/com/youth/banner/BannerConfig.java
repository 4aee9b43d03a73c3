// Replacement of Banner 1.4 (auto-playing looping image ViewPager with a circle indicator), written for this app: only the members it calls.
package com.youth.banner;

public class BannerConfig {
    public static final int CIRCLE_INDICATOR = 1;
}
