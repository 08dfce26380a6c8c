/*
 * Login kinds as ints 1 and 2; LoginActivity compares its loginType extra against them.
 */
package com.telnero.apps.enums;

public enum LoginType {
    NEW_USER(1),
    OLD_USER(2);

    private int value;

    LoginType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
