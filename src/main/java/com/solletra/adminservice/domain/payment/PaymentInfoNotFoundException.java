/*
 * Unchecked exception used when a payment info id has no stored row; the message includes the id.
 */
package com.solletra.adminservice.domain.payment;

public class PaymentInfoNotFoundException extends RuntimeException {
    public PaymentInfoNotFoundException(Long id) {
        super("Payment info with id " + id + " not found");
    }
}
