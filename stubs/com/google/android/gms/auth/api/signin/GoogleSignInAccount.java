// Stand-in for a signed-in Google account: its name, an id and server auth code derived from it.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {
    private final String name;
    private final String serverClientId;

    GoogleSignInAccount(String name, String serverClientId) {
        this.name = name;
        this.serverClientId = serverClientId;
    }

    public String getEmail() {
        return name;
    }

    /** The account id. */
    public String getId() {
        return Long.toString(name.hashCode() & 0xffffffffL);
    }

    /** Null unless the sign-in options asked for one. */
    public String getServerAuthCode() {
        return serverClientId == null ? null
                : "4/" + Integer.toHexString((serverClientId + "/" + name).hashCode());
    }
}
