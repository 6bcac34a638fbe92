/*
 * Spring Data repository for Employee records keyed by Long id, adding a check for an existing
 * employee code and a direct SQL update.
 */
package com.solletra.adminservice.domain.employee;

import org.springframework.data.jdbc.repository.query.Modifying;
import org.springframework.data.jdbc.repository.query.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.query.Param;

public interface EmployeeRepository extends CrudRepository<Employee, Long> {
    boolean existsByEmployeeCode(String employeeCode);

    /**
     * Raw SQL sets the company column of the employee row with the given id; the boolean result
     * reports whether a row was updated.
     */
    @Modifying
    @Query("UPDATE employee SET company = :companyId WHERE employee_id = :employeeId")
    boolean addEmployeeToCompany(@Param("companyId") Long companyId, @Param("employeeId") Long employeeId);
}
