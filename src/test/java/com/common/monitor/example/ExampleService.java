/*
 * Minimal Spring Boot application that imports MonitorConfiguration as a bean; main prints the
 * context's bean and then one built directly.
 */
package com.common.monitor.example;

import com.common.monitor.MonitorConfiguration;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Import;

/**
 * 示例服务
 */
@SpringBootApplication
@Import(MonitorConfiguration.class)
public class ExampleService {

    /**
     * Prints the bean that Spring built, then one built by hand.
     */
    public static void main(String[] args) {
        print(SpringApplication.run(ExampleService.class, args).getBean(MonitorConfiguration.class));
        // Built after the context starts, since its name is expected to come from the running
        // context.
        print(new MonitorConfiguration(9200, "health", "/manage"));
    }

    private static void print(MonitorConfiguration c) {
        // Prints the four values space-separated, e.g. "9100 health,info /actuator orders" when
        // started with the name orders.
        System.out.println(c.getManagementServerPort() + " " + c.getManagementEndPointsInclude() + " "
                + c.getEndPointsBasePath() + " " + c.getApplicationName());
    }
}
