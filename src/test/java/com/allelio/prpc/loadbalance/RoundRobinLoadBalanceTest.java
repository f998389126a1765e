package com.allelio.prpc.loadbalance;

import static org.junit.Assert.*;

import com.allelio.prpc.common.ServiceInfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.curator.x.discovery.ServiceInstance;
import org.junit.Test;

public class RoundRobinLoadBalanceTest {

    private static ServiceInstance<ServiceInfo> instance(int port) throws Exception {
        return ServiceInstance.<ServiceInfo>builder().name("demo").address("127.0.0.1").port(port).build();
    }

    @Test
    public void selectsNothingOrTheOnlyInstanceOrEachInTurn() throws Exception {
        RoundRobinLoadBalance loadBalance = new RoundRobinLoadBalance();
        assertNull(loadBalance.select(null));
        assertNull(loadBalance.select(Collections.emptyList()));
        ServiceInstance<ServiceInfo> only = instance(1);
        assertSame(only, loadBalance.select(Collections.singletonList(only)));

        List<ServiceInstance<ServiceInfo>> instances = Arrays.asList(instance(1), instance(2), instance(3));
        for (int i = 0; i < 6; i++) {
            assertSame(instances.get(i % 3), loadBalance.select(instances));
        }
    }
}
