package app.content.lessons;

import e.b.b.a.a.VideoController;

/**
 * The callback for a native ad's video, which has nothing to do.
 */
public final class VideoCallback extends VideoController.Callbacks {
}
