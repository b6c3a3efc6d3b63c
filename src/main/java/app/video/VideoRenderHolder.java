/*
 * Holds one GSYVideoPlayer render view and forwards sizing, rotation, frame capture, GL settings
 * and lifecycle calls to it. initRender creates the view and adds it to a container, choosing a
 * SurfaceView, GL view or TextureView from the global GSYVideoType render type. Until initRender
 * runs, most methods do nothing or return 0 or null. getLayoutParams2 and getRenderRotation,
 * however, require render to be set already.
 */
package app.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotSaveListener;
import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewBaseRender;
import com.shuyu.gsyvideoplayer.render.view.GSYSurfaceView;
import com.shuyu.gsyvideoplayer.render.view.GSYTextureView;
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;
import com.shuyu.gsyvideoplayer.render.view.IGSYRenderView;
import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

import java.io.File;

/**
 * 渲染层统一管理
 */
public class VideoRenderHolder {

    /**
     * Assigned by initRender, and replaced if initRender runs again; being public, outside code
     * can also read or replace it.
     */
    public IGSYRenderView render;

    /**
     * 非默认显示比例时自适应内容，否则铺满父布局
     */
    public static int getLayoutSize() {
        // For example, show type 0 gives MATCH_PARENT so the render fills its parent, and any
        // other show type gives WRAP_CONTENT.
        return GSYVideoType.getShowType() != 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * 将控件居中添加到父布局中
     */
    public static void addCenteredView(ViewGroup parent, View child) {
        int width = getLayoutSize();
        // Width and height use the same value, so both dimensions fill the parent or both wrap
        // content.
        int height = width;
        // Only RelativeLayout and FrameLayout parents are handled; for any other ViewGroup the
        // child is not added at all.
        if (parent instanceof RelativeLayout) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            parent.addView(child, params);
        } else if (parent instanceof FrameLayout) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
            params.gravity = Gravity.CENTER;
            parent.addView(child, params);
        }
    }

    public void initRender(Context context,
                           ViewGroup textureViewContainer,
                           int rotate,
                           IGSYSurfaceListener callback,
                           MeasureHelper.MeasureFormVideoParamsListener listener,
                           GSYVideoGLView.ShaderInterface effectFilter,
                           float[] mvpMatrix,
                           GSYVideoGLViewBaseRender renderer,
                           int mode) {
        // The global render type is read on each call, so it must be set before initRender to take
        // effect; any value other than the surface and GL surface types falls through to a
        // TextureView.
        if (GSYVideoType.getRenderType() == GSYVideoType.SUFRACE) {
            render = GSYSurfaceView.addSurfaceView(context, textureViewContainer, rotate, callback, listener);
        } else if (GSYVideoType.getRenderType() == GSYVideoType.GLSURFACE) {
            // Only this branch uses effectFilter, mvpMatrix, renderer and mode; the other two
            // branches ignore them.
            render = GSYVideoGLView.addGLView(context, textureViewContainer, rotate, callback, listener,
                    effectFilter, mvpMatrix, renderer, mode);
        } else {
            render = GSYTextureView.addTextureView(context, textureViewContainer, rotate, callback, listener);
        }
    }

    public int getRenderHeight() {
        // Returns 0 before initRender, so a caller cannot tell a missing render from one of zero
        // height; getRenderWidth works the same way.
        return render != null ? render.getRenderView().getHeight() : 0;
    }

    /**
     * 获取视频渲染控件的布局
     */
    public ViewGroup.LayoutParams getLayoutParams2() {
        // Reads from render directly, so calling this before initRender throws a
        // NullPointerException.
        return render.getRenderView().getLayoutParams();
    }

    /**
     * 获取视频渲染控件的旋转角度
     */
    public float getRenderRotation() {
        // Like getLayoutParams2, this needs initRender to have run first.
        return render.getRenderView().getRotation();
    }

    /**
     * 获取渲染控件
     */
    public View getRenderView() {
        return render != null ? render.getRenderView() : null;
    }

    public int getRenderWidth() {
        return render != null ? render.getRenderView().getWidth() : 0;
    }

    /**
     * 获取截图
     *
     * @return Bitmap
     */
    public Bitmap getScreenshot() {
        // Uses initCover, while getScreenshotCopy below calls initCoverHigh; both return null when
        // no render exists.
        return render != null ? render.initCover() : null;
    }

    /**
     * 获取截图
     *
     * @return Bitmap
     */
    public Bitmap getScreenshotCopy() {
        return render != null ? render.initCoverHigh() : null;
    }

    /**
     * 刷新渲染控件
     */
    public void invalidateRender() {
        if (render != null) {
            render.getRenderView().invalidate();
        }
    }

    public void resume() {
        if (render != null) {
            render.onRenderResume();
        }
    }

    public void pause() {
        if (render != null) {
            render.onRenderPause();
        }
    }

    public void release() {
        if (render != null) {
            // The render field is not cleared afterwards, so later calls on this holder still
            // reach the released render.
            render.releaseRenderAll();
        }
    }

    public void requestRenderLayout() {
        if (render != null) {
            render.getRenderView().requestLayout();
        }
    }
    /**
     * 回调保存当前帧数转换为文件
     */
    public void saveFrame(File file, GSYVideoShotSaveListener fileResultListener) {
        // Delegates with high set to false.
        saveFrame(file,false,fileResultListener);
    }

    /**
     * 回调保存当前帧数转换为文件
     */
    public void saveFrame(File file, boolean high, GSYVideoShotSaveListener fileResultListener) {
        if (render != null) {
            // The file and the success or failure result are handled by the render and reported
            // through fileResultListener.
            render.saveFrame(file, high, fileResultListener);
        }
    }

    /**
     * 设置效果
     */
    public void setEffectFilter(GSYVideoGLView.ShaderInterface effectFilter) {
        if (render != null) {
            // Passed to whichever render exists; initRender only takes a filter for the GL view
            // type.
            render.setGLEffectFilter(effectFilter);
        }
    }

    /**
     * 设置渲染模式
     */
    public void setRenderMode(int mode) {
        if (render != null) {
            render.setRenderMode(mode);
        }
    }

    /**
     * 设置渲染代理
     */
    public void setGLRenderer(GSYVideoGLViewBaseRender gsyGLSurfaceRenderer) {
        if (render != null) {
            render.setGLRenderer(gsyGLSurfaceRenderer);
        }
    }


    /**
     * 设置视频渲染控件的布局
     */
    public void setLayoutParams2(ViewGroup.LayoutParams params) {
        if (render != null) {
            render.getRenderView().setLayoutParams(params);
        }
    }

    /**
     * 设置效果矩阵
     */
    public void setGLMVPMatrix(float[] MVPMatrix) {
        if (render != null) {
            render.setGLMVPMatrix(MVPMatrix);
        }
    }

    /**
     * 设置视频渲染控件的旋转角度
     */
    public void setRenderRotation(float rotation) {
        if (render != null) {
            render.getRenderView().setRotation(rotation);
        }
    }

    /**
     * 设置矩阵
     */
    public void setRenderTransform(Matrix transform) {
        if (render != null) {
            render.setRenderTransform(transform);
        }
    }

    /**
     * 截图，结果通过监听回调
     */
    public void setMeasure(GSYVideoShotListener holder) {
        // Takes a snapshot through taskShotPic with full set to false; the bitmap arrives in the
        // listener, not as a return value.
        setMeasure(holder, false);
    }

    /**
     * 截图，结果通过监听回调
     */
    public void setMeasure(GSYVideoShotListener holder, boolean full) {
        if (render != null) {
            // When no render exists the listener is never called, so callers waiting on it get no
            // result.
            render.taskShotPic(holder, full);
        }
    }
}
