// Stand-in for GSYVideoPlayer (not served here): a video player view that keeps the state of its calls; it reads the video's length and decodes no frames.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final ImageView backButton;
    private final TextView titleTextView;
    private final ImageView fullscreenButton;
    private String url;
    private String title;
    private boolean playing;
    private boolean releaseWhenLossAudio = true;
    private boolean showFullAnimation;
    private boolean needOrientationUtils;
    private boolean touchWiget = true;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
        backButton = new ImageView(context);
        addView(backButton, new LayoutParams(wrap, wrap, Gravity.TOP | Gravity.START));
        titleTextView = new TextView(context);
        addView(titleTextView, new LayoutParams(wrap, wrap, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        fullscreenButton = new ImageView(context);
        addView(fullscreenButton, new LayoutParams(wrap, wrap, Gravity.BOTTOM | Gravity.END));
    }

    /**
     * Always returns true and only records the url and title, unlike the library, whose setUp can
     * return false and readies a player for the url.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title = title;
        playing = false;
        titleTextView.setText(title);
        return true;
    }

    /**
     * Only sets the playing flag; unlike the library, nothing is fetched, decoded or shown.
     */
    public void startPlayLogic() {
        playing = true;
    }

    public void onVideoPause() {
        playing = false;
    }

    public void onVideoResume() {
        playing = true;
    }

    public void onVideoReset() {
        playing = false;
    }

    /**
     * Goes false after onVideoPause, unlike the library, where a paused video still counts as in
     * the playing state.
     */
    public boolean isInPlayingState() {
        return playing;
    }

    /** The length in milliseconds of the set-up video, as the platform's MediaMetadataRetriever reads it; 0 when unknown. */
    public long getDuration() {
        if (url == null) return 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(url, new HashMap<>());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public boolean isReleaseWhenLossAudio() {
        return releaseWhenLossAudio;
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        this.releaseWhenLossAudio = releaseWhenLossAudio;
    }

    public boolean isShowFullAnimation() {
        return showFullAnimation;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        this.showFullAnimation = showFullAnimation;
    }

    public boolean isNeedOrientationUtils() {
        return needOrientationUtils;
    }

    public void setNeedOrientationUtils(boolean needOrientationUtils) {
        this.needOrientationUtils = needOrientationUtils;
    }

    public boolean isTouchWiget() {
        return touchWiget;
    }

    public void setIsTouchWiget(boolean touchWiget) {
        this.touchWiget = touchWiget;
    }

    public void setTouchWiget(boolean touchWiget) {
        this.touchWiget = touchWiget;
    }
}
