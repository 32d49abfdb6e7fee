// Stand-in for Media3's Player.Listener.
package unnamed;

public interface PlayerListener {
    /**
     * These are abstract here, whereas every Media3 Player.Listener callback has an empty default
     * body.
     */
    void onSizeChanged(SizeInfo size);
    void onTimelineChanged();
    void onMediaItemTransition();
    void onTracksChanged();
    void onPlayerError(PlaybackError error);
    void onPlayerErrorChanged(PlaybackError error);
    void onPlaybackStateChanged();
    void onMetadataChanged();
    void onRenderedFirstFrame();
    void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason);
    void onIsPlayingChanged();
    void onRepeatModeChanged();
    void onShuffleModeChanged();
    void onPlayWhenReadyChanged();
    void onAvailableCommandsChanged();
    void onPlaybackSuppressionReasonChanged();
    void onDeviceVolumeChanged(int volume);
    void onVolumeChanged();
    void onSurfaceSizeChanged();

    default void onEvent() {
    }
}
