package app.support

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.common.utils.OSSUtils
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.renvenia.yiping.app.base.SpVoteApplication
import com.renvenia.yiping.mvp.model.entity.net.AliOssStsResp
import com.renvenia.yiping.mvp.model.entity.net.base.BaseResp
import io.reactivex.Observable
import java.io.File
import java.net.URI

/**
 * Uploads files to Aliyun OSS with the short-lived credentials the server hands out
 * (AliOssStsResp). The endpoint and bucket are settings (system properties vote.oss.endpoint and
 * vote.oss.bucket).
 */
object AliOssHelper {
    @JvmStatic
    val endpoint: String
        get() = System.getProperty("vote.oss.endpoint", "https://oss-endpoint.example").trimEnd('/')

    @JvmStatic
    val bucket: String
        get() = System.getProperty("vote.oss.bucket", "vote-upload")

    /**
     * A client that signs with the given STS credentials. To an endpoint given by IP address the SDK
     * sends the Host header that ipWithHeader names.
     */
    @JvmStatic
    fun createClient(accessKeyId: String?, accessKeySecret: String?, securityToken: String?): OSSClient {
        val provider = OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken)
        val conf = ClientConfiguration()
        conf.ipWithHeader = URI(endpoint).authority
        return OSSClient(SpVoteApplication.getInstance(), endpoint, provider, conf)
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
            publicUrl(client, key)
        }

    /**
     * Asks for STS credentials with sts, then puts the file with a client signed by them and emits
     * its public URL; a refused answer ends in an error that carries the server's message.
     */
    @JvmStatic
    fun upload(sts: Observable<BaseResp<AliOssStsResp>>, file: File): Observable<String> =
        sts.flatMap { resp ->
            val credentials = resp.result
            if (!resp.isSuccess || credentials == null) Observable.error(IllegalStateException(resp.msg))
            else upload(createClient(credentials.accessKeyId, credentials.accessKeySecret, credentials.securityToken),
                file.name, file.absolutePath)
        }

    /**
     * The object's public URL. To an endpoint given by IP address the SDK puts the object at /<key>,
     * and its own URL drops the port, so the URL is made from the endpoint, as the object was put.
     */
    private fun publicUrl(client: OSSClient, key: String): String {
        val uri = URI(endpoint)
        return if (OSSUtils.isValidateIP(uri.host)) "${uri.scheme}://${uri.authority}/$key"
        else client.presignPublicObjectURL(bucket, key)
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
