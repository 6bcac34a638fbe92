/*
 * Fixed set of gender values, including not-specified and other choices.
 */
package com.solletra.adminservice.domain.Enums;

public enum GENDER {

    MALE,
    FEMALE,
    NOT_SPECIFY,
    OTHER;
}
