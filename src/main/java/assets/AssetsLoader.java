/*
 * Answers any asset request with a warning instead of data.
 */
package assets;

import com.evtelin.connect.cache.ReadData;
import com.evtelin.connect.core.Callback;
import com.evtelin.connect.core.Constant;
import com.evtelin.connect.service.ConnectProductService;

/**
 * 产品资产: 当前服务不提供, 以警告回复
 */
public class AssetsLoader {

    public static void load(ConnectProductService service, Callback<?> callback) {
        // The service is unused; the warning is posted to ReadData.handler, so it reaches the
        // callback after load returns.
        ReadData.handler.post(() -> callback.warn(Constant.CLIENT_ERROR_STATUS, ConnectProductService.ILLEGAL_SCHEME));
    }
}
