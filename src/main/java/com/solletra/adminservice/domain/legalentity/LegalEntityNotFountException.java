/*
 * Unchecked exception raised when no legal entity has the given id.
 */
package com.solletra.adminservice.domain.legalentity;

public class LegalEntityNotFountException extends RuntimeException {
    public LegalEntityNotFountException(Long id) {
        super("The legal entity with the id " + id + " was not found.");
    }
}
