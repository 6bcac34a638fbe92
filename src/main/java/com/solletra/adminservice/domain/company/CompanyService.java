/*
 * Sits between callers and CompanyRepository, and uses EmployeeRepository to attach employees to
 * companies. Lookups by ID throw CompanyNotFountException on a miss, and adding a company whose
 * code already exists throws CompanyAlreadyException. Edits keep the stored ID, audit values and
 * version while taking every other field from the caller's company.
 */
package com.solletra.adminservice.domain.company;

import com.solletra.adminservice.domain.employee.Employee;
import com.solletra.adminservice.domain.employee.EmployeeNotFountException;
import com.solletra.adminservice.domain.employee.EmployeeRepository;

import org.springframework.stereotype.Service;

@Service
public class CompanyService {

    private final CompanyRepository companyRepository;
    private final EmployeeRepository employeeRepository;

    public CompanyService(CompanyRepository companyRepository, EmployeeRepository employeeRepository) {
        this.companyRepository = companyRepository;
        this.employeeRepository = employeeRepository;
    }

    public Iterable<Company> viewCompany() {
        return companyRepository.findAll();
    }

    public Company viewCompanyDetail(Long id){
        return companyRepository.findById(id)
                .orElseThrow(() -> new CompanyNotFountException(id));
    }

    /**
     * The code check runs before save, so a duplicate code fails without writing anything.
     */
    public Company addCompany(Company company) {

         if (companyRepository.existsByCompanyCode(company.companyCode())){
             throw new CompanyAlreadyException(company.companyCode());
         }
         return companyRepository.save(company);
    }

    /**
     * Passes the ID straight to deleteById without first checking that the company exists.
     */
    public void removeCompany(Long id){
        companyRepository.deleteById(id);
    }

    /**
     * The employee is loaded first, so a missing employee raises EmployeeNotFountException before
     * the company is looked up. The returned flag is whatever
     * EmployeeRepository.addEmployeeToCompany reports.
     */
    public boolean addEmployeeToCompany(Long companyId, Long employeeId){
        Employee employee = employeeRepository.findById(employeeId)
                .orElseThrow(() -> new EmployeeNotFountException(employeeId));

        return companyRepository.findById(companyId)
                .map(existingCompany ->
                        employeeRepository
                                .addEmployeeToCompany(existingCompany.companyID(), employee.employeeID()))
                .orElseThrow(() -> new CompanyNotFountException(companyId));
    }

    /**
     * Keeping the stored ID and version makes the save an update under Spring Data's version
     * check. When no company has this ID, the method falls back to addCompany with the supplied
     * company, so the id argument goes unused there and the duplicate-code check still applies.
     */
    public Company editCompany(Long id, Company company) {
         return companyRepository.findById(id)
                .map(existingCompany -> {
                    var companyToUpdate = new Company(
                            existingCompany.companyID(),
                            company.companyName(),
                            company.companyCode(),
                            company.address(),
                            company.employee(),
                            company.phone1(),
                            company.phone2(),
                            company.fax(),
                            company.website(),
                            company.email(),
                            company.manager(),
                            company.taxIdNum(),
                            company.mainCurrency(),
                            company.mainCurrencyName(),
                            company.username(),
                            company.isEffectiveTaxRate(),
                            existingCompany.createdDate(),
                            existingCompany.lastModifiedDate(),
                            existingCompany.createdBy(),
                            existingCompany.lastModifiedBy(),
                            existingCompany.version());
                    return companyRepository.save(companyToUpdate);
                }).orElseGet(() ->
                addCompany(company)
            );
    }
}
