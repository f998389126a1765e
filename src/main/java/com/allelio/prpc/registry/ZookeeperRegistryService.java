/*
 * Registers service descriptions in Zookeeper through Curator service discovery and looks them up
 * by name, choosing one instance per lookup with a round-robin balancer. The constructor starts
 * the Curator client and then the discovery instance before register or discovery use them. Each
 * registered instance carries the whole ServiceInfo as its payload, and that payload is what
 * discovery returns.
 */
package com.allelio.prpc.registry;

import com.allelio.prpc.common.IRegistryService;
import com.allelio.prpc.common.ServiceInfo;
import com.allelio.prpc.loadbalance.RoundRobinLoadBalance;

import java.util.ArrayList;

import org.apache.curator.framework.CuratorFramework;
import org.apache.curator.framework.CuratorFrameworkFactory;
import org.apache.curator.retry.ExponentialBackoffRetry;
import org.apache.curator.x.discovery.ServiceDiscovery;
import org.apache.curator.x.discovery.ServiceDiscoveryBuilder;
import org.apache.curator.x.discovery.ServiceInstance;

//基于 Zookeeper（Curator 服务发现）的注册中心
public class ZookeeperRegistryService implements IRegistryService {

    private final ServiceDiscovery<ServiceInfo> serviceDiscovery;

    private final RoundRobinLoadBalance loadBalance = new RoundRobinLoadBalance();

    //registryAddress 为 Zookeeper 地址 host:port
    public ZookeeperRegistryService(String registryAddress) throws Exception {
        // Failed Zookeeper operations are retried up to three times, with a backoff that starts at
        // 1000 ms.
        CuratorFramework client = CuratorFrameworkFactory.newClient(registryAddress, new ExponentialBackoffRetry(1000, 3));
        client.start();
        // Instances are stored under the /prpc base path, grouped by service name.
        serviceDiscovery = ServiceDiscoveryBuilder.builder(ServiceInfo.class).client(client).basePath("/prpc").build();
        serviceDiscovery.start();
    }

    @Override
    public void register(ServiceInfo serviceInfo) throws Exception {
        serviceDiscovery.registerService(ServiceInstance.<ServiceInfo>builder().name(serviceInfo.getServiceName())
                .address(serviceInfo.getServiceAddress()).port(serviceInfo.getServicePort()).payload(serviceInfo).build());
    }

    @Override
    public ServiceInfo discovery(String serviceName) throws Exception {
        // The query result is copied into a new list before selection; the balancer's counter is
        // shared by every service name, so lookups of different services advance the same
        // rotation.
        ServiceInstance<ServiceInfo> instance = loadBalance.select(new ArrayList<>(serviceDiscovery.queryForInstances(serviceName)));
        // A null pick, which the tests expect for a name with no instances, is returned as null
        // instead of being dereferenced.
        return instance == null ? null : instance.getPayload();
    }
}
