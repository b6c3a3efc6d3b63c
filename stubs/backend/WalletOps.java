/*
 * Part of the stand-in backend (see Backend): wallets (balance, history, top-up orders that only
 * Store.markOrderPaid completes, withdrawals, investments). Money is kept in
 * cents and shown as yuan with two decimals.
 */
package backend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class WalletOps {

    private WalletOps() {
    }

    static void register(Backend backend) {
        Store store = backend.store;

        // The caller's bound payout bank card (by the session's token, or by the caller's phone).
        Backend.Operation card = request -> {
            Store.Account user = request.signedIn();
            String phone = request.query.get("phone");
            if (phone != null && !phone.equals(user.mobile)) {
                throw new Backend.Failure("Not your phone number");
            }
            if (!user.bankCardBound) {
                throw new Backend.Failure("No bank card is bound");
            }
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("cardholder", user.cardholder);
            resp.put("cardNumber", user.cardNumber);
            resp.put("bank", user.bank);
            resp.put("subBranch", user.subBranch);
            return resp;
        };
        backend.on("fetchBankCardInfo", card);
        backend.on("getBankCardInfo", card);

        // Binds the caller's payout card, or replaces the bound one; the number is 12 to 19 digits.
        backend.on("bindBankCard", request -> {
            Store.Account user = request.signedIn();
            String number = request.required("cardNumber").replace(" ", "");
            if (!number.matches("\\d{12,19}")) {
                throw new Backend.Failure("Invalid card number");
            }
            user.cardholder = request.required("cardholder");
            user.cardNumber = number;
            user.bank = request.required("bank");
            user.subBranch = request.required("subBranch");
            user.bankCardBound = true;
            return user.id;
        });

        backend.on("getBalance", request -> {
            Store.Account user = request.signedIn();
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("balance", Operations.money(user.balance));
            resp.put("defaultInvestment", Operations.money(store.defaultInvestment));
            resp.put("minInvestment", Operations.money(store.minInvestment));
            return resp;
        });

        // The caller's wallet: balance and the sums of top-ups, income, returns and support given.
        backend.on("getMyWallet", request -> {
            Store.Account user = request.signedIn();
            long recharge = 0;
            long income = 0;
            long profit = 0;
            long support = 0;
            Set<String> informations = new HashSet<>();
            Set<String> users = new HashSet<>();
            for (Store.Transaction each : store.transactions) {
                if (each.userId.equals(user.id)) {
                    switch (each.type) {
                        case "1": recharge += each.amount; break;
                        case "3": case "4": income += each.amount; break;
                        case "5": profit += each.amount; break;
                        case "-34":
                            if (each.circleId == null) {
                                support -= each.amount;
                                if (each.informationId != null) {
                                    informations.add(each.informationId);
                                } else {
                                    users.add(each.otherUserId);
                                }
                            }
                            break;
                        default: break;
                    }
                }
            }
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("balance", BigDecimal.valueOf(user.balance, 2));
            resp.put("bindBank", user.bankCardBound ? 1 : 0);
            resp.put("income", Operations.money(income));
            resp.put("profit", Operations.money(profit));
            resp.put("recharge", Operations.money(recharge));
            resp.put("support", Operations.money(support));
            resp.put("supportInformation", String.valueOf(informations.size()));
            resp.put("supportUser", String.valueOf(users.size()));
            return resp;
        });

        // The caller's wallet history, newest first.
        backend.on("getTransactionList", request -> {
            Store.Account user = request.signedIn();
            List<Map<String, Object>> items = new ArrayList<>();
            for (int i = store.transactions.size() - 1; i >= 0; i--) {
                Store.Transaction each = store.transactions.get(i);
                if (each.userId.equals(user.id)) {
                    items.add(transaction(store, each));
                }
            }
            return Operations.page(request, items);
        });

        // An unpaid top-up order with what the pay app needs (payWay 1 WeChat, 2 Alipay); only
        // Store.markOrderPaid (the payment service's word) credits the wallet.
        backend.on("topUp", request -> {
            Store.Account user = request.signedIn();
            long fee = Operations.cents(request.required("fee"));
            String payWay = request.required("payWay");
            if (!"1".equals(payWay) && !"2".equals(payWay)) {
                throw new Backend.Failure("Please choose how to pay");
            }
            Store.Order order = store.addOrder(user.id, fee, payWay);
            Map<String, Object> resp = new LinkedHashMap<>();
            if ("1".equals(payWay)) {
                Map<String, Object> wechat = new LinkedHashMap<>();
                wechat.put("appid", store.wechatAppId);
                wechat.put("partnerid", store.wechatPartnerId);
                // WeChat Pay issues the prepayid from its unified order API, and its app signature
                // is an MD5 that also takes in the merchant's API key. Here prepayid is the
                // Store's own order id, and the paySign below covers only the listed fields, with
                // no key.
                wechat.put("prepayid", order.id);
                wechat.put("packageValue", "Sign=WXPay");
                wechat.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
                wechat.put("timestamp", String.valueOf(order.time / 1000));
                wechat.put("paySign", AccountOps.md5("appid=" + store.wechatAppId + "&noncestr=" + wechat.get("noncestr")
                        + "&package=Sign=WXPay&partnerid=" + store.wechatPartnerId + "&prepayid=" + order.id
                        + "&timestamp=" + wechat.get("timestamp")).toUpperCase());
                resp.put("wechatPayParam", wechat);
            } else {
                // Alipay's app payment takes an orderInfo string that the merchant's server has
                // built and signed, with app_id, biz_content and sign among its fields. Here it is
                // an unsigned string of only the order id, the amount and the time.
                resp.put("orderInfo", "out_trade_no=" + order.id + "&total_amount=" + Operations.money(fee)
                        + "&subject=top-up&timestamp=" + order.time);
            }
            return resp;
        });

        // Pays fee out of the caller's balance to the platform of payWay (1 WeChat, 2 Alipay).
        backend.on("withdraw", request -> {
            Store.Account user = request.signedIn();
            long fee = Operations.cents(request.required("fee"));
            String payWay = request.required("payWay");
            if (!"1".equals(payWay) && !"2".equals(payWay)) {
                throw new Backend.Failure("Please choose where to withdraw to");
            }
            if (user.balance < fee) {
                throw new Backend.Failure("Insufficient balance");
            }
            return store.addTransaction(user.id, "2", -fee).id;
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

    private static final Map<String, String> LABELS = Map.of("1", "Top-up", "2", "Withdrawal", "3", "Support received",
            "4", "Support for content received", "5", "Investment return", "-34", "Support given");

    /** A TransactionItemResp: the other side is a user, or the circle paid for. */
    private static Map<String, Object> transaction(Store store, Store.Transaction transaction) {
        Store.Account other = transaction.otherUserId == null ? null : store.account(transaction.otherUserId);
        Store.Circle circle = transaction.circleId == null ? null : store.circle(transaction.circleId);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", transaction.id);
        item.put("orderType", transaction.type);
        item.put("tansType", circle != null ? "Circle membership" : LABELS.get(transaction.type));
        item.put("linkType", circle != null ? "circle" : transaction.informationId != null ? "information"
                : other != null ? "user" : null);
        item.put("optFee", (transaction.amount > 0 ? "+" : "") + Operations.money(transaction.amount));
        item.put("optTime", String.valueOf(transaction.time));
        if (circle != null) {
            item.put("circleId", circle.id);
            item.put("circleName", circle.name);
            item.put("circleLogoUrl", circle.logoUrl);
        } else if (other != null) {
            item.put("userId", other.id);
            item.put("userNickName", other.nickName);
            item.put("userHeadImgUrl", other.headImg);
        }
        return item;
    }
}
