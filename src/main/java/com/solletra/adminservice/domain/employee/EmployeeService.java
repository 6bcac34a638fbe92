/*
 * Application service for employees that works with two sources: EmployeeRepository for stored
 * employees and an EmployeeClient whose getEmployee result it passes back unchanged. Lookups by id
 * turn an empty result into EmployeeNotFountException. Adds refuse any employee code that is
 * already stored by throwing EmployeeAlreadyException. Edits rebuild the whole record from the
 * incoming one while keeping the stored id, audit fields and version, and they fall back to an add
 * when the id is not found.
 */
package com.solletra.adminservice.domain.employee;

import com.solletra.adminservice.employe.EmployeeClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class EmployeeService {
    private static final Logger log = LoggerFactory.getLogger(EmployeeService.class);
    private final EmployeeClient employeeClient;
    private final EmployeeRepository employeeRepository;

    public EmployeeService(
            EmployeeClient employeeClient,
            EmployeeRepository employeeRepository) {
        this.employeeClient = employeeClient;
        this.employeeRepository = employeeRepository;
    }

    /**
     * Returns whatever the client's getEmployee yields, typed only as Object, and does not read
     * the local repository at all.
     */
    public Object viewEmployeeList() {
        return employeeClient.getEmployee();
    }

    public Iterable<Employee> viewEmployee() {
        return employeeRepository.findAll();
    }

    /**
     * An unknown id comes out as EmployeeNotFountException rather than an empty Optional.
     */
    public Employee viewEmployeeDetail(Long id) {
        return employeeRepository.findById(id)
                .orElseThrow(() -> new EmployeeNotFountException(id));
    }

    /**
     * The employee code works as a business key: if any stored row already has it, nothing is
     * saved and the code is reported in the exception. Otherwise the incoming record is saved
     * exactly as given.
     */
    public Employee addEmployee(Employee employee) {
        if (employeeRepository.existsByEmployeeCode(employee.employeeCode())){
            throw new EmployeeAlreadyException(employee.employeeCode());
        }
        return employeeRepository.save(employee);
    }

    public void removeEmployee(Long id){
        employeeRepository.deleteById(id);
    }

    /**
     * Upsert by id. When the id is found, every business field comes from the incoming employee,
     * so any field left null there is stored as null, and the rebuilt record is saved. When the id
     * is not found, the call goes to addEmployee, which applies the duplicate-code check.
     */
    public Employee editEmployee(Long id, Employee employee) {
        return employeeRepository.findById(id)
                .map(existingEmployee -> {
                    // The stored id, audit values and version are copied over so that the save
                    // updates the same row and checks against the version just read. A changed
                    // employeeCode is saved on this path without the duplicate check.
                    var employeeToUpdate = new Employee(
                            existingEmployee.employeeID(),
                            employee.firstName(),
                            employee.lastName(),
                            employee.middleName(),
                            employee.fullName(),
                            employee.employeeCode(),
                            employee.employeeExternalCode(),
                            employee.title(),
                            employee.maritalStatus(),
                            employee.addresses(),
                            employee.dob(),
                            employee.phone1(),
                            employee.phone2(),
                            employee.email(),
                            employee.officialEmail(),
                            employee.gender(),
                            employee.idType(),
                            employee.managerID(),
                            employee.isManager(),
                            employee.employeeGroup(),
                            employee.employeeSubGroup(),
                            employee.grade(),
                            employee.level(),
                            employee.contractType(),
                            employee.startDate(),
                            employee.endDate(),
                            employee.position(),
                            employee.department(),
                            employee.unitID(),
                            employee.dimensionID(),
                            employee.costCenterID(),
                            employee.currencyID(),
                            employee.pfaID(),
                            employee.bankID(),
                            employee.salaryFrequency(),
                            employee.accountType(),
                            employee.bankAccountNo(),
                            employee.wageEmployee(),
                            employee.isTaxable(),
                            employee.isActive(),
                            employee.isDirty(),
                            employee.encodedImage(),
                            employee.isDisable(),
                            employee.disableDate(),
                            employee.isMedical(),
                            employee.medicalDate(),
                            employee.locationID(),
                            employee.taxStateID(),
                            employee.taxStateName(),
                            employee.isPensionable(),
                            employee.updated(),
                            employee.changeStateID(),
                            employee.businessUnit(),
                            employee.bvn(),
                            employee.taxIDNo(),
                            employee.taxClass(),
                            employee.bankPaymentName(),
                            employee.sfRecord(),
                            employee.nombreDePart(),
                            employee.numberOfDaysOfUnpaidAbsence(),
                            employee.numberOfHours(),
                            employee.basicSalary(),
                            employee.hourlyRate(),
                            employee.band(),
                            employee.paymentInfo(),
                            existingEmployee.createdDate(),
                            existingEmployee.lastModifiedDate(),
                            existingEmployee.createdBy(),
                            existingEmployee.lastModifiedBy(),
                            existingEmployee.version());
                    return employeeRepository.save(employeeToUpdate);
                })
                .orElseGet(() -> addEmployee(employee));
    }
}
