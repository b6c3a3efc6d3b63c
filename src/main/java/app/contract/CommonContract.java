/*
 * Holds an empty view extending RouterListener and an empty model extending DestroyCallback, for
 * screens needing only those inherited methods.
 */
package app.contract;

import app.intent.DestroyCallback;
import app.intent.RouterListener;

/**
 * ================================================
 * 公共的接口
 * ================================================
 */
public interface CommonContract {

    //对于经常使用的关于UI的方法可以定义到CommonView中,在Activity中实现这个CommonView
    interface CommonView extends RouterListener{

    }

    interface CommonModel extends DestroyCallback{

    }
}
