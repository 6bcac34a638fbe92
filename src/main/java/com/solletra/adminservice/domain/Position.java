/*
 * Immutable record of only a name string, with a generated name() accessor and value equality.
 */
package com.solletra.adminservice.domain;

public record Position(String name) {
}
