/*
 * Plain holder of an id and four strings with no logic; each getter returns what its setter last
 * stored, and id reads 0 until set.
 */
package com.ixletra.sunnylife.myjson;

public class BaoxiuJson {
    private long id;
    private String name;
    /**
     * time is kept as raw text; nothing here parses it or checks its format.
     */
    private String time;
    private String adds;
    private String phone;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAdds() {
        return adds;
    }

    public void setAdds(String adds) {
        this.adds = adds;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
