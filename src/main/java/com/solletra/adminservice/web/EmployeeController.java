/*
 * Exposes employee CRUD under /admin/employee, logging each call and delegating it to
 * EmployeeService. Create answers 201 and delete answers 204, while the other routes answer 200
 * with the service result. Bodies marked @Valid are bean-validated before the handler runs, and a
 * failed validation produces a 400 response.
 */
package com.solletra.adminservice.web;

import com.solletra.adminservice.domain.employee.Employee;
import com.solletra.adminservice.domain.employee.EmployeeService;

import jakarta.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/admin/employee")
public class EmployeeController {
    private static final Logger log = LoggerFactory.getLogger(EmployeeController.class);
    private final EmployeeService employeeService;

    public EmployeeController(EmployeeService employeeService) {
        this.employeeService = employeeService;
    }

    @GetMapping
    public Iterable<Employee> get(){
        log.info("Fetching the list of employee from success factor");
        return employeeService.viewEmployee();
    }

    /**
     * The literal "sf" segment outranks the {employeeId} pattern, so this path is never parsed as
     * an employee id.
     */
    @GetMapping("sf")
    public Object getEmployeeList(){
        log.info("Fetching the list of employee from success factor");
        return employeeService.viewEmployeeList();
    }

    /**
     * A non-numeric segment fails conversion to Long and gets a 400 response before the service is
     * called.
     */
    @GetMapping("{employeeId}")
    public Employee getEmployeeById(@PathVariable Long employeeId){
        log.info("Fetching the employee with ID {}", employeeId);
        return employeeService.viewEmployeeDetail(employeeId);
    }
    @PostMapping
    @ResponseStatus(HttpStatus.CREATED)
    public Employee post(@Valid @RequestBody Employee employee){
        log.info("Adding a new employee with ID {}", employee.employeeID());
        return employeeService.addEmployee(employee);
    }

    /**
     * Answers 204 with an empty body once the service call returns without throwing.
     */
    @DeleteMapping("{employeeId}")
    @ResponseStatus(HttpStatus.NO_CONTENT)
    public void delete(@PathVariable Long employeeId){
        log.info("Deleting employee with ID {}", employeeId);
        employeeService.removeEmployee(employeeId);
    }

    /**
     * The path id and the validated body reach the service as separate arguments.
     */
    @PutMapping("{employeeId}")
    public Employee put(@PathVariable Long employeeId, @Valid @RequestBody Employee employee){
        log.info("Updating employee with ID {}", employeeId);
        return employeeService.editEmployee(employeeId, employee);
    }
}
