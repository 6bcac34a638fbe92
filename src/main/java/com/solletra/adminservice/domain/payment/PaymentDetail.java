/*
 * Record of a single name string, exchanged as a JSON object with one name field.
 */
package com.solletra.adminservice.domain.payment;

public record PaymentDetail(String name) {
}
