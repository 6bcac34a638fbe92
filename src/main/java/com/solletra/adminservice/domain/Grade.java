/*
 * Record wrapping just a name string; two instances with equal names are equal.
 */
package com.solletra.adminservice.domain;

public record Grade(String name) {
}
