/*
 * Checks which string resource ErrorMessages.mapper picks for an error code, given a second number
 * and the activity whose connectivity it reads. HTTP statuses get their own messages, and 401 and
 * 407 share one. For code -98 the message changes with the second number. For code 1000 it changes
 * with both the second number and the network state.
 */
package app.download;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.norberen.FerrariDownloader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ErrorMessagesTest {

    @Test
    public void eachErrorCodeGetsItsMessage() {
        // A plain activity supplies the context and its connectivity service.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ErrorMessages.ErrorMessageMapper mapper = ErrorMessages.mapper;
        assertEquals(R.string.download_error_internal, mapper.getErrorMessageRes(-99, 0, activity));
        assertEquals(R.string.download_error_not_started, mapper.getErrorMessageRes(-98, 0, activity));
        // The same code as the line above, with 10 instead of 0 as the second number, moves the
        // message from not started to processing data.
        assertEquals(R.string.download_error_processing_data, mapper.getErrorMessageRes(-98, 10, activity));
        assertEquals(R.string.download_error_unauthorized, mapper.getErrorMessageRes(401, 0, activity));
        assertEquals(R.string.download_error_unauthorized, mapper.getErrorMessageRes(407, 0, activity));
        assertEquals(R.string.download_error_forbidden, mapper.getErrorMessageRes(403, 0, activity));
        assertEquals(R.string.download_error_not_found, mapper.getErrorMessageRes(404, 0, activity));
        assertEquals(R.string.download_error_request_timeout, mapper.getErrorMessageRes(408, 0, activity));
        assertEquals(R.string.download_error_bad_gateway, mapper.getErrorMessageRes(503, 0, activity));
        assertEquals(R.string.download_error_no_conn, mapper.getErrorMessageRes(1004, 0, activity));
        // 302 reads as no connection, the same as 1004.
        assertEquals(R.string.download_error_no_conn, mapper.getErrorMessageRes(302, 0, activity));
        // The download folder needs no permission on this API level: a write failure means a full disk.
        assertEquals(R.string.download_error_storage_full, mapper.getErrorMessageRes(1001, 0, activity));

        // An engine failure (1000) reads as a lost connection only when there is no network.
        assertEquals(R.string.download_error_not_started, mapper.getErrorMessageRes(1000, 0, activity));
        assertEquals(R.string.download_error_processing_data, mapper.getErrorMessageRes(1000, 10, activity));
        // Removing the active network changes 1000 with 10 from processing data to no connection.
        // It is done last so that the earlier asserts run with a network.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(R.string.download_error_no_conn, mapper.getErrorMessageRes(1000, 10, activity));
    }
}
