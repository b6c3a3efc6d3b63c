package app.support

import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.renvenia.yiping.app.base.SpVoteApplication
import io.reactivex.Observable

/**
 * Uploads files to Aliyun OSS with the short-lived credentials the server hands out
 * (AliOssStsResp). The endpoint and bucket are settings (system properties vote.oss.endpoint and
 * vote.oss.bucket).
 */
object AliOssHelper {
    @JvmStatic
    val endpoint: String
        get() = System.getProperty("vote.oss.endpoint", "https://oss-endpoint.example")

    @JvmStatic
    val bucket: String
        get() = System.getProperty("vote.oss.bucket", "vote-upload")

    /** A client that signs with the given STS credentials. */
    @JvmStatic
    fun createClient(accessKeyId: String?, accessKeySecret: String?, securityToken: String?): OSSClient {
        val provider = OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken)
        return OSSClient(SpVoteApplication.getInstance(), endpoint, provider)
    }

    @JvmStatic
    fun create(accessKeyId: String?, accessKeySecret: String?, securityToken: String?): OSSClient =
        createClient(accessKeyId, accessKeySecret, securityToken)

    /**
     * Puts the file at path under a key made of the upload time and name, and emits the object's
     * public URL once the upload is done. The upload runs when subscribed, on the caller's scheduler.
     */
    @JvmStatic
    fun upload(client: OSSClient, name: String, path: String): Observable<String> =
        Observable.fromCallable {
            val key = "upload/" + System.currentTimeMillis() + "_" + name
            client.putObject(PutObjectRequest(bucket, key, path))
            client.presignPublicObjectURL(bucket, key)
        }

    /** How one upload ends. */
    interface UploadListener {
        fun onSuccess(url: String)
        fun onFailure(reason: String?)
    }

    /** How a batch of uploads ends: the URLs in the order of the files. */
    interface MultiUploadListener {
        fun onSuccess(urls: List<String>)
        fun onFailure(msg: String?)
    }

    /** A batch listener whose success is told as onUploaded. */
    interface UploadCallback : MultiUploadListener {
        fun onUploaded(url: MutableList<String>)

        override fun onSuccess(urls: List<String>) {
            onUploaded(urls.toMutableList())
        }
    }
}
