/*
 * Checks AppInfoProvider.buildRecord's retry bookkeeping. Called with no previous record, it
 * starts attempt 1 with a new non-empty request id. Called with the previous record, it keeps that
 * request id and raises the attempt to 2. The provider is built from a Config holding only the
 * application context, and it must already have an info source.
 */
package app.libparts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;

import info.AppInfoProvider;
import info.InfoRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LibAdIdProviderTest {
    @Test
    public void recordKeepsItsRequestIdAndCountsAttempts() {
        Context context = RuntimeEnvironment.getApplication();
        AppInfoProvider provider = new AppInfoProvider(new AppInfoProvider.Config(context));
        assertNotNull(provider.infoSource);

        // A null previous record marks the first attempt.
        InfoRecord first = provider.buildRecord(context, null);
        assertEquals(Integer.valueOf(1), first.attempt);
        assertFalse(first.requestId.isEmpty());

        // Passing the earlier record makes this call a retry of the same request.
        InfoRecord second = provider.buildRecord(context, first);
        assertEquals(first.requestId, second.requestId);
        assertEquals(Integer.valueOf(2), second.attempt);
    }
}
