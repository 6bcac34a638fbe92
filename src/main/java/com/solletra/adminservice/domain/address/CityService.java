/*
 * Class with only an empty constructor and no other members.
 */
package com.solletra.adminservice.domain.address;

public class CityService {

    public CityService(){

    }
}
