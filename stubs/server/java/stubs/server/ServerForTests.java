// Test run hook for the backend stand-in (see stubs/README.md): named in surefire's "listener" property.
package stubs.server;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * The app reads its server URLs once per Robolectric sandbox, when ConfigUtils loads, and any test
 * may load it first: start the one server and set its URLs before the first test runs.
 */
public class ServerForTests extends RunListener {

    @Override
    public void testRunStarted(Description description) throws Exception {
        BackendServer.startOnce();
    }
}
