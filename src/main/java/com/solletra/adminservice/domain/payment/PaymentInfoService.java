/*
 * Serves payment info CRUD over the repository and selects payment info for a company's employees.
 * Single lookups and edits throw PaymentInfoNotFoundException when the id is missing, and an edit
 * rebuilds the record while keeping the stored id, audit fields and version. The compute query
 * loads the company through CompanyService and reads each employee's own payment info, filtering
 * by employee ids first and otherwise by department ids.
 */
package com.solletra.adminservice.domain.payment;

import com.solletra.adminservice.domain.company.Company;
import com.solletra.adminservice.domain.company.CompanyService;
import com.solletra.adminservice.domain.employee.Employee;

import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;

@Service
public class PaymentInfoService {
    private final PaymentInfoRepository paymentInfoRepository;
    private final CompanyService companyService;

    public PaymentInfoService(PaymentInfoRepository paymentInfoRepository, CompanyService companyService) {
        this.paymentInfoRepository = paymentInfoRepository;
        this.companyService = companyService;
    }

    public Iterable<PaymentInfo> viewPaymentInfoList(){
        return paymentInfoRepository.findAll();
    }
    public PaymentInfo viewPaymentInfoDetails(Long id) {
        return paymentInfoRepository.findById(id).orElseThrow(() -> new PaymentInfoNotFoundException(id));
    }
    public PaymentInfo addPaymentInfo(PaymentInfo paymentInfo) {
        return paymentInfoRepository.save(paymentInfo);
    }

    /**
     * Non-empty employee ids take priority over department ids, and if both are null or empty
     * every employee of the company is included. For example, employeeId {3} with departmentId {1}
     * returns only employee 3's payment info, whatever that employee's department is. Results are
     * collected into a set, so equal records collapse into one entry.
     */
    public Set<PaymentInfo> getPaymentComputeInfo(PaymentInfoRequest paymentInfoRequest){
        Company company = companyService.viewCompanyDetail(paymentInfoRequest.companyId());
        Set<Employee> employeeList = company.employee();
        Set<Long> employeeIdRequestList = paymentInfoRequest.employeeId();
        Set<Long> departmentIdRequestList = paymentInfoRequest.departmentId();

        // A null set and an empty set both count as no filter.
        boolean specificEmployeeRequested = employeeIdRequestList!=null && employeeIdRequestList.size()>0;
        boolean specificDepartmentRequested = departmentIdRequestList!=null && departmentIdRequestList.size()>0;

        if(specificEmployeeRequested){
            return employeeList.stream()
                    .filter(employee -> employeeIdRequestList.contains(employee.employeeID()))
                    .map(Employee::paymentInfo).collect(Collectors.toSet());
        }
        else if(specificDepartmentRequested){
            return employeeList.stream()
                    .filter(employee -> departmentIdRequestList.contains(employee.department().DepartmentID()))
                    .map(Employee::paymentInfo).collect(Collectors.toSet());

        }
        else{
            return employeeList.stream().map(Employee::paymentInfo).collect(Collectors.toSet());

        }
    }

    /**
     * Deletes by id without a prior lookup, so PaymentInfoNotFoundException is not raised here.
     */
    public void removePaymentInfo(Long id){
        paymentInfoRepository.deleteById(id);
    }

    public PaymentInfo editPaymentInfo(Long id, PaymentInfo paymentInfo){
        return paymentInfoRepository.findById(id)
                .map(existingPaymentInfo -> {
                    // Keeps the stored id, audit fields and version and takes every other field
                    // from the request, so save updates the existing row and the version check
                    // rejects a stale copy.
                    existingPaymentInfo = new PaymentInfo(
                        existingPaymentInfo.id(),
                        paymentInfo.numberOfDaysOfUnpaidAbsence(),
                        paymentInfo.numberOfHours(),
                        paymentInfo.deduction(),
                        paymentInfo.earning(),
                        paymentInfo.others(),
                        paymentInfo.startDate(),
                        paymentInfo.endDate(),
                        paymentInfo.bandCode(),
                        paymentInfo.basicSalary(),
                        paymentInfo.employee(),
                        paymentInfo.hourlyRate(),
                        existingPaymentInfo.createdDate(),
                        existingPaymentInfo.lastModifiedDate(),
                        existingPaymentInfo.createdBy(),
                        existingPaymentInfo.lastModifiedBy(),
                        existingPaymentInfo.version()
                    );

                    return paymentInfoRepository.save(existingPaymentInfo);
                })
                .orElseThrow(()->new PaymentInfoNotFoundException(id));
    }
}
