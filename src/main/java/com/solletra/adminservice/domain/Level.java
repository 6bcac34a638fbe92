/*
 * One-component record holding a name string, compared by that string's equality.
 */
package com.solletra.adminservice.domain;

public record Level(String name) {
}
