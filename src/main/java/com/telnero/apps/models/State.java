/*
 * Plain data holder for a state: a numeric id, state_name, state_code, and country_id, the id of
 * the Country it belongs to. The accessors only read and write the fields; unset ints read 0 and
 * unset strings read null.
 */
package com.telnero.apps.models;

public class State {
    private int id;
    private String state_name;
    private String state_code;
    private int country_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getState_name() {
        return state_name;
    }

    public void setState_name(String state_name) {
        this.state_name = state_name;
    }

    public String getState_code() {
        return state_code;
    }

    public void setState_code(String state_code) {
        this.state_code = state_code;
    }

    public int getCountry_id() {
        return country_id;
    }

    public void setCountry_id(int country_id) {
        this.country_id = country_id;
    }
}
