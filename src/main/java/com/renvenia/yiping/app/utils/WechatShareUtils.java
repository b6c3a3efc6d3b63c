package com.renvenia.yiping.app.utils;

import Ci.t_2;

import Og.F_2;

import Oh.c_2;

import Yi.E_2;
import Yi.u_2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.renvenia.vote.R;
import com.renvenia.yiping.Constant;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import rj.d_2;
import rj.e_2;

@t_2(
   bv = {1, 0, 3},
   d1 = {"\u0000\f\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0004\u0018\u0000 \u00032\u00020\u0001:\u0002\u0003\u0004B\u0005¢\u0006\u0002\u0010\u0002¨\u0006\u0005"},
   d2 = {"Lcom/renvenia/vote/app/utils/WechatShareUtils;", "", "()V", "Companion", "ShareChannel", "sp_vote_release"},
   k = 1,
   mv = {1, 1, 16}
)
public final class WechatShareUtils {
   public static final WechatShareUtils.Companion companion = new WechatShareUtils.Companion(null);
   /** The one helper under the other names its callers use. */
   public static final WechatShareUtils.Companion Companion = companion;
   public static final WechatShareUtils.Companion INSTANCE = companion;
   @d_2
   public static final c_2 listener;
   @d_2
   public static String shareUrl = "";

   static {
      listener = new F_2();
   }

   public static final c_2 readListener() {
      return listener;
   }

   public static final String readShareUrl() {
      return shareUrl;
   }

   public static final void writeShareUrl(String value) {
      shareUrl = value;
   }

   @t_2(
      bv = {1, 0, 3},
      d1 = {"\u0000\f\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\u0002\b\u0004\b\u0086\u0001\u0018\u00002\b\u0012\u0004\u0012\u00020\u00000\u0001B\u0007\b\u0002¢\u0006\u0002\u0010\u0002j\u0002\b\u0003j\u0002\b\u0004¨\u0006\u0005"},
      d2 = {"Lcom/renvenia/vote/app/utils/WechatShareUtils$ShareChannel;", "", "(Ljava/lang/String;I)V", "Session", "TimeLine", "sp_vote_release"},
      k = 1,
      mv = {1, 1, 16}
   )
   public static enum ShareChannel {
      Session,
      TimeLine;
   }

   public static final class Companion {
      public final void setShareUrl(@d_2 String value) {
         E_2.f(value, "<set-?>");
         WechatShareUtils.writeShareUrl(value);
      }

      @d_2
      public final String getShareUrl() {
         return WechatShareUtils.readShareUrl();
      }

      public final void shareText(@d_2 Context context, @d_2 ShareChannel channel, @d_2 String txt) {
         E_2.f(context, "context");
         E_2.f(channel, "channel");
         E_2.f(txt, "txt");
         IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
         SendMessageToWX.Req req = new SendMessageToWX.Req();
         WXMediaMessage msg = new WXMediaMessage();
         CharSequence currentTitle = msg.title;
         msg.title = currentTitle == null || currentTitle.length() == 0 ? Zf.a_2.d(context, R.string.share_default_title) : msg.title;
         CharSequence currentDescription = msg.description;
         msg.description = currentDescription == null || currentDescription.length() == 0 ? Zf.a_2.d(context, R.string.share_default_description) : msg.description;
         ByteArrayOutputStream thumbStream = new ByteArrayOutputStream();
         Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
         thumb.compress(Bitmap.CompressFormat.JPEG, 100, thumbStream);
         thumb.recycle();
         msg.thumbData = thumbStream.toByteArray();
         WXTextObject textObject = new WXTextObject();
         textObject.text = txt;
         msg.mediaObject = textObject;
         req.message = msg;
         // WeChat scene: 0 = chat session, 1 = moments timeline
         byte scene = 0;
         switch(channel) {
         case Session:
            scene = 0;
            break;
         case TimeLine:
            scene = 1;
            break;
         default:
            throw new NoWhenBranchMatchedException();
         }

         req.scene = scene;
         iwxapi.sendReq(req);
      }

      public final void shareImageFile(@d_2 Context context, @d_2 ShareChannel channel, @e_2 String imgPath) {
         E_2.f(context, "context");
         E_2.f(channel, "channel");
         IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
         SendMessageToWX.Req req = new SendMessageToWX.Req();
         WXMediaMessage msg = new WXMediaMessage();
         CharSequence currentTitle = msg.title;
         msg.title = currentTitle == null || currentTitle.length() == 0 ? Zf.a_2.d(context, R.string.share_default_title) : msg.title;
         CharSequence currentDescription = msg.description;
         msg.description = currentDescription == null || currentDescription.length() == 0 ? Zf.a_2.d(context, R.string.share_default_description) : msg.description;
         ByteArrayOutputStream thumbStream = new ByteArrayOutputStream();
         Bitmap thumb = BitmapFactory.decodeFile(imgPath);
         if(thumb != null) {
            thumb.compress(Bitmap.CompressFormat.JPEG, 100, thumbStream);
            thumb.recycle();
         }

         msg.thumbData = thumbStream.toByteArray();
         Bitmap bitmap = BitmapFactory.decodeFile(imgPath != null?imgPath:"");
         msg.mediaObject = new WXImageObject(bitmap);
         if(bitmap != null) {
            bitmap.recycle();
         }
         req.message = msg;
         // WeChat scene: 0 = chat session, 1 = moments timeline
         byte scene = 0;
         switch(channel) {
         case Session:
            scene = 0;
            break;
         case TimeLine:
            scene = 1;
            break;
         default:
            throw new NoWhenBranchMatchedException();
         }

         req.scene = scene;
         iwxapi.sendReq(req);
      }

      public final void shareBitmap(@d_2 Context context, @d_2 ShareChannel channel, @d_2 Bitmap img) {
         E_2.f(context, "context");
         E_2.f(channel, "channel");
         E_2.f(img, "img");
         IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
         SendMessageToWX.Req req = new SendMessageToWX.Req();
         WXMediaMessage msg = new WXMediaMessage();
         CharSequence currentTitle = msg.title;
         msg.title = currentTitle == null || currentTitle.length() == 0 ? Zf.a_2.d(context, R.string.share_default_title) : msg.title;
         CharSequence currentDescription = msg.description;
         msg.description = currentDescription == null || currentDescription.length() == 0 ? Zf.a_2.d(context, R.string.share_default_description) : msg.description;
         msg.mediaObject = new WXImageObject(img);
         req.message = msg;
         // WeChat scene: 0 = chat session, 1 = moments timeline
         byte scene = 0;
         switch(channel) {
         case Session:
            scene = 0;
            break;
         case TimeLine:
            scene = 1;
            break;
         default:
            throw new NoWhenBranchMatchedException();
         }

         req.scene = scene;
         iwxapi.sendReq(req);
      }

      public final void shareWebpage(@d_2 Context context, @d_2 ShareChannel channel, @e_2 String title, @e_2 String summary, @d_2 String webUrl) {
         E_2.f(context, "context");
         E_2.f(channel, "channel");
         E_2.f(webUrl, "webUrl");
         IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
         SendMessageToWX.Req req = new SendMessageToWX.Req();
         WXMediaMessage msg = new WXMediaMessage();
         msg.title = title == null || title.length() == 0 ? Zf.a_2.d(context, R.string.share_default_title) : title;
         msg.description = summary == null || summary.length() == 0 ? Zf.a_2.d(context, R.string.share_default_description) : summary;
         ByteArrayOutputStream thumbStream = new ByteArrayOutputStream();
         Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
         thumb.compress(Bitmap.CompressFormat.JPEG, 100, thumbStream);
         thumb.recycle();
         msg.thumbData = thumbStream.toByteArray();
         WXWebpageObject webpage = new WXWebpageObject();
         webpage.webpageUrl = webUrl;
         msg.mediaObject = webpage;
         req.message = msg;
         // WeChat scene: 0 = chat session, 1 = moments timeline
         byte scene = 0;
         switch(channel) {
         case Session:
            scene = 0;
            break;
         case TimeLine:
            scene = 1;
            break;
         default:
            throw new NoWhenBranchMatchedException();
         }

         req.scene = scene;
         iwxapi.sendReq(req);
      }

      public final void shareWebpageById(@d_2 Context context, @d_2 ShareChannel channel, @e_2 String title, @e_2 String summary, @d_2 String webUrl, @e_2 String extra1, @e_2 String extra2, @d_2 String id) {
         E_2.f(context, "context");
         E_2.f(channel, "channel");
         E_2.f(webUrl, "webUrl");
         E_2.f(id, "id");
         IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
         SendMessageToWX.Req req = new SendMessageToWX.Req();
         WXMediaMessage msg = new WXMediaMessage();
         msg.title = title == null || title.length() == 0 ? Zf.a_2.d(context, R.string.share_default_title) : title;
         msg.description = summary == null || summary.length() == 0 ? Zf.a_2.d(context, R.string.share_default_description) : summary;
         ByteArrayOutputStream thumbStream = new ByteArrayOutputStream();
         Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
         thumb.compress(Bitmap.CompressFormat.JPEG, 100, thumbStream);
         thumb.recycle();
         msg.thumbData = thumbStream.toByteArray();
         WXWebpageObject webpage = new WXWebpageObject();
         webpage.webpageUrl = webUrl;
         msg.mediaObject = webpage;
         req.message = msg;
         // WeChat scene: 0 = chat session, 1 = moments timeline
         byte scene = 0;
         switch(channel) {
         case Session:
            scene = 0;
            break;
         case TimeLine:
            scene = 1;
            break;
         default:
            throw new NoWhenBranchMatchedException();
         }

         req.scene = scene;
         iwxapi.sendReq(req);
      }

      /**
       * The title and summary as a WeChat mini program card in a chat; the mini program opens at
       * its page for the id, and WeChat versions without mini programs open webUrl instead.
       */
      public final void shareMiniProgram(@d_2 Context context, @e_2 String title, @e_2 String summary, @d_2 String webUrl, @e_2 String extra1, @e_2 String extra2, @d_2 String id) {
         E_2.f(context, "context");
         E_2.f(webUrl, "webUrl");
         E_2.f(id, "id");
         IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
         WXMiniProgramObject miniProgram = new WXMiniProgramObject();
         miniProgram.webpageUrl = webUrl;
         miniProgram.userName = "YOUR_WECHAT_MINI_PROGRAM_ID";
         miniProgram.path = "pages/index/index?id=" + id;
         miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
         WXMediaMessage msg = new WXMediaMessage(miniProgram);
         msg.title = title == null || title.length() == 0 ? Zf.a_2.d(context, R.string.share_default_title) : title;
         msg.description = summary == null || summary.length() == 0 ? Zf.a_2.d(context, R.string.share_default_description) : summary;
         ByteArrayOutputStream thumbStream = new ByteArrayOutputStream();
         Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
         thumb.compress(Bitmap.CompressFormat.JPEG, 100, thumbStream);
         thumb.recycle();
         msg.thumbData = thumbStream.toByteArray();
         SendMessageToWX.Req req = new SendMessageToWX.Req();
         req.message = msg;
         // mini program cards go to a chat session only
         req.scene = 0;
         iwxapi.sendReq(req);
      }

      public final void shareVideo(@d_2 Context context, @d_2 ShareChannel channel, @e_2 String title, @e_2 String summary, @d_2 String videoUrl) {
         E_2.f(context, "context");
         E_2.f(channel, "channel");
         E_2.f(videoUrl, "videoUrl");
         IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
         SendMessageToWX.Req req = new SendMessageToWX.Req();
         WXMediaMessage msg = new WXMediaMessage();
         msg.title = title == null || title.length() == 0 ? Zf.a_2.d(context, R.string.share_default_title) : title;
         msg.description = summary == null || summary.length() == 0 ? Zf.a_2.d(context, R.string.share_default_description) : summary;
         ByteArrayOutputStream thumbStream = new ByteArrayOutputStream();
         Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
         thumb.compress(Bitmap.CompressFormat.JPEG, 100, thumbStream);
         thumb.recycle();
         msg.thumbData = thumbStream.toByteArray();
         WXVideoObject video = new WXVideoObject();
         video.videoUrl = videoUrl;
         msg.mediaObject = video;
         req.message = msg;
         // WeChat scene: 0 = chat session, 1 = moments timeline
         byte scene = 0;
         switch(channel) {
         case Session:
            scene = 0;
            break;
         case TimeLine:
            scene = 1;
            break;
         default:
            throw new NoWhenBranchMatchedException();
         }

         req.scene = scene;
         api.sendReq(req);
      }

      public final void shareToQzone(@d_2 final Activity act, @e_2 String title, @e_2 String summary, @d_2 String url, @e_2 String extra1, @e_2 String extra2, @d_2 String id) {
         E_2.f(act, "act");
         E_2.f(url, "url");
         E_2.f(id, "id");
         Bundle bundle = new Bundle();
         bundle.putInt("req_type", 1);
         String title_ = title == null || title.length() == 0?Zf.a_2.d(act, R.string.share_default_title):title;
         String summary_ = summary == null || summary.length() == 0?Zf.a_2.d(act, R.string.share_default_description):summary;
         bundle.putString("imageUrl", "https://oss.share-assets.example/upload/image/2021-05-06/a26a1daec070427c88d4239690997548.png");
         bundle.putString("title", title_);
         bundle.putString("summary", summary_);
         bundle.putString("targetUrl", url);
         Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", act);
         tencent.shareToQzone(act, bundle, getListener());
      }

      public final void shareToQq(@d_2 final Activity act, @e_2 String title, @e_2 String summary, @d_2 String url, @e_2 String extra1, @e_2 String extra2, @d_2 String id) {
         E_2.f(act, "act");
         E_2.f(url, "url");
         E_2.f(id, "id");
         Bundle bundle = new Bundle();
         bundle.putInt("req_type", 1);
         String title_ = title == null || title.length() == 0?Zf.a_2.d(act, R.string.share_default_title):title;
         String summary_ = summary == null || summary.length() == 0?Zf.a_2.d(act, R.string.share_default_description):summary;
         bundle.putString("title", title_);
         bundle.putString("summary", summary_);
         bundle.putString("targetUrl", url);
         ArrayList<String> images = new ArrayList<>();
         images.add("https://oss.share-assets.example/upload/image/2021-05-06/a26a1daec070427c88d4239690997548.png");
         bundle.putStringArrayList("imageUrl", images);
         Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", act);
         tencent.shareToQQ(act, bundle, getListener());
      }

      public final void shareToQqVideo(@d_2 final Activity act, @e_2 String title, @e_2 String summary, @d_2 String url, @e_2 String extra1, @e_2 String extra2, @d_2 String id, @d_2 String vUrl) {
         E_2.f(act, "act");
         E_2.f(url, "url");
         E_2.f(id, "id");
         E_2.f(vUrl, "vUrl");
         Bundle bundle = new Bundle();
         bundle.putInt("req_type", 1);
         String title_ = title == null || title.length() == 0?Zf.a_2.d(act, R.string.share_default_title):title;
         String summary_ = summary == null || summary.length() == 0?Zf.a_2.d(act, R.string.share_default_description):summary;
         bundle.putString("title", title_);
         bundle.putString("summary", summary_);
         bundle.putString("targetUrl", url);
         ArrayList<String> images = new ArrayList<>();
         images.add("https://oss.share-assets.example/upload/image/2021-05-06/a26a1daec070427c88d4239690997548.png");
         bundle.putStringArrayList("imageUrl", images);
         Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", act);
         tencent.shareToQQ(act, bundle, getListener());
      }

      /** A web page to a WeChat chat or to Moments; {@link #shareWebpage}. */
      public final void share(@d_2 Context context, @d_2 ShareChannel channel, @e_2 String title, @e_2 String summary, @d_2 String webUrl) {
         shareWebpage(context, channel, title, summary, webUrl);
      }

      public final void shareToWechat(@d_2 Context context, @d_2 ShareChannel channel, @e_2 String title, @e_2 String summary, @d_2 String webUrl) {
         shareWebpage(context, channel, title, summary, webUrl);
      }

      /** {@link #shareWebpageById}. */
      public final void shareToWeChat(@d_2 Context context, @d_2 ShareChannel channel, @e_2 String title, @e_2 String summary, @d_2 String webUrl, @e_2 String extra1, @e_2 String extra2, @d_2 String id) {
         shareWebpageById(context, channel, title, summary, webUrl, extra1, extra2, id);
      }

      public final void shareWebPage(@d_2 Context context, @d_2 ShareChannel channel, @e_2 String title, @e_2 String summary, @d_2 String webUrl, @e_2 String extra1, @e_2 String extra2, @d_2 String id) {
         shareWebpageById(context, channel, title, summary, webUrl, extra1, extra2, id);
      }

      /** {@link #shareToQq}. */
      public final void shareToQQ(@d_2 final Activity act, @e_2 String title, @e_2 String summary, @d_2 String url, @e_2 String extra1, @e_2 String extra2, @d_2 String id) {
         shareToQq(act, title, summary, url, extra1, extra2, id);
      }

      /** {@link #shareToQzone(Activity, String, String, String, String, String, String)} for a post without an id. */
      public final void shareToQzone(@d_2 final Activity act, @e_2 String title, @e_2 String summary, @d_2 String url) {
         shareToQzone(act, title, summary, url, null, null, "");
      }

      /** The title, summary and link as one Weibo post. */
      public final void shareToWeibo(@d_2 final Activity act, @e_2 String title, @e_2 String summary, @d_2 String url, @e_2 String extra1, @e_2 String extra2, @d_2 String id) {
         E_2.f(act, "act");
         E_2.f(url, "url");
         E_2.f(id, "id");
         String title_ = title == null || title.length() == 0?Zf.a_2.d(act, R.string.share_default_title):title;
         String summary_ = summary == null || summary.length() == 0?Zf.a_2.d(act, R.string.share_default_description):summary;
         IWBAPI api = WBAPIFactory.createWBAPI(act);
         api.registerApp(act, new AuthInfo(act, Constant.AppKeys.WEIBO_APP_ID, Constant.AppKeys.WEIBO_REDIRECT_URL, ""));
         TextObject text = new TextObject();
         text.text = title_ + " " + summary_ + " " + url;
         WeiboMultiMessage message = new WeiboMultiMessage();
         message.textObject = text;
         api.shareMessage(message, false);
      }

      @d_2
      public final c_2 getListener() {
         return WechatShareUtils.readListener();
      }

      @d_2
      public final String buildShareUrl(@e_2 String type, @e_2 String shareId, @e_2 String userId) {
         return "http://share.sharing-host.example/share?type=" + type + "&shareId=" + shareId + "&userId=" + userId;
      }

      public Companion() {
      }

      public Companion(u_2 marker) {
         this();
      }
   }
}
