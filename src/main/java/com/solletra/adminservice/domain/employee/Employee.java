/*
 * Immutable record that holds one employee's personal, organisational, payroll and bank data for
 * Spring Data persistence. The @Id identifier, the created/modified audit components and the
 * @Version counter are the parts the persistence layer manages, while every other component is
 * plain data. Because a record cannot be changed in place, an edit means building a whole new
 * instance, which is what EmployeeService.editEmployee does when it copies the stored id, audit
 * fields and version into it. The static factory builds a new, unsaved employee from a small
 * subset of the fields and leaves the rest null or zero.
 */
package com.solletra.adminservice.domain.employee;

import com.solletra.adminservice.domain.Band;
import com.solletra.adminservice.domain.BusinessUnit;
import com.solletra.adminservice.domain.ContractType;
import com.solletra.adminservice.domain.Enums.Title;
import com.solletra.adminservice.domain.Grade;
import com.solletra.adminservice.domain.IdType;
import com.solletra.adminservice.domain.Level;
import com.solletra.adminservice.domain.Position;
import com.solletra.adminservice.domain.address.Address;
import com.solletra.adminservice.domain.department.Department;
import com.solletra.adminservice.domain.employee.group.EmployeeGroup;
import com.solletra.adminservice.domain.employee.group.EmployeeSubGroup;
import com.solletra.adminservice.domain.payment.PaymentInfo;

import java.math.BigDecimal;
import java.time.Instant;
import java.util.Set;

import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.Id;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;
import org.springframework.data.annotation.Version;

/**
 * Flag-like components such as isManager, isActive, isTaxable, isDisable and isPensionable are
 * typed as String rather than boolean, so nothing in the record limits their values. maritalStatus
 * is also a String and does not use the MaritalStatus enum. Money amounts use BigDecimal, while
 * nombreDePart, numberOfDaysOfUnpaidAbsence, numberOfHours and version are primitive ints, so they
 * can never be null.
 */
public record Employee(
        @Id Long employeeID,
        String firstName,
        String lastName,
        String middleName,
        String fullName,
        String employeeCode,
        String employeeExternalCode,
        Title title,
        String maritalStatus,
        Set<Address> addresses,
        Instant dob,
        String phone1,
        String phone2,
        String email,
        String officialEmail,
        String gender,
        IdType idType,
        String managerID,
        String isManager,
        EmployeeGroup employeeGroup,
        EmployeeSubGroup employeeSubGroup,
        Grade grade,
        Level level,
        ContractType contractType,
        Instant startDate,
        Instant endDate,
        Position position,
        Department department,
        String unitID,
        String dimensionID,
        String costCenterID,
        String currencyID,
        String pfaID,
        String bankID,
        String salaryFrequency,
        String accountType,
        String bankAccountNo,
        String wageEmployee,
        String isTaxable,
        String isActive,
        String isDirty,
        String encodedImage,
        String isDisable,
        Instant disableDate,
        String isMedical,
        Instant medicalDate,
        String locationID,
        String taxStateID,
        String taxStateName,
        String isPensionable,
        Instant updated,
        String changeStateID,
        BusinessUnit businessUnit,
        String bvn,
        String taxIDNo,
        String taxClass,
        String bankPaymentName,
        String sfRecord,
        int nombreDePart,
        int numberOfDaysOfUnpaidAbsence,
        int numberOfHours,
        BigDecimal basicSalary,
        BigDecimal hourlyRate,
        Band band,
        PaymentInfo paymentInfo,
        @CreatedDate Instant createdDate,
        @LastModifiedDate Instant lastModifiedDate,
        @CreatedBy String createdBy,
        @LastModifiedBy String lastModifiedBy,
        @Version int version)
{
        // Builds an employee that has not been stored yet: a null id and a version of 0 both mark
        // it as new to the repository. The audit components start as null and can be filled in on
        // save where auditing is enabled. All components not listed as parameters are set to null,
        // except nombreDePart, which is fixed at 0.
        public static Employee of(
                String firstName,
                String lastName,
                String employeeCode,
                Instant dob,
                String email,
                String gender,
                Band band,
                Instant startDate,
                Instant endDate,
                String taxClass,
                int numberOfDaysOfUnpaidAbsence,
                int numberOfHours,
                BigDecimal basicSalary,
                BigDecimal hourlyRate,
                Department department
        )
        {
                // fullName is derived, not passed in, by joining the two names with one space, so
                // "Jane" and "Doe" give "Jane Doe". A null name is printed as the text "null" by
                // string concatenation.
                String fullName = firstName + " " + lastName;
                 // Arguments are positional and must match the record's component order exactly.
                 // The non-null ones are firstName, lastName, fullName, employeeCode, dob, email,
                 // gender, startDate, endDate, department, taxClass, the unpaid-absence days,
                 // hours, basicSalary, hourlyRate and band, plus the two int zeros. Adding,
                 // removing or reordering a component means recounting the runs of nulls around
                 // them.
                 return new Employee(
                         null,
                         firstName,
                         lastName,
                         null,
                         fullName,
                         employeeCode,
                         null,
                         null,
                         null,
                         null,
                         dob,
                         null,
                         null,
                         email,
                         null,
                         gender,
                         null,
                         null,
                         null,
                         null,
                         null,
                         null,
                         null,
                         null, startDate , endDate,
                         null,
                         department,
                         null,
                         null,
                         null,
                         null,
                         null,
                         null,
                         null,
                         null,
                         null,
                         null,
                         null,
                         null,
                         null,
                         null,
                         null,
                         null,
                         null,
                         null,
                         null,
                         null,
                         null,
                         null,
                         null,
                         null,
                         null,
                         null,
                         null,
                         taxClass,
                         null,
                         null,
                         0,
                         numberOfDaysOfUnpaidAbsence,
                         numberOfHours,
                         basicSalary,
                         hourlyRate,
                         band,
                         null,
                         null,
                         null,
                         null,
                         null,
                         0
                 );
        }
}
