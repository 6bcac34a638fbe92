/*
 * Tests the payment-info endpoints and their ties to employees. It covers CRUD with nested
 * deduction, earning and others details; editing an employee's own payment info; and the compute
 * call, which picks payment infos by employee ids first, then by department ids, and otherwise
 * takes every employee linked to the company.
 */
package com.solletra.adminservice.web;

import static com.solletra.adminservice.web.EmployeeControllerTest.employee;
import static org.assertj.core.api.Assertions.assertThat;

import com.solletra.adminservice.domain.company.Company;
import com.solletra.adminservice.domain.employee.Employee;
import com.solletra.adminservice.domain.payment.PaymentInfo;

import java.util.Arrays;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;

class PaymentInfoControllerTest extends ControllerTest {

    private static final String URL = "/admin/paymentinfo";

    @Test
    void addListViewEditAndDeleteKeepingEachDetail() {
        // Each detail is a nested object with one name, sent as a map and read back by name below.
        var created = rest.postForEntity(URL, Map.of("numberOfHours", 8, "deduction", Map.of("name", "tax"),
                "earning", Map.of("name", "salary"), "others", Map.of("name", "bonus")), PaymentInfo.class);
        assertThat(created.getStatusCode()).isEqualTo(HttpStatus.CREATED);
        Long id = created.getBody().id();
        // A second row, so that the list must hold two entries.
        rest.postForEntity(URL, Map.of("numberOfHours", 4, "earning", Map.of("name", "wage")), PaymentInfo.class);

        assertThat(rest.getForObject(URL, PaymentInfo[].class)).hasSize(2);
        PaymentInfo stored = rest.getForObject(URL + "/" + id, PaymentInfo.class);
        assertThat(stored.deduction().name()).isEqualTo("tax");
        assertThat(stored.earning().name()).isEqualTo("salary");
        assertThat(stored.others().name()).isEqualTo("bonus");

        // The edit sends only numberOfHours; the id and createdDate are kept, and the version goes
        // from 1 to 2.
        PaymentInfo edited = put(URL + "/" + id, Map.of("numberOfHours", 6), PaymentInfo.class).getBody();
        assertThat(edited.id()).isEqualTo(id);
        assertThat(edited.numberOfHours()).isEqualTo(6);
        assertThat(edited.createdDate()).isEqualTo(stored.createdDate());
        assertThat(edited.version()).isEqualTo(2);

        assertThat(rest.exchange(URL + "/" + id, HttpMethod.DELETE, null, Void.class).getStatusCode())
                .isEqualTo(HttpStatus.NO_CONTENT);
        // After the delete, reading the same id fails with a 5xx status.
        assertThat(rest.getForEntity(URL + "/" + id, String.class).getStatusCode().is5xxServerError()).isTrue();
    }

    @Test
    void employeeIsOnlyReadAndAnEmployeesPaymentInfoCanBeEdited() {
        Employee employee = rest.postForObject("/admin/employee", employee("E01", 7, 8), Employee.class);

        // The body names an existing employee by id and code. The post succeeds, and the employee
        // list still holds one entry, so no employee is created from it.
        var withEmployee = rest.postForEntity(URL, Map.of("numberOfHours", 3,
                "employee", Map.of("employeeID", employee.employeeID(), "employeeCode", "E01")), PaymentInfo.class);
        assertThat(withEmployee.getStatusCode()).isEqualTo(HttpStatus.CREATED);
        assertThat(rest.getForObject("/admin/employee", Employee[].class)).hasSize(1);

        // The employee's own payment info, created with it; editing it here to 9 hours shows up
        // when the employee is read back.
        Long id = employee.paymentInfo().id();
        PaymentInfo edited = put(URL + "/" + id, Map.of("numberOfHours", 9), PaymentInfo.class).getBody();
        assertThat(edited.id()).isEqualTo(id);
        assertThat(edited.createdBy()).isEqualTo("testUser");
        assertThat(edited.version()).isEqualTo(2);
        assertThat(rest.getForObject("/admin/employee/" + employee.employeeID(), Employee.class)
                .paymentInfo().numberOfHours()).isEqualTo(9);
    }

    @Test
    void computeSelectsByEmployeeThenDepartmentElseWholeCompany() {
        // The setup is E01 in department 1 with 10 hours, E02 in department 2 with 20 hours, and
        // E03 in department 2 with 30 hours. Only E01 and E02 are linked to the company.
        Long companyId = rest.postForObject("/admin/company", Company.of("Acme", "C01", null, null, null, null,
                null, null), Company.class).companyID();
        Employee first = rest.postForObject("/admin/employee", employee("E01", 1, 10), Employee.class);
        Employee second = rest.postForObject("/admin/employee", employee("E02", 2, 20), Employee.class);
        rest.postForObject("/admin/employee", employee("E03", 2, 30), Employee.class);
        for (Employee employee : new Employee[] {first, second}) {
            put("/admin/company/" + companyId + "/" + employee.employeeID(), null, Boolean.class);
        }

        // With an employee id given, only E02's 20 comes back, even though department 1 (E01) is
        // also named, so the employee ids win.
        assertThat(compute(Map.of("companyId", companyId, "employeeId", new Long[] {second.employeeID()},
                "departmentId", new Long[] {1L}))).containsExactly(20);
        // Department 2 gives only 20: E03 is in department 2 but not linked to the company, so it
        // is left out.
        assertThat(compute(Map.of("companyId", companyId, "departmentId", new Long[] {2L}))).containsExactly(20);
        // With no filter, the result is every linked employee, 10 and 20, and never E03's 30.
        assertThat(compute(Map.of("companyId", companyId))).containsExactlyInAnyOrder(10, 20);
    }

    private Integer[] compute(Map<String, Object> request) {
        // Posts the request to /compute and reduces the answer to the hours, so the assertions
        // compare numbers only.
        PaymentInfo[] result = rest.postForObject(URL + "/compute", request, PaymentInfo[].class);
        return Arrays.stream(result).map(PaymentInfo::numberOfHours).toArray(Integer[]::new);
    }
}
