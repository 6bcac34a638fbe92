/*
 * Unchecked error thrown when a company code is already in use.
 */
package com.solletra.adminservice.domain.company;

public class CompanyAlreadyException extends RuntimeException{

    public CompanyAlreadyException(String code){
        super("A company with code " + code + " already exists.");
    }
}
