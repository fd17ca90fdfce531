/*
 * A setting group that reports the decoded TAG as its name and the shared CodecTypes.ALL set as
 * its setting types. Outside debug builds it also offers one stream source, read from
 * RESOURCE_PATH on the classpath.
 */
package app.config.codec;

import java.util.Set;

import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;

import buildinfo.BuildConfig;
import settings.Setting;
import settings.SettingGroup;
import strings.StringDecoder;

public class ConfigProvider extends SettingGroup {
    public static final String TAG = StringDecoder.decode("", "");
    public static final String RESOURCE_PATH = StringDecoder.decode("",
            "");

    // The bundled resource is only offered outside debug builds.
    @Override
    public Source[] getSources() {
        // Debug builds get null here, not an empty array. The resource is looked up through the
        // calling thread's context class loader.
        return !BuildConfig.DEBUG ? new Source[]{
                new StreamSource(Thread.currentThread().getContextClassLoader().getResourceAsStream(RESOURCE_PATH))} : null;
    }

    @Override
    public Set<Class<? extends Setting>> getTypes() {
        return CodecTypes.ALL;
    }

    @Override
    public String getName() {
        return TAG;
    }
}
