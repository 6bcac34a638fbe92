/*
 * Immutable company aggregate for Spring Data JDBC. A null ID marks a company not yet stored, and
 * the framework rather than callers fills the four audit fields and the version.
 */
package com.solletra.adminservice.domain.company;

import com.solletra.adminservice.domain.address.Address;
import com.solletra.adminservice.domain.employee.Employee;

import java.time.Instant;
import java.util.Set;

import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.Id;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;
import org.springframework.data.annotation.Version;

public record Company (
     @Id
     Long companyID,
     String companyName,
     String companyCode,
     Address address,
    Set<Employee> employee,
     String phone1,
     String phone2,
     String fax,
     String website,
     String email,
     String manager,
     String taxIdNum,
     String mainCurrency,
     String mainCurrencyName,
     String username,
     String isEffectiveTaxRate,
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
){
     /**
      * Factory for a new company. The ID, employee set and audit fields start null and the version
      * starts at 0, so the first save inserts and auditing stamps the creator and dates. phone2,
      * fax, website, manager, username and isEffectiveTaxRate stay null until editCompany replaces
      * them.
      */
     public static Company of(String companyName, String companyCode, Address address, String phone1, String email, String taxIdNum, String mainCurrency, String mainCurrencyName){
          return new Company(null, companyName, companyCode, address, null, phone1, null,
                  null, null, email, null, taxIdNum, mainCurrency, mainCurrencyName, null,
                  null, null, null, null, null, 0);
     }
}
