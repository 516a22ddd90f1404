// Stand-in for a GL renderer filter (no GL here): it keeps the lookup table it would apply.
package jp.co.dravenex.fanicon.gpuv.egl.filter;

import android.graphics.Bitmap;

/**
 * Maps each color through a lookup-table image.
 */
public class GlLookUpTableFilter extends GlFilter {
    private final Bitmap lutTexture;

    public GlLookUpTableFilter(Bitmap bitmap) {
        this.lutTexture = bitmap;
    }
}
