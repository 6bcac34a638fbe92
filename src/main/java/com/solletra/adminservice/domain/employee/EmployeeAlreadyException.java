/*
 * Unchecked exception signalling a duplicate employee code, with that code in its message.
 */
package com.solletra.adminservice.domain.employee;

public class EmployeeAlreadyException extends RuntimeException{
    public EmployeeAlreadyException(String code) {
        super("An Employee with code " + code + " already exists.");
    }
}
