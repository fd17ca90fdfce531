package com.evtelin.connect.service.impl.wz;

import com.evtelin.connect.service.impl.ad.AdConnectProductServiceImpl;

/**
 * 网赚服务的产品配置: 产品配置只由广告服务提供, 沿用其实现
 */
public class WzConnectProductServiceImpl extends AdConnectProductServiceImpl {
}
