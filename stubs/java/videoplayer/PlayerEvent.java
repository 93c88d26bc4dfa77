// Stand-in for Smaato's video player event (declaration only; see README).
package videoplayer;

public enum PlayerEvent {
    CLICKED
}
