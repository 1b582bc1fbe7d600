/*
 * One queued image load: asset path, optional callback, owning loader.
 */
package com.mivorio.dev307571.app301941;

final class LoadRequest {
    final ImageLoader owner;
    public String path;
    public ImageLoadCallback callback;

    LoadRequest(ImageLoader owner) {
        this.owner = owner;
    }
}
