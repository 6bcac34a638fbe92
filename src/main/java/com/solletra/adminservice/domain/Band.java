/*
 * Record holding one name string; equals and hashCode compare only that name.
 */
package com.solletra.adminservice.domain;

public record Band(String name) {
}
