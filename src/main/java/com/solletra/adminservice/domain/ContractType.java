/*
 * Immutable holder of one name string, with value-based equality from the record.
 */
package com.solletra.adminservice.domain;

public record ContractType(String name) {
}
