/*
 * Two genders, each carrying the lowercase string that getValue returns.
 */
package com.telnero.apps.enums;

public enum GenderType {
    MALE("male"),
    FEMALE("female");

    private String value;

    GenderType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
