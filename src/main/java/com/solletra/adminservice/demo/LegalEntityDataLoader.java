/*
 * Seeds legal-entity data under the testdata profile. When the application is ready, it deletes
 * every stored legal entity and saves three new ones, each built from a code and a name.
 */
package com.solletra.adminservice.demo;

import com.solletra.adminservice.domain.legalentity.LegalEntity;
import com.solletra.adminservice.domain.legalentity.LegalEntityRepository;

import java.util.List;

import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.context.annotation.Profile;
import org.springframework.context.event.EventListener;
import org.springframework.stereotype.Component;

@Component
@Profile("testdata")
public class LegalEntityDataLoader {

    private final LegalEntityRepository legalEntityRepository;

    public LegalEntityDataLoader(LegalEntityRepository legalEntityRepository) {
        this.legalEntityRepository = legalEntityRepository;
    }

    @EventListener(ApplicationReadyEvent.class)
    public void loadLegalEntityTestData(){
        // Clearing first stops each restart from inserting the same three codes again.
        legalEntityRepository.deleteAll();

        LegalEntity legalEntity1 = LegalEntity.of("ALZ01", "SAMPLE TRADERS");
        LegalEntity legalEntity2 = LegalEntity.of("XYK01", "EXAMPLE WORKS");
        LegalEntity legalEntity3 = LegalEntity.of("ACE01", "DEMO PARTNERS");

        // saveAll writes all three entities in one repository call.
        legalEntityRepository.saveAll(List.of(legalEntity1,legalEntity2,legalEntity3));
    }
}
