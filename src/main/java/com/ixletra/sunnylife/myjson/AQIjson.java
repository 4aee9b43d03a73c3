/*
 * Two-level holder: the outer object keeps one EvnBean, which keeps a quality string; getEvn
 * returns null until setEvn runs.
 */
package com.ixletra.sunnylife.myjson;

public class AQIjson {
    private EvnBean evn;

    public EvnBean getEvn() {
        return evn;
    }

    public void setEvn(EvnBean evn) {
        this.evn = evn;
    }

    public static class EvnBean {
        private String quality;

        public String getQuality() {
            return quality;
        }

        public void setQuality(String quality) {
            this.quality = quality;
        }
    }
}
