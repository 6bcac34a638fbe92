/*
 * Tests the legal-entity endpoints over HTTP and checks rows through LegalEntityRepository. It
 * covers the full add, list, view, edit and delete cycle with audit fields, and the three
 * refusals: a blank field gives 400 before anything is stored, a taken code gives a 5xx status,
 * and an unknown id gives a 5xx status.
 */
package com.solletra.adminservice.web;

import static org.assertj.core.api.Assertions.assertThat;

import com.solletra.adminservice.domain.legalentity.LegalEntity;
import com.solletra.adminservice.domain.legalentity.LegalEntityRepository;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;

class LegalEntityControllerTest extends ControllerTest {

    private static final String URL = "/admin/legalentities";

    @Autowired
    LegalEntityRepository legalEntityRepository;

    @Test
    void addListViewEditAndDelete() {
        var created = rest.postForEntity(URL, LegalEntity.of("LE01", "First"), LegalEntity.class);
        assertThat(created.getStatusCode()).isEqualTo(HttpStatus.CREATED);
        LegalEntity saved = created.getBody();
        // Insert fills in the id, version 1, createdBy testUser and a createdDate.
        assertThat(saved.legalEntityID()).isNotNull();
        assertThat(saved.version()).isEqualTo(1);
        assertThat(saved.createdBy()).isEqualTo("testUser");
        assertThat(saved.createdDate()).isNotNull();

        assertThat(rest.getForObject(URL, LegalEntity[].class))
                .extracting(LegalEntity::legalEntityCode).containsExactly("LE01");
        LegalEntity stored = rest.getForObject(URL + "/" + saved.legalEntityID(), LegalEntity.class);
        assertThat(stored.legalEntityName()).isEqualTo("First");

        // An edit may change the code as well as the name (LE01 becomes LE02). The id, createdBy
        // and createdDate stay, and the version becomes 2.
        var edited = put(URL + "/" + saved.legalEntityID(), LegalEntity.of("LE02", "Renamed"),
                LegalEntity.class).getBody();
        assertThat(edited.legalEntityID()).isEqualTo(saved.legalEntityID());
        assertThat(edited.legalEntityCode()).isEqualTo("LE02");
        assertThat(edited.legalEntityName()).isEqualTo("Renamed");
        assertThat(edited.createdBy()).isEqualTo("testUser");
        assertThat(edited.createdDate()).isEqualTo(stored.createdDate());
        assertThat(edited.version()).isEqualTo(2);

        // exchange is used for DELETE so that the 204 status can be checked.
        var deleted = rest.exchange(URL + "/" + saved.legalEntityID(), HttpMethod.DELETE, null, Void.class);
        assertThat(deleted.getStatusCode()).isEqualTo(HttpStatus.NO_CONTENT);
        assertThat(legalEntityRepository.existsById(saved.legalEntityID())).isFalse();
    }

    @Test
    void refusesBlankFieldsTakenCodeAndUnknownId() {
        // A code of only a space counts as blank and gives 400, like the empty name below.
        assertThat(rest.postForEntity(URL, LegalEntity.of(" ", "Name"), String.class).getStatusCode())
                .isEqualTo(HttpStatus.BAD_REQUEST);
        assertThat(rest.postForEntity(URL, LegalEntity.of("LE01", ""), String.class).getStatusCode())
                .isEqualTo(HttpStatus.BAD_REQUEST);
        // Neither rejected post stored a row.
        assertThat(legalEntityRepository.count()).isZero();

        rest.postForEntity(URL, LegalEntity.of("LE01", "First"), LegalEntity.class);
        // A taken code passes validation, so the failure comes later as a 5xx status, and the
        // count stays at 1.
        assertThat(rest.postForEntity(URL, LegalEntity.of("LE01", "Second"), String.class).getStatusCode()
                .is5xxServerError()).isTrue();
        assertThat(legalEntityRepository.count()).isEqualTo(1);

        // Id -1 names no row and answers with a 5xx status.
        assertThat(rest.getForEntity(URL + "/-1", String.class).getStatusCode().is5xxServerError()).isTrue();
    }
}
