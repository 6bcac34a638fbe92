/*
 * Kinds of address; the demo loader passes HOME's name as text.
 */
package com.solletra.adminservice.domain.Enums;

public enum AddressType {
    HOME,
    OFFICE,
    TAX_ADDRESS;
}
