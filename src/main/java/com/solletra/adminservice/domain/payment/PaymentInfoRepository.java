/*
 * Spring Data CRUD repository for PaymentInfo keyed by Long, redeclaring existsById for direct
 * existence checks.
 */
package com.solletra.adminservice.domain.payment;

import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface PaymentInfoRepository extends CrudRepository<PaymentInfo, Long> {
    boolean existsById(Long id);
}
