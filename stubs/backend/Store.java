/*
 * Part of the stand-in backend (see Backend): its in-memory store.
 */
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Store {

    public static final class Account {
        public final String id;
        public String mobile;
        public String email;
        public String passwordHash;
        public String nickName;
        public String headImg;
        public String deviceToken;
        public boolean tourist;

        Account(String id) {
            this.id = id;
        }
    }

    public final List<Account> accounts = new ArrayList<>();
    private final Map<String, Account> tokens = new HashMap<>();
    private int nextId = 1;

    public Account newAccount() {
        Account account = new Account(String.valueOf(nextId++));
        accounts.add(account);
        return account;
    }

    /** A new session token for the account. */
    public String signIn(Account account) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, account);
        return token;
    }

    public Account byToken(String token) {
        return token == null ? null : tokens.get(token);
    }
}
