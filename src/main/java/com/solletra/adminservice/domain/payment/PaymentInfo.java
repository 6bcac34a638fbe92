/*
 * Holds one employee's pay inputs for a period as an immutable Spring Data record: absence days,
 * hours, three embedded money breakdowns, band, salary and rate, plus audit and version columns
 * that the framework fills on save.
 */
package com.solletra.adminservice.domain.payment;

import com.solletra.adminservice.domain.employee.Employee;

import java.math.BigDecimal;
import java.time.Instant;

import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.Id;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;
import org.springframework.data.annotation.ReadOnlyProperty;
import org.springframework.data.annotation.Version;
import org.springframework.data.relational.core.mapping.Embedded;

public record PaymentInfo(
        @Id
        Long id,
        int numberOfDaysOfUnpaidAbsence,
        int numberOfHours,
        @Embedded.Nullable(prefix = "deduction_")
        PaymentDetail deduction,
        @Embedded.Nullable(prefix = "earning_")
        PaymentDetail earning,
        @Embedded.Nullable(prefix = "others_")
        PaymentDetail others,
        Instant startDate,
        Instant endDate,
        String bandCode,
        BigDecimal basicSalary,
        @ReadOnlyProperty
        Employee employee,
        BigDecimal hourlyRate,
        @CreatedDate
        Instant createdDate,
        @LastModifiedDate
        Instant lastModifiedDate,
        @CreatedBy
        String createdBy,
        @LastModifiedBy
        String lastModifiedBy,
        @Version
        int version
) {
    /**
     * Builds an unsaved record with only the two counts set, so save inserts it.
     */
    public static PaymentInfo of(int numberOfDaysOfUnpaidAbsence, int numberOfHours){
        return new PaymentInfo(null,
                numberOfDaysOfUnpaidAbsence,
                numberOfHours,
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
                0
                );
    }
}
