/*
 * Checks the seed data that the testdata profile leaves: three legal entities read back over HTTP,
 * and one chain of city, LGA, state and country read straight from the repositories by code. The
 * class does not extend ControllerTest, so no tables are emptied first and it sees exactly what
 * start-up wrote. The negative lookups show that the code-based finders give false or an empty
 * Optional for an unseeded code rather than throwing.
 */
package com.solletra.adminservice.demo;

import static org.assertj.core.api.Assertions.assertThat;

import com.solletra.adminservice.domain.address.City;
import com.solletra.adminservice.domain.address.CityRepository;
import com.solletra.adminservice.domain.address.Country;
import com.solletra.adminservice.domain.address.CountryRepository;
import com.solletra.adminservice.domain.address.LGA;
import com.solletra.adminservice.domain.address.LGARepository;
import com.solletra.adminservice.domain.address.State;
import com.solletra.adminservice.domain.address.StateRepository;
import com.solletra.adminservice.domain.legalentity.LegalEntity;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.test.context.ActiveProfiles;

/**
 * Starts the application with the testdata profile, so both loaders run once it is ready.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@ActiveProfiles("testdata")
class TestdataProfileTest {

    /**
     * Bound to the random port of the started server, so relative URLs such as
     * /admin/legalentities reach it.
     */
    @Autowired
    TestRestTemplate rest;

    @Autowired
    CityRepository cityRepository;

    @Autowired
    StateRepository stateRepository;

    @Autowired
    LGARepository lgaRepository;

    @Autowired
    CountryRepository countryRepository;

    @Test
    void seedsTheLegalEntitiesAndAnAddressFoundByItsCodes() {
        // containsExactlyInAnyOrder fails on any extra or repeated code, so seeding twice would
        // also fail here.
        assertThat(rest.getForObject("/admin/legalentities", LegalEntity[].class))
                .extracting(LegalEntity::legalEntityCode).containsExactlyInAnyOrder("ALZ01", "XYK01", "ACE01");

        assertThat(cityRepository.existsByCityCode("IKJ01")).isTrue();
        // Mapping the Optional and then calling contains checks presence and value in one step; an
        // empty result fails.
        assertThat(cityRepository.findByCityCode("IKJ01")).map(City::cityName).contains("Ikeja");
        assertThat(lgaRepository.findByLgaCode("SH01")).map(LGA::lgaName).contains("Shomolu");
        assertThat(stateRepository.findByStateCode("LG01")).map(State::stateName).contains("Lagos");
        assertThat(countryRepository.findByCountryCode("NG01")).map(Country::countryName).contains("Nigeria");

        // A code that was not seeded gives false from existsBy and empty from each findBy.
        assertThat(cityRepository.existsByCityCode("ABE01")).isFalse();
        assertThat(cityRepository.findByCityCode("ABE01")).isEmpty();
        assertThat(lgaRepository.findByLgaCode("AS01")).isEmpty();
        assertThat(stateRepository.findByStateCode("OG01")).isEmpty();
        assertThat(countryRepository.findByCountryCode("GH01")).isEmpty();
    }
}
