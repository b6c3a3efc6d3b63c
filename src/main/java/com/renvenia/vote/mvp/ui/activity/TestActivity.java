package com.renvenia.vote.mvp.ui.activity;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;

import kotlin.Metadata;

import playback.FullScreenModeChangedListener;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.renvenia.vote.R;

import java.util.HashMap;

import org.jetbrains.annotations.Nullable;

@Metadata(
        bv = {1, 0, 3},
        d1 = {"\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0012\u0010\u0005\u001a\u00020\u00062\b\u0010\u0007\u001a\u0004\u0018\u00010\bH\u0014R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006\t"},
        d2 = {"Lcom/renvenia/vote/mvp/ui/activity/TestActivity;", "Landroidx/appcompat/app/AppCompatActivity;", "()V", "spvVideo", "Lcom/google/android/exoplayer2/ui/StyledPlayerView;", "onCreate", "", "savedInstanceState", "Landroid/os/Bundle;", "sp_vote_release"},
        k = 1,
        mv = {1, 1, 16}
)
public final class TestActivity extends AppCompatActivity {
   public HashMap _$_findViewCache;
   public StyledPlayerView spvVideo;


   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(2131558468);
      View view = this.findViewById(R.id.spv_video);
      Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.spv_video)");
      this.spvVideo = (StyledPlayerView)view;
      StyledPlayerView playerView = this.spvVideo;
      if(playerView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("spvVideo");
      }

      playerView.setControllerOnFullScreenModeChangedListener(FullScreenModeChangedListener.INSTANCE);
      SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(this);
      SimpleExoPlayer player = builder.build();
      Intrinsics.checkExpressionValueIsNotNull(player, "SimpleExoPlayer.Builder(this).build()");
      StyledPlayerView videoView = this.spvVideo;
      if(videoView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("spvVideo");
      }

      videoView.setPlayer(player);
      MediaItem mediaItem = MediaItem.fromUri("http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4");
      player.setMediaItem(mediaItem);
      player.prepare();
   }

   @Override
   protected void onDestroy() {
      if(this.spvVideo != null && this.spvVideo.getPlayer() != null) {
         this.spvVideo.getPlayer().release();
         this.spvVideo.setPlayer(null);
      }
      super.onDestroy();
   }

   public View _$_findCachedViewById(int id) {
      if(this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
      if(view == null) {
         view = this.findViewById(id);
         this._$_findViewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }

   public void _$_clearFindViewByIdCache() {
      if(this._$_findViewCache != null) {
         this._$_findViewCache.clear();
      }

   }
}
