/*
 * Plain data holder for a city: a numeric id, a title, a code, and state_id, the id of the State
 * it belongs to. The accessors only read and write the fields; an unset int reads 0 and an unset
 * string reads null.
 */
package com.telnero.apps.models;

public class City {
    private int id;
    private String title;
    private String code;
    private int state_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getState_id() {
        return state_id;
    }

    public void setState_id(int state_id) {
        this.state_id = state_id;
    }
}
