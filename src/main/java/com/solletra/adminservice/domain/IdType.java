/*
 * Carries a single name string as an immutable record compared by value.
 */
package com.solletra.adminservice.domain;

public record IdType(String name) {
}
