/*
 * Holds a service's name, address and port, with Lombok-generated accessors, builder and both
 * constructors.
 */
package com.allelio.prpc.common;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

//用于承载服务的信息（服务名称与服务地址）
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Data
//此处类为本框架客户端与注册中心打交道的中间类
public class ServiceInfo {
    private String serviceName;
    private String serviceAddress;
    private int servicePort;
}
