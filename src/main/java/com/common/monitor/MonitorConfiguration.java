package com.common.monitor;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;

/**
 * 监控配置类
 */
@Configuration
@PropertySource(value = {"classpath:monitor.properties"}, ignoreResourceNotFound = true)
public class MonitorConfiguration implements ApplicationContextAware {

    // Static and shared by every instance; the three-argument constructor reads it, so it must be
    // set before that constructor runs.
    private static ApplicationContext applicationContext;

    /**
     * 管理端口
     */
    @Value("${management.server.port}")
    private Integer managementServerPort;

    /**
     * 管理端点
     */
    @Value("${management.endpoints.web.exposure.include}")
    private String managementEndPointsInclude;

    /**
     * 端点路径
     */
    @Value("${management.endpoints.web.base-path}")
    private String endPointsBasePath;

    // No default is given, so startup fails if this key is unresolved, even though a missing
    // monitor.properties file is ignored.
    @Value("${spring.application.name}")
    private String applicationName;

    public Integer getManagementServerPort() {
        return managementServerPort;
    }

    public String getManagementEndPointsInclude() {
        return managementEndPointsInclude;
    }

    public String getEndPointsBasePath() {
        return endPointsBasePath;
    }

    public String getApplicationName() {
        return applicationName;
    }

    /**
     * Instantiates a new Monitor configuration.
     */
    public MonitorConfiguration() {
    }

    /**
     * Instantiates a new Monitor configuration.
     *
     * @param managementServerPort      the management server port
     * @param managementEndPointsInclude the management end points include
     * @param endPointsBasePath         the end points base path
     */
    public MonitorConfiguration(Integer managementServerPort, String managementEndPointsInclude, String endPointsBasePath) {
        this.managementServerPort = managementServerPort;
        this.managementEndPointsInclude = managementEndPointsInclude;
        this.endPointsBasePath = endPointsBasePath;
        this.applicationName = applicationContext.getEnvironment().getProperty("spring.application.name");
    }

    /**
     * Keeps the context for the three-argument constructor.
     *
     * @param applicationContext the application context
     */
    @Override
    public void setApplicationContext(ApplicationContext applicationContext) {
        MonitorConfiguration.applicationContext = applicationContext;
    }
}
