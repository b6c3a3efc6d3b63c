package Oh;

import com.tencent.tauth.IUiListener;

/** The QQ SDK's IUiListener under the name the share helper uses. */
public interface c_2 extends IUiListener {
}
