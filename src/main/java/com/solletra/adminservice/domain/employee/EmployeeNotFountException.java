/*
 * Unchecked exception for an employee id that has no stored row, naming the id.
 */
package com.solletra.adminservice.domain.employee;

public class EmployeeNotFountException extends RuntimeException {
    public EmployeeNotFountException(Long employeeId) {
        super("The employee with the id " + employeeId + " was not found.");
    }
}
