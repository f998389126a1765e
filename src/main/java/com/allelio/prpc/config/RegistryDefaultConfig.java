/*
 * Constant registry defaults: a local host address, plus a URL scheme prefix and default port for
 * each of Nacos, ZooKeeper and Eureka.
 */
package com.allelio.prpc.config;

public class RegistryDefaultConfig {

    // 当前项目部署的服务器地址
    public static final String DEFAULT_HOST = "127.0.0.1";

    // Nacos 注册中心默认配置信息
    public static final String NACOS = "nacos://";

    public static final int NACOS_PORT = 8848;

    // Zookeeper 注册中心默认配置信息

    public static final String ZOOKEEPER = "zookeeper://";

    public static final int ZK_PORT = 2181;

    // Eureka 注册中心默认配置信息
    public static final String EUREKA = "eureka://";

    public static final int EUREKA_PORT = 8761;

}
