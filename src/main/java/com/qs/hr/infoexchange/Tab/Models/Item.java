/*
 * Mutable holder that pairs a name string, namel, with an integer length; each value can be read
 * through its getter and replaced through its setter.
 */
package com.qs.hr.infoexchange.Tab.Models;

public class Item {
    private String namel;
    private int length;
    public Item(String namel, int length) {
        this.namel = namel;
        this.length = length;
    }

    public String getNamel() {
        return namel;
    }

    public void setNamel(String namel) {
        this.namel = namel;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }
}
