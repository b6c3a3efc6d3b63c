/*
 * Watches system volume-change broadcasts and reports the music stream's current volume to one
 * listener. The caller constructs the observer with a Context, sets a listener, calls register(),
 * and later calls unregister(), which also clears the listener. On each broadcast, the nested
 * receiver reaches the observer through a weak reference and reads the volume from the observer's
 * AudioManager. Other stream types are ignored.
 */
package app.comment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import java.lang.ref.WeakReference;

/**
 * 通过广播方式来监听系统的音量变化
 */

public class VolumeObserver {
    private final static String EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE";
    private final static String ACTION_VOLUME_CHANGED = "android.media.VOLUME_CHANGED_ACTION";

    /**
     * This context is kept for registering and unregistering the receiver. Use the same context
     * for both calls.
     */
    private Context context;
    private AudioManager audioManager;
    private VolumeChangeListener volumeChangeListener;
    private VolumeReceiver volumeReceiver;
    private boolean registered = false;

    /**
     * 音量改变监听器
     */
    public interface VolumeChangeListener {
        /**
         * 当音量改变时调用此方法
         */
        void onVolumeChanged(int volume);
    }

    /**
     * 定义广播接收器
     */
    public static class VolumeReceiver extends BroadcastReceiver {
        /**
         * The reference is weak, so the registered receiver does not keep the observer alive. Once
         * the observer is collected, broadcasts are quietly ignored.
         */
        private WeakReference<VolumeObserver> observerRef;

        public VolumeReceiver(VolumeObserver observer) {
            observerRef = new WeakReference<VolumeObserver>(observer);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (ACTION_VOLUME_CHANGED.equals(intent.getAction())) {
                // The -1 default applies when the extra is missing. It never equals STREAM_MUSIC,
                // so such broadcasts are skipped.
                int streamType = intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1);

                /**
                 * 这里只考虑了STREAM_MUSIC类型的音乐声音大小的变化
                 */
                if (streamType == AudioManager.STREAM_MUSIC) {
                    VolumeObserver observer = observerRef.get();
                    if (observer != null) {
                        VolumeChangeListener listener = observer.getVolumeChangeListener();
                        if (listener != null) {
                            // The volume is read fresh from AudioManager instead of taken from the
                            // intent.
                            int currentVolume = observer.getCurrentVolume();
                            // A value of -1 means there was no AudioManager, so the listener is
                            // not called.
                            if (currentVolume >= 0) {
                                listener.onVolumeChanged(currentVolume);
                            }
                        }
                    }
                }
            }
        }
    }

    public VolumeObserver(Context context) {
        this.context = context;
        // The service is fetched through the application context. The observer's lookup does not
        // depend on the given context's own lifetime.
        audioManager = (AudioManager) this.context.getApplicationContext()
                .getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * 获取当前音量，0表示静音
     *
     * @return 当前音量
     */
    public int getCurrentVolume() {
        return audioManager != null ? audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) : -1;
    }

    /**
     * 获取最大音量
     *
     * @return 最大音量
     */
    public int getMaxVolume() {
        // Returns 15 when no AudioManager is available.
        return audioManager != null ? audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) : 15;
    }

    /**
     * 获取当前音量变化监听器
     */
    public VolumeChangeListener getVolumeChangeListener() {
        return volumeChangeListener;
    }

    /**
     * 注册广播接收器
     */
    public void register() {
        // Each call creates a new receiver and overwrites the field. Only the latest receiver is
        // the one unregister() can remove.
        volumeReceiver = new VolumeReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_VOLUME_CHANGED);
        context.registerReceiver(volumeReceiver, intentFilter);
        registered = true;
    }

    /**
     * 设置音量改变监听器
     */
    public void setVolumeChangeListener(VolumeChangeListener volumeChangeListener) {
        this.volumeChangeListener = volumeChangeListener;
    }

    /**
     * 取消注册
     */
    public void unregister() {
        // The flag stops a second unregister, or one before register, from reaching the context.
        // If unregistering throws, the flag and listener stay as they were.
        if (registered) {
            try {
                context.unregisterReceiver(volumeReceiver);
                this.volumeChangeListener = null;
                registered = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
