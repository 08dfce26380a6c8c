/*
 * Lists three donation kinds, each carrying a lowercase string returned by getValue.
 */
package com.telnero.apps.enums;

public enum DonationType {
    FITRA("fitra"),
    ZAKAT("zakat"),
    NAFILA("nafila");

    private String value;

    DonationType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
