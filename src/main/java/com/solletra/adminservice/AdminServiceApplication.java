/*
 * Starts the Spring Boot application. @ConfigurationPropertiesScan registers every
 * @ConfigurationProperties class in this package and below without listing each one.
 */
package com.solletra.adminservice;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.context.properties.ConfigurationPropertiesScan;

@SpringBootApplication
@ConfigurationPropertiesScan
public class AdminServiceApplication {

    public static void main(String[] args) {
        SpringApplication.run(AdminServiceApplication.class, args);
    }
}
