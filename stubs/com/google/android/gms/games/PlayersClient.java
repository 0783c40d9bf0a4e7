// Stand-in for the Play Games players client: the current player is the signed-in account's.
package com.google.android.gms.games;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.tasks.Task;
import app.tasks.d0_2;

public final class PlayersClient {
    private final GoogleSignInAccount account;

    PlayersClient(GoogleSignInAccount account) {
        this.account = account;
    }

    /** The player is named after the account, without any e-mail domain. */
    public Task<Player> getCurrentPlayer() {
        return new d0_2<Player>().v(new Player(account.getEmail().replaceFirst("@.*", "")));
    }
}
