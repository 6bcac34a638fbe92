/*
 * Fixed marital status values; Employee stores maritalStatus as a plain String.
 */
package com.solletra.adminservice.domain.employee;

public enum MaritalStatus {
    SINGLE,
    MARRIED,
    WIDOW,
    DIVORCE,
    OTHER
}
