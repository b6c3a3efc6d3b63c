package app.network;

/**
 * 网络响应: what a RequestExecutor returns.
 */
public interface Response2 {

    String readBody();

}
