/*
 * Plain data holder for an area: a numeric id, a title, and city_id, the id of the City it lies
 * in. The accessors only read and write the fields.
 */
package com.telnero.apps.models;

public class Area {
    private int id;
    private String title;
    private int city_id;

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

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }
}
