/*
 * Part of the stand-in backend (see Backend): wallets (balance, investments). Money is kept in
 * cents and shown as yuan with two decimals.
 */
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

final class WalletOps {

    private WalletOps() {
    }

    static void register(Backend backend) {
        Store store = backend.store;

        backend.on("getBalance", request -> {
            Store.Account user = request.signedIn();
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("balance", Operations.money(user.balance));
            resp.put("defaultInvestment", Operations.money(store.defaultInvestment));
            resp.put("minInvestment", Operations.money(store.minInvestment));
            return resp;
        });

        // Pays payFee from the caller's balance to an author (orderType "1") or a content's author ("2").
        backend.on("invest", request -> {
            Store.Account user = request.signedIn();
            long fee = Operations.cents(request.required("payFee"));
            String orderType = request.required("orderType");
            Store.Account author;
            String informationId = null;
            if ("1".equals(orderType)) {
                author = Operations.account(store, request.required("authorUserId"));
            } else if ("2".equals(orderType)) {
                Store.Information information = ContentOps.visible(store, request.required("informationId"), user);
                informationId = information.id;
                author = Operations.account(store, information.userId);
            } else {
                throw new Backend.Failure("Unknown orderType");
            }
            if (author == user) {
                throw new Backend.Failure("You cannot invest in yourself");
            }
            if (fee < store.minInvestment) {
                throw new Backend.Failure("The least amount is " + Operations.money(store.minInvestment));
            }
            if (user.balance < fee) {
                throw new Backend.Failure("Insufficient balance");
            }
            Store.Transaction cost = store.addTransaction(user.id, "-34", -fee);
            cost.otherUserId = author.id;
            cost.informationId = informationId;
            Store.Transaction income = store.addTransaction(author.id, "1".equals(orderType) ? "3" : "4", fee);
            income.otherUserId = user.id;
            income.informationId = informationId;
            return cost.id;
        });
    }
}
