/*
 * Unchecked exception whose message reports that payment info with the given id already exists.
 */
package com.solletra.adminservice.domain.payment;

public class PaymentInfoAlreadyExistException extends RuntimeException {
    public PaymentInfoAlreadyExistException(Long id) {
        super("Payment info with id " + id + " already exist");
    }
}
