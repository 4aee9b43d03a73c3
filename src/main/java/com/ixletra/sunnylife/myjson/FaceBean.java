/*
 * Plain holder of an id, name, phone and image string; implementing Serializable lets an instance
 * travel in a Bundle or Intent extra.
 */
package com.ixletra.sunnylife.myjson;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the default one is computed from the class structure and
 * changes if fields are added or removed.
 */
public class FaceBean implements Serializable {
    private long id;
    private String name;
    private String phone;
    private String image;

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
