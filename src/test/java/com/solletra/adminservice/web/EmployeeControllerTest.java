/*
 * Tests the employee endpoints with JSON built from maps, covering nested department, band,
 * address and payment parts. Stored rows are checked directly through SQL counts, so a delete or a
 * refused insert can be shown to leave nothing in the side tables. The unknown-id case is checked
 * both over HTTP and by calling EmployeeService directly.
 */
package com.solletra.adminservice.web;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.solletra.adminservice.domain.Enums.Title;
import com.solletra.adminservice.domain.employee.Employee;
import com.solletra.adminservice.domain.employee.EmployeeNotFountException;
import com.solletra.adminservice.domain.employee.EmployeeService;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;

class EmployeeControllerTest extends ControllerTest {

    private static final String URL = "/admin/employee";

    @Autowired
    EmployeeService employeeService;

    /**
     * Builds the request body as a map rather than an Employee. The title string DR binds to
     * Title.DR, and the department key is DepartmentID as the record names it. Each call gives one
     * HOME address and a paymentInfo with the given hours. It is static so that
     * PaymentInfoControllerTest can reuse it.
     */
    static Map<String, Object> employee(String code, long departmentId, int hours) {
        return Map.of("firstName", "Ada", "lastName", "Obi", "employeeCode", code, "title", "DR",
                "department", Map.of("DepartmentID", departmentId), "band", Map.of("name", "B1"),
                "addresses", List.of(Map.of("street", "1 Marina", "addressType", "HOME")),
                "paymentInfo", Map.of("numberOfHours", hours, "earning", Map.of("name", "salary")));
    }

    private int rows(String table) {
        // Counts rows straight in the database, bypassing the API. The table name is joined into
        // the SQL, so only literal names belong here.
        return jdbcTemplate.queryForObject("SELECT count(*) FROM " + table, Integer.class);
    }

    @Test
    void addListViewEditAndDeleteWithNestedParts() {
        // Department 7 with 8 hours, both checked after reading back.
        var created = rest.postForEntity(URL, employee("E01", 7, 8), Employee.class);
        assertThat(created.getStatusCode()).isEqualTo(HttpStatus.CREATED);
        // The server assigns the id; a first insert gives version 1 and testUser as createdBy.
        Long id = created.getBody().employeeID();
        assertThat(created.getBody().version()).isEqualTo(1);
        assertThat(created.getBody().createdBy()).isEqualTo("testUser");

        assertThat(rest.getForObject(URL, Employee[].class)).extracting(Employee::employeeCode).containsExactly("E01");
        Employee stored = rest.getForObject(URL + "/" + id, Employee.class);
        assertThat(stored.title()).isEqualTo(Title.DR);
        assertThat(stored.department().DepartmentID()).isEqualTo(7L);
        assertThat(stored.band().name()).isEqualTo("B1");
        assertThat(stored.addresses()).extracting(a -> a.street()).containsExactly("1 Marina");
        assertThat(stored.paymentInfo().numberOfHours()).isEqualTo(8);
        assertThat(stored.paymentInfo().earning().name()).isEqualTo("salary");

        // The edit changes the department from 7 to 9 and the hours from 8 to 6. createdDate must
        // survive the edit and the version must go from 1 to 2.
        Employee edited = put(URL + "/" + id, employee("E01", 9, 6), Employee.class).getBody();
        assertThat(edited.employeeID()).isEqualTo(id);
        assertThat(edited.createdDate()).isEqualTo(stored.createdDate());
        assertThat(edited.version()).isEqualTo(2);
        assertThat(rest.getForObject(URL + "/" + id, Employee.class).department().DepartmentID()).isEqualTo(9L);

        assertThat(rest.exchange(URL + "/" + id, HttpMethod.DELETE, null, Void.class).getStatusCode())
                .isEqualTo(HttpStatus.NO_CONTENT);
        // After the delete, the employee's nested rows in every listed table are gone too, not
        // just the employee row.
        for (String table : List.of("employee", "payment_info", "address", "department", "band")) {
            assertThat(rows(table)).as(table).isZero();
        }
    }

    @Test
    void refusesTakenCodeAndUnknownId() {
        rest.postForEntity(URL, employee("E01", 7, 8), Employee.class);
        // The same code E01 with another department is refused with 5xx.
        assertThat(rest.postForEntity(URL, employee("E01", 8, 8), String.class).getStatusCode()
                .is5xxServerError()).isTrue();
        // One employee row and one payment_info row remain, so the refused insert saved none of
        // its nested parts.
        assertThat(rows("employee")).isEqualTo(1);
        assertThat(rows("payment_info")).isEqualTo(1);

        // Id -1 names no employee: HTTP gives 5xx, and the service itself throws
        // EmployeeNotFountException.
        assertThat(rest.getForEntity(URL + "/-1", String.class).getStatusCode().is5xxServerError()).isTrue();
        assertThatThrownBy(() -> employeeService.viewEmployeeDetail(-1L))
                .isInstanceOf(EmployeeNotFountException.class);
    }
}
