/*
 * Record of one Long named DepartmentID with the capital kept, so its JSON key is DepartmentID, as
 * the tests send it.
 */
package com.solletra.adminservice.domain.department;

public record Department(Long DepartmentID) {
}
