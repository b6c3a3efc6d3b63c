package app.api;

import com.renvenia.yiping.mvp.model.entity.net.LoginResp;
import com.renvenia.yiping.mvp.model.entity.net.LoginTouristReq;
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The backend's HTTP interface. Every operation is a POST to "api/<operation>" with its request
 * as the JSON body, answered by a {@link BaseResp}.
 */
public interface WebApi {

    @POST("api/loginTourist")
    Observable<BaseResp<LoginResp>> loginTourist(@Body LoginTouristReq req);
}
