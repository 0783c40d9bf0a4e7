// Stand-in for the Play Games players client: the current player is the signed-in account's.
package com.google.android.gms.games;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.tasks.Task;
import app.tasks.CompletableTask;

public final class PlayersClient {
    private final GoogleSignInAccount account;

    PlayersClient(GoogleSignInAccount account) {
        this.account = account;
    }

    /** The player is named after the account, without any e-mail domain. */
    public Task<Player> getCurrentPlayer() {
        return new CompletableTask<Player>().setResult(new Player(account.getEmail().replaceFirst("@.*", "")));
    }
}
