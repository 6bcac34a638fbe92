/*
 * Single name string as a record, read and written as a JSON object with one name field.
 */
package com.solletra.adminservice.domain.employee.group;

public record EmployeeSubGroup(String name) {
}
