/*
 * Unchecked exception for a duplicate legal entity code, named in the message.
 */
package com.solletra.adminservice.domain.legalentity;

public class LegalEntityAlreadyException extends RuntimeException{
    public LegalEntityAlreadyException(String code) {
        super("A Legal Entity with code " + code + " already exists.");
    }
}
