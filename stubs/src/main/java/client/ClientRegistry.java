// Stand-in for the Google Mobile Ads client registry (under the name the SDK copies use), called only by the SDK copies nothing runs; empty.
package client;

public final class ClientRegistry {

    private static final ClientRegistry INSTANCE = new ClientRegistry();

    public static ClientRegistry getInstance() {
        return INSTANCE;
    }
}
