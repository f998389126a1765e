/*
 * Checks round-robin selection: null or empty input gives null, a one-element list gives its only
 * element, and a three-element list is cycled in order.
 */
package com.allelio.prpc.loadbalance;

import static org.junit.Assert.*;

import com.allelio.prpc.common.ServiceInfo;

import java.util.ArrayList;

import org.apache.curator.x.discovery.ServiceInstance;
import org.junit.Test;

public class RoundRobinLoadBalanceTest {

    @Test
    public void selectsNullTheOnlyInstanceOrEachInTurn() throws Exception {
        RoundRobinLoadBalance loadBalance = new RoundRobinLoadBalance();
        ArrayList<ServiceInstance<ServiceInfo>> instances = new ArrayList<>();
        assertNull(loadBalance.select(null));
        assertNull(loadBalance.select(instances));
        for (int i = 0; i < 3; i++) {
            instances.add(ServiceInstance.<ServiceInfo>builder().name("demo").build());
        }
        // For the loop below to start at index 0, the null, empty and one-element calls must all
        // leave the shared counter at zero.
        assertSame(instances.get(0), loadBalance.select(instances.subList(0, 1)));
        // Six calls cover two full cycles: counter values 0 to 5 floorMod 3 give 0, 1, 2, 0, 1, 2.
        for (int i = 0; i < 6; i++) {
            assertSame(instances.get(i % 3), loadBalance.select(instances));
        }
    }
}
