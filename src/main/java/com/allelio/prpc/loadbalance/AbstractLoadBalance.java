/*
 * Template for load balancing over Apache Curator service instances with ServiceInfo payloads:
 * select answers null, empty and single-element lists itself, and only lists of two or more reach
 * a subclass's doSelect.
 */
package com.allelio.prpc.loadbalance;

import com.allelio.prpc.common.ServiceInfo;

import java.util.List;

import org.apache.curator.x.discovery.ServiceInstance;

/**
 * 负载均衡的抽象类，起到降低接口耦合的作用
 */
public abstract class AbstractLoadBalance implements ILoadBalance<ServiceInstance<ServiceInfo>>{

    /**
     * 进行负载均衡
     * @param serviceInstances 注册中心拥有的当前注册的服务
     * @return 选中的服务实例，列表为空时返回 null
     */
    @Override
    public ServiceInstance<ServiceInfo> select(List<ServiceInstance<ServiceInfo>> serviceInstances) {
        //异常或者空则直接返回空
        if(serviceInstances == null || serviceInstances.size() == 0){
            return null;
        }
        //只有一个则直接返回
        if(serviceInstances.size() == 1){
            // With one instance there is nothing to choose, so doSelect implementations may assume
            // at least two elements.
            return serviceInstances.get(0);
        }
        //进行负载均衡
        return doSelect(serviceInstances);
    }

    //对应实现类在这个函数进行负载均衡
    protected abstract ServiceInstance<ServiceInfo> doSelect(List<ServiceInstance<ServiceInfo>> serviceInstances);
}
