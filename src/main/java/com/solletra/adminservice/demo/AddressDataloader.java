/*
 * Seeds address data when the testdata profile is active. Once the application is ready, it
 * deletes every stored address through AddressRepository and saves one home address built from
 * city, LGA, state and country values.
 */
package com.solletra.adminservice.demo;

import com.solletra.adminservice.domain.Enums.AddressType;
import com.solletra.adminservice.domain.address.Address;
import com.solletra.adminservice.domain.address.AddressRepository;
import com.solletra.adminservice.domain.address.City;
import com.solletra.adminservice.domain.address.Country;
import com.solletra.adminservice.domain.address.LGA;
import com.solletra.adminservice.domain.address.State;

import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.context.annotation.Profile;
import org.springframework.context.event.EventListener;
import org.springframework.stereotype.Component;

@Component
@Profile("testdata")
public class AddressDataloader {

    private final AddressRepository addressRepository;


    public AddressDataloader(AddressRepository addressRepository) {
        this.addressRepository = addressRepository;
    }

    /**
     * Listening for ApplicationReadyEvent means the context and repositories are fully started
     * before any write happens.
     */
    @EventListener(ApplicationReadyEvent.class)
    public void loadAddressTestData(){
        // Deleting first keeps repeated startups under this profile from piling up copies of the
        // same seed address.
        addressRepository.deleteAll();

        var city1 = City.of("Ikeja", "IKJ01");
        var city2 = City.of("Abeokuta", "ABE01");
        var city3 = City.of("Ibadan", "IBD01");

        var state1 = State.of("Lagos", "LG01");
        var state2 = State.of("Ogun", "OG01");
        var state3 = State.of("Oyo", "OY01");

        var lga1 = LGA.of("Shomolu", "SH01");
        var lga2 = LGA.of("Abeokuta South", "AS01");
        var lga3 = LGA.of("IDO", "ID01");

        var country = Country.of("Nigeria", "NG01",
                "https://cdn.britannica.com/68/5068-004-72A3F250/Flag-Nigeria.jpg");
        // The address type is passed as the text HOME, since toString on an enum constant returns
        // its name.
        var address1 = Address.of("Sample Avenue", city1, lga1,state1,
                "100271",country, AddressType.HOME.toString());

        // Only address1 is handed to the repository; the other cities, states and LGAs built above
        // are never used in a save.
        addressRepository.save(address1);
    }
}
