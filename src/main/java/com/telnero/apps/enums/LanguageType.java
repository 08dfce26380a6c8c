/*
 * Four languages, each with a two-letter code from getValue; for example, URDU gives "ur".
 */
package com.telnero.apps.enums;

public enum LanguageType {
    URDU("ur"),
    ARABIC("ar"),
    ENGLISH("en"),
    BANGLA("bn");

    private String value;

    LanguageType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
