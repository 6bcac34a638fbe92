/*
 * Drives the company endpoints end to end over HTTP, reading some results back through
 * CompanyRepository to see what the database holds. Each test starts from tables emptied by
 * ControllerTest, so counts and exact lists hold only what the test itself posted. Links are
 * checked from both sides: an employee joined to a company, and a company joined to a legal
 * entity. Each link is made by a PUT with no body that answers true and is refused with a 5xx
 * status when either id names no row.
 */
package com.solletra.adminservice.web;

import static org.assertj.core.api.Assertions.assertThat;

import com.solletra.adminservice.domain.company.Company;
import com.solletra.adminservice.domain.company.CompanyRepository;
import com.solletra.adminservice.domain.employee.Employee;
import com.solletra.adminservice.domain.legalentity.LegalEntity;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;

class CompanyControllerTest extends ControllerTest {

    private static final String URL = "/admin/company";

    @Autowired
    CompanyRepository companyRepository;

    private Company addCompany(String code) {
        // Posts a company with the given code and asserts 201, returning the body with the id,
        // version and audit fields the server filled in.
        var response = rest.postForEntity(URL, Company.of("Acme", code, null, "0801", "info@acme.test",
                "TIN1", "NGN", "Naira"), Company.class);
        assertThat(response.getStatusCode()).isEqualTo(HttpStatus.CREATED);
        return response.getBody();
    }

    @Test
    void addListViewEditAndDeleteRefusingTakenCode() {
        Company saved = addCompany("C01");
        // A first insert gives version 1, and the auditing fields record testUser as the creator.
        assertThat(saved.version()).isEqualTo(1);
        assertThat(saved.createdBy()).isEqualTo("testUser");

        // The repeated code C01 is read as String so that an error body need not parse as a
        // Company.
        assertThat(rest.postForEntity(URL, Company.of("Other", "C01", null, null, null, null, null, null),
                String.class).getStatusCode().is5xxServerError()).isTrue();
        // The count is still 1, so the refused insert left no row behind.
        assertThat(companyRepository.count()).isEqualTo(1);

        // Only C01 is listed, because the tables were emptied before this test.
        assertThat(rest.getForObject(URL, Company[].class)).extracting(Company::companyCode).containsExactly("C01");
        assertThat(rest.getForObject(URL + "/" + saved.companyID(), Company.class).email())
                .isEqualTo("info@acme.test");

        // The edit keeps the code but drops most fields; the checks cover only the id, name and
        // version.
        Company edited = put(URL + "/" + saved.companyID(),
                Company.of("Acme Ltd", "C01", null, null, null, null, null, null), Company.class).getBody();
        assertThat(edited.companyID()).isEqualTo(saved.companyID());
        assertThat(edited.companyName()).isEqualTo("Acme Ltd");
        assertThat(edited.version()).isEqualTo(2);

        // exchange is used because TestRestTemplate.delete returns void and gives no status to
        // check.
        assertThat(rest.exchange(URL + "/" + saved.companyID(), HttpMethod.DELETE, null, Void.class)
                .getStatusCode()).isEqualTo(HttpStatus.NO_CONTENT);
        assertThat(companyRepository.existsById(saved.companyID())).isFalse();
    }

    @Test
    void linksAnEmployee() {
        Company company = addCompany("C01");
        // Creates the employee through its own endpoint so that a real employeeID exists to link.
        Employee employee = rest.postForObject("/admin/employee", Employee.of("Ada", "Obi", "E01", null, null,
                null, null, null, null, null, 0, 8, null, null, null), Employee.class);

        String link = URL + "/" + company.companyID() + "/";
        // A null body makes ControllerTest.put send the PUT without an entity; the boolean answer
        // must be true.
        assertThat(put(link + employee.employeeID(), null, Boolean.class).getBody()).isTrue();
        // Reading the company back shows the linked employee in its employee list.
        assertThat(rest.getForObject(URL + "/" + company.companyID(), Company.class).employee())
                .extracting(Employee::employeeCode).containsExactly("E01");

        // After truncation this employee is the only one, so employeeID + 1 names no row; the call
        // must fail with 5xx.
        assertThat(put(link + (employee.employeeID() + 1), null, String.class).getStatusCode()
                .is5xxServerError()).isTrue();
        // In the same way, companyID + 1 names no company, so the link is refused even though the
        // employee exists.
        assertThat(put(URL + "/" + (company.companyID() + 1) + "/" + employee.employeeID(), null, String.class)
                .getStatusCode().is5xxServerError()).isTrue();
    }

    @Test
    void linksToALegalEntity() {
        Company company = addCompany("C01");
        LegalEntity legalEntity = rest.postForObject("/admin/legalentities", LegalEntity.of("LE01", "First"),
                LegalEntity.class);

        String url = "/admin/legalentities/" + legalEntity.legalEntityID();
        // The path is /admin/legalentities/{legalEntityID}/{companyID}; success answers true, and
        // the legal entity then lists company C01.
        assertThat(put(url + "/" + company.companyID(), null, Boolean.class).getBody()).isTrue();
        assertThat(rest.getForObject(url, LegalEntity.class).company())
                .extracting(Company::companyCode).containsExactly("C01");

        // An unknown company id on the legal-entity link gives 5xx.
        assertThat(put(url + "/" + (company.companyID() + 1), null, String.class).getStatusCode()
                .is5xxServerError()).isTrue();
        // An unknown legal-entity id gives 5xx too, even though the company exists.
        assertThat(put("/admin/legalentities/" + (legalEntity.legalEntityID() + 1) + "/" + company.companyID(),
                null, String.class).getStatusCode().is5xxServerError()).isTrue();
    }
}
