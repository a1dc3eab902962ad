/*
 * Starts ExampleService through a Spring Boot builder and checks the MonitorConfiguration it
 * yields. With only spring.application.name passed, the context bean is expected to report port
 * 9100, includes "health,info", base path "/actuator" and that name. Startup without a name must
 * fail, and a bean built by hand is expected to take its name from a context already running.
 */
package com.common.monitor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.common.monitor.example.ExampleService;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.BeanCreationException;
import org.springframework.boot.builder.SpringApplicationBuilder;

/**
 * MonitorConfiguration in a Spring Boot service.
 */
class MonitorConfigurationTest {

    /**
     * JUnit 5 creates a new test instance for each test method by default, so each test gets its
     * own builder.
     */
    private final SpringApplicationBuilder service = new SpringApplicationBuilder(ExampleService.class);

    @Test
    void springBuildsBeanFromPropertiesAndName() {
        MonitorConfiguration bean = service.run("--spring.application.name=orders").getBean(MonitorConfiguration.class);
        assertEquals(9100, bean.getManagementServerPort());
        assertEquals("health,info", bean.getManagementEndPointsInclude());
        assertEquals("/actuator", bean.getEndPointsBasePath());
        assertEquals("orders", bean.getApplicationName());
    }

    @Test
    void startupFailsWithoutName() {
        // The name check reads the deepest cause, not the message of the wrapping exception.
        BeanCreationException e = assertThrows(BeanCreationException.class, () -> service.run());
        assertTrue(e.getMostSpecificCause().getMessage().contains("spring.application.name"));
    }

    @Test
    void constructorTakesNameFromContext() {
        // Must run before the constructor, since the hand-built bean's name is asserted to equal
        // the one passed here.
        service.run("--spring.application.name=billing");
        MonitorConfiguration byHand = new MonitorConfiguration(9200, "health", "/manage");
        assertEquals(9200, byHand.getManagementServerPort());
        assertEquals("health", byHand.getManagementEndPointsInclude());
        assertEquals("/manage", byHand.getEndPointsBasePath());
        assertEquals("billing", byHand.getApplicationName());
    }
}
