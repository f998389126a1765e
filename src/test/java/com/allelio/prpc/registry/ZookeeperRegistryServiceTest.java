/*
 * Starts a throwaway Zookeeper server, registers two instances of one service, and checks that two
 * lookups return both instances and that an unknown name returns null.
 */
package com.allelio.prpc.registry;

import static org.junit.Assert.*;

import com.allelio.prpc.common.ServiceInfo;

import java.util.Arrays;
import java.util.HashSet;

import org.apache.curator.test.TestingServer;
import org.junit.Test;

public class ZookeeperRegistryServiceTest {

    @Test
    public void discoversEachRegisteredInstanceOrNull() throws Exception {
        try (TestingServer server = new TestingServer()) {
            ZookeeperRegistryService registry = new ZookeeperRegistryService(server.getConnectString());
            ServiceInfo first = new ServiceInfo("demo", "127.0.0.1", 8001);
            ServiceInfo second = new ServiceInfo("demo", "127.0.0.1", 8002);
            registry.register(first);
            registry.register(second);
            // Sets are compared so the check does not depend on the order in which instances are
            // returned; two consecutive round-robin turns over two instances hit each one once,
            // provided ServiceInfo equality holds for the payloads read back.
            assertEquals(new HashSet<>(Arrays.asList(first, second)),
                    new HashSet<>(Arrays.asList(registry.discovery("demo"), registry.discovery("demo"))));
            assertNull(registry.discovery("unknown"));
        }
    }
}
