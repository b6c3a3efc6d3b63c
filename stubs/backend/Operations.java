/*
 * Part of the stand-in backend (see Backend): the operations, by name. The handlers stand in a few
 * files by area (AccountOps, ContentOps, SocialOps, MessageOps, WalletOps,
 * CircleOps); this file registers
 * them and holds what they share: paging, reading the request, money.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Operations {

    /** The page size when a request names none (the app's PageReq.DEF_PAGE_SIZE). */
    static final int PAGE_SIZE = 10;

    private Operations() {
    }

    static void register(Backend backend) {
        AccountOps.register(backend);
        ContentOps.register(backend);
        SocialOps.register(backend);
        MessageOps.register(backend);
        WalletOps.register(backend);
        CircleOps.register(backend);
        // The short video editor's names of the posting and topic operations.
        backend.on("saveReleaseInfo", backend.operation("saveInformation"));
        backend.on("topics", backend.operation("listLatestTopics"));
        // The information list screen's name of it: the topics of a kind.
        backend.on("getTopicList", backend.operation("listLatestTopics"));
    }

    /** A PageResp{allTotal,total,data} of the 1-based page of the items that the request asks for. */
    static Map<String, Object> page(Backend.Request request, List<?> items) {
        int page = Math.max(1, number(request, "page", 1));
        int size = number(request, "pageSize", PAGE_SIZE);
        if (size <= 0) {
            size = PAGE_SIZE;
        }
        int from = Math.min(items.size(), (page - 1) * size);
        int to = Math.min(items.size(), from + size);
        Map<String, Object> resp = new LinkedHashMap<>();
        resp.put("allTotal", items.size());
        resp.put("total", items.size());
        resp.put("data", new ArrayList<>(items.subList(from, to)));
        return resp;
    }

    /** An int of the request; the default when absent or not a number. */
    static int number(Backend.Request request, String name, int fallback) {
        try {
            String value = request.text(name);
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A list of texts of the request body (a JSON array); empty when absent. */
    static List<String> texts(Backend.Request request, String name) {
        List<String> values = new ArrayList<>();
        JsonElement element = request.body.get(name);
        if (element != null && element.isJsonArray()) {
            for (JsonElement each : (JsonArray) element) {
                if (!each.isJsonNull()) {
                    values.add(each.getAsString());
                }
            }
        }
        return values;
    }

    static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /** Cents as a yuan text with two decimals ("12.50"). */
    static String money(long cents) {
        return BigDecimal.valueOf(cents, 2).toPlainString();
    }

    /** A yuan text ("12.5") as cents; refused when it is not a positive amount. */
    static long cents(String yuan) throws Backend.Failure {
        try {
            long cents = new BigDecimal(yuan.trim()).movePointRight(2).longValueExact();
            if (cents > 0) {
                return cents;
            }
        } catch (RuntimeException e) {
            // falls through to the refusal
        }
        throw new Backend.Failure("Invalid amount");
    }

    static Store.Account account(Store store, String userId) throws Backend.Failure {
        Store.Account account = store.account(userId);
        if (account == null) {
            throw new Backend.Failure("No such user");
        }
        return account;
    }

    /** The LoginResp of a new session of the account. */
    static Map<String, Object> login(Store store, Store.Account account) {
        Map<String, Object> resp = new LinkedHashMap<>();
        resp.put("token", store.signIn(account));
        resp.put("userId", account.id);
        resp.put("mobile", account.mobile);
        resp.put("nickName", account.nickName);
        resp.put("headImg", account.headImg);
        resp.put("hasUserHobby", !account.hobbies.isEmpty());
        return resp;
    }
}
