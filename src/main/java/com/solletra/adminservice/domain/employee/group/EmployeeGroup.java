/*
 * Record holding a single name string, equal to any other with the same name.
 */
package com.solletra.adminservice.domain.employee.group;

public record EmployeeGroup(String name) {
}
