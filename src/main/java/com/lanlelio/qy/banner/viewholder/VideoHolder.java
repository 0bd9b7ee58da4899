/*
 * Binds one video item to a shared player. loadVideo fetches the player for the item, wires the
 * play, pause, mute and seek controls to it and hands it the TextureView's surface. The surface
 * listener set in the constructor keeps the player's surface in step with the TextureView as it is
 * created, resized and destroyed, using whichever player loadVideo stored last. State and progress
 * callbacks come back into showState and showProgress. Every view is null-checked, so a layout may
 * leave any of them out.
 */
package com.lanlelio.qy.banner.viewholder;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlelio.qy.banner.R;
import com.lanlelio.qy.banner.manager.AliPlayerManager;
import com.lanlelio.qy.banner.model.IBannerModel;
import com.lanlelio.qy.banner.player.IVideoPlayer;
import com.lanlelio.qy.banner.player.PlayState;
import com.lanlelio.qy.banner.utils.BannerDataCenter;

import java.util.Locale;

/**
 * Holder of a video page (layout banner_video). Views by id: player (TextureView the video draws
 * on), thumbnail (cover until playback starts), play_btn, pauseview (tap to pause), banner_voice
 * (mute toggle), and in the detail banner lin_progress with banner_video_seekBar,
 * tv_banner_cur_progress and tv_banner_all_progress. The player comes from AliPlayerManager under
 * the key position + url, the same key BannerDetailsActivity uses.
 */
public class VideoHolder extends RecyclerView.ViewHolder {
    private final boolean isDetail;
    private final TextureView textureView;
    private final ImageView thumbnail;
    private final ImageView playButton;
    private final View pauseView;
    private final ImageView voice;
    private final View progressLayout;
    private final SeekBar seekBar;
    private final TextView curProgress;
    private final TextView allProgress;
    /**
     * Null until loadVideo runs; the surface callbacks check for that.
     */
    private IVideoPlayer videoPlayer;
    /**
     * Mirrors the muted state last sent to the player; loadVideo resets it for each item.
     */
    private boolean mute = true;

    public VideoHolder(@NonNull View view, boolean isDetail) {
        super(view);
        this.isDetail = isDetail;
        textureView = view.findViewById(R.id.player);
        thumbnail = view.findViewById(R.id.thumbnail);
        playButton = view.findViewById(R.id.play_btn);
        pauseView = view.findViewById(R.id.pauseview);
        voice = view.findViewById(R.id.banner_voice);
        progressLayout = view.findViewById(R.id.lin_progress);
        seekBar = view.findViewById(R.id.banner_video_seekBar);
        curProgress = view.findViewById(R.id.tv_banner_cur_progress);
        allProgress = view.findViewById(R.id.tv_banner_all_progress);
        if (progressLayout != null) {
            progressLayout.setVisibility(isDetail ? View.VISIBLE : View.GONE);
        }
        if (textureView != null) {
            textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                    // Fires when the TextureView gets its surface after loadVideo. If the surface
                    // already exists, loadVideo attaches it instead.
                    if (videoPlayer != null) videoPlayer.setSurface(new Surface(surface));
                }

                @Override
                public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
                    if (videoPlayer != null) videoPlayer.surfaceChanged();
                }

                @Override
                public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                    if (videoPlayer != null) videoPlayer.setSurface(null);
                    // Returning true lets the TextureView release the SurfaceTexture itself, after
                    // the player has dropped its surface.
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
                }
            });
        }
    }

    public void loadVideo(IBannerModel data, int position) {
        if (thumbnail != null) {
            thumbnail.setVisibility(View.VISIBLE);
            if (BannerDataCenter.INSTANCE.getImageLoader() != null) {
                BannerDataCenter.INSTANCE.getImageLoader().onload(thumbnail, data.thumbnail());
            }
        }
        // The same position and url give the same key, so this player is the one BannerView pauses
        // and releases and the one the detail screen uses.
        videoPlayer = AliPlayerManager.INSTANCE.getPlayer(itemView.getContext(), position + data.url(), data.url());
        // A final copy for the lambdas below, which cannot capture the reassignable field.
        final IVideoPlayer player = videoPlayer;
        player.setStateListener(this::showState);
        player.setProgressListener(this::showProgress);
        // The detail banner plays with sound, the inline one starts muted.
        mute = !isDetail;
        player.mute(mute);
        showVoice();
        // A recycled holder's TextureView may already be available, and then
        // onSurfaceTextureAvailable does not fire again, so the surface is attached here.
        if (textureView != null && textureView.isAvailable() && textureView.getSurfaceTexture() != null) {
            player.setSurface(new Surface(textureView.getSurfaceTexture()));
        }
        if (playButton != null) playButton.setOnClickListener(v -> player.start());
        if (pauseView != null) pauseView.setOnClickListener(v -> {
            if (player.isPlaying()) player.pause();
            else player.start();
        });
        if (voice != null) voice.setOnClickListener(v -> {
            mute = !mute;
            player.mute(mute);
            showVoice();
        });
        if (seekBar != null) seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only user drags seek. The setProgress calls in showProgress report fromUser as
                // false, so they do not feed back into seekTo.
                if (fromUser) player.seekTo(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        // Applies the player's current state at once, so a shared player that is already playing
        // hides the cover and the play button.
        showState(player.getPlayState());
    }

    /** Moves the mute button; a negative margin keeps the layout's own. */
    public void changeMuteBootomMargin(int margin) {
        if (margin < 0 || voice == null) return;
        ViewGroup.LayoutParams lp = voice.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).bottomMargin = margin;
            voice.setLayoutParams(lp);
        }
    }

    private void showState(PlayState state) {
        boolean playing = state == PlayState.PLAYING;
        if (playButton != null) playButton.setVisibility(playing ? View.GONE : View.VISIBLE);
        // The cover is hidden at the first PLAYING state and stays hidden when play pauses; only
        // loadVideo shows it again.
        if (playing && thumbnail != null) thumbnail.setVisibility(View.GONE);
    }

    private void showProgress(long current, long all) {
        if (seekBar != null) {
            // Max and progress take the player's values cast to int, in the same unit that seekTo
            // receives.
            seekBar.setMax((int) all);
            seekBar.setProgress((int) current);
        }
        if (curProgress != null) curProgress.setText(time(current));
        if (allProgress != null) allProgress.setText(time(all));
    }

    private void showVoice() {
        if (voice != null) voice.setImageResource(mute ? R.mipmap.banner_voice_close : R.mipmap.banner_voice_open);
    }

    /** Milliseconds as mm:ss. */
    private static String time(long ms) {
        // For example, 125000 ms gives 125 s and then 02:05. Negative times clamp to 00:00, and
        // minutes are not capped, so 6000 s gives 100:00. Locale.US keeps the digits ASCII.
        long s = Math.max(0, ms / 1000);
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }
}
