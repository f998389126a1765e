/*
 * Generic contract that picks one element from a list of candidates.
 */
package com.allelio.prpc.loadbalance;

import java.util.List;

//负载均衡接口，用于实现负载均衡算法以及降低不同负载均衡实现类的耦合
public interface ILoadBalance<T> {
    T select(List<T> serviceInstances);
}
