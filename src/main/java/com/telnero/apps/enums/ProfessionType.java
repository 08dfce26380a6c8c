/*
 * Lists five profession kinds, each paired with an integer code from 1 to 5 returned by getValue.
 */
package com.telnero.apps.enums;

public enum ProfessionType {
    STUDENT(1),
    EMPLOYEE(2),
    BUSINESS(3),
    TEACHING(4),
    AUTHORITY(5);

    private int value;

    private ProfessionType(int num) {
        this.value = num;
    }

    public int getValue() {
        return value;
    }
}
