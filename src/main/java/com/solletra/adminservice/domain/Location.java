/*
 * Immutable value holding a location's identity, the people tied to it as numeric IDs, and its
 * audit and versioning details.
 */
package com.solletra.adminservice.domain;

import java.time.LocalDateTime;
import java.util.UUID;

/**
 * updatedBy is the only boxed ID, so it alone can be null.
 */
public record Location(
        UUID locationID,
        String locationCode,
        String locationName,
        int managerID,
        int siteAdminID,
        int createdBy,
        Integer updatedBy,
        LocalDateTime created,
        LocalDateTime updated,
        String dataSource,
        String versionNumber,
        String changeStateID
) {

    /**
     * Passes all twelve arguments to the canonical constructor in the same order, adding no checks
     * or defaults.
     */
    public static Location of(UUID locationID,
        String locationCode,
        String locationName,
        int managerID,
        int siteAdminID,
        int createdBy,
        Integer updatedBy,
        LocalDateTime created,
        LocalDateTime updated,
        String dataSource,
        String versionNumber,
        String changeStateID){

        return new Location(locationID,locationCode,locationName,
                managerID,siteAdminID,createdBy,updatedBy,created,
                updated,dataSource,versionNumber,changeStateID);
    }
}
