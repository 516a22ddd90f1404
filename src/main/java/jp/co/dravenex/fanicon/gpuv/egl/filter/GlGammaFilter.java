// Stand-in for a GL renderer filter (no GL here): it names the effect only.
package jp.co.dravenex.fanicon.gpuv.egl.filter;

/**
 * Gamma correction (the warm "sunset" look).
 */
public class GlGammaFilter extends GlFilter {
    public GlGammaFilter() {
    }
}
