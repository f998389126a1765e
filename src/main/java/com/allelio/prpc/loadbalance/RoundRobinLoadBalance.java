/*
 * Picks service instances in turn using one atomic counter shared by all callers, so successive
 * calls cycle through the list given to doSelect.
 */
package com.allelio.prpc.loadbalance;

import com.allelio.prpc.common.ServiceInfo;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.curator.x.discovery.ServiceInstance;

//轮询负载均衡：每次依次选取下一个服务实例
public class RoundRobinLoadBalance extends AbstractLoadBalance {

    private final AtomicInteger index = new AtomicInteger();

    @Override
    protected ServiceInstance<ServiceInfo> doSelect(List<ServiceInstance<ServiceInfo>> serviceInstances) {
        // floorMod keeps the index in range after the counter wraps negative: -2147483648 floorMod
        // 3 gives 1, where % would give -2.
        return serviceInstances.get(Math.floorMod(index.getAndIncrement(), serviceInstances.size()));
    }
}
