/*
 * Turns on Spring Data JDBC auditing and supplies the auditor, so @CreatedBy and @LastModifiedBy
 * fields are filled with testUser on save.
 */
package com.solletra.adminservice.config;

import java.util.Optional;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.domain.AuditorAware;
import org.springframework.data.jdbc.repository.config.EnableJdbcAuditing;

@Configuration
@EnableJdbcAuditing
public class DataConfig {

    @Bean
    AuditorAware<String> auditorAware(){
        return () -> Optional.of( "testUser");
    }
}
