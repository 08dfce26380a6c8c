/*
 * Plain data holder for a country: a numeric id, country_name and country_code. The accessors only
 * read and write the fields; unset values read 0 or null.
 */
package com.telnero.apps.models;

public class Country {
    private int id;
    private String country_name;
    private String country_code;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCountry_name() {
        return country_name;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }
}
