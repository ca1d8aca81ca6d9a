/* Stand-in for the app's backend server (see BackendServer): the endpoints the app's jobs call. */
package stubs.backend;

final class Endpoints {
    private Endpoints() {
    }

    static void register(BackendServer server) {
    }
}
