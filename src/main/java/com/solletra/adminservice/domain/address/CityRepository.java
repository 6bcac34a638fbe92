/*
 * CRUD access to City rows, with a derived existence check and a lookup on cityCode.
 */
package com.solletra.adminservice.domain.address;

import java.util.Optional;

import org.springframework.data.repository.CrudRepository;

public interface CityRepository extends CrudRepository<City, Long>{

	boolean existsByCityCode(String cityCode);

	Optional<City> findByCityCode(String cityCode);
}
