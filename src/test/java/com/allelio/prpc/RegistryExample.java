/*
 * Runs an in-process Zookeeper test server, registers three "hello" instances on ports 8001 to
 * 8003, prints three lookups that each take the next round-robin turn, then prints one lookup of
 * an unregistered name.
 */
package com.allelio.prpc;

import static com.allelio.prpc.config.RegistryDefaultConfig.*;

import com.allelio.prpc.common.ServiceInfo;
import com.allelio.prpc.registry.ZookeeperRegistryService;

import org.apache.curator.test.TestingServer;

//示例：轮询发现
public class RegistryExample {
    public static void main(String[] args) throws Exception {
        // try-with-resources closes the test server when the example ends.
        try (TestingServer server = new TestingServer(ZK_PORT)) {
            ZookeeperRegistryService registry = new ZookeeperRegistryService(DEFAULT_HOST + ":" + ZK_PORT);
            for (int port = 8001; port <= 8003; port++) {
                registry.register(new ServiceInfo("hello", DEFAULT_HOST, port));
            }
            for (int i = 0; i < 3; i++) {
                System.out.println(registry.discovery("hello"));
            }
            // An unregistered name has no instances, so null is printed.
            System.out.println(registry.discovery("unknown"));
        }
    }
}
