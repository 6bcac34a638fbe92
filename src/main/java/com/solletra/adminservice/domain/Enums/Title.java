/*
 * Fixed set of honorific titles that can go before a name.
 */
package com.solletra.adminservice.domain.Enums;

public enum Title {
    MR,
    MRS,
    ALH,
    PROFESSOR,
    DR,
    ENGINEER
}
