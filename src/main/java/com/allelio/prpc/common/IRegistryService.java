package com.allelio.prpc.common;

/**
 * 服务注册和提供服务发现
 */
public interface IRegistryService {
    /**
     * 服务注册
     * @param serviceInfo 服务元数据
     * @throws Exception e
     */
    void register(ServiceInfo serviceInfo) throws Exception;

    /**
     * 服务发现
     * @param serviceName 服务的名字
     * @return 服务的详细数据
     * @throws Exception e
     */
    ServiceInfo discovery(String serviceName) throws Exception;
}
