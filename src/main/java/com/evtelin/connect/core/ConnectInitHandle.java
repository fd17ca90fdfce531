/*
 * Keeps static registries that map each ServeEnum value to its app-user and product service
 * implementations. The static block fills them with AD and WZ entries when the class loads.
 * getServeEnum reads the cached AppParam to tell which serve type is active, so callers can look
 * up the matching service in either map.
 */
package com.evtelin.connect.core;

import com.evtelin.connect.cache.CacheLocal;
import com.evtelin.connect.cache.data.param.AppParam;
import com.evtelin.connect.enums.ServeEnum;
import com.evtelin.connect.service.ConnectAppUserService;
import com.evtelin.connect.service.ConnectProductService;
import com.evtelin.connect.service.impl.ad.AdConnectAppUserServiceImpl;
import com.evtelin.connect.service.impl.ad.AdConnectProductServiceImpl;
import com.evtelin.connect.service.impl.wz.WzConnectAppUserServiceImpl;
import com.evtelin.connect.service.impl.wz.WzConnectProductServiceImpl;
import com.evtelin.connect.util.ConnectLogUtil;

import KeyHolder.StringDecoder;

import java.util.HashMap;
import java.util.Map;

/**
 *  init-service
 *
 *  # 初始化默认全部使用
 */
public class ConnectInitHandle {

    /**
     * 服务处理
     * **/
    public static final Map<ServeEnum, ConnectAppUserService> serveAppUserHandle = new HashMap<>();
    public static final Map<ServeEnum, ConnectProductService> serveProductHandle = new HashMap<>();

    static {
        serveProductHandle.put(ServeEnum.AD, new AdConnectProductServiceImpl());
        serveAppUserHandle.put(ServeEnum.AD, new AdConnectAppUserServiceImpl());
        serveProductHandle.put(ServeEnum.WZ, new WzConnectProductServiceImpl());
        serveAppUserHandle.put(ServeEnum.WZ, new WzConnectAppUserServiceImpl());
    }

    /**
     * 获取服务类型
     */
    public static ServeEnum getServeEnum() {
        // AppParam must be cached before this call; without it the method logs and throws a
        // RuntimeException rather than returning null.
        AppParam productParam = CacheLocal.getBean(AppParam.class);
        if (productParam == null) {
            ConnectLogUtil.output(StringDecoder.decode("", ""));
            throw new RuntimeException(StringDecoder.decode("", ""));
        }
        return productParam.getServeEnum();
    }
}
