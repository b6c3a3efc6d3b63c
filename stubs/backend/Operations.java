/*
 * Part of the stand-in backend (see Backend): the operations, by name.
 */
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

final class Operations {

    private Operations() {
    }

    static void register(Backend backend) {
        Store store = backend.store;

        // A guest account per device token.
        backend.on("loginTourist", request -> {
            String deviceToken = request.required("devicetoken");
            Store.Account account = null;
            for (Store.Account each : store.accounts) {
                if (each.tourist && deviceToken.equals(each.deviceToken)) {
                    account = each;
                }
            }
            if (account == null) {
                account = store.newAccount();
                account.tourist = true;
                account.deviceToken = deviceToken;
                account.nickName = "Guest " + account.id;
            }
            return login(store, account);
        });
    }

    /** The LoginResp of a new session of the account. */
    static Map<String, Object> login(Store store, Store.Account account) {
        Map<String, Object> resp = new LinkedHashMap<>();
        resp.put("token", store.signIn(account));
        resp.put("userId", account.id);
        resp.put("mobile", account.mobile);
        resp.put("nickName", account.nickName);
        resp.put("headImg", account.headImg);
        resp.put("hasUserHobby", false);
        return resp;
    }
}
