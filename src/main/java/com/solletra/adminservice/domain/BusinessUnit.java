/*
 * Single-field record of a name string, equal whenever the names match.
 */
package com.solletra.adminservice.domain;

public record BusinessUnit(String name) {
}
