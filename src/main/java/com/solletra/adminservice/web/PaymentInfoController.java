/*
 * Exposes payment info endpoints under /admin/paymentinfo, logging each call and delegating it to
 * PaymentInfoService. Lookups and updates for an unknown id propagate PaymentInfoNotFoundException
 * from the service. A POST to /compute takes a PaymentInfoRequest and returns the set of matching
 * employees' payment info, while a plain POST stores a new record and answers 201.
 */
package com.solletra.adminservice.web;

import com.solletra.adminservice.domain.payment.PaymentInfo;
import com.solletra.adminservice.domain.payment.PaymentInfoRequest;
import com.solletra.adminservice.domain.payment.PaymentInfoService;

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
@RequestMapping("/admin/paymentinfo")
public class PaymentInfoController {
    private static final Logger log = LoggerFactory.getLogger(PaymentInfoController.class);
    private final PaymentInfoService paymentInfoService;

    public PaymentInfoController(PaymentInfoService paymentInfoService) {
        this.paymentInfoService = paymentInfoService;
    }

    @GetMapping
    public Iterable<PaymentInfo> get(){
        log.info("Fetching the list of Payment Info");
        return paymentInfoService.viewPaymentInfoList();
    }
    @GetMapping("{id}")
    public PaymentInfo getById(@PathVariable Long id){
        log.info("Fetching the Payment Info with id {}", id);
        return paymentInfoService.viewPaymentInfoDetails(id);
    }

    @PostMapping("/compute")
    public Iterable<PaymentInfo> getPaymentComputeRequest(@RequestBody PaymentInfoRequest request){
        // The record's generated toString writes every component of the request into the log.
        log.info("Fetching the Payment Info with request {}", request);
        return paymentInfoService.getPaymentComputeInfo(request);
    }
    @PostMapping
    @ResponseStatus(HttpStatus.CREATED)
    public PaymentInfo post(@Valid @RequestBody PaymentInfo paymentInfo){
        // The logged id is the one in the request body before save runs, so it is null unless the
        // client supplied one.
        log.info("Adding a new Payment Info with id {}", paymentInfo.id());
        return paymentInfoService.addPaymentInfo(paymentInfo);
    }

    @DeleteMapping("{id}")
    @ResponseStatus(HttpStatus.NO_CONTENT)
    public void delete(@PathVariable Long id){
        log.info("Deleting Payment Info with id {}", id);
        paymentInfoService.removePaymentInfo(id);
    }

    /**
     * Validates the body, after which the service copies its fields onto the stored row while
     * keeping the row's id, audit fields and version.
     */
    @PutMapping("{id}")
    public PaymentInfo put(@PathVariable Long id, @Valid @RequestBody PaymentInfo paymentInfo){
        log.info("Updating Payment Info with id {}", id);

        return paymentInfoService.editPaymentInfo(id, paymentInfo);

    }
}
