/*
 * Request body for the compute endpoint: a company, optional employee and department id filters,
 * and start and end strings.
 */
package com.solletra.adminservice.domain.payment;

import java.util.Set;

public record PaymentInfoRequest(
        Long companyId,
        Set<Long> departmentId,
        Set<Long> employeeId,
        String start,
        String end
) {
}
