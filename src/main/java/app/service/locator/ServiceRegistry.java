/*
 * Process-wide lookup for three pluggable services: a SafeDescriber, a Provider and a Codec. Each
 * getter fills its slot lazily through instantiate, which reads an implementation class name from
 * the system properties, and falls back to a built-in default when none is configured. Setters
 * only fill an empty slot, so they must run before the first get of that service or after reset.
 */
package app.service.locator;

import strings.StringDecoder;
import text.KeyBuilder;

import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicReference;

public class ServiceRegistry {
    public static final ServiceRegistry INSTANCE = new ServiceRegistry();

    /**
     * Overrides nothing, so render returns null and describe therefore returns null for every
     * object.
     */
    public static final SafeDescriber NOOP_DESCRIBER = new SafeDescriber() {
    };

    /**
     * Slots change only by compareAndSet from null or by reset, so a filled slot keeps its first
     * value.
     */
    public final AtomicReference<SafeDescriber> describerRef = new AtomicReference<>();
    public final AtomicReference<Provider> providerRef = new AtomicReference<>();
    public final AtomicReference<Codec> codecRef = new AtomicReference<>();

    public static ServiceRegistry getInstance() {
        return INSTANCE;
    }

    public SafeDescriber getDescriber() {
        // Concurrent first calls may each instantiate, but compareAndSet keeps only the first
        // result, and the get below hands that stored value to every caller.
        if (describerRef.get() == null) {
            Object obj;
            Object instantiate = instantiate(SafeDescriber.class, System.getProperties());
            if (instantiate == null) {
                obj = NOOP_DESCRIBER;
            } else {
                obj = (SafeDescriber) instantiate;
            }
            describerRef.compareAndSet(null, (SafeDescriber) obj);
        }
        return describerRef.get();
    }

    public Provider getProvider() {
        if (providerRef.get() == null) {
            Object instantiate = instantiate(Provider.class, System.getProperties());
            if (instantiate == null) {
                // Once the default fills the slot, setProvider fails until reset. getCodec below
                // follows the same pattern with Codec.getDefault.
                DefaultProvider fallback = DefaultProvider.getInstance();
                providerRef.compareAndSet(null, fallback);
            } else {
                providerRef.compareAndSet(null, (Provider) instantiate);
            }
        }
        return providerRef.get();
    }

    public Codec getCodec() {
        if (codecRef.get() == null) {
            Object instantiate = instantiate(Codec.class, System.getProperties());
            if (instantiate == null) {
                Codec fallback = Codec.getDefault();
                codecRef.compareAndSet(null, fallback);
            } else {
                codecRef.compareAndSet(null, (Codec) instantiate);
            }
        }
        return codecRef.get();
    }

    public void setDescriber(SafeDescriber safeDescriber) {
        // This also fails after a getter has stored its lazy default. The message appends the
        // value already held.
        if (!describerRef.compareAndSet(null, safeDescriber)) {
            throw new IllegalStateException(StringDecoder.decode("",
                    "") + String.valueOf(describerRef.get()));
        }
    }

    public void setProvider(Provider provider) {
        if (!providerRef.compareAndSet(null, provider)) {
            throw new IllegalStateException(StringDecoder.decode("",
                    "") + String.valueOf(providerRef.get()));
        }
    }

    public void setCodec(Codec codec) {
        if (!codecRef.compareAndSet(null, codec)) {
            throw new IllegalStateException(StringDecoder.decode("",
                    "") + String.valueOf(codecRef.get()));
        }
    }

    // Clears the shared instance, not this one.
    public void reset() {
        // Emptying all three slots lets the setters succeed again and makes the next get re-read
        // the system properties.
        ServiceRegistry instance = INSTANCE;
        instance.describerRef.set(null);
        instance.providerRef.set(null);
        instance.codecRef.set(null);
    }

    // Looks up the implementation class name directly, then through a property whose
    // key has the expected prefix and suffix and whose value is the simple class name.
    public static Object instantiate(Class<?> cls, Properties properties) {
        // The simple name keys every lookup, so for Codec.class the name is just Codec.
        String name = cls.getSimpleName();
        StringDecoder.decode("", "");
        String property = properties.getProperty(StringDecoder.decode("", "") + name
                + StringDecoder.decode("", ""));
        // The search runs only when the direct key is absent. The first matching entry in
        // Properties iteration order, which is unspecified, is used, and the scan then stops.
        if (property == null) {
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            Iterator<Map.Entry<Object, Object>> it = properties.entrySet().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Map.Entry<Object, Object> next = it.next();
                String key = next.getKey().toString();
                if (key.startsWith(StringDecoder.decode("", ""))
                        && key.endsWith(StringDecoder.decode("", ""))
                        && name.equals(next.getValue().toString())) {
                    // The suffix is cut off first and then the prefix. For example, a key made of
                    // prefix, alt and suffix yields the id alt, and that id forms the second key
                    // that holds the class name.
                    String id = key.substring(0, key.length() - StringDecoder.decode("", "").length())
                            .substring(StringDecoder.decode("", "").length());
                    String instanceKey = android.support.v4.media.e_2.a("61B3eP8fXeX1XXpw51A=\n", "mSgdGYl+c5U=\n",
                            new StringBuilder(), id, "rcLrSZ8=\n", "g6uGOfN7LiI=\n");
                    property = properties.getProperty(instanceKey);
                    // A matching alias with no class-name property throws instead of falling back
                    // to the default.
                    if (property == null) {
                        throw new RuntimeException(StringDecoder.decode("",
                                "") + name + StringDecoder.decode("", "") + instanceKey);
                    }
                    break;
                }
            }
        }
        // Null tells the getters to use their defaults.
        if (property == null) {
            return null;
        }
        try {
            // asSubclass throws ClassCastException for a configured class that is not a subtype of
            // cls, and newInstance needs an accessible no-argument constructor. Each of these
            // failures is rethrown as a RuntimeException that carries the service name and the
            // configured class.
            return Class.forName(property).asSubclass(cls).newInstance();
        } catch (ClassCastException e) {
            throw new RuntimeException(KeyBuilder.start(name)
                    .append(StringDecoder.decode("", ""))
                    .append(name).append(StringDecoder.decode("", "")).append(property).toString());
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(androidx.appcompat.view.a_2.a("PPVTNbUAtqZy6F8xsAq143/wXzaqRbWsaLxYKqwLv/k8\n",
                    "HJw+Rdll28M=\n", KeyBuilder.start(name), property), e);
        } catch (InstantiationException e) {
            throw new RuntimeException(androidx.appcompat.view.a_2.a("ym78wvObiWiEc/DG9pGKLYRo5ZL+nIhoynP+kv2bxGSEdOXT8YqNbJ5i9Yi/\n",
                    "6geRsp/+5A0=\n", KeyBuilder.start(name), property), e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(androidx.appcompat.view.a_2.a("qucmxBEX39Dk+irAFB3cleThP5QcEN7QqvoklB8XktTp7S7HDhfWj6o=\n",
                    "io5LtH1ysrU=\n", KeyBuilder.start(name), property), e);
        }
    }
}
