/*
 * Unchecked error for a company ID lookup that found no row.
 */
package com.solletra.adminservice.domain.company;

public class CompanyNotFountException extends RuntimeException{

    public CompanyNotFountException(Long id){
        super("The company with the id " + id + " was not found.");
    }
}
